/*
 * Runs one of four lyrics actions for a song from the player screen, chosen by actionId when the
 * object is invoked as a function. Id 0 offers online search and id 1 deletes the stored lyrics
 * file. Id 2 asks for confirmation and then runs a new instance with id 1. Any other id reads the
 * file and opens the import sheet. The file path, app storage plus /Lyrics/<song id>_lyrics.txt,
 * is the same one saveLyricsTask writes.
 */
package app.player.lyrics

import android.app.Dialog
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.logEvent
import app.callbacks2.CallbackDispatcher
import app.dialogs.ActionClickListener
import app.dialogs.DismissClickListener
import app.dialogs.DismissListener
import app.dialogs.SheetDialogs.showImportLyrics
import app.lyrics.LyricsSearchClick
import app.lyrics.readLyricsFile
import app.playlist.songClickEnabled
import app.util.AndroidUtils.appStoragePath
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jgabrielfreitas.core.BlurImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import ui.dialog.LyricsOptionClickListener
import java.io.File

class LyricsMenuAction(
    private val fragment: FragmentMainPlayerX,
    private val song: AudioModel,
    private val actionId: Int
) : () -> Unit {

    /**
     * Lets the instance be used as a () -> Unit; calling it does exactly what perform does.
     */
    override fun invoke() {
        perform()
    }

    fun perform() {
        when (actionId) {
            // Two search clicks are built for the same song, mode 0 for the normal button and mode
            // 1 for the synced button. Each is bound to its button together with the dialog, so
            // the listener can close the sheet.
            0 -> {
                fragment.context?.logEvent("search_online_clicked")
                fragment.context?.let { ctx ->
                    val normalClick = LyricsSearchClick(ctx, song, 0)
                    val syncedClick = LyricsSearchClick(ctx, song, 1)
                    val dialog = BottomSheetDialog(ctx, R.style.AppBottomSheetDialogTheme)
                    dialog.setContentView(R.layout.dialog_show_lyrics_search_online)
                    val behavior = dialog.behavior
                    // The sheet opens fully expanded. With skipCollapsed, a swipe down dismisses
                    // it instead of stopping at the collapsed height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                    val btnNormal = dialog.findViewById<RelativeLayout>(R.id.btnNormal)
                    val btnSynced = dialog.findViewById<RelativeLayout>(R.id.btnSynced)
                    val btnClose = dialog.findViewById<TextView>(R.id.btnClose)
                    dialog.findViewById<BlurImageView>(R.id.iv_theme_bottom_sheet_search_type)
                    btnNormal?.setOnClickListener(LyricsOptionClickListener(normalClick, dialog, 0))
                    btnSynced?.setOnClickListener(LyricsOptionClickListener(syncedClick, dialog, 1))
                    btnClose?.setOnClickListener(DismissListener(dialog, 2))
                    dialog.show()
                }
            }
            // Deletes the file silently, with no confirmation; id 2 is the path that asks first.
            1 -> {
                val lyricsDirPath  = fragment.context?.appStoragePath()
                val lyricsDir = File(lyricsDirPath, "/Lyrics")
                val destFile = File(lyricsDir, "${song.id}_lyrics.txt")
                if (destFile.exists()) {
                    if (destFile.delete()) {
                        // The flag is cleared on fragment.getCurrentSong(), not on song, and only
                        // when delete() returns true. A missing file or a failed delete leaves the
                        // UI unchanged.
                        fragment.getCurrentSong().isLyricsExists = false
                        // Only the pager page currently shown is rebound.
                        fragment.adapter?.notifyItemChanged(fragment.binding.viewPager.currentItem)
                    }
                }
            }
            2 -> {
                fragment.context?.logEvent("reset_lyrics_clicked")
                fragment.context?.let { ctx ->
                    val resetAction = LyricsMenuAction(fragment, song, 1)
                    val dialog = Dialog(ctx, R.style.Style_Dialog_Rounded_Corner)
                    dialog.setContentView(R.layout.dialog_delete_song)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Back press and outside taps do not close this dialog; only the OK and Cancel
                    // buttons do.
                    dialog.setCancelable(false)
                    // The delete-song layout is reused, and its icon, title, details and OK text
                    // are overwritten for the reset prompt.
                    val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                    val ivDelete = dialog.findViewById<ImageView>(R.id.iv_delete)
                    ivDelete.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.new_image_reset_lyrics))
                    tvTitle.text = ctx.getString(R.string.reset_lyrics)
                    dialog.findViewById<TextView>(R.id.tvDetails).text =
                        ctx.getString(R.string.are_you_sure_to_reset_the_lyrics_n_if_you_do_it_will_delete_the_lyrics_you_nadded)
                    val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
                    val btnCancel = dialog.findViewById<LinearLayout>(R.id.btnCancel)
                    if (dialog.findViewById<BlurImageView>(R.id.iv_theme_delete_song_from_device) != null) {
                        songClickEnabled
                    }
                    btnOk.text = ctx.getString(R.string.done)
                    btnOk.setOnClickListener(ActionClickListener(resetAction, dialog, 1))
                    btnCancel?.setOnClickListener(DismissClickListener(dialog, 1))
                    dialog.show()
                }
            }
            else -> {
                // The file is read on the IO dispatcher, and the result is handled back on Main.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    val lyricsData = withContext(Dispatchers.IO) {
                            fragment.context?.readLyricsFile("${song.id}_lyrics.txt")
                    }
                    // The context is read again after the file read, because the fragment may have
                    // detached meanwhile. Nothing is shown if it is detached or the read returned
                    // null.
                    val ctx = fragment.context
                    if (ctx != null && lyricsData != null) {
                        showImportLyrics(
                            ctx, lyricsData,
                            CallbackDispatcher(11, fragment, song), {}, {}
                        )
                    }
                }
            }
        }
    }
}
