/*
 * Handles clicks on the videos screen, choosing what to do by the action code given at
 * construction. Action 0 opens a bottom sheet listing five sort types and two sort orders and
 * marks the saved ones. It keeps the pending choice in two shared references that the row
 * listeners receive, and that the Done button's listener receives along with a callback on the
 * fragment. Action 1 swaps the video list between its list and grid layout managers, saving the
 * mode and updating padding and the toggle button. Any other code opens video selection over the
 * adapter's items.
 */
package app.ui.sorting

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.dialog.DialogActionListener
import app.model.SelectableItem
import app.dialogs.SortOrderSelectListener
import app.dialogs.VideoMenuHandler
import app.menu.MenuAdapter
import app.playlist.openVideoSelection
import app.playlist.setNarrowHorizontalPadding
import app.playlist.setWideHorizontalPadding
import app.playlist.songClickEnabled
import app.prefs2.AppSettings
import app.ui.callbacks.ActionCallback
import app.util.AndroidUtils
import com.jgabrielfreitas.core.BlurImageView
import kotlin.jvm.internal.Ref
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

/**
 * Holds no state beyond the fragment and the code; every branch reads and changes the fragment's
 * context, binding, adapter and layout managers when clicked.
 */
class ViewClickListener(
    private val fragment: VideosFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val videosFragment = fragment
        when (action) {
            0 -> {
                // Without an attached context the click does nothing, as the strings, the menu
                // adapter and the dialog all need one.
                val context = videosFragment.context ?: return
                // Sort-type options, each marked when it is the saved sort type
                val list = ArrayList<SelectableItem>()
                var title = videosFragment.getString(R.string.sort_by_year)
                var iconRes = R.drawable.new_ic_sort_by_year
                // If videosActivity is null the let yields null, so this row, and likewise each
                // row below, is left unmarked.
                val yearSortType = videosFragment.videosActivity?.let {
                    it.sharedPref
                    AppSettings.getVideosSortType()
                }
                val yearSelected = yearSortType == SortType.YEAR
                list.add(SelectableItem(1, title, iconRes, null, yearSelected, 0))
                title = videosFragment.getString(R.string.sort_by_date_added)
                iconRes = R.drawable.new_ic_sort_by_date
                val dateSortType = videosFragment.videosActivity?.let {
                    it.sharedPref
                    AppSettings.getVideosSortType()
                }
                val dateSelected = dateSortType == SortType.DATE_ADDED
                list.add(SelectableItem(2, title, iconRes, null, dateSelected, 0))
                title = videosFragment.getString(R.string.sort_name)
                iconRes = R.drawable.new_ic_sort_by_name
                val nameSortType = videosFragment.videosActivity?.let {
                    it.sharedPref
                    AppSettings.getVideosSortType()
                }
                val nameSelected = nameSortType == SortType.NAME
                list.add(SelectableItem(3, title, iconRes, null, nameSelected, 0))
                title = videosFragment.getString(R.string.sort_by_size)
                iconRes = R.drawable.new_ic_sort_by_size
                val sizeSortType = videosFragment.videosActivity?.let {
                    it.sharedPref
                    AppSettings.getVideosSortType()
                }
                val sizeSelected = sizeSortType == SortType.SIZE
                list.add(SelectableItem(4, title, iconRes, null, sizeSelected, 0))
                title = videosFragment.getString(R.string.sort_by_duration)
                iconRes = R.drawable.new_ic_clock
                val durationSortType = videosFragment.videosActivity?.let {
                    it.sharedPref
                    AppSettings.getVideosSortType()
                }
                val durationSelected = durationSortType == SortType.DURATION
                list.add(SelectableItem(5, title, iconRes, null, durationSelected, 0))
                val menuAdapter = MenuAdapter(context, 1, list)
                val actionCallback = ActionCallback(videosFragment, 4)
                // objectRef and objectRef2 start from the saved type and order and hold the
                // pending choice; the same references go to the order-row listeners, the type menu
                // listener and the Done listener.
                val objectRef = Ref.ObjectRef<SortType>()
                val settingsHelper = AppSettings.prefs
                settingsHelper?.prefs
                objectRef.element = AppSettings.getVideosSortType()
                val objectRef2 = Ref.ObjectRef<SortOrder>()
                settingsHelper?.prefs
                objectRef2.element = AppSettings.getVideosSortOrder()
                settingsHelper?.prefs
                val appBottomSheetDialog = AppBottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
                appBottomSheetDialog.setContentView(R.layout.bottom_sheet_sort_by)
                val behavior = appBottomSheetDialog.behavior
                // 3 is BottomSheetBehavior's expanded state, so the sheet opens fully, and with
                // hiding turned off it cannot be dragged away.
                behavior.state = 3
                val mediaPermissions = AndroidUtils.MEDIA_PERMISSIONS
                behavior.isHideable = false
                // Any lookup may return null if the layout lacks the id, so each later use goes
                // through a null check.
                val recyclerView = appBottomSheetDialog.findViewById<RecyclerView>(R.id.rvList)
                val relativeLayout = appBottomSheetDialog.findViewById<RelativeLayout>(R.id.btnAscending)
                val relativeLayout2 = appBottomSheetDialog.findViewById<RelativeLayout>(R.id.btnDescending)
                val textView = appBottomSheetDialog.findViewById<TextView>(R.id.tvAscending)
                val textView2 = appBottomSheetDialog.findViewById<TextView>(R.id.tvDescending)
                val imageView = appBottomSheetDialog.findViewById<ImageView>(R.id.ivRadio)
                val imageView2 = appBottomSheetDialog.findViewById<ImageView>(R.id.ivRadio2)
                val imageView3 = appBottomSheetDialog.findViewById<ImageView>(R.id.ivAscending)
                val imageView4 = appBottomSheetDialog.findViewById<ImageView>(R.id.ivDescending)
                val textView3 = appBottomSheetDialog.findViewById<TextView>(R.id.sortDoneBtn)
                val blurImageView = appBottomSheetDialog.findViewById<BlurImageView>(R.id.iv_theme_bottom_sheet_sort_by)
                if (blurImageView != null) {
                    songClickEnabled
                }
                if (recyclerView != null) {
                    recyclerView.adapter = menuAdapter
                }
                if (recyclerView != null) {
                    // With no item animator, rows that change their marked state redraw without
                    // animation.
                    recyclerView.itemAnimator = null
                }
                // Mark the saved sort order: ordinal 0 selects the ascending row, 1 the descending row
                val orderOrdinal = AppSettings.getVideosSortOrder().ordinal
                // An ordinal other than 0 or 1 leaves all six views in their layout state.
                if (orderOrdinal != 0) {
                    if (orderOrdinal == 1) {
                        textView?.isSelected = false
                        textView2?.isSelected = true
                        imageView?.isSelected = false
                        imageView2?.isSelected = true
                        imageView3?.isSelected = false
                        imageView4?.isSelected = true
                    }
                } else {
                    textView?.isSelected = true
                    textView2?.isSelected = false
                    imageView?.isSelected = true
                    imageView2?.isSelected = false
                    imageView3?.isSelected = true
                    imageView4?.isSelected = false
                }
                // Order labels follow the saved type: name, duration and size get their own pairs,
                // while year, date added and any other value use the new-to-old pair.
                val savedSortType = objectRef.element
                if (savedSortType == SortType.NAME) {
                    textView?.text = context.getString(R.string.from_a_to_z)
                    textView2?.text = context.getString(R.string.from_z_to_a)
                } else if (savedSortType == SortType.DURATION) {
                    textView?.text = context.getString(R.string.from_short_to_long)
                    textView2?.text = context.getString(R.string.from_long_to_short)
                } else if (savedSortType == SortType.SIZE) {
                    textView?.text = context.getString(R.string.from_small_to_large)
                    textView2?.text = context.getString(R.string.from_large_to_small)
                } else {
                    textView?.text = context.getString(R.string.from_new_to_old)
                    textView2?.text = context.getString(R.string.from_old_to_new)
                }
                // Both order listeners share objectRef2 and the same views; they differ in their
                // trailing code, 0 or 1, and in which arrow image comes first.
                relativeLayout?.setOnClickListener(
                    SortOrderSelectListener(objectRef2, textView, textView2, imageView, imageView2, imageView3, imageView4, 0)
                )
                relativeLayout2?.setOnClickListener(
                    SortOrderSelectListener(objectRef2, textView, textView2, imageView, imageView2, imageView4, imageView3, 1)
                )
                // Choosing a type row reaches a handler holding objectRef, both order labels and
                // the context.
                menuAdapter.setListener(VideoMenuHandler(objectRef, textView, context, textView2, 1))
                // Done hands the fragment callback, both pending choices and the dialog to one
                // listener.
                textView3?.setOnClickListener(
                    DialogActionListener(actionCallback, objectRef, objectRef2, appBottomSheetDialog, 2)
                )
                appBottomSheetDialog.show()
            }

            1 -> {
                // Toggle between the list and grid layouts
                val layoutManager = videosFragment.binding.recViewVideos.layoutManager
                // The current manager is compared by equality with both stored ones; if it matches
                // neither, the click changes nothing.
                if (layoutManager == videosFragment.listLayoutManager.value) {
                    videosFragment.context?.let {
                        Analytics.logEvent(it, "videos_card_view_selected")
                    }
                    videosFragment.binding.recViewVideos.layoutManager = videosFragment.gridLayoutManager.value
                    // Grid mode keeps three values in step: layoutMode 1, saved GRID_VIDEOS 1 and
                    // a selected toggle; the list branch sets 0, 0 and unselected.
                    videosFragment.adapter.layoutMode = 1
                    videosFragment.videosActivity?.let {
                        it.sharedPref
                        // The mode is saved only when videosActivity is non-null, while the layout
                        // switch itself always happens in this branch.
                        AppSettings.prefs?.saveInt(1, "GRID_VIDEOS")
                    }
                    videosFragment.binding.btnOption.isSelected = true
                    // Grid uses the wide horizontal padding and list the narrow one.
                    videosFragment.binding.recViewVideos.setWideHorizontalPadding()
                } else if (layoutManager == videosFragment.gridLayoutManager.value) {
                    videosFragment.context?.let {
                        Analytics.logEvent(it, "videos_list_view_selected")
                    }
                    videosFragment.binding.recViewVideos.layoutManager = videosFragment.listLayoutManager.value
                    videosFragment.adapter.layoutMode = 0
                    videosFragment.videosActivity?.let {
                        it.sharedPref
                        AppSettings.prefs?.saveInt(0, "GRID_VIDEOS")
                    }
                    videosFragment.binding.btnOption.isSelected = false
                    videosFragment.binding.recViewVideos.setNarrowHorizontalPadding()
                }
            }

            else -> {
                // With no activity attached, this click does nothing.
                val activity: VideosActivity? = videosFragment.videosActivity
                if (activity != null) {
                    activity.openVideoSelection(videosFragment.adapter.items, null, true)
                }
            }
        }
    }
}
