/*
 * Wraps the suspend call saveLyricsTask(lyrics, fragment, song) as a coroutine body. invoke starts
 * it with the completion passed to invoke, not the one given to the constructor.
 */
package playertasks

import app.player.lyrics.saveLyricsTask
import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Saves lyrics text imported in the player as the song's lyrics file. */
class PlayerInputTask(
    private val lyrics: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val song: AudioModel,
    private val fragment: FragmentMainPlayerX,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Returns COROUTINE_SUSPENDED when the block suspends, otherwise Unit when it finishes at
        // once.
        val block: suspend () -> Unit = { saveLyricsTask(lyrics, fragment, song) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
