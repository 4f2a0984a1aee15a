package app.lyrics

import android.content.Context

/** Text of the lyrics file `name` in the app's Lyrics folder, or null when there is none. */
fun Context.readLyricsFile(name: String): String? = app.storage.readTextFromFile(this, name)
