/*
 * Handles taps on the controls of a FolderSongsFragment, with the int given at construction
 * choosing the action. 0 goes back through the fragment's main activity, 1 opens song selection
 * over the folder's current songs, 2 shuffles the fragment's adapter, and any other value opens a
 * search screen scoped to the folder. The listener keeps nothing but the fragment and the action
 * code. Every action reads the fragment's fields when the tap happens, so it sees whatever the
 * fragment holds at that moment.
 */
package app.folders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.playlist.UiHelpersKt;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.search.SearchFragment2;

import app.dialog.BaseSongAdapter;

public final class FolderClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction; every value above 2 falls to the search branch.
     */
    public final int type;
    public final FolderSongsFragment fragment;

    public FolderClickListener(FolderSongsFragment folderSongsFragment, int type) {
        this.type = type;
        this.fragment = folderSongsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (
                this.type) {
            case 0:
                {
                    FolderSongsFragment folderSongsFragment = this.fragment;
                    int initialTab = FolderSongsFragment.initialTab;
                    q8.b_2.p(folderSongsFragment, "this$0");
                    MainActivityX mainActivityX = folderSongsFragment.mainActivity;
                    // With no main activity attached, the tap is dropped instead of failing.
                    if (mainActivityX != null) {
                        mainActivityX.onBackPressed();
                        return;
                    }
                    return;
                }
            case 1:
                {
                    FolderSongsFragment folderSongsFragment2 = this.fragment;
                    int initialTab = FolderSongsFragment.initialTab;
                    q8.b_2.p(folderSongsFragment2, "this$0");
                    MainActivityX mainActivityX2 = folderSongsFragment2.mainActivity;
                    if (mainActivityX2 != null) {
                        Context context = folderSongsFragment2.context;
                        BaseSongAdapter baseSongAdapter = folderSongsFragment2.adapter;
                        ArrayList songs;
                        // A missing adapter or a null song list becomes an empty list, so
                        // openSongSelection gets a non-null list on this path.
                        if (baseSongAdapter == null || (songs = baseSongAdapter.songs) == null) {
                            songs = new ArrayList<>();
                        }
                        UiHelpersKt.openSongSelection(mainActivityX2, context, songs, null, true);
                        return;
                    }
                    return;
                }
            case 2:
                {
                    FolderSongsFragment folderSongsFragment3 = this.fragment;
                    int initialTab = FolderSongsFragment.initialTab;
                    q8.b_2.p(folderSongsFragment3, "this$0");
                    folderSongsFragment3.shuffleSongs(folderSongsFragment3.adapter);
                    return;
                }
            default:
                {
                    FolderSongsFragment folderSongsFragment4 = this.fragment;
                    int initialTab = FolderSongsFragment.initialTab;
                    q8.b_2.p(folderSongsFragment4, "this$0");
                    // The search screen is a fresh fragment on each tap and has no state from
                    // earlier searches.
                    SearchFragment2 searchFragment2 = new SearchFragment2();
                    Bundle bundle = new Bundle();
                    boolean isFolderSearch = UiHelpersKt.songClickEnabled;
                    // The folder's key reaches the search screen under FOLDER_SEARCH_ID in its
                    // arguments, so the arguments are attached before the fragment is handed to
                    // openFragment.
                    bundle.putString("FOLDER_SEARCH_ID", folderSongsFragment4.folderKey);
                    searchFragment2.setArguments(bundle);
                    folderSongsFragment4.openFragment(searchFragment2, "search_fragment");
                    return;
                }
        }
    }
}
