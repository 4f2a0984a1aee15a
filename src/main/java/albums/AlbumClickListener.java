/*
 * Carries one bound album, its position and a mode into a click handler that forwards them to the
 * adapter's clickListener with action 0 or 1. The adapter creates a new instance on every bind, so
 * these values are the ones current at bind time.
 */
package albums;

import android.view.View;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import model.album.AlbumWithSongs;

import runtime.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final AlbumWithSongs album;
    /**
     * Modes 0 and 2 come from the root views of the grid and list items; 1 and 3 come from their
     * option buttons.
     */
    public final int mode;
    /**
     * Adapter position at bind time; it is not updated if items move without a rebind.
     */
    public final int position;

    public AlbumClickListener(AlbumAdapter adapter, AlbumWithSongs album, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.album = album;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlbumWithSongs albumWithSongs = this.album;
        int position = this.position;
        AlbumAdapter albumAdapter = this.adapter;
        // Modes 0 and 2 open the album, modes 1 and 3 open its options
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(albumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(albumWithSongs, "$this_with");
                // The listener is read at click time, so one set after binding still receives the
                // click. A null listener makes the click do nothing.
                Function3<? super AlbumWithSongs, ? super Integer, ? super Integer, Unit> listener = albumAdapter.clickListener;
                if (listener != null) {
                    listener.invoke(albumWithSongs, Integer.valueOf(position), 0);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(albumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(albumWithSongs, "$this_with");
                Function3<? super AlbumWithSongs, ? super Integer, ? super Integer, Unit> listener = albumAdapter.clickListener;
                if (listener != null) {
                    listener.invoke(albumWithSongs, Integer.valueOf(position), 1);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(albumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(albumWithSongs, "$this_with");
                Function3<? super AlbumWithSongs, ? super Integer, ? super Integer, Unit> listener = albumAdapter.clickListener;
                if (listener != null) {
                    listener.invoke(albumWithSongs, Integer.valueOf(position), 0);
                }
                return;
            }
            // Covers mode 3 and any other value, sending action 1.
            default: {
                Intrinsics.checkNotNullParameter(albumAdapter, "this$0");
                Intrinsics.checkNotNullParameter(albumWithSongs, "$this_with");
                Function3<? super AlbumWithSongs, ? super Integer, ? super Integer, Unit> listener = albumAdapter.clickListener;
                if (listener != null) {
                    listener.invoke(albumWithSongs, Integer.valueOf(position), 1);
                }
                return;
            }
        }
    }
}
