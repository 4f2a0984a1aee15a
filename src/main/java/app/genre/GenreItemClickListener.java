/*
 * Click handler for one genre row. It captures the adapter, the genre and the row position at bind
 * time and forwards them to the adapter's itemClickListener. clickType 0 and 2 report action 0,
 * while 1 and every other value report action 1, so grid rows and list rows share the same two
 * actions.
 */
package app.genre;

import android.view.View;

import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs;

import kotlin.jvm.functions.Function3;

public final class GenreItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final GenreAdapter adapter;
    public final GenreWithSongs genreWithSongs;
    /**
     * Fixed when the row is bound, so if items move without a rebind, the old position is
     * reported.
     */
    public final int position;

    public GenreItemClickListener(GenreAdapter genreAdapter, GenreWithSongs genreWithSongs, int position, int clickType) {
        this.clickType = clickType;
        this.adapter = genreAdapter;
        this.genreWithSongs = genreWithSongs;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        GenreWithSongs genreWithSongs = this.genreWithSongs;
        GenreAdapter genreAdapter = this.adapter;
        switch (this.clickType) {
            case 0:
                q8.b_2.p(genreAdapter, "this$0");
                q8.b_2.p(genreWithSongs, "$this_with");
                // The listener is read at click time, not at bind time, so setting it later still
                // takes effect for rows already bound.
                Function3 function3 = genreAdapter.itemClickListener;
                if (function3 != null) {
                    // For example, a card click on row 3 calls invoke(genre, 3, 0).
                    function3.invoke(genreWithSongs, Integer.valueOf(position), 0);
                    return;
                }
                return;
            case 1:
                q8.b_2.p(genreAdapter, "this$0");
                q8.b_2.p(genreWithSongs, "$this_with");
                Function3 function32 = genreAdapter.itemClickListener;
                if (function32 != null) {
                    function32.invoke(genreWithSongs, Integer.valueOf(position), 1);
                    return;
                }
                return;
            case 2:
                q8.b_2.p(genreAdapter, "this$0");
                q8.b_2.p(genreWithSongs, "$this_with");
                Function3 function33 = genreAdapter.itemClickListener;
                if (function33 != null) {
                    function33.invoke(genreWithSongs, Integer.valueOf(position), 0);
                    return;
                }
                return;
            default:
                q8.b_2.p(genreAdapter, "this$0");
                q8.b_2.p(genreWithSongs, "$this_with");
                Function3 function34 = genreAdapter.itemClickListener;
                if (function34 != null) {
                    // For example, an options click on list row 5 arrives here with clickType 3
                    // and calls invoke(genre, 5, 1).
                    function34.invoke(genreWithSongs, Integer.valueOf(position), 1);
                    return;
                }
                return;
        }
    }
}
