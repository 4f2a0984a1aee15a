package app.helpers

import android.app.Activity
import app.util.AndroidUtils

/** Runs onGranted when the video permissions are held, otherwise onDenied (which asks for them). */
fun checkMediaPermissions(activity: Activity, onGranted: () -> Any?, onDenied: () -> Any?) {
    if (AndroidUtils.hasAllPermissions(activity, AndroidUtils.VIDEO_PERMISSIONS)) onGranted() else onDenied()
}
