/*
 * Handles a tap on one folder row by passing the row's folder and position to the adapter's
 * clickCallback, which must be a FolderActionHandler because it is cast to one. The row at
 * lastIndex passes 2 as the fourth argument, and every other row passes 0 in both trailing slots.
 * Nothing happens when no callback is set.
 */
package library.folders;

import android.view.View;

import app.folders2.FolderActionHandler;

import model.folder.FolderData;

import kotlin.jvm.functions.Function4;

public final class FolderClickListener implements View.OnClickListener {
    public final int position;
    public final int lastIndex;
    public final FolderListAdapter adapter;
    public final FolderData folderData;

    public FolderClickListener(int position, int lastIndex, FolderListAdapter folderListAdapter, FolderData folderData) {
        this.position = position;
        this.lastIndex = lastIndex;
        this.adapter = folderListAdapter;
        this.folderData = folderData;
    }

    @Override
    public final void onClick(View view) {
        FolderListAdapter this$0 = this.adapter;
        q8.b_2.p(this$0, "this$0");
        FolderData this_with = this.folderData;
        q8.b_2.p(this_with, "$this_with");
        int i = this.position;
        Integer num = 0;
        // The adapter binds its last row as the hidden folders entry, and a tap there is marked by
        // the 2 in the last slot; with five folders, a tap on position 4 sends (folder, 4, 0, 2).
        if (i == this.lastIndex) {
            Function4 callback = this$0.clickCallback;
            if (callback != null) {
                Integer valueOf = i;
                int i2 = 2;

                ((FolderActionHandler) callback).handle(this_with, valueOf, num, Integer.valueOf(i2));
            }
        } else {
            Function4 callback2 = this$0.clickCallback;
            if (callback2 != null) {
                ((FolderActionHandler) callback2).handle(this_with, i, num, num);
            }
        }
    }
}
