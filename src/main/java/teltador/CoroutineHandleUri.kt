package teltador

import android.net.Uri

/**
 * Suspending extension that forwards a nullable URI to source.
 */
suspend fun MediaImporter.handleUri(uri: Uri?){
    source.handleUri(uri)
}
