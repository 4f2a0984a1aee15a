package stdlib;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

/** kotlin-stdlib calls used by the adapters. */
public final class StdlibUtils {
    private StdlibUtils() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static String titlecase(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }
}
