package extensions

import android.content.Context
import android.view.View
import app.util.AndroidUtils

/** View visibility, the video permissions and the connection check, handed on to AndroidUtils. */
object Extensions {
    @JvmField
    val videoPermissions: Array<String> = AndroidUtils.VIDEO_PERMISSIONS

    @JvmStatic
    fun show(view: View) = AndroidUtils.show(view)

    @JvmStatic
    fun hide(view: View) = AndroidUtils.hide(view)

    @JvmStatic
    fun isOnline(context: Context): Boolean = AndroidUtils.hasValidatedInternet(context)
}
