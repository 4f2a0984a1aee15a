/*
 * Handles folder lists delivered to FoldersFragment, and the mode given at construction picks the
 * behaviour. Any mode other than 0 and 1 takes a fresh ArrayList and appends the fragment's
 * viewModel value as its final entry. It then drops folders without songs and gives the result to
 * the adapter. When more than that final entry survives, a new mode-1 instance of this class adds
 * the filtered list to the fragment's folders and rewrites the label.
 */
package app.folders

import app.background.tasks.CaseLambda
import model.folder.FolderData
import java.util.ArrayList
import musicplayer.mp3player.audioplayer.R
import ui.layout.ViewUtils

class FolderListCallback(
    private val fragment: FoldersFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val c = fragment
        when (mode) {
            0 -> {
                c.folders.isEmpty()
            }
            1 -> {
                val folderCount = p1 as ArrayList<FolderData>
                c.folders.addAll(folderCount)
                // The count leaves out the last entry: a list of 3 shows the plural label with
                // (2), and a list of 2 shows the one-folder label with (1).
                if (folderCount.size > 0) {
                    c.binding.labelView.text =
                        StringBuilder().also { sb ->
                            sb.append(
                                if (folderCount.size - 1 > 1) c.getString(R.string.folders) else c.getString(R.string.one_folder)
                            )
                            sb.append(" (")
                            sb.append(folderCount.size - 1)
                            sb.append(')')
                        }.toString()
                }
            }
            else -> {
                val folders = p1 as List<FolderData>
                // A List that is not an ArrayList is ignored, which leaves folders, label and
                // adapter as they were.
                val arrayList = if (folders is ArrayList<FolderData>) folders else null
                if (arrayList != null) {
                    c.folders.clear()
                    // This label counts the incoming list before the extra entry is appended, and
                    // the mode-1 callback below replaces this text when it runs.
                    c.binding.labelView.text =
                        StringBuilder().also { sb ->
                            sb.append(
                                if (arrayList.size > 1) c.getString(R.string.folders) else c.getString(R.string.one_folder)
                            )
                            sb.append(" (")
                            sb.append(arrayList.size)
                            sb.append(')')
                        }.toString()
                    val noDataFoundLayout = c.binding.listHolder.noDataFoundLayout

                    ViewUtils.hideView(noDataFoundLayout)
                    // Appending changes the caller's own list, and the filter below keeps this
                    // entry even without songs because it is last.
                    arrayList.add(c.viewModel.value as FolderData)
                    val adapter = c.folderAdapter
                    if (adapter != null) {
                        val onEmpty = CaseLambda(
                            c,
                            12
                        )
                        val onLoaded = FolderListCallback(c, 1)
                        // Only folders that contain songs are shown, and the hidden-folders entry
                        // appended last (the adapter draws the last row as that entry)
                        val nonEmptyFolders = ArrayList<FolderData>()
                        for (folder in arrayList) {
                            if (!folder.songs.isNullOrEmpty() || folder === arrayList.last()) {
                                nonEmptyFolders.add(folder)
                            }
                        }
                        // A size of 1 or less means no real folder has songs and only the appended
                        // entry remains.
                        if (nonEmptyFolders.size <= 1) {
                            onEmpty.invoke()
                        } else {
                            onLoaded.invoke(nonEmptyFolders)
                        }
                        // The adapter receives the filtered list in both branches.
                        adapter.folders = nonEmptyFolders
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
