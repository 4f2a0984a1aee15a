/*
 * Picks how the music repository loads songs using a one-time preference flag, and can be called
 * as a suspend lambda over a CoroutineScope or directly through run.
 */
package app.consent

import app.prefs.PrefsHelper
import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.ApplicationClass
import kotlin.coroutines.Continuation

/** first-time genre insert or regular load. */
class GenreInitCoroutine(
    private val app: ApplicationClass,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val prefs = PrefsHelper.get(app)
        // The flag defaults to true, so only a run before it is first stored passes true to
        // loadSongs; it is cleared before loading, so later runs take the false branch even if
        // this load throws.
        if (prefs.prefs.getBoolean("insert_genre_first_time", true)) {
            prefs.putBool("insert_genre_first_time", false)
            app.musicRepository.loadSongs(true, null)
        } else {
            app.musicRepository.loadSongs(false, null)
        }
    }
}
