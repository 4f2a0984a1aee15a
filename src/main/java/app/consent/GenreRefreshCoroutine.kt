package app.consent

import musicplayer.mp3player.audioplayer.ApplicationClass

/** Runs the music repository's list load. */
class GenreRefreshCoroutine(private val app: ApplicationClass) {

    /**
     * Passes null to loadVideoList and ignores any result.
     */
    suspend fun run() {
        app.musicRepository.loadVideoList(null)
    }
}
