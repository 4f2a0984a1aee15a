/*
 * Drives the video folder list screen through a one-argument callback chosen by mode. Mode 1 takes
 * the folder list: a non-empty list goes to the adapter's setFilteredItems together with two
 * callbacks built from this class, mode 1 given an empty list and mode 0, while an empty list
 * shows the no-data layout and hides the list and its count. Mode 0 takes a list, sets the count
 * label and reveals the list.
 */
package app.videos.ui

import app.media.entries.FolderEntry as FolderWithVideos
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.R
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show

class FolderListCallback(private val fragment: VideoFoldersFragment, private val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val folders = p1 as ArrayList<*>
                // More than one folder picks R.string.folders, one or zero picks small_folder;
                // e.g. a single folder shows small_folder followed by " (1)".
                fragment.binding.tvTotalFolders.text = (if (folders!!.size > 1) fragment.getString(R.string.folders) else fragment.getString(
                    R.string.small_folder
                )) + " (" + folders.size + ')'
                val mediaNoDataLayout = (fragment.binding.root as app.ui.binding.NoDataBinding).noDataFoundLayout
                hide(mediaNoDataLayout)
                show(fragment.binding.recView)
                show(fragment.binding.tvTotalFolders)
            }

            else -> {
                val list = p1 as List<FolderWithVideos>
                val folders = list as ArrayList<FolderWithVideos>
                if (list.isNotEmpty()) {
                    fragment.folderAdapter?.setFilteredItems(
                        folders,
                        { FolderListCallback(fragment, 1)(ArrayList<FolderWithVideos>()) },
                        FolderListCallback(fragment, 0)
                    )
                } else {
                    val mediaNoDataLayout = (fragment.binding.root as app.ui.binding.NoDataBinding).noDataFoundLayout
                    show(mediaNoDataLayout)
                    hide(fragment.binding.recView)
                    hide(fragment.binding.tvTotalFolders)
                }
            }
        }
    }
}
