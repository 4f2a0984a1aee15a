/*
 * Handles a click in a bottom-sheet dialog in one of three ways, picked by mode: add a song to
 * favourites, pass trimmed text to an import callback, or hand a chosen sort type and order to a
 * result callback. The untyped fields target, payload and context are cast in onClick to the types
 * each mode needs, so the constructor arguments must match the mode given. The text-input
 * constructor always sets mode 1.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.analytics.Analytics
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import kotlin.jvm.internal.Ref
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.utils.PlayerUtils

class DialogActionListener : View.OnClickListener {
    private val target: Any?
    private val payload: Any?
    private val context: Any?
    private val bottomSheet: AppBottomSheetDialog
    private val mode: Int

    /**
     * Mode 0 expects target to be a BaseFragmentX, payload an AudioModel and context a
     * LinearLayout. Any mode other than 0 or 1 expects target to be a two-argument function, and
     * payload and context to be Ref.ObjectRef holders.
     */
    constructor(target: Any?, payload: Any?, context: Any?, bottomSheet: AppBottomSheetDialog, mode: Int) {
        this.target = target
        this.payload = payload
        this.context = context
        this.bottomSheet = bottomSheet
        this.mode = mode
    }

    /** Text input action. */
    constructor(
        editTxt: EditText?,
        onImport: (String) -> Unit,
        bottomSheet: AppBottomSheetDialog,
        context: Context
    ) {
        target = editTxt
        payload = onImport
        this.context = context
        this.bottomSheet = bottomSheet
        mode = 1
    }

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val baseFragmentX = target as BaseFragmentX
                val audioModel = payload as AudioModel
                val linearLayout = context as LinearLayout
                val appBottomSheetDialog = bottomSheet
                val mainActivity = baseFragmentX.mainActivity
                // Without a main activity the favourite is not added, but the sheet below is still
                // dismissed.
                if (mainActivity != null) {
                    PlayerUtils.addToFavourites(
                        mainActivity,
                        linearLayout,
                        appBottomSheetDialog,
                        baseFragmentX.musicRoomDataBase,
                        audioModel
                    )
                }
                appBottomSheetDialog.dismiss()
            }
            1 -> {
                val editText = target as EditText?
                val onImport = payload as (String)->Unit
                val context2 = context as Context
                // A null EditText or blank text gives an empty string. For example, "  My list "
                // becomes "My list".
                val validText = editText?.text?.toString().orEmpty().trim()
                if (validText.isNotEmpty()) {
                    onImport.invoke(validText)
                    bottomSheet.dismiss()
                } else {
                    Analytics.showToast(
                        context2,
                        0,
                        context2.getString(R.string.kyrics_cannot_be_empty)
                    )
                }
            }
            else -> {
                val result = target as Function2<Any?, Any?, Unit>
                val sortType = payload as Ref.ObjectRef<Any?>
                val sortOrder = context as Ref.ObjectRef<Any?>
                val appBottomSheetDialog = bottomSheet
                // The holders are read at click time, so any changes made to their elements after
                // this listener was built are what get passed.
                result.invoke(sortType.element, sortOrder.element)
                appBottomSheetDialog.dismiss()
            }
        }
    }
}
