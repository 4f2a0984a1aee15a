package checks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin null-check intrinsics with lazy and a string concatenation, as its callers name them.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Lazy<T> P(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** prefix + value. */
    public static String o0(Object value, String prefix) {
        return prefix + value;
    }
}
