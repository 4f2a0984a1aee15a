package app.storage

import android.content.Context
import app.lyrics.readLyricsFile

/** Text of the lyrics file `name` in the app's Lyrics folder, or "Not Found" when there is none (what the lyrics display steps test for). */
fun readTextFromFile(context: Context, name: String): String? = context.readLyricsFile(name) ?: "Not Found"
