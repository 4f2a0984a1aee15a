package text.search;

import kotlin.text.StringsKt;

/** A number read from text, or null when the text is not one. */
public final class NumberParser {
    private NumberParser() {
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer parseInt(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
