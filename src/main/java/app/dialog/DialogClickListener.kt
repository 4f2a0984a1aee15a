/*
 * Handles clicks in bottom-sheet and rating dialogs, with mode choosing the action. Mode 0 adds a
 * song to favourites from a fragment, mode 1 does the same from an activity, mode 2 applies a sort
 * choice, and any other mode finishes the rate-us flow (the rating constructor sets it to 3). The
 * fields target, extra1 and extra2 are untyped and cast in onClick per mode, so each constructor
 * fills them in the layout its mode reads. Modes 0 to 2 also cast the dialog back to a
 * BottomSheetDialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.Analytics
import app.mainactivity.actions.BaseMediaActivity
import app.playlist.PlayerEvent
import app.playlist.EventType
import app.prefs.PrefsHelper
import com.willy.ratingbar.ScaleRatingBar
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

class DialogClickListener : View.OnClickListener {
    private val target: Any
    private val extra1: Any
    private val extra2: Any
    private val dialog: Dialog
    private val mode: Int
    private val context: Context

    constructor(context: Context, target: Any, extra1: Any, extra2: Any, dialog: AppBottomSheetDialog, mode: Int) {
        this.target = target
        this.context = context
        this.extra1 = extra1
        this.extra2 = extra2
        this.dialog = dialog
        this.mode = mode
    }

    /**
     * The dialog here may be any Dialog, which works only because the rating branch never casts
     * it. This constructor must therefore keep a mode outside 0 to 2.
     */
    constructor(txtAddPlaylistDes: TextView, context: Context, rateUsValue: ScaleRatingBar, onFeedback: () -> Unit, bottomSheetDialog: Dialog) {
        target = txtAddPlaylistDes
        this.context = context
        extra1 = rateUsValue
        extra2 = onFeedback
        dialog = bottomSheetDialog
        mode=3
    }

    /**
     * Puts the database in target and the activity in context, which is the layout mode 1 reads.
     */
    constructor(
        activity: BaseMediaActivity, btnFav: LinearLayout, bottomSheet: AppBottomSheetDialog,
        musicRoomDataBase: MusicRoomDataBase, media: AudioModel
    ) {
        target = musicRoomDataBase
        extra1 = media
        extra2 = btnFav
        this.context = activity
        dialog = bottomSheet
        mode = 1
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val baseFragmentX = target as BaseFragmentX
                val audioModel = extra1 as AudioModel
                val linearLayout = extra2 as LinearLayout
                val appBottomSheetDialog = dialog as AppBottomSheetDialog
                Analytics.logEvent(context, "song_playing_add_fav_click")
                val mainActivity = baseFragmentX.mainActivity
                // The click is logged even when the main activity is null and nothing gets added.
                if (mainActivity != null) {
                    PlayerUtils.addToFavourites(
                        mainActivity,
                        linearLayout,
                        appBottomSheetDialog,
                        baseFragmentX.musicRoomDataBase,
                        audioModel
                    )
                }
            }
            1 -> {
                val baseActivity = context as Activity
                val audioModel2 = extra1 as AudioModel
                val linearLayout2 = extra2 as LinearLayout
                val appBottomSheetDialog2 = dialog as AppBottomSheetDialog
                PlayerUtils.addToFavourites(
                    baseActivity,
                    linearLayout2,
                    appBottomSheetDialog2,
                    target as MusicRoomDataBase,
                    audioModel2
                )
                appBottomSheetDialog2.dismiss()
            }
            2 -> {
                val result = target as Function2<Any?, Any?, Unit>
                val sortType = extra1 as Ref.ObjectRef<Any?>
                val sortOrder = extra2 as Ref.ObjectRef<Any?>
                val appBottomSheetDialog3 = dialog as AppBottomSheetDialog
                Analytics.logEvent(context, "sort_by_done")
                // Sort type and order are read from the holders at click time, and the sheet is
                // dismissed after the callback returns.
                result.invoke(sortType.element, sortOrder.element)
                appBottomSheetDialog3.dismiss()
            }
            else -> {
                val txtRateUs = target as TextView
                val rateUsValue = extra1 as ScaleRatingBar
                val onFeedback:()->Unit = extra2 as () -> Unit

                // Nothing happens until the rate-us text is selected, and the dialog stays open
                // otherwise.
                if (txtRateUs.isSelected) {
                    com.bumptech.glide.f_2.J(PlayerEvent(EventType.ON_RATING_DONE, true))
                    // The ShowRatingDialogFirstTime flag is cleared before the rating is checked,
                    // so both branches below record it.
                    PrefsHelper.getSharedPrefs(context).putBoolean("ShowRatingDialogFirstTime", false)
                    // Ratings under 4 go to feedback and the rest to openRateUs. For example, 3.5
                    // calls onFeedback, while 4.0 opens rate-us.
                    if (rateUsValue.getRating() < 4.0f) {
                        Analytics.logEvent(context, "settings_feedback_done")
                        onFeedback.invoke()
                    } else {
                        Analytics.logEvent(context, "settings_rate_us_done")
                        Analytics.openRateUs(context)
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
