/*
 * Kotlin code calls this as a Function4 and Java code calls onAction; both lead to handle. handle
 * checks type first, so the last row opens the hidden folders screen whatever folder holds.
 * Otherwise it needs a FolderData that carries a FolderInfo. Option 1 then opens the song sheet,
 * and any other option opens FolderSongsFragment with the folder's path and name.
 */
package app.folders2;

import android.os.Bundle;

import app.folders.FolderSongsFragment;
import app.folders.FolderSongsSheetAction;
import app.folders.FoldersFragment;
import app.folders.HiddenFoldersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import model.folder.FolderData;
import model.folder.FolderInfo;

/**
 * Row clicks of the folders tab: a folder opens its songs, its options button (option 1) the folder's
 * song options; the last row (type 2) opens the hidden folders screen.
 */
public final class FolderActionHandler implements Function4<Object, Object, Object, Object, Unit> {
    public final FoldersFragment fragment;
    public final int kind;

    public FolderActionHandler(FoldersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object folder, Object position, Object option, Object type) {
        // The casts expect Integer arguments. A value of another type throws ClassCastException,
        // while null passes through to handle, which treats it as no match.
        handle(folder, (Integer) position, (Integer) option, (Integer) type);
        return Unit.INSTANCE;
    }

    public void onAction(Object folder, Integer position, Integer option, Integer type) {
        handle(folder, position, option, type);
    }

    public void handle(Object folder, Integer position, Integer option, Integer type) {
        // Null is checked before unboxing, so a null type falls through here instead of throwing.
        if (type != null && type == 2) {
            fragment.openFragment(new HiddenFoldersFragment(), "hidden_folders_fragment");
            return;
        }
        FolderInfo info = folder instanceof FolderData ? ((FolderData) folder).folder : null;
        // A non-FolderData argument, or one with a null folder, is ignored.
        if (info == null) {
            return;
        }
        if (option != null && option == 1) {
            new FolderSongsSheetAction((FolderData) folder, fragment).invoke();
            return;
        }
        FolderSongsFragment songsFragment = new FolderSongsFragment();
        Bundle bundle = new Bundle();
        // folder_key carries the path and folder_name the display name. For example, a folder at
        // /storage/emulated/0/Music gets that full path as folder_key and Music as folder_name.
        bundle.putString("folder_key", info.folderPath);
        bundle.putString("folder_name", info.folderName);
        songsFragment.setArguments(bundle);
        fragment.openFragment(songsFragment, "folder_songs_fragment");
    }
}
