package actions

import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX

/** What the splash does with a video file it was opened with once the media permission is answered: open it, or else go on. */
class PendingFileAction(
    private val type: Int,
    private val activity: SplashActivityX,
    private val path: String,
    private val fallback: Function0<*>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) activity.handleVideoFile(path) else fallback.invoke()
    }
}
