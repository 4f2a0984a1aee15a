/*
 * Handles clicks on the songs screen's controls, with the integer given at construction choosing
 * the action: shuffle, list/grid switch, permission request, two web-page links, song selection,
 * or, for any other value, a sort dialog. Values 0 through 5 each return early, so only the
 * fallback reaches the bottom-sheet code after the when. The dialog keeps the chosen sort type and
 * order in local variables captured by its click lambdas. Those values are written to AppSettings
 * and handed to an ActionCallback only when Done is pressed.
 */
package app.songs

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jgabrielfreitas.core.BlurImageView
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.isFragmentChanged
import app.playlist.openSongSelection
import app.playlist.setNarrowHorizontalPadding
import app.playlist.setWideHorizontalPadding
import app.prefs2.AppSettings
import app.menu.MenuAdapter
import app.ui.callbacks.ActionCallback
import app.model.SelectableItem
import app.analytics.logEvent
import app.playback.RepeatMode
import app.ui.sorting.SortOrder
import app.ui.sorting.SortType
import musicplayer.mp3player.audioplayer.R
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

@Suppress("SENSELESS_COMPARISON", "RestrictedApi", "UNCHECKED_CAST")
class SongListClickListener(private val fragment: SongsFragment, private val type: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; the behaviour depends only on type.
     */
    override fun onClick(view: View?) {
        when (type) {
            // Shuffle does nothing when the adapter is null or has no songs.
            0 -> {
                fragment.mContext?.logEvent("song_shuffle_clicked")
                fragment.adapter?.apply {
                    if (songs.isNotEmpty()) {
                        // When isFragmentChanged(fragment) is true, this adapter's songs are sent
                        // as the new queue and player list before the shuffle events, so shuffle
                        // acts on them.
                        if (isFragmentChanged(fragment)) {
                            com.bumptech.glide.f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, songs))
                            com.bumptech.glide.f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, songs))
                        }
                        // The shuffle event goes out first, then SHUFFLE_ON is stored as the
                        // repeat mode, then a PLAYABLE_MODE event carries that same mode, so the
                        // saved setting and the player agree.
                        com.bumptech.glide.f_2.J(PlayerEvent(EventType.SHUFFLE_MODE, true))
                        fragment.appSettings.setRepeatMode(RepeatMode.SHUFFLE_ON)
                        com.bumptech.glide.f_2.J(PlayerEvent(EventType.PLAYABLE_MODE, RepeatMode.SHUFFLE_ON))
                    }
                }
                return
            }

            1 -> {
                // Compares against the two managers held by the fragment; a manager that is
                // neither leaves the view, settings and padding unchanged.
                val layoutManager = (fragment.binding.noDataContainer as RecyclerView).layoutManager
                if (layoutManager == fragment.linearLayoutManager.value) {
                    fragment.mContext?.logEvent("song_cardView_clicked")
                    (fragment.binding.noDataContainer as RecyclerView).layoutManager = fragment.gridLayoutManager.value as RecyclerView.LayoutManager
                    // Grid uses 1 and list uses 0, both in the adapter's viewMode and in the
                    // stored main grid count; these must change together with the manager and the
                    // padding.
                    fragment.adapter?.viewMode = 1
                    fragment.appSettings.setGridCountMain(1)
                    // The view-type button is selected while the grid is shown and deselected for
                    // the list.
                    fragment.binding.llViewType.isSelected = true
                    (fragment.binding.noDataContainer as RecyclerView).setWideHorizontalPadding()
                } else if (layoutManager == fragment.gridLayoutManager.value) {
                    fragment.mContext?.logEvent("song_listView_clicked")
                    (fragment.binding.noDataContainer as RecyclerView).layoutManager = fragment.linearLayoutManager.value as RecyclerView.LayoutManager
                    fragment.adapter?.viewMode = 0
                    fragment.appSettings.setGridCountMain(0)
                    fragment.binding.llViewType.isSelected = false
                    (fragment.binding.noDataContainer as RecyclerView).setNarrowHorizontalPadding()
                }
                return
            }

            2 -> {
                // No permission request is made while the fragment has no context.
                fragment.mContext?.let {
                    fragment.requestPermission(it)
                }
                return
            }

            3 -> {
                // Values 3 and 4 reuse FragmentActionLambda values 0 and 1, which open their web
                // pages and return Unit.
                FragmentActionLambda(fragment, 0)()
                return
            }
            4 -> {
                FragmentActionLambda(fragment, 1)()
                return
            }
            // Passes the adapter's songs to openSongSelection, or an empty list when there is no
            // adapter. With no mainActivity nothing opens and Unit is returned.
            5 -> return fragment.mainActivity?.let {
                it.openSongSelection(fragment.mContext, (fragment.adapter?.songs ?: arrayListOf<Any?>()) as ArrayList<musicplayer.mp3player.audioplayer.db.entity.song.AudioModel>, isFromActivitySelectionButton = true)
            } ?: Unit

            else -> {
                // Only this fallback logs the sort event and then falls through to build the
                // dialog below.
                fragment.mContext?.logEvent("song_sort_clicked")
            }
        }
        // Without a context, no dialog is built.
        val context = fragment.mContext ?: return
        val list = ArrayList<SelectableItem>()
        // Keys 1 to 7 must match the key cases in the adapter listener further down. Each item
        // starts selected only if its type equals the stored sort type.
        list.add(SelectableItem(1, fragment.getString(R.string.sort_by_artist), R.drawable.new_ic_artist, null, fragment.appSettings.getSortBy() == SortType.ARTIST, 0L))
        list.add(SelectableItem(2, fragment.getString(R.string.sort_by_album), R.drawable.new_ic_album, null, fragment.appSettings.getSortBy() == SortType.ALBUM, 0L))
        list.add(SelectableItem(3, fragment.getString(R.string.sort_by_year), R.drawable.new_ic_sort_by_year, null, fragment.appSettings.getSortBy() == SortType.YEAR, 0L))
        list.add(SelectableItem(4, fragment.getString(R.string.sort_by_date_added), R.drawable.new_ic_sort_by_date, null, fragment.appSettings.getSortBy() == SortType.DATE_ADDED, 0L))
        list.add(SelectableItem(5, fragment.getString(R.string.sort_name), R.drawable.new_ic_sort_by_name, null, fragment.appSettings.getSortBy() == SortType.NAME, 0L))
        list.add(SelectableItem(6, fragment.getString(R.string.sort_by_size), R.drawable.new_ic_sort_by_size, null, fragment.appSettings.getSortBy() == SortType.SIZE, 0L))
        list.add(SelectableItem(7, fragment.getString(R.string.sort_by_duration), R.drawable.new_ic_clock, null, fragment.appSettings.getSortBy() == SortType.DURATION, 0L))
        // This callback receives the final sort type and order when Done is pressed.
        val callback = ActionCallback(fragment, 1)
        // These are working copies changed by the dialog's clicks. Settings change only on Done,
        // so closing the sheet any other way leaves the stored sort as it was.
        var sortBy = fragment.appSettings.getSortBy()
        var sortOrder = fragment.appSettings.getSortOrder()
        val settings = fragment.appSettings

        val bottomSheetDialog = AppBottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_sort_by)
        // The sheet opens fully expanded and cannot be dragged down to a hidden state.
        with(bottomSheetDialog.behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
        }

        // Each lookup may return null if the inflated layout lacks that id, which is why every
        // later use goes through a safe call.
        val recyclerViewSort = bottomSheetDialog.findViewById<RecyclerView>(R.id.rvList)
        val btnAscending = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btnAscending)
        val btnDescending = bottomSheetDialog.findViewById<RelativeLayout>(R.id.btnDescending)
        val tvAscending = bottomSheetDialog.findViewById<TextView>(R.id.tvAscending)
        val tvDescending = bottomSheetDialog.findViewById<TextView>(R.id.tvDescending)
        val ivRadio = bottomSheetDialog.findViewById<ImageView>(R.id.ivRadio)
        val ivRadio2 = bottomSheetDialog.findViewById<ImageView>(R.id.ivRadio2)
        val ivAscending = bottomSheetDialog.findViewById<ImageView>(R.id.ivAscending)
        val ivDescending = bottomSheetDialog.findViewById<ImageView>(R.id.ivDescending)
        val btnDone = bottomSheetDialog.findViewById<TextView>(R.id.sortDoneBtn)

        bottomSheetDialog.findViewById<BlurImageView>(R.id.iv_theme_bottom_sheet_sort_by)?.apply {
        }

        // The adapter lists the seven sort options. Clearing itemAnimator makes item changes
        // redraw without animation.
        val adapter = MenuAdapter(context, 0, list)
        recyclerViewSort?.adapter = adapter
        recyclerViewSort?.itemAnimator = null

        // Ordinal 0 highlights the ascending views and ordinal 1 the descending ones, the same
        // states the buttons below set for ASCENDING and DESCENDING. Any other ordinal leaves all
        // six views unselected.
        when (settings.getSortOrder().ordinal) {
            0 -> {
                tvAscending?.isSelected = true
                tvDescending?.isSelected = false
                ivRadio?.isSelected = true
                ivRadio2?.isSelected = false
                ivAscending?.isSelected = true
                ivDescending?.isSelected = false
            }

            1 -> {
                tvAscending?.isSelected = false
                tvDescending?.isSelected = true
                ivRadio?.isSelected = false
                ivRadio2?.isSelected = true
                ivAscending?.isSelected = false
                ivDescending?.isSelected = true
            }
        }

        // Labels follow the type: artist, album and name read A to Z; duration reads short to
        // long; size reads small to large; year, date added and any other type read new to old
        // first.
        when (sortBy) {
            SortType.ARTIST, SortType.ALBUM, SortType.NAME -> {
                tvAscending?.text = context.getString(R.string.from_a_to_z)
                tvDescending?.text = context.getString(R.string.from_z_to_a)
            }

            SortType.DURATION -> {
                tvAscending?.text = context.getString(R.string.from_short_to_long)
                tvDescending?.text = context.getString(R.string.from_long_to_short)
            }

            SortType.SIZE -> {
                tvAscending?.text = context.getString(R.string.from_small_to_large)
                tvDescending?.text = context.getString(R.string.from_large_to_small)
            }

            else -> {
                tvAscending?.text = context.getString(R.string.from_new_to_old)
                tvDescending?.text = context.getString(R.string.from_old_to_new)
            }
        }

        // The order buttons change only the local sortOrder and the highlighted views; nothing is
        // saved until Done.
        btnAscending?.setOnClickListener {
            tvAscending?.isSelected = true
            tvDescending?.isSelected = false
            ivRadio?.isSelected = true
            ivRadio2?.isSelected = false
            ivAscending?.isSelected = true
            ivDescending?.isSelected = false
            sortOrder = SortOrder.ASCENDING
        }

        btnDescending?.setOnClickListener {
            tvAscending?.isSelected = false
            tvDescending?.isSelected = true
            ivRadio?.isSelected = false
            ivRadio2?.isSelected = true
            ivAscending?.isSelected = false
            ivDescending?.isSelected = true
            sortOrder = SortOrder.DESCENDING
        }

        // Only the first listener argument is used, cast to SelectableItem, and keys outside 1 to
        // 7 leave sortBy as it was. Each case repeats the label choice made before the dialog
        // opened, so both places must change together.
        adapter.setListener({ p1: Any?, _: Any?, _: Any? ->
            val item = p1 as SelectableItem; run {
                when (item.key) {
                    1 -> {
                        sortBy = SortType.ARTIST
                        tvAscending?.text = context.getString(R.string.from_a_to_z)
                        tvDescending?.text = context.getString(R.string.from_z_to_a)
                    }

                    2 -> {
                        sortBy = SortType.ALBUM
                        tvAscending?.text = context.getString(R.string.from_a_to_z)
                        tvDescending?.text = context.getString(R.string.from_z_to_a)
                    }

                    3 -> {
                        sortBy = SortType.YEAR
                        tvAscending?.text = context.getString(R.string.from_new_to_old)
                        tvDescending?.text = context.getString(R.string.from_old_to_new)
                    }

                    4 -> {
                        sortBy = SortType.DATE_ADDED
                        tvAscending?.text = context.getString(R.string.from_new_to_old)
                        tvDescending?.text = context.getString(R.string.from_old_to_new)
                    }

                    5 -> {
                        sortBy = SortType.NAME
                        tvAscending?.text = context.getString(R.string.from_a_to_z)
                        tvDescending?.text = context.getString(R.string.from_z_to_a)
                    }

                    6 -> {
                        sortBy = SortType.SIZE
                        tvAscending?.text = context.getString(R.string.from_small_to_large)
                        tvDescending?.text = context.getString(R.string.from_large_to_small)
                    }

                    7 -> {
                        sortBy = SortType.DURATION
                        tvAscending?.text = context.getString(R.string.from_short_to_long)
                        tvDescending?.text = context.getString(R.string.from_long_to_short)
                    }
                }
            }
        })

        // Saves the type and order, passes the same two values to the callback, then closes the
        // sheet.
        btnDone?.setOnClickListener {
            fragment.appSettings.setSortBy(sortBy)
            fragment.appSettings.setSortOrder(sortOrder)
            callback(sortBy, sortOrder)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }
}
