package app.lyrics

import android.content.Context
import java.io.File

/** Text of the lyrics file `name` in the app's Lyrics folder, or null when there is none. */
fun Context.readLyricsFile(name: String): String? =
    File(File(com.bumptech.glide.e_2.H(this), "/Lyrics"), name).takeIf { it.exists() }?.readText()
