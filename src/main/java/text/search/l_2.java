package text.search;

import kotlin.text.StringsKt;

/** Kotlin's trim, contains and endsWith on text. */
public final class l_2 {
    private l_2() {
    }

    public static CharSequence a1(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean y0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean z0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
