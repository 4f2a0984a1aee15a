package text.search;

import kotlin.text.StringsKt;

/** A text's first character, and a text cut to a length. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static Character firstCharacter(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    public static Character firstChar(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }

    /** The first maxLength characters of text. */
    public static String limit(int maxLength, String text) {
        return StringsKt.take(text, maxLength);
    }
}
