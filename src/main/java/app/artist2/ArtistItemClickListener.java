/*
 * Carries one artist row's adapter, artist and bound position into a click handler; on click it
 * passes the artist, that position and a click kind to the adapter's onArtistClick callback. The
 * callback is read from the adapter on each click, not at construction, so setting or replacing it
 * later affects rows already bound, and while it is null the click is ignored.
 */
package app.artist2;

import android.view.View;

import app.artist.ArtistWithSongs;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards clicks on an artist row to the adapter callback.
 * Actions 0 and 2 report an item click (0), actions 1 and 3 an option click (1).
 */
public final class ArtistItemClickListener implements View.OnClickListener {
    public final int action;
    public final ArtistAdapter adapter;
    public final ArtistWithSongs artist;
    /**
     * The adapter position when the row was bound; it is not re-read on click, so it stays as it
     * was at the last bind.
     */
    public final int position;

    public ArtistItemClickListener(ArtistAdapter adapter, ArtistWithSongs artist, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.artist = artist;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Click kinds sent as the callback's third argument: 1 for the options button and 0 for
        // the row itself.
        Integer optionClick = 1;
        Integer itemClick = 0;
        int action = this.action;
        int position = this.position;
        ArtistWithSongs artist = this.artist;
        ArtistAdapter adapter = this.adapter;
        switch (action) {
            case 0:
                {
                    // Fails at click time if the adapter or artist was null when the listener was
                    // built.
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(artist, "$this_with");
                    Function3 callback = adapter.onArtistClick;
                    if (callback != null) {
                        callback.invoke(artist, position, itemClick);
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(artist, "$this_with");
                    Function3 callback = adapter.onArtistClick;
                    if (callback != null) {
                        callback.invoke(artist, position, optionClick);
                    }
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(artist, "$this_with");
                    Function3 callback = adapter.onArtistClick;
                    if (callback != null) {
                        callback.invoke(artist, position, itemClick);
                    }
                    return;
                }
            // Any code other than 0, 1 and 2 counts as an options click, so both 3 and any
            // unexpected code end up here.
            default:
                {
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(artist, "$this_with");
                    Function3 callback = adapter.onArtistClick;
                    if (callback != null) {
                        callback.invoke(artist, position, optionClick);
                    }
                    return;
                }
        }
    }
}
