/*
 * Emits its single PlayerEvent into f_2.c and afterwards calls e_2.i with the given scope and
 * null.
 */
package app.playlist

import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineScope

internal class CollectAndClose(private val flow: PlayerEvent) {
    suspend fun run(scope: CoroutineScope) {
        f_2.c.emit(flow)
        e_2.i(scope, null)
    }
}
