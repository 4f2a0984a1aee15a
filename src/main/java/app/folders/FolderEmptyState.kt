package app.folders

import app.util.AndroidUtils

/** The folders tab's empty state (step 12 of the shared step dispatcher): shows the no-data view. */
class FolderEmptyState(private val fragment: FoldersFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AndroidUtils.show(fragment.binding.listHolder.noDataFoundLayout)
    }
}
