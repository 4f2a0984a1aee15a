package text.search;

import kotlin.text.StringsKt;

/** Kotlin's string functions (contains, indexOf, startsWith, trim) as the code calls them. */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** indexOf with Kotlin's default mask: bit 2 starts at 0, bit 4 matches case. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }
}
