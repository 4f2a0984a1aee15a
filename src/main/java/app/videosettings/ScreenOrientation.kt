package app.videosettings

/** The orientation the video player asks for. */
enum class ScreenOrientation { PORTRAIT, LANDSCAPE, AUTOMATIC }
