package app.support;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null-check intrinsics with lazy, and two slots the playlist screen resets.
 */
public final class KtChecks {
    /** Reset to null by the playlist screen; nothing reads it. */
    public static Object pendingItem;
    /** Cleared by the playlist screen; nothing reads it. */
    public static boolean pendingRefresh;

    private KtChecks() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
