package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RemoteViews
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.palette.graphics.Palette
import app.analytics.Analytics
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import eightbitlab.com.blurview.BlurView

/**
 * Small Android helpers shared across the app: view visibility, logging, toasts, permission
 * checks, connectivity checks and a few window and view set-ups.
 */
object AndroidUtils {
    private const val TAG = "AndroidUtils"

    /** Permissions needed to read the song library. */
    @JvmField
    val AUDIO_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Permissions needed to read the video library. */
    @JvmField
    val VIDEO_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Permissions needed to read both songs and videos. */
    @JvmField
    val MEDIA_PERMISSIONS: Array<String> =
        if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** The media permissions under the name some callers read them by. */
    @JvmField
    val strings: Array<String> = MEDIA_PERMISSIONS

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun logEvent(context: Context, event: String) {
        Analytics.logEvent(context, event)
    }

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    fun showToast(context: Context, duration: Int, text: String?) {
        Toast.makeText(context, text, duration).show()
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmName("showView")
    fun View.show() = show(this)

    @JvmName("hideView")
    fun View.hide() = hide(this)

    @JvmStatic
    fun hasAllPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }

    /** True when the active network offers internet access. */
    @JvmStatic
    fun isConnected(context: Context): Boolean =
        capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun hasInternet(context: Context): Boolean = isConnected(context)

    /** True when the active network's internet access has been validated by the system. */
    @JvmStatic
    fun hasValidatedInternet(context: Context): Boolean {
        val caps = capabilities(context) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Lets the activity draw under a transparent status bar. */
    @JvmStatic
    fun Activity.makeStatusBarTransparent() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** The app's storage folder (external when available), the one the Lyrics folder lives in. */
    @JvmStatic
    fun Context.appStoragePath(): String = com.bumptech.glide.e_2.H(this).absolutePath

    /** Blurs what lies behind blurView in the activity's content. */
    @JvmStatic
    fun setupBlur(activity: Activity, blurView: BlurView, radius: Float) {
        val decorView = activity.window.decorView
        val root = decorView.findViewById<ViewGroup>(android.R.id.content)
        blurView.setupWith(root)
            .setFrameClearDrawable(decorView.background)
            .setBlurRadius(radius)
    }

    /** Draws the view in software, which its paint's shadow layer needs. */
    @JvmStatic
    fun applyShadow(view: View) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    @JvmStatic
    fun getDominantColor(bitmap: Bitmap): Int =
        Palette.from(bitmap).generate().getDominantColor(Color.BLACK)

    /** A new list holding the items, so later changes to the source do not reach it. */
    @JvmStatic
    fun <T> collectValues(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic
    fun openFeedback(activity: Activity) {
        // By name, so that this helper, which nearly every screen uses, doesn't depend on that screen.
        activity.startActivity(Intent().setClassName(activity, "musicplayer.mp3player.audioplayer.feedback.FeedbackActivity"))
    }

    @JvmStatic
    fun sendFeedback(activity: Activity) {
        openFeedback(activity)
    }

    /** Loads the image at path into the widget's image view viewId. */
    @JvmStatic
    fun loadWidgetThumbnail(
        context: Context,
        viewId: Int,
        path: String,
        remoteViews: RemoteViews,
        appWidgetId: Int
    ) {
        val appContext = context.applicationContext
        Glide.with(appContext)
            .asBitmap()
            .load(path)
            .into(AppWidgetTarget(appContext, viewId, remoteViews, appWidgetId))
    }
}
