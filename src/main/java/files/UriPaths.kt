/*
 * Tries the rules in order: file scheme, then the documents-provider rules by authority, then a
 * plain content query. dataColumn does each query by reading the _data column of the first row,
 * and any exception from it yields null.
 */
package files

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * The file path behind a uri: a file uri's own path, a documents-provider uri (external storage,
 * downloads, media) or a content uri's _data column. Null when no path can be found.
 */
object UriPaths {
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // Limit 2 keeps later colons in the second part, so "primary:Music/a:b.mp3" splits
            // into primary and Music/a:b.mp3.
            val parts = docId.split(":", limit = 2)
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if (parts.size == 2 && parts[0].equals("primary", ignoreCase = true)) {
                        // Only the primary volume is mapped; any other volume id falls through to
                        // the null below.
                        return Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                    }
                "com.android.providers.downloads.documents" -> {
                    if (parts.size == 2 && parts[0] == "raw") {
                        return parts[1]
                    }
                    val id = docId.toLongOrNull() ?: return null
                    val downloadUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return dataColumn(context, downloadUri, null, null)
                }
                "com.android.providers.media.documents" -> {
                    // The type before the colon picks the media table, and the part after it is
                    // matched against _id.
                    val contentUri = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // getOrNull leaves the argument null when the id has no part after a colon.
                    return dataColumn(context, contentUri, "_id=?", arrayOf(parts.getOrNull(1)))
                }
            }
            return null
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            return dataColumn(context, uri, null, null)
        }
        return null
    }

    private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String?>?): String? {
        return try {
            // use closes the cursor; a null cursor or an empty result gives null.
            context.contentResolver.query(uri, arrayOf("_data"), selection, args, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow("_data")) else null
            }
        } catch (e: Exception) {
            null
        }
    }
}
