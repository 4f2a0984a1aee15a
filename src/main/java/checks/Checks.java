package checks;

import com.google.android.exoplayer2.util.Assertions;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin null-check intrinsics under the names its callers use, with lazy, two library checks and
 * two slots the screens reset.
 */
public class Checks {
    /** Set by the theme screen while it shows, cleared when it goes. */
    public static Object callback;
    /** Reset to null when the artist screen sets up; nothing reads it. */
    public static Object lastChecked;

    protected Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** ExoPlayer's state assertion, as in its Builder.build(). */
    public static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    /** Guava's Futures.getDone. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
