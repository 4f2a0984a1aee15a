package app.textappearance;

import kotlin.collections.CollectionsKt;

/** Thrown by an indexed loop whose index overflowed. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
