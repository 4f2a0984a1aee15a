/*
 * Static song list shared across screens; LoadSelectableSongs shows it for song selection.
 */
package app.playlist.selectsongs;

import java.util.ArrayList;

public abstract class SelectionHolder {
    public static final ArrayList songs = new ArrayList<>();
}
