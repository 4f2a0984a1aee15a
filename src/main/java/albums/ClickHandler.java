/*
 * Handles four kinds of click for one AlbumDetailFragment: opening song selection, going back,
 * shuffling, and opening album search. The action code fixed at construction selects the branch,
 * and each branch reads the fragment's state at click time rather than when the listener was
 * created.
 */
package albums;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.dialog.BaseSongAdapter;
import app.playlist.UiHelpersKt;
import app.search.SearchFragment2;

import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 opens song selection, 1 goes back, 2 shuffles, and any other value opens search.
     */
    public final int action;
    public final AlbumDetailFragment owner;

    public ClickHandler(AlbumDetailFragment albumDetailFragment, int action) {
        this.action = action;
        this.owner = albumDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlbumDetailFragment owner = this.owner;
                    switch (action) {
                        case 0:
                            int albumDefault = AlbumDetailFragment.DEFAULT_VALUE;
                            // Throws NullPointerException labelled this$0 if the listener was
                            // built with a null fragment.
                            Intrinsics.checkNotNullParameter(owner, "this$0");
                            MainActivityX mainActivity = owner.mainActivity;
                            // When no main activity is attached, the click is dropped with no
                            // message.
                            if (mainActivity != null) {
                                Context context = owner.context;
                                BaseSongAdapter baseSongAdapter = owner.adapter;
                                ArrayList songs;
                                // Falls back to a new empty list when the adapter or its songs
                                // list is null, so openSongSelection always receives a non-null
                                // list.
                                if (baseSongAdapter == null || (songs = baseSongAdapter.songs) == null) {
                                    songs = new ArrayList<>();
                                }
                                UiHelpersKt.openSongSelection(mainActivity, context, songs, null, true);
                                return;
                            }
                            return;

                        case 1:
                            int albumDefault2 = AlbumDetailFragment.DEFAULT_VALUE;
                            Intrinsics.checkNotNullParameter(owner, "this$0");
                            MainActivityX mainActivity2 = owner.mainActivity;
                            if (mainActivity2 != null) {
                                // Delegates to the activity's back handling. Nothing happens when
                                // no activity is attached.
                                mainActivity2.onBackPressed();
                                return;
                            }
                            return;

                        case 2:
                            int albumDefault3 = AlbumDetailFragment.DEFAULT_VALUE;
                            Intrinsics.checkNotNullParameter(owner, "this$0");
                            // The adapter is passed exactly as read at click time and may be null.
                            owner.shuffleSongs(owner.adapter);
                            return;

                        // Every action other than 0, 1 or 2 ends here.
                        default:
                            int albumDefault4 = AlbumDetailFragment.DEFAULT_VALUE;
                            Intrinsics.checkNotNullParameter(owner, "this$0");
                            SearchFragment2 searchFragment2 = new SearchFragment2();
                            Bundle bundle = new Bundle();
                            boolean songClickEnabled = UiHelpersKt.songClickEnabled;
                            // The album id is the only value put into the bundle, stored under the
                            // key ALBUM_SEARCH_ID.
                            bundle.putLong("ALBUM_SEARCH_ID", owner.albumId);
                            searchFragment2.setArguments(bundle);
                            // Opens the new search screen through the owner's openFragment, with
                            // the tag search_fragment.
                            owner.openFragment(searchFragment2, "search_fragment");
                            return;
                    }
    }
}
