/*
 * Turns a long press on a song row into a call to SongAdapter's listener with action code 3, after
 * the same index check against the song list that SongClickListener makes.
 */
package app.folders;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class SongLongClickListener implements View.OnLongClickListener {
    public final SongAdapter adapter;
    public final int position;

    public SongLongClickListener(SongAdapter songAdapter, int position) {
        this.adapter = songAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        SongAdapter songAdapter = this.adapter;
        int position = this.position;
        q8.b_2.p(songAdapter, "this$0");
        if (songAdapter.songs.size() > 0 && position < songAdapter.songs.size()) {
            Function3 listener = songAdapter.listener;
            if (listener != null) {
                listener.invoke(songAdapter.songs, Integer.valueOf(position), 3);
                return true;
            }
            return true;
        }
        // Returns true on every path, even when no call was made, so Android treats the long press
        // as consumed and does not also report a click.
        return true;
    }
}
