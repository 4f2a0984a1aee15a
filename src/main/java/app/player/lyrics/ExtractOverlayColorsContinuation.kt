package app.player.lyrics

import android.graphics.Bitmap
import app.ui.binding.ColorOverlayBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that paints a colour overlay from the artwork's colours (ColorPaletteTask). */
class ExtractOverlayColorsContinuation(
    private val bitmap: Bitmap?,
    private val binding: ColorOverlayBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ColorPaletteTask(bitmap, binding).run()
    }
}
