package app.log

import android.util.Log

/** The app's debug log, written through android.util.Log under one tag. */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
