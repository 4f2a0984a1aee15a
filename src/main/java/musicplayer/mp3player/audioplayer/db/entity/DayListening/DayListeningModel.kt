package musicplayer.mp3player.audioplayer.db.entity.DayListening

/** Row of table_day_listening: the listening time (ms) of one day, keyed by the formatted date. */
data class DayListeningModel(
    @JvmField var createdAt: String = "",
    @JvmField var totalListeningTime: Long? = 0L,
)
