package app.videosettings

/** How the video player fits the picture to the screen. */
enum class ScreenRatio { BEST_FIT, STRETCH, CROP, FULL }
