/*
 * Performs one settings-screen action per instance, selected by the type code given at
 * construction; invoke just runs handleClick. The codes cover feedback, cancelling the screen's
 * nativeAd, the rating dialog, the purchase screen, language selection, sharing, and opening the
 * privacy or terms page. Codes 3 to 6 and the fallback log an analytics event first.
 */
package app.ui.settings

import android.content.Intent
import app.analytics.Analytics
import app.dialogs.SheetDialogs
import app.options.LyricsSeekListener
import app.playback2.PlayerEventHandler
import app.playlist.applyFadeTransition
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings

class SettingsClickAction(
    private val settings: ActivitySettings,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        handleClick()
    }

    private fun handleClick() {
        when (type) {
            0 -> {
                AndroidUtils.openFeedback(settings)
            }

            1 -> {
                settings.nativeAd?.cancel(null)
            }

            2 -> {
                // The dialog's callbacks are fresh instances of this class on the same screen:
                // code 0 opens feedback and code 1 cancels nativeAd.
                SheetDialogs.showRatingDialog(
                    settings,
                    SettingsClickAction(
                        settings,
                        0
                    ), PlayerEventHandler.fadeHandler, LyricsSeekListener(
                        settings,
                        6
                    ), SettingsClickAction(settings, 1)
                )
            }


            3 -> {
                Analytics.logEvent(settings, "settings_activity_premium_click")

                val intent = Intent(settings, ActivityInAppPurchase::class.java)
                // Launched through resultLauncher rather than startActivity, so the settings
                // activity receives a result when the purchase screen closes.
                settings.resultLauncher.launch(intent)
            }

            4 -> {
                Analytics.logEvent(settings, "settings_language_clicked")
                val intent = Intent(settings, SelectLanguageActivity::class.java)
                settings.startActivity(intent)
                settings.applyFadeTransition()
            }

            5 -> {
                Analytics.logEvent(settings, "settings_share_click")
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, settings.getString(R.string.app_name))
                    var shareMessage = "\nShare with friends\n\n"
                    // trimIndent drops the leading blank line, so the text starts with the phrase,
                    // followed by an empty line and the store link.
                    shareMessage =
                        (shareMessage + "https://play.google.com/store/apps/details?id=musicplayer.mp3player.audioplayer").trimIndent()
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    settings.startActivity(Intent.createChooser(intent, "choose one"))
                } catch (e: Exception) {
                    e.toString()
                }
            }

            6 -> {
                Analytics.logEvent(settings, "settings_privacy_policy_click")
                Analytics.openUrl(
                    settings,
                    "https://publisher.example/music-player-mp3-player-app/"
                )
            }

            else -> {
                Analytics.logEvent(settings, "settings_terms_click")
                Analytics.openUrl(
                    settings,
                    "https://publisher.example/terms-conditions/"
                )
            }

        }
    }
}
