package mediatypes

import java.net.URLConnection

/** Media kinds told apart by a file's name. */
object MediaTypes {
    @JvmStatic
    fun isAudioPath(path: String?): Boolean {
        if (path == null) return false
        return URLConnection.guessContentTypeFromName(path)?.startsWith("audio") == true
    }
}
