package app.artist2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.dialog.BaseSongAdapter;

import app.playlist.UiHelpersKt;

import app.search.SearchFragment2;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import runtime.KtRuntime;

/**
 * Handles the artist detail screen buttons: 0 opens the song selection,
 * 1 goes back, 2 shuffles the songs and any other action opens the search.
 */
public final class ArtistFragmentActionListener implements View.OnClickListener {
    public final int action;
    public final ArtistDetailFragment fragment;

    public ArtistFragmentActionListener(ArtistDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ArtistDetailFragment fragment = this.fragment;
        // Each case reads the fragment's fields at click time, not when the listener was created.
        switch (action) {
            case 0:
                {
                    int baseIndex = ArtistDetailFragment.BASE_INDEX;
                    KtRuntime.checkNotNullParameter(fragment, "this$0");
                    MainActivityX mainActivity = fragment.mainActivity;
                    // Without the main activity, actions 0 and 1 do nothing.
                    if (mainActivity != null) {
                        Context context = fragment.fragmentContext;
                        BaseSongAdapter adapter = fragment.adapter;
                        ArrayList songs;
                        // A missing adapter or item list opens the selection with an empty list.
                        if (adapter == null || (songs = adapter.items) == null) {
                            songs = new ArrayList<>();
                        }
                        UiHelpersKt.openSongSelection(mainActivity, context, songs, null, true);
                    }
                    return;
                }
            case 1:
                {
                    int baseIndex = ArtistDetailFragment.BASE_INDEX;
                    KtRuntime.checkNotNullParameter(fragment, "this$0");
                    MainActivityX mainActivity = fragment.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.onBackPressed();
                    }
                    return;
                }
            case 2:
                {
                    int baseIndex = ArtistDetailFragment.BASE_INDEX;
                    KtRuntime.checkNotNullParameter(fragment, "this$0");
                    // fragment.adapter is passed as it is, even when null.
                    fragment.shuffleSongs(fragment.adapter);
                    return;
                }
            default:
                {
                    int baseIndex = ArtistDetailFragment.BASE_INDEX;
                    KtRuntime.checkNotNullParameter(fragment, "this$0");
                    SearchFragment2 searchFragment = new SearchFragment2();
                    Bundle bundle = new Bundle();
                    boolean enabled = UiHelpersKt.songClickEnabled;
                    // This limits the search to this artist's id. The fragment replaces the
                    // current one under the tag "search_fragment".
                    bundle.putLong("ARTIST_SEARCH_ID", fragment.artistId);
                    searchFragment.setArguments(bundle);
                    fragment.replaceFragment(searchFragment, "search_fragment");
                    return;
                }
        }
    }
}
