package text.search;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains. */
public final class TypeContainers {
    private TypeContainers() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
