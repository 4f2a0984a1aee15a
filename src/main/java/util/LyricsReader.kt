package util

import android.content.Context

/** Text of the lyrics file `name` in the app's Lyrics folder, or null when there is none. */
fun readLyrics(context: Context, name: String): String? = app.storage.readTextFromFile(context, name)
