package app.prefs

import android.content.Context
import app.view.PrefsStore

/**
 * Hands out the app's one [PrefsStore], which wraps the default SharedPreferences. Callers reach it
 * under several names; they all return the same store, so a key written through one is read back
 * through any other.
 */
class PrefsHelper private constructor() {
    companion object {
        @Volatile
        private var shared: PrefsStore? = null

        @JvmStatic
        fun getInstance(context: Context): PrefsStore =
            shared ?: synchronized(this) {
                shared ?: PrefsStore(context.applicationContext ?: context).also { shared = it }
            }

        /** The store if one was already made, else null. */
        @JvmStatic
        fun currentInstance(): PrefsStore? = shared

        @JvmStatic
        fun get(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun of(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun from(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun prefs(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun store(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun getPrefs(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun getStore(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun prefsStore(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun getPrefsStore(context: Context): PrefsStore = getInstance(context)

        @JvmStatic
        fun getSharedPrefs(context: Context): PrefsStore = getInstance(context)
    }
}

/** The shared [PrefsStore], as `context.preferences()`. */
fun Context.preferences(): PrefsStore = PrefsHelper.getInstance(this)
