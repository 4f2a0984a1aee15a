package events

/** Whether the last deletion of a song file failed. */
object FragmentAction {
    @JvmField var deleteFailed = false
}
