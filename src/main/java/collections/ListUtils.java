package collections;

import kotlin.collections.CollectionsKt;

/** Membership test on an iterable, handed on to kotlin-stdlib. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }
}
