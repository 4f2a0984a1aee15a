package q8;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shared helper of the Kotlin code: null checks, equality, lazy, coroutine launch, comparisons and
 * Gson type helpers, each handing on to the library that does the work. The static fields are
 * flags and a slot the screens reset.
 */
public final class b_2 {
    /** Reset to null by several screens when they set up; nothing reads it. */
    public static Object a;
    /** Cleared when leaving the playlist header. */
    public static boolean d;
    /** Cleared before each song delete attempt. */
    public static boolean songDeletePending;

    private b_2() {
    }

    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void o(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void r0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> Lazy<T> P(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * launch(scope, context, start, block) with Kotlin's default mask: bit 1 leaves the context
     * empty, bit 2 uses CoroutineStart.DEFAULT (every caller passes 0 with that bit set).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job N(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int t(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static int s(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static Type j(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class<?> H(Type type) {
        return $Gson$Types.getRawType(type);
    }

    public static boolean y(Type first, Type second) {
        return $Gson$Types.equals(first, second);
    }

    public static String t0(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
