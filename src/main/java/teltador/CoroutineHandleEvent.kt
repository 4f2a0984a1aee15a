package teltador

import android.net.Uri
import android.view.InputEvent

/**
 * Suspending extension that forwards the URI and input event to source.
 */
suspend fun MediaImporter.handleEvent(uri: Uri, event: InputEvent){
    source.handleEvent(uri,event)
}
