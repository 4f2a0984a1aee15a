/*
 * Wraps one call to the repository's loadVideoList so it can be passed as a suspend lambda; the
 * scope argument is ignored.
 */
package app.consent

import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.ApplicationClass
import kotlin.coroutines.Continuation

/** Runs the music repository's list load. */
class GenreRefreshCoroutine(
    private val app: ApplicationClass,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        app.musicRepository.loadVideoList(null)
    }
}
