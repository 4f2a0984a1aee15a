/*
 * Turns clicks on the artist detail screen into actions on the ArtistFragment2 it holds, using the
 * action code fixed at construction. Each case reads the fragment's fields at click time rather
 * than copying them when the listener is made, so later changes to the fragment's adapter or
 * activity are seen.
 */
package app.artist2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.dialog.BaseSongAdapter;

import app.playlist.UiHelpersKt;

import app.search.SearchFragment2;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the artist detail screen buttons: 0 opens the song selection,
 * 1 goes back, 2 shuffles the songs and any other action opens the search.
 */
public final class ArtistFragmentActionListener implements View.OnClickListener {
    public final int action;
    public final ArtistFragment2 fragment;

    public ArtistFragmentActionListener(ArtistFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ArtistFragment2 fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int baseIndex = ArtistFragment2.BASE_INDEX;
                    // Fails at click time if the listener was built with a null fragment.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MainActivityX mainActivity = fragment.mainActivity;
                    if (mainActivity != null) {
                        Context context = fragment.context;
                        BaseSongAdapter adapter = fragment.adapter;
                        ArrayList songs;
                        // A missing adapter or song list is replaced by an empty list, so the
                        // selection screen still opens as long as the activity reference is set.
                        if (adapter == null || (songs = adapter.songs) == null) {
                            songs = new ArrayList<>();
                        }
                        UiHelpersKt.openSongSelection(mainActivity, context, songs, null, true);
                    }
                    return;
                }
            case 1:
                {
                    int baseIndex = ArtistFragment2.BASE_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MainActivityX mainActivity = fragment.mainActivity;
                    // Back goes through the activity, so nothing happens while mainActivity is
                    // null.
                    if (mainActivity != null) {
                        mainActivity.onBackPressed();
                    }
                    return;
                }
            case 2:
                {
                    int baseIndex = ArtistFragment2.BASE_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.shuffleSongs(fragment.adapter);
                    return;
                }
            default:
                {
                    int baseIndex = ArtistFragment2.BASE_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SearchFragment2 searchFragment = new SearchFragment2();
                    Bundle bundle = new Bundle();
                    boolean enabled = UiHelpersKt.songClickEnabled;
                    // The search screen gets this artist's key as the long argument
                    // ARTIST_SEARCH_ID and is opened under the tag search_fragment.
                    bundle.putLong("ARTIST_SEARCH_ID", fragment.artistKey);
                    searchFragment.setArguments(bundle);
                    fragment.openFragment(searchFragment, "search_fragment");
                    return;
                }
        }
    }
}
