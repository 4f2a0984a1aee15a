/*
 * Forwards a click on a song-list row to the adapter's listener, passing the row position, an
 * action code and the adapter's songs list. Each instance is built with a fixed adapter, position
 * and action, so one listener serves one view for one action, and the list is read when the click
 * happens rather than when the listener is made.
 */
package app.songs;

import android.view.View;

import java.util.ArrayList;

public final class AdapterClickListener implements View.OnClickListener {
    public final int action;
    public final SongListAdapter adapter;
    public final int position;

    public AdapterClickListener(SongListAdapter songListAdapter, int position, int action) {
        this.action = action;
        this.adapter = songListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        SongListAdapter songListAdapter = this.adapter;
        // Action values map onto three listener codes: 0, 1 and 2 pass through unchanged, 3 is
        // sent as 0, and any other value is sent as 1. Example: action 3 on row 5 calls
        // handleAction(5, 0, songs).
        switch (action) {
            case 0:
                ArrayList arrayList = songListAdapter.songs;
                songListAdapter.listener.handleAction(position, 0, arrayList);
                return;
            case 1:
                ArrayList arrayList2 = songListAdapter.songs;
                songListAdapter.listener.handleAction(position, 1, arrayList2);
                return;
            case 2:
                ArrayList arrayList3 = songListAdapter.songs;
                songListAdapter.listener.handleAction(position, 2, arrayList3);
                return;
            case 3:
                ArrayList arrayList4 = songListAdapter.songs;
                songListAdapter.listener.handleAction(position, 0, arrayList4);
                return;
            default:
                ArrayList arrayList5 = songListAdapter.songs;
                songListAdapter.listener.handleAction(position, 1, arrayList5);
                return;
        }
    }
}
