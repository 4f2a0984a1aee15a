/*
 * Comparator whose ordering is fixed by the mode given at construction. Modes 0 and 4 order views
 * by elevation or by top edge, mode 1 orders boxes by volume, and mode 2 orders q_2 entries by
 * several tie-breaks. Mode 3 orders pager items by b, and mode 5 uses natural ordering. Modes 6
 * and above order AudioModel items by one field each through b_2.t. The caller must choose a mode
 * that matches the element type, since every branch casts its arguments.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;

import geometry.Box;

import java.util.Comparator;
import java.util.Locale;
import java.util.WeakHashMap;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import androidx.core.view.ViewCompat;

import q8.b_2;

public final class ItemComparator implements Comparator {
    /**
     * Modes 6 to 12 pass first then second to b_2.t, and modes 13 to 19 pass the same fields
     * swapped, so each gives the reverse order of its counterpart.
     */
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    public final int compareViews(View view1, View view2) {
        switch (this.mode) {
            case 0:
                float depth1 = ViewCompat.getZ(view1);
                float depth2 = ViewCompat.getZ(view2);
                // Higher Z sorts first. For example, Z 8 against Z 2 returns -1.
                if (depth1 > depth2) {
                    return -1;
                }
                return depth1 < depth2 ? 1 : 0;
            default:
                // compare reaches this only through mode 4, which orders by top edge ascending.
                // For example, top 10 against 40 gives -30.
                return view1.getTop() - view2.getTop();
        }
    }

    @Override
    public int compare(Object first, Object second) {
        String title;
        String title2;
        switch (mode) {
            case 0:
            case 4:
                return compareViews((View) first, (View) second);
            case 1:
                Box firstBox = (Box) first;
                Box secondBox = (Box) second;
                // Each axis counts inclusive cells, so minX 0 and maxX 2 span 3. A box covering 0
                // to 2, 0 to 1 and 0 to 0 has volume 3*2*1=6.
                int secondSpanX = secondBox.maxX - secondBox.minX;
                int secondCountX = secondSpanX + 1;
                int secondSpanY = secondBox.maxY - secondBox.minY;
                int secondArea = secondCountX * (secondSpanY + 1);
                int secondSpanZ = secondBox.maxZ - secondBox.minZ;
                int secondVolume = (secondSpanZ + 1) * secondArea;
                int firstCountX = (firstBox.maxX - firstBox.minX) + 1;
                int firstArea = ((firstBox.maxY - firstBox.minY) + 1) * firstCountX;
                // Returning second minus first puts larger volumes first. For example, first 6 and
                // second 24 give 18, so first sorts after.
                return secondVolume - (((firstBox.maxZ - firstBox.minZ) + 1) * firstArea);
            case 2:
                q_2 firstTask = (q_2) first;
                q_2 secondTask = (q_2) second;
                // Entries with non-null d come before null ones, then those with a true before
                // false, then larger b first, then smaller c first.
                RecyclerView recyclerView = firstTask.d;
                boolean firstMissing = recyclerView == null;
                if (firstMissing != (secondTask.d == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                } else {
                    boolean firstFlag = firstTask.a;
                    if (firstFlag != secondTask.a) {
                        if (!firstFlag) {
                            return 1;
                        }
                    } else {
                        int difference = secondTask.b - firstTask.b;
                        if (difference != 0) {
                            return difference;
                        }
                        int secondDifference = firstTask.c - secondTask.c;
                        if (secondDifference != 0) {
                            return secondDifference;
                        }
                        return 0;
                    }
                }
                // Reached when first wins one of the first two tie-breaks: its d is set and the
                // other's is null, or its a is true and the other's is false.
                return -1;
            case 3:
                return ((androidx.viewpager.widget.b_2) first).b - ((androidx.viewpager.widget.b_2) second).b;
            case 5:
                // The arguments must implement Comparable or the cast throws.
                return ((Comparable) first).compareTo((Comparable) second);
            case 6:
                return b_2.t(((AudioModel) first).getArtist(), ((AudioModel) second).getArtist());
            case 7:
                return b_2.t(((AudioModel) first).getAlbum(), ((AudioModel) second).getAlbum());
            case 8:
                return b_2.t(((AudioModel) first).getDuration(), ((AudioModel) second).getDuration());
            case 9:
                return b_2.t(((AudioModel) first).getCreatedDateWithLong(), ((AudioModel) second).getCreatedDateWithLong());
            case 10:
                String title3 = ((AudioModel) first).getTitle();
                if (title3 != null) {
                    // Lowercasing with Locale.ROOT makes the order ignore case and not depend on
                    // the device locale. A null title stays null.
                    title = title3.toLowerCase(Locale.ROOT);
                    b_2.o(title, "toLowerCase(...)");
                } else {
                    title = null;
                }
                String title4 = ((AudioModel) second).getTitle();
                if (title4 != null) {
                    title2 = title4.toLowerCase(Locale.ROOT);
                    b_2.o(title2, "toLowerCase(...)");
                } else {
                    title2 = null;
                }
                return b_2.t(title, title2);
            case 11:
                return b_2.t(((AudioModel) first).getCount(), ((AudioModel) second).getCount());
            case 12:
                return b_2.t(((AudioModel) first).getDurationWithLong(), ((AudioModel) second).getDurationWithLong());
            case 13:
                return b_2.t(((AudioModel) second).getArtist(), ((AudioModel) first).getArtist());
            case 14:
                return b_2.t(((AudioModel) second).getAlbum(), ((AudioModel) first).getAlbum());
            case 15:
                return b_2.t(((AudioModel) second).getDuration(), ((AudioModel) first).getDuration());
            case 16:
                return b_2.t(((AudioModel) second).getCreatedDateWithLong(), ((AudioModel) first).getCreatedDateWithLong());
            case 17:
                String title5 = ((AudioModel) second).getTitle();
                if (title5 != null) {
                    title2 = title5.toLowerCase(Locale.ROOT);
                    b_2.o(title2, "toLowerCase(...)");
                } else {
                    title2 = null;
                }
                String title6 = ((AudioModel) first).getTitle();
                if (title6 != null) {
                    title = title6.toLowerCase(Locale.ROOT);
                    b_2.o(title, "toLowerCase(...)");
                } else {
                    title = null;
                }
                // Mirrors mode 10 with the arguments swapped, so the title order is reversed.
                return b_2.t(title2, title);
            case 18:
                return b_2.t(((AudioModel) second).getCount(), ((AudioModel) first).getCount());
            case 19:
                return b_2.t(((AudioModel) second).getDurationWithLong(), ((AudioModel) first).getDurationWithLong());
            case 20:
                // Modes 20 to 24 compare raw titles without lowercasing, unlike mode 10.
                return b_2.t(((AudioModel) first).getTitle(), ((AudioModel) second).getTitle());
            case 21:
                return b_2.t(((AudioModel) first).getTitle(), ((AudioModel) second).getTitle());
            case 22:
                return b_2.t(((AudioModel) first).getTitle(), ((AudioModel) second).getTitle());
            case 23:
                return b_2.t(((AudioModel) first).getTitle(), ((AudioModel) second).getTitle());
            case 24:
                return b_2.t(((AudioModel) first).getTitle(), ((AudioModel) second).getTitle());
            case 25:
                // Modes 25 and 26 match mode 16, 27 matches 6, 28 matches 7, and the default,
                // which covers any other mode, matches 8.
                return b_2.t(((AudioModel) second).getCreatedDateWithLong(), ((AudioModel) first).getCreatedDateWithLong());
            case 26:
                return b_2.t(((AudioModel) second).getCreatedDateWithLong(), ((AudioModel) first).getCreatedDateWithLong());
            case 27:
                return b_2.t(((AudioModel) first).getArtist(), ((AudioModel) second).getArtist());
            case 28:
                return b_2.t(((AudioModel) first).getAlbum(), ((AudioModel) second).getAlbum());
            default:
                return b_2.t(((AudioModel) first).getDuration(), ((AudioModel) second).getDuration());
        }
    }
}
