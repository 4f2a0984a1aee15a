package strings;

import kotlin.text.StringsKt;

/** Case-sensitive substring test, handed on to kotlin-stdlib. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
