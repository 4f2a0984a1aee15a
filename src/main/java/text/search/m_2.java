package text.search;

import kotlin.text.StringsKt;

/** A text's first character, or null when it is empty. */
public final class m_2 {
    private m_2() {
    }

    public static Character c1(CharSequence text) {
        return StringsKt.firstOrNull(text);
    }
}
