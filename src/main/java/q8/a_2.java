package q8;

import app.ui.ItemComparator;
import app.ui.sorting.VideoComparator;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Small shared helpers: list sorts by comparator mode and pieces of Room's schema check.
 */
public final class a_2 {
    private a_2() {
    }

    /** Sorts songs in place with ItemComparator(mode). */
    @SuppressWarnings("unchecked")
    public static void q(int mode, List list) {
        CollectionsKt.sortWith(list, new ItemComparator(mode));
    }

    /**
     * Sorts videos in place in ascending order of the key that VideoComparator(mode - 25) sorts
     * descending: 27 duration, 28 created date, 29 lower-cased title.
     */
    @SuppressWarnings("unchecked")
    public static void p(int mode, List list) {
        CollectionsKt.sortWith(list, Collections.reverseOrder(new VideoComparator(mode - 25)));
    }

    /** Puts the last column into the table's column map and returns the foreign-key set. */
    @SuppressWarnings("unchecked")
    public static HashSet n(Map columns, String name, Object column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }

    /** Room's "table(Entity).\n Expected:\n...\n Found:\n..." message. */
    public static String j(String table, Object expected, String found, Object actual) {
        return table + expected + found + actual;
    }
}
