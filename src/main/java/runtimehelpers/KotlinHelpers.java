/*
 * Each method is a single call, so its result and anything it throws are those of the q8.b_2
 * method it wraps. throwUninitializedProperty goes through r0, which always throws, so it never
 * returns normally.
 */
package runtimehelpers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;

/** Kotlin runtime helpers (null checks, lazy, launch) under the names the video selection screen calls; hands on to q8.b_2. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return q8.b_2.P(initializer);
    }

    public static void throwUninitializedProperty(String propertyName) {
        q8.b_2.r0(propertyName);
    }

    public static void checkNotNullValue(Object value, String expression) {
        q8.b_2.o(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return q8.b_2.d(first, second);
    }

    /**
     * Mask bit 1 ignores context and bit 2 ignores start, as in q8.b_2.N. For example, mask 3
     * launches in an empty context with CoroutineStart.DEFAULT.
     */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return q8.b_2.N(scope, context, start, block, mask);
    }
}
