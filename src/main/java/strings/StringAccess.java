package strings;

import kotlin.text.StringsKt;

/** First character of a text, or null when empty; handed on to kotlin-stdlib. */
public final class StringAccess {
    private StringAccess() {
    }

    public static Character firstOrNull(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }
}
