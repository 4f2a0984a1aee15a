/*
 * Turns a tap on a playlist row into a call to the adapter's clickHandler with the row's item and
 * two Integer codes. The constructor's last argument selects the tap kind and its first gives the
 * row position; onClick maps the position to the codes and does nothing when clickHandler is null.
 * Positions 0 to 3 are the adapter's fixed rows, and every other position is handled as a user
 * playlist.
 */
package app.playlist2;

import android.view.View;

import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SortOptionClickListener implements View.OnClickListener {
    /**
     * 0 marks a tap on the row's content; any other value is handled as a tap on its option view.
     */
    public final int type;
    /**
     * Captured when the row was bound and not read again at tap time.
     */
    public final int position;
    public final PlaylistAdapter adapter;
    public final PlaylistWithSongs item;

    public SortOptionClickListener(int i, PlaylistAdapter playlistAdapter, PlaylistWithSongs playlistWithSongs, int t) {
        this.type = t;
        this.position = i;
        this.adapter = playlistAdapter;
        this.item = playlistWithSongs;
    }

    @Override
    public final void onClick(View view) {
        // Boxed codes, reused below as one or both of the handler arguments.
        Integer valueOf = 0;
        Integer valueOf2 = 1;
        Integer valueOf3 = 2;
        Integer valueOf4 = 3;
        int i = this.type;
        int i2 = this.position;
        PlaylistWithSongs playlistWithSongs = this.item;
        PlaylistAdapter playlistAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(playlistWithSongs, "$this_with");
                // Content taps on rows 0, 1 and 2 pass their position twice, and any other
                // position, row 3 and user playlists alike, passes 3 twice; a user playlist at
                // position 6 sends (item, 3, 3).
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            Function3 function3 = playlistAdapter.clickHandler;
                            if (function3 != null) {
                                function3.invoke(playlistWithSongs, valueOf4, valueOf4);
                            }
                        } else {
                            Function3 function32 = playlistAdapter.clickHandler;
                            if (function32 != null) {
                                function32.invoke(playlistWithSongs, valueOf3, valueOf3);
                            }
                        }
                    } else {
                        Function3 function33 = playlistAdapter.clickHandler;
                        if (function33 != null) {
                            function33.invoke(playlistWithSongs, valueOf2, valueOf2);
                        }
                    }
                } else {
                    Function3 function34 = playlistAdapter.clickHandler;
                    if (function34 != null) {
                        function34.invoke(playlistWithSongs, valueOf, valueOf);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(playlistAdapter, "this$0");
                Intrinsics.checkNotNullParameter(playlistWithSongs, "$this_with");
                // Option taps always pass 4 first. The second code is 1 or 2 for rows 1 and 2, 5
                // for row 3, and 0 for row 0 and every user playlist; position 6 sends (item, 4,
                // 0).
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            Function3 function37 = playlistAdapter.clickHandler;
                            if (function37 != null) {
                                function37.invoke(playlistWithSongs, Integer.valueOf(4), valueOf);
                            }
                        } else {
                            Function3 function38 = playlistAdapter.clickHandler;
                            if (function38 != null) {
                                function38.invoke(playlistWithSongs, Integer.valueOf(4), Integer.valueOf(5));
                            }
                        }
                    } else {
                        Function3 function39 = playlistAdapter.clickHandler;
                        if (function39 != null) {
                            function39.invoke(playlistWithSongs, Integer.valueOf(4), valueOf3);
                        }
                    }
                } else {
                    Function3 function310 = playlistAdapter.clickHandler;
                    if (function310 != null) {
                        function310.invoke(playlistWithSongs, Integer.valueOf(4), valueOf2);
                    }
                }
                return;
        }
    }
}
