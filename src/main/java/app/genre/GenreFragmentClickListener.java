/*
 * Click handler for the genre detail screen, where actionId selects one action on the fragment. 0
 * goes back through the main activity, 1 opens song selection for the adapter's songs, 2 shuffles
 * the adapter's songs, and any other value opens SearchFragment2 scoped to the genre name.
 */
package app.genre;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog.BaseSongAdapter;
import app.playlist.UiHelpersKt;
import app.search.SearchFragment2;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class GenreFragmentClickListener implements View.OnClickListener {
    /**
     * Any value above 2 falls through to the search action.
     */
    public final int actionId;
    public final GenreDetailFragment fragment;

    public GenreFragmentClickListener(GenreDetailFragment genreDetailFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = genreDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        GenreDetailFragment genreDetailFragment = this.fragment;
        switch (actionId) {
            case 0:
                q8.b_2.p(genreDetailFragment, "this$0");
                MainActivityX mainActivityX = genreDetailFragment.mainActivity;
                // Without an attached main activity the click is ignored.
                if (mainActivityX != null) {
                    mainActivityX.onBackPressed();
                    return;
                }
                return;
            case 1:
                q8.b_2.p(genreDetailFragment, "this$0");
                MainActivityX mainActivityX2 = genreDetailFragment.mainActivity;
                if (mainActivityX2 != null) {
                    Context context = genreDetailFragment.context;
                    BaseSongAdapter songAdapter = genreDetailFragment.adapter;
                    ArrayList arrayList;
                    // A missing adapter or a null song list still opens the selection, but with an
                    // empty list.
                    if (songAdapter == null || (arrayList = songAdapter.songs) == null) {
                        arrayList = new ArrayList<>();
                    }
                    UiHelpersKt.openSongSelection(mainActivityX2, context, arrayList, null, true);
                    return;
                }
                return;
            case 2:
                q8.b_2.p(genreDetailFragment, "this$0");
                genreDetailFragment.shuffleSongs(genreDetailFragment.adapter);
                return;
            default:
                q8.b_2.p(genreDetailFragment, "this$0");
                SearchFragment2 searchFragment2 = new SearchFragment2();
                Bundle bundle = new Bundle();
                // The genre name is passed under GENRE_SEARCH_ID, and the new fragment is opened
                // with the tag search_fragment.
                bundle.putString("GENRE_SEARCH_ID", genreDetailFragment.genreName);
                searchFragment2.setArguments(bundle);
                genreDetailFragment.openFragment(searchFragment2, "search_fragment");
                return;
        }
    }
}
