package app.storage

import android.content.Context
import java.io.File

/** Text of the lyrics file `name` in the app's Lyrics folder, or "Not Found" when there is none (what the lyrics display steps test for). */
fun readTextFromFile(context: Context, name: String): String? {
    val file = File(File(com.bumptech.glide.e_2.H(context), "/Lyrics"), name)
    return if (file.exists()) file.readText() else "Not Found"
}
