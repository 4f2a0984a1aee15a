package app.videosettings

/** The playback speeds the video player offers, with the label its speed button shows. */
enum class PlaybackSpeed(val speed: Float, val label: String) {
    HALF_X(0.5f, "0.5x"),
    THREE_QUARTERS_X(0.75f, "0.75x"),
    ONE_X(1f, "1x"),
    ONE_AND_QUARTER_X(1.25f, "1.25x"),
    ONE_AND_HALF_X(1.5f, "1.5x"),
    TWO_X(2f, "2x"),
}
