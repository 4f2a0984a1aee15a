/*
 * Handles taps on the controls of a RecentlyPlayedFragment, with one listener instance per control
 * and the int given at construction choosing the action. Each tap reads the fragment's adapter,
 * songs, host activity and mode flag when the tap happens, not at construction, so it always acts
 * on what the fragment currently holds. Types 0 to 2 are fixed actions, and every other value,
 * negative ones included, falls through to the search action.
 */
package app.playlist2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog.BaseSongAdapter;
import app.playlist.UiHelpersKt;
import app.search.SearchFragment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class FragmentClickListener implements View.OnClickListener {
    public final RecentlyPlayedFragment fragment;
    /**
     * Chooses the branch in onClick: 0 goes back, 1 shuffles and shows the player, 2 opens song
     * selection, and any other value opens search.
     */
    public final int type;

    public FragmentClickListener(RecentlyPlayedFragment recentlyPlayedFragment, int i) {
        this.type = i;
        this.fragment = recentlyPlayedFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        RecentlyPlayedFragment recentlyPlayedFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RecentlyPlayedFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recentlyPlayedFragment, "this$0");
                recentlyPlayedFragment.requireActivity().onBackPressed();
                return;
            case 1:
                int i3 = RecentlyPlayedFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recentlyPlayedFragment, "this$0");
                // The player is shown only after the shuffle call, and only if the fragment's song
                // list is non-empty and its host activity is set; otherwise the tap ends after
                // shuffleSongs.
                recentlyPlayedFragment.shuffleSongs(recentlyPlayedFragment.adapter);
                if (!recentlyPlayedFragment.getSongs().isEmpty()) {
                    MainActivityX mainActivityX = recentlyPlayedFragment.mainActivity;
                    if (mainActivityX != null) {
                        mainActivityX.showPlayer(true);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i4 = RecentlyPlayedFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recentlyPlayedFragment, "this$0");
                MainActivityX mainActivityX2 = recentlyPlayedFragment.mainActivity;
                if (mainActivityX2 != null) {
                    RecentlyPlayedFragment recentlyPlayedFragment2 = recentlyPlayedFragment;
                    Context context = recentlyPlayedFragment2.context;
                    ArrayList songs;
                    BaseSongAdapter baseSongAdapter = recentlyPlayedFragment2.adapter;
                    // A missing adapter, or a null song list on the adapter, is replaced by a new
                    // empty list, so openSongSelection always gets a non-null list; nothing opens
                    // when the host activity is null.
                    if (baseSongAdapter == null || (songs = baseSongAdapter.songs) == null) {
                        songs = new ArrayList<>();
                    }
                    ArrayList songs2 = songs;
                    UiHelpersKt.openSongSelection(mainActivityX2, context, songs2, null, true);
                    return;
                }
                return;
            default:
                int i5 = RecentlyPlayedFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recentlyPlayedFragment, "this$0");
                SearchFragment2 searchFragment2 = new SearchFragment2();
                Bundle bundle = new Bundle();
                boolean z = UiHelpersKt.songClickEnabled;
                // The search screen receives a fixed id of 100 and the fragment's
                // isComingFromMostPlayed flag, read at tap time, under these two keys.
                bundle.putLong("RECENT_SEARCH_ID", 100);
                bundle.putBoolean("RECENT_TYPE", recentlyPlayedFragment.isComingFromMostPlayed);
                searchFragment2.setArguments(bundle);
                recentlyPlayedFragment.openFragment(searchFragment2, "search_fragment");
                return;
        }
    }
}
