package app.tasks2

import android.content.IntentSender
import android.view.View
import app.background.tasks.CaseLambda
import app.common.AppUpdateInfo
import app.common.AppUpdateOptions
import app.common.AppUpdateUtils
import app.result.UpdateLauncher
import app.result.UpdateManager
import app.util2.AppHelpers
import com.bumptech.glide.AppGlobals

class UpdateResultHandler(
    val mode: Int,
    val view: View?,
    val updateTypeText: String?,
    val onUpdateInfo: ((AppUpdateInfo) -> Unit)?,
    val onNoUpdate: (() -> Unit)?,
    launcher: UpdateManager,
    val onUpdateFailed: (() -> Unit)?
) : (AppUpdateInfo) -> Unit {
    val launcher: UpdateLauncher = launcher

    override fun invoke(info: AppUpdateInfo) {
        // Install status 11: the update has been downloaded
        if (info.installStatus == 11 && mode == 2) {
            val targetView = view
            if (targetView != null) {
                try {
                    // Errors while posting the downloaded-state action to the view are swallowed,
                    // and the handler returns either way.
                    AppGlobals.runOnView(targetView, CaseLambda(targetView, 11))
                } catch (e: Exception) {
                    // ignored
                }
            }
            // A downloaded update in mode 2 never reaches the availability checks or any callback.
            return
        }
        // Update availability 2: an update is available
        if (info.updateAvailability == 2) {
            // When the type text yields null, no flow starts, but onUpdateInfo still runs.
            val updateType = AppHelpers.parseRequestPriority(updateTypeText)
            if (updateType != null) {
                try {
                    // The update flow starts only when a cached manager exists.
                    if (AppHelpers.cachedManager != null) {
                        AppUpdateUtils.startUpdateFlowForResult(
                            info,
                            launcher,
                            AppUpdateOptions(updateType.toInt(), true)
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    // A failed intent send reports through onUpdateFailed, then still falls
                    // through to onUpdateInfo.
                    onUpdateFailed?.invoke()
                }
            }
            onUpdateInfo?.invoke(info)
        } else {
            onNoUpdate?.invoke()
        }
    }
}
