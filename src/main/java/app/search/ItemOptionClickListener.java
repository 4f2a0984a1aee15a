/*
 * Forwards a click to the adapter's folderCallback with the FolderData item and the position
 * captured at construction. It adds a flag that is 0 when mode is 0 and 1 for any other mode. When
 * no folder callback is set, the click is dropped. In SearchFragment, that callback is
 * LibraryItemClickHandler with index 2.
 */
package app.search;

import android.view.View;

import checks.Checks;

import model.folder.FolderData;

import kotlin.jvm.functions.Function3;

public final class ItemOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchResultsAdapter adapter;
    public final FolderData item;
    public final int position;

    public ItemOptionClickListener(SearchResultsAdapter searchResultsAdapter, FolderData folderData, int position, int mode) {
        this.mode = mode;
        this.adapter = searchResultsAdapter;
        this.item = folderData;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        FolderData item = this.item;
        SearchResultsAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(adapter, "this$0");
                // Both the adapter and the captured item must be non-null; these checks throw
                // before any callback runs.
                Checks.checkNotNullParameter(item, "$this_with");
                Function3 callback = adapter.folderCallback;
                if (callback != null) {
                    callback.invoke(item, position, 0);
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(adapter, "this$0");
                Checks.checkNotNullParameter(item, "$this_with");
                Function3 callback2 = adapter.folderCallback;
                if (callback2 != null) {
                    callback2.invoke(item, position, 1);
                    return;
                }
                return;
        }
    }
}
