/*
 * Dispatches clicks from the playlist detail screen's header controls to PlaylistDetailFragment,
 * picking the action by the mode fixed at construction. The branches work through the fragment's
 * mainActivity, songAdapter, song list and playlistId. The navigation branches go through the host
 * activity's back handling or the fragment's openFragment.
 */
package app.playlist2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.dialog.BaseSongAdapter;
import app.search.SearchFragment2;
import app.playlist.UiHelpersKt;

/**
 * The mode selects the action: 0 and 1 toolbar click, 2 select all, 3 back, 4 shuffle all, and any
 * other value opens search.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final int mode;
    public final PlaylistDetailFragment fragment;

    public HeaderClickListener(PlaylistDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PlaylistDetailFragment fragment = this.fragment;
        switch (mode) {
            // Modes 0 and 1 share the same code path, both calling openSelectSongs on the
            // fragment.
            case 0:
                {
                    int defaultMode = PlaylistDetailFragment.DEFAULT_MODE;
                    q8.b_2.p(fragment, "this$0");
                    fragment.openSelectSongs();
                    return;
                }
            case 1:
                {
                    int defaultMode = PlaylistDetailFragment.DEFAULT_MODE;
                    q8.b_2.p(fragment, "this$0");
                    fragment.openSelectSongs();
                    return;
                }
            case 2:
                {
                    int defaultMode = PlaylistDetailFragment.DEFAULT_MODE;
                    q8.b_2.p(fragment, "this$0");
                    // With no mainActivity the click is ignored; otherwise the fragment's current
                    // songs go to openSongSelection with a true final flag.
                    MainActivityX activity = fragment.mainActivity;
                    if (activity != null) {
                        Context context = fragment.context;
                        BaseSongAdapter adapter = fragment.songAdapter;
                        ArrayList songs;
                        // A missing adapter or song list becomes an empty list, so the
                        // selection screen always gets a non-null list.
                        if (adapter == null || (songs = adapter.songs) == null) {
                            songs = new ArrayList<>();
                        }
                        UiHelpersKt.openSongSelection(activity, context, songs, null, true);
                    }
                    return;
                }
            case 3:
                {
                    int defaultMode = PlaylistDetailFragment.DEFAULT_MODE;
                    q8.b_2.p(fragment, "this$0");
                    q8.b_2.d = false;
                    // Delegates to the host activity's back handling; requireActivity throws
                    // IllegalStateException if the fragment is not attached to an activity.
                    fragment.requireActivity().onBackPressed();
                    return;
                }
            case 4:
                {
                    int defaultMode = PlaylistDetailFragment.DEFAULT_MODE;
                    q8.b_2.p(fragment, "this$0");
                    // Shuffles first, then shows the player only if the fragment's song list is
                    // non-empty, so an empty playlist does not open the player.
                    fragment.shuffleSongs(fragment.songAdapter);
                    if (!fragment.getSongs().isEmpty()) {
                        MainActivityX activity = fragment.mainActivity;
                        if (activity != null) {
                            activity.showPlayer(true);
                        }
                    }
                    return;
                }
            default:
                {
                    int defaultMode = PlaylistDetailFragment.DEFAULT_MODE;
                    q8.b_2.p(fragment, "this$0");
                    q8.b_2.d = false;
                    // Opens a new search screen scoped to this playlist: the playlist id travels
                    // in the arguments under PLAYLIST_SEARCH_ID, and the fragment is opened with
                    // the tag search_fragment.
                    SearchFragment2 searchFragment = new SearchFragment2();
                    Bundle bundle = new Bundle();
                    boolean flag = UiHelpersKt.songClickEnabled;
                    bundle.putLong("PLAYLIST_SEARCH_ID", fragment.playlistId);
                    searchFragment.setArguments(bundle);
                    fragment.openFragment(searchFragment, "search_fragment");
                    return;
                }
        }
    }
}
