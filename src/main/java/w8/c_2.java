package w8;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Shared helper of the Kotlin code: coroutine result checks, a fresh Job, list builders, title-case,
 * durations and a short toast, each handing on to kotlin-stdlib, kotlinx-coroutines or Android.
 */
public final class c_2 {
    private c_2() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void G0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Thrown by an indexed loop whose index overflowed. */
    public static void F0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A new active Job with no parent. */
    public static CompletableJob a() {
        return JobKt.Job(null);
    }

    public static String O0(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static long J0(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static <T> List<T> Z(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> a0(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> ArrayList<T> f(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void t0(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void r0(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
