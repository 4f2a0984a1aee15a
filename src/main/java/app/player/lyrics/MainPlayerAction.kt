/*
 * Runs one of four actions from the full player screen, chosen by a fixed index: a song-options
 * bottom sheet, a lyrics file picker, opening the queue, or filling the volume controls. Each
 * instance is built with its index and fired through invoke, which routes 0 to 3 into
 * performAction; any other index only returns a new rounded-corner Dialog. Every branch reads its
 * state from the fragment, so the fragment's views, context and adapter must be ready when invoke
 * is called.
 */
package app.player.lyrics

import android.app.Dialog
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jgabrielfreitas.core.BlurImageView

import app.analytics.Analytics
import app.dialog.DialogClickListener
import app.dialog.SongMenuAction
import menu.MenuAdapter
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.playlist.VisibilityUtil
import app.queue2.QueueFragment
import app.util.AndroidUtils
import app.media.loader.MediaLoader
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Implements a no-argument function type so an index-bound action can be stored and called like a
 * lambda; caseIndex is fixed for the instance's lifetime.
 */
class MainPlayerAction(
    private val fragment: FragmentMainPlayerX,
   private val caseIndex: Int
) : () -> Any {

    /**
     * Returns Unit for indices 0 to 3 and a Dialog that is not shown otherwise; a caller wanting
     * the dialog must cast the result.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0, 1, 2, 3 -> performAction()
            else -> Dialog(
                fragment.requireActivity(),
                R.style.Style_Dialog_Rounded_Corner
            )
        }
    }

    private fun performAction() {
        // Index 3 falls to the else branch, since invoke sends only 0 to 3 here.
        when (caseIndex) {

            0 -> {
                // Song options

                fragment.mContext?.let {
                    Analytics.logEvent(it, "song_playing_menu_click")
                }

                // A missing adapter or song list ends the action silently; an empty list shows a
                // toast instead.
                val list = fragment.adapter?.songList ?: return

                if (list.isEmpty()) {
                    fragment.mContext?.let {
                        Analytics.showToast(
                            it,
                            Toast.LENGTH_SHORT,
                            fragment.getString(R.string.no_more_songs_in_playlist)
                        )
                    }
                    return
                }

                // The pager position is used directly as an index into songList, so the pager and
                // the adapter's list must stay in step.
                val currentItem =
                    fragment.binding.viewPager.currentItem

                val song = list[currentItem] as AudioModel?

                /* ---- Bottom sheet ---- */

                val context = fragment.mContext ?: return

                val bottomSheet =
                    AppBottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

                // The layout must be set before any findViewById call on the sheet, since those
                // lookups search its content view.
                bottomSheet.setContentView(R.layout.bottom_sheet_song_options_layout)

                // Without a song the sheet is created but never shown.
                if (song == null) return

                // SongMenuAction receives this one-item list alongside the song itself.
                val songs = arrayListOf<AudioModel>(song)

                val ivThumbnail =
                    bottomSheet.findViewById<ImageView>(R.id.ivThumbnail)

                val btnFavourite =
                    bottomSheet.findViewById<LinearLayout>(R.id.btnFavourite)

                val tvTitle =
                    bottomSheet.findViewById<TextView>(R.id.tvTitle)

                val tvSize =
                    bottomSheet.findViewById<TextView>(R.id.tvSize)

                val tvTheme =
                    bottomSheet.findViewById<BlurImageView>(
                        R.id.iv_theme_bottom_sheet_song
                    )

                if (tvTheme != null &&
                    fragment.mContext != null
                ) {
                    VisibilityUtil.songClickEnabled
                }

                if (btnFavourite != null) {
                    // Favourite taps go to DialogClickListener with index 0, which is also given
                    // the sheet and the button.
                    btnFavourite.setOnClickListener(
                        DialogClickListener(
                            context, fragment, song, btnFavourite, bottomSheet, 0
                        )
                    )
                }

                // The button's selected state is read from the database for this song's id at the
                // moment the sheet opens.
                btnFavourite?.isSelected =
                    PlayerUtils.isFavourite(
                        song.id,
                        fragment.musicRoomDataBase
                    )

                ivThumbnail?.let {
                    // Glide loads the thumbnail with a circular crop; a missing view skips the
                    // load.
                    com.bumptech.glide.Glide.with(context)
                        .load(song.thumbnail)
                        .apply(
                            com.bumptech.glide.request.RequestOptions.bitmapTransform(CircleCrop())
                        )
                        .into(it)
                }

                tvTitle?.text = song.title

                tvSize?.text = song.artistX

                val sheetBehavior =
                    bottomSheet.behavior

                // The sheet opens fully expanded; with skipCollapsed false, dragging down can
                // settle at the peek height before dismissing.
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                AndroidUtils.MEDIA_PERMISSIONS
                sheetBehavior.skipCollapsed = false

                /* ---- Options list ---- */

                val gridView =
                    bottomSheet.findViewById<RecyclerView>(R.id.rvList)

                val menuAdapter =
                    MenuAdapter(
                        fragment.musicRoomDataBase,
                        song,
                        bottomSheet,
                        null
                    )

                gridView?.adapter = menuAdapter

                val songActions = SongMenuAction(
                    fragment,
                    context,
                    songs,
                    song,
                    bottomSheet
                )

                // The callback is assigned before the items and before the sheet is shown.
                menuAdapter.callback = songActions

                menuAdapter.items =
                    VisibilityUtil.playlistMenuItems

                // Items are assigned as a field, and the list is refreshed explicitly afterwards.
                menuAdapter.notifyDataSetChanged()

                bottomSheet.show()
            }

            1 -> {
                // Add local lyrics

                fragment.mContext?.let {
                    Analytics.logEvent(
                        it,
                        "add_local_lyrics_clicked"
                    )
                }

                // Both picker branches build the same request and differ only in the intent
                // action.
                fragment.mContext?.let { ctx ->

                    val selectSubs =
                        PlayerEventHandler(fragment, 2)

                    val intent =
                        Intent(Intent.ACTION_OPEN_DOCUMENT)

                    // The query runs on the bare OPEN_DOCUMENT intent, before category and type
                    // are added; an empty result switches to GET_CONTENT.
                    val activities =
                        ctx.packageManager.queryIntentActivities(
                            intent,
                            0
                        )

                    if (activities.isNotEmpty()) {

                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        // The wildcard type plus the EXTRA_MIME_TYPES list lets the picker narrow
                        // choices to plain text and lrc files.
                        intent.type = "*/*"

                        intent.putExtra(
                            Intent.EXTRA_MIME_TYPES,
                            arrayOf("text/plain", "application/lrc")
                        )

                        intent.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP

                        // The prepared intent is handed to PlayerEventHandler built with index 2.
                        selectSubs.invoke(intent)

                    } else {

                        val fallbackIntent =
                            Intent(Intent.ACTION_GET_CONTENT)

                        fallbackIntent.addCategory(
                            Intent.CATEGORY_OPENABLE
                        )

                        fallbackIntent.type = "*/*"

                        fallbackIntent.putExtra(
                            Intent.EXTRA_MIME_TYPES,
                            arrayOf("text/plain", "application/lrc")
                        )

                        fallbackIntent.flags =
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP

                        selectSubs.invoke(fallbackIntent)
                    }
                }
            }

            2 -> {
                // Queue

                fragment.mContext?.let {
                    Analytics.logEvent(
                        it,
                        "song_playing_queue_clicked"
                    )
                }

                // The queue opens only when no fragment tagged Fragment_Queue exists, so a repeat
                // tap while it is present does nothing.
                val queue =
                    fragment.requireActivity()
                        .supportFragmentManager
                        .findFragmentByTag("Fragment_Queue")

                if (queue == null) {

                    // With comingFromNewSong set, the queue replaces the mini player slot
                    // directly; a null mainActivity then does nothing.
                    if (fragment.comingFromNewSong) {

                        val mainActivity =
                            fragment.mainActivity

                        if (mainActivity != null) {

                            // The queue receives FROM_MAIN_PLAYER as false and a coming_from
                            // label.
                            val bundle = Bundle()
                            bundle.putBoolean(
                                "FROM_MAIN_PLAYER",
                                false
                            )

                            bundle.putString(
                                "coming_from",
                                "Main Player Activity"
                            )

                            val queueFragment =
                                QueueFragment().apply {
                                    arguments = bundle
                                }

                            VisibilityUtil.replaceMiniPlayerFragment(
                                mainActivity,
                                queueFragment,
                                "Fragment_Queue"
                            )
                        }

                    } else {

                        (fragment.mContext as MainActivityX)
                            .showPlayer(false)

                        // runs the follow-up step after a short delay
                        MediaLoader(DelayedPlayerAction(fragment, 1), 500L)
                    }
                }
            }

            else -> {
                // Volume

                fragment.volumeDialog

                fragment.seekBar

                // Both readings use the music stream, and the non-null assertions require
                // audioManager to be set before this branch runs.
                val maxVolume =
                    fragment.audioManager!!.getStreamMaxVolume(
                        AudioManager.STREAM_MUSIC
                    )

                val currentVolume =
                    fragment.audioManager!!.getStreamVolume(
                        AudioManager.STREAM_MUSIC
                    )

                // Integer division floors the percentage: 7 of 15 steps gives 700 / 15 = 46, shown
                // as "46 %".
                val percentage =
                    currentVolume * 100 / maxVolume

                fragment.volumePercentage.text =
                    "$percentage %"

                // The seek bar works in raw volume steps, not percent, so its max is the stream
                // maximum and its progress the current step.
                fragment.seekBar.max = maxVolume

                fragment.seekBar.progress =
                    currentVolume
            }
        }
    }
}
