/*
 * Forwards a click on a song row or one of its buttons to SongAdapter's listener. It passes the
 * adapter's song list, the row index captured at bind time and an action code: 0 for the row, 1
 * for the options button, and 2 for any other type, which the adapter uses for the favourite
 * button.
 */
package app.folders;

import android.view.View;

import kotlin.jvm.functions.Function3;

public final class SongClickListener implements View.OnClickListener {
    /**
     * Types 0 and 1 pass themselves as the action code; every other value passes 2.
     */
    public final int type;
    public final SongAdapter adapter;
    public final int position;

    public SongClickListener(SongAdapter songAdapter, int position, int type) {
        this.type = type;
        this.adapter = songAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (
                this.type) {
            case 0:
                SongAdapter songAdapter = this.adapter;
                int position = this.position;
                q8.b_2.p(songAdapter, "this$0");
                // The index is checked against the list size at click time because the list may
                // have shrunk since the row was bound; for example, index 5 in a five-song list is
                // dropped without a call.
                if (songAdapter.songs.size() > 0 && position < songAdapter.songs.size()) {
                    Function3 listener = songAdapter.listener;
                    if (listener != null) {
                        // The listener gets the adapter's list itself rather than a single song,
                        // and reads the song at the given index.
                        listener.invoke(songAdapter.songs, Integer.valueOf(position), 0);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SongAdapter songAdapter2 = this.adapter;
                int position2 = this.position;
                q8.b_2.p(songAdapter2, "this$0");
                if (songAdapter2.songs.size() > 0 && position2 < songAdapter2.songs.size()) {
                    Function3 listener2 = songAdapter2.listener;
                    if (listener2 != null) {
                        listener2.invoke(songAdapter2.songs, Integer.valueOf(position2), 1);
                        return;
                    }
                    return;
                }
                return;
            default:
                SongAdapter songAdapter3 = this.adapter;
                int position3 = this.position;
                q8.b_2.p(songAdapter3, "this$0");
                if (songAdapter3.songs.size() > 0 && position3 < songAdapter3.songs.size()) {
                    Function3 listener3 = songAdapter3.listener;
                    if (listener3 != null) {
                        listener3.invoke(songAdapter3.songs, Integer.valueOf(position3), 2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
