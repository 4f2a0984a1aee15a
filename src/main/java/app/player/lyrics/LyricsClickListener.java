/*
 * One click handler class shared by several views, where clickType picks which of the adapter's
 * callback slots receives the bound song. Types 0 to 3 pass the song to the touch, header, scroll
 * and title callbacks. Any other value passes the adapter's current plain lyrics text and the song
 * to the two-argument progress callback. Callbacks are read from the adapter at click time, so
 * ones set or replaced after binding still apply, and an unset callback turns the click into a
 * no-op.
 */
package app.player.lyrics;

import android.view.View;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class LyricsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 3 takes the default branch.
     */
    public final int clickType;
    public final MainPlayerAdapter adapter;
    public final AudioModel reference;

    /**
     * Argument order is adapter, song, then type, which differs from the field order.
     */
    public LyricsClickListener(MainPlayerAdapter mainPlayerAdapter, AudioModel audioModel, int i) {
        this.clickType = i;
        this.adapter = mainPlayerAdapter;
        this.reference = audioModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                {
                    q8.b_2.p(adapter, "this$0");
                    q8.b_2.p(reference, "$this_with");
                    kotlin.jvm.functions.Function1 function1 = adapter.lyricsTouchView;
                    if (function1 != null) {
                        function1.invoke(reference);
                    }
                    return;
                }
            case 1:
                {
                    q8.b_2.p(adapter, "this$0");
                    q8.b_2.p(reference, "$this_with");
                    kotlin.jvm.functions.Function1 function1 = adapter.lyricsHeaderView;
                    if (function1 != null) {
                        function1.invoke(reference);
                    }
                    return;
                }
            case 2:
                {
                    q8.b_2.p(adapter, "this$0");
                    q8.b_2.p(reference, "$this_with");
                    kotlin.jvm.functions.Function1 function1 = adapter.lyricsScrollView;
                    if (function1 != null) {
                        function1.invoke(reference);
                    }
                    return;
                }
            case 3:
                {
                    q8.b_2.p(adapter, "this$0");
                    q8.b_2.p(reference, "$this_with");
                    kotlin.jvm.functions.Function1 function1 = adapter.lyricsTitleLabel;
                    if (function1 != null) {
                        function1.invoke(reference);
                    }
                    return;
                }
            default:
                {
                    q8.b_2.p(adapter, "this$0");
                    q8.b_2.p(reference, "$this_with");
                    // This branch is skipped entirely while the adapter's plain text is null. The
                    // synced lyrics path sets the text to an empty string, which is not null, so
                    // that empty text is still passed on.
                    String lyricsText = adapter.lyricsText;
                    if (lyricsText != null) {
                        kotlin.jvm.functions.Function2 function2 = adapter.lyricsProgressView;
                        if (function2 != null) {
                            function2.invoke(lyricsText, reference);
                        }
                    }
                    return;
                }
        }
    }
}
