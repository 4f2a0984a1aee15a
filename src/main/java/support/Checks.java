package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import q8.b_2;

/**
 * Null checks and coroutine launch, as its callers name them.
 */
public final class Checks {
    private Checks() {
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Same as q8.b_2.N: launch(scope, context, start, block) with Kotlin's default mask. */
    @SuppressWarnings("rawtypes")
    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return b_2.N(scope, context, start, block, mask);
    }
}
