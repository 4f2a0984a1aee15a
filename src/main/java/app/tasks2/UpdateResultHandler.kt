/*
 * Reacts to an AppUpdateInfo from the Play Core library. In mode 2 with a downloaded update, it
 * completes installation and stops. Otherwise, an available update starts the update flow through
 * AppHelpers.cachedManager and the stored launcher, then passes the info to onUpdateInfo. When no
 * update is available, onNoUpdate runs instead.
 */
package app.tasks2

import android.content.IntentSender
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.util2.AppHelpers
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions

class UpdateResultHandler(
    val mode: Int,
    val view: View?,
    val updateTypeText: String?,
    val onUpdateInfo: ((AppUpdateInfo) -> Unit)?,
    val onNoUpdate: (() -> Unit)?,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
    val onUpdateFailed: (() -> Unit)?
) : (AppUpdateInfo) -> Unit {
    val launcher: ActivityResultLauncher<IntentSenderRequest> = launcher

    override fun invoke(info: AppUpdateInfo) {
        // Install status 11: the update has been downloaded
        if (info.installStatus() == 11 && mode == 2) {
            // A null view leaves no context for creating a manager, so completion is skipped; no
            // callback runs on this path.
            val targetView = view
            if (targetView != null) {
                try {
                    // Errors while completing the downloaded update are swallowed, and the handler
                    // returns either way.
                    AppUpdateManagerFactory.create(targetView.context).completeUpdate()
                } catch (e: Exception) {
                    // ignored
                }
            }
            return
        }
        // Update availability 2: an update is available
        if (info.updateAvailability() == 2) {
            // Type text that cannot be parsed gives null, which skips the flow but still reaches
            // onUpdateInfo.
            val updateType = AppHelpers.parseRequestPriority(updateTypeText)
            if (updateType != null) {
                try {
                    // With no cached manager, the flow is skipped without calling onUpdateFailed.
                    if (AppHelpers.cachedManager != null) {
                        AppHelpers.cachedManager!!.startUpdateFlowForResult(
                            info,
                            launcher,
                            AppUpdateOptions.newBuilder(updateType.toInt()).setAllowAssetPackDeletion(true).build()
                        )
                    }
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    // Only a SendIntentException reports failure, and onUpdateInfo still runs
                    // afterwards.
                    onUpdateFailed?.invoke()
                }
            }
            onUpdateInfo?.invoke(info)
        } else {
            onNoUpdate?.invoke()
        }
    }
}
