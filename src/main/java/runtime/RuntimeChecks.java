package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import q8.b_2;

/**
 * The Kotlin null checks of {@link checks.Checks}, with lazy, launch and two more names its callers
 * use, and a slot the search screen resets.
 */
public final class RuntimeChecks extends checks.Checks {
    /** Reset to null by the search screen; nothing reads it. */
    public static Object searchCache;

    private RuntimeChecks() {
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** Same as q8.b_2.N: launch(scope, context, start, block) with Kotlin's default mask. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return b_2.N(scope, context, start, block, mask);
    }
}
