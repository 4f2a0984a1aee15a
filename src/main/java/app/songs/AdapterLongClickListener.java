/*
 * Forwards a long press on a song-list row to the adapter's listener with action code 3, the row
 * position and the adapter's songs list as it stands at press time.
 */
package app.songs;

import android.view.View;

import java.util.ArrayList;

public final class AdapterLongClickListener implements View.OnLongClickListener {

    public final int action;
    public final SongListAdapter adapter;
    public final int position;

    public AdapterLongClickListener(SongListAdapter songListAdapter, int position, int action) {
        this.action = action;
        this.adapter = songListAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        int action = this.action;
        int position = this.position;
        SongListAdapter songListAdapter = this.adapter;
        // Both branches send code 3, so the stored action never changes the result; returning true
        // marks the long press as consumed, so Android does not also fire a normal click for it.
        switch (action) {
            case 0:
                ArrayList arrayList = songListAdapter.songs;
                songListAdapter.listener.handleAction(position, 3, arrayList);
                return true;
            default:
                ArrayList arrayList2 = songListAdapter.songs;
                songListAdapter.listener.handleAction(position, 3, arrayList2);
                return true;
        }
    }
}
