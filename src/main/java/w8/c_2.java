package w8;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.time.DurationKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import app.themes.LoadAndRotateImageCoroutineKt;

/**
 * Shared helper of the Kotlin code: coroutine result checks, a fresh Job, list builders, title-case,
 * durations and a short toast, each handing on to kotlin-stdlib, kotlinx-coroutines or Android.
 */
public final class c_2 {
    private c_2() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    /** The serializer registered for a class; none are registered here. */
    public static qc.c_2 s(dc.c_2 type) {
        return null;
    }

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

    /**
     * Loads the picked image at uri off the main thread, scaled and turned upright, into a PNG in
     * the cache folder, then hands that file's path to callback on the main thread.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void j0(Activity activity, Uri uri, Function1 callback) {
        File cacheFile = new File(activity.getCacheDir(), "picked_image_" + System.currentTimeMillis() + ".png");
        CoroutineScope scope = activity instanceof LifecycleOwner
                ? LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity)
                : CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> LoadAndRotateImageCoroutineKt.loadAndRotateImageCoroutine(
                        activity, uri, cacheFile, callback, (Continuation) continuation));
    }
}
