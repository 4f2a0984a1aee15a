/*
 * A one-argument callback whose index picks the job. Index 0 stops the splash timer. Index 1 runs
 * the remote force-update check, then preloads the language-screen ad. Any other index passes a
 * non-null String to handleVideoFile. Index 1 gives a new index-0 instance to
 * AppHelpers.launchDocumentPicker, so that flow can stop the timer later.
 */
package app.splash

import app.ads.AdManager
import app.ads.AdPlacement
import app.requests.UrlRequests
import app.prefs.PrefsHelper
import app.tasks2.ViewWrapper
import app.util2.AppHelpers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX

/** Handles the remote force-update check, then loads the language screen ad. */
class SplashUpdateCheck(
    private val activity: SplashActivityX,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (index) {
            // A null splashTimer makes this do nothing.
            0 -> activity.splashTimer?.stopped = true
            1 -> {
                // The argument must be a Boolean, but its value is not read; the check uses the
                // current remote config value.
                o as Boolean
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                val string = remoteConfig.getString("isForceUpdate")
                // Stored in the shared UrlRequests field before the comparison, so other readers
                // see it even when no update flow starts.
                UrlRequests.forceUpdateValue = string
                val types = listOf("force", "immediate")
                val updateValue = UrlRequests.forceUpdateValue
                // The match ignores case, so "Force" or "IMMEDIATE" start the update flow and any
                // other value does not.
                val matchesUpdateType = types.any { updateValue.equals(it, ignoreCase = true) }
                if (matchesUpdateType) {
                    AppHelpers.launchDocumentPicker(
                        activity,
                        1,
                        "immediate",
                        activity.permissionLauncher2,
                        SplashUpdateCheck(activity, 0),
                        97,
                    )
                    // The manager is cached in AppHelpers.cachedManager before a listener is
                    // registered on it.
                    val manager = AppHelpers.getManager(activity)
                    AppHelpers.cachedManager = manager
                    val listener = ViewWrapper(null)
                    manager.registerListener(listener)
                }
                val prefs = PrefsHelper.get(activity)
                val alread_show_language_screen =
                    prefs.prefs.getBoolean("IS_LANGUAGE_SCREEN_SHOW", false)
                // Runs whether or not an update flow started. The preload happens only while
                // IS_LANGUAGE_SCREEN_SHOW is false, which is its default.
                if (!alread_show_language_screen) {
                    AdManager.loadAd(
                        AdManager.INSTANCE,
                        activity,
                        AdPlacement.LANGUAGE_NATIVE_AD_N,
                        null,
                        SplashLambdaProvider.PROVIDER_0,
                        null,
                        240,
                    )
                }
            }
            else -> (o as String?)?.let { activity.handleVideoFile(it) }
        }
    }
}
