/*
 * Orders VideoModel items for VideoAdapter.sortList by one field chosen when the comparator is
 * built; the default case orders plain strings instead. Each numbered case reads a single getter
 * from both objects. Cases 2 to 6 pass the second object's value first, the reverse of cases 0, 1
 * and 7. Objects of the wrong class make the casts throw ClassCastException.
 */
package app.ui.sorting;

import java.util.Comparator;
import java.util.Locale;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import q8.b_2;

public final class VideoComparator implements Comparator {
    /**
     * sortList uses values 0 to 6 only; any value above 7 expects Strings rather than VideoModels.
     */
    public final int sortField;
    public VideoComparator(int i) {
        this.sortField = i;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.sortField) {
            case 0:
                return b_2.t(((VideoModel) o).getSizeInLong(), ((VideoModel) o2).getSizeInLong());
            case 1:
                return b_2.t(((VideoModel) o).getDurationWithLong(), ((VideoModel) o2).getDurationWithLong());
            case 2:
                return b_2.t(((VideoModel) o2).getDuration(), ((VideoModel) o).getDuration());
            case 3:
                return b_2.t(((VideoModel) o2).getCreatedDateWithLong(), ((VideoModel) o).getCreatedDateWithLong());
            case 4: {
                VideoModel videoModel = (VideoModel) o;
                VideoModel videoModel2 = (VideoModel) o2;
                String str = null;
                // Lowercasing with Locale.ROOT keeps the result independent of the device
                // language, and a null title stays null instead of throwing.
                String lowerCase = videoModel2.getTitle() != null ? videoModel2.getTitle().toLowerCase(Locale.ROOT) : null;
                if (videoModel.getTitle() != null) {
                    str = videoModel.getTitle().toLowerCase(Locale.ROOT);
                }
                return b_2.t(lowerCase, str);
            }
            case 5:
                return b_2.t(((VideoModel) o2).getSizeInLong(), ((VideoModel) o).getSizeInLong());
            case 6:
                return b_2.t(((VideoModel) o2).getDurationWithLong(), ((VideoModel) o).getDurationWithLong());
            case 7:
                // Unlike case 4, titles are compared as stored, with no lowercasing.
                return b_2.t(((VideoModel) o).getTitle(), ((VideoModel) o2).getTitle());
            default: {
                // Orders plain strings, skipping their first four characters; the shorter one wins a tie
                String a = (String) o;
                String b = (String) o2;
                b_2.p(a, "a");
                b_2.p(b, "b");
                int min = Math.min(a.length(), b.length());
                // Example: for "abcd" and "wxyz12" the minimum length is 4, so the loop runs zero
                // times and the length check returns -1.
                for (int i = 4; i < min; i++) {
                    char first = a.charAt(i);
                    char second = b.charAt(i);
                    if (first != second) {
                        return b_2.s(first, second) >= 0 ? 1 : -1;
                    }
                }
                if (a.length() == b.length()) {
                    return 0;
                }
                return a.length() >= b.length() ? 1 : -1;
            }
        }
    }
}
