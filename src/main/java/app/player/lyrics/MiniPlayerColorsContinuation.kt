/*
 * Wraps the mini player's colour step as a suspend block that takes a CoroutineScope, so a
 * coroutine launcher can run it; the continuation argument is accepted but not kept.
 */
package app.player.lyrics

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX

/** Coroutine body that tints the mini player with the artwork's dominant colour (extractAndApplyColor). */
class MiniPlayerColorsContinuation(
    private val bitmap: Bitmap,
    private val fragment: FragmentMiniPlayerX,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not read: the bitmap, fragment and context given at construction go
        // straight to extractAndApplyColor, and the block ends when that returns.
        extractAndApplyColor(bitmap, fragment, context)
    }
}
