package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * A font load's outcome, told to a text appearance (not part of Glide); the class also holds the
 * equalizer screens' shared callbacks and a few small helpers.
 */
public abstract class d_2 {
    /** Re-reads the system volume into the volume screen; set while that screen shows. */
    public static Function0<Unit> b;
    /** Told whether the volume boost is on; set by the sound effects screen. */
    public static Function1<? super Boolean, Unit> c;
    /** Toggles the equalizer screen's controls; set by the equalizer screen. */
    public static Function0<Unit> j;
    /** Resets the sound effects screen; run when the equalizer is switched on. */
    public static Function0<Unit> k;

    /** The font could not be loaded. */
    public abstract void a0(int reason);

    /** The font was loaded; fontWasInCache is true when no load took place. */
    public abstract void b0(Typeface font, boolean fontWasInCache);

    /** Throws IllegalArgumentException with message unless condition holds. */
    public static void k(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The first item, or defaultValue when there is none. */
    public static <T> T K(Iterable<? extends T> items, T defaultValue) {
        Iterator<? extends T> iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : defaultValue;
    }

    public static <T> T N(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static Integer h(int value) {
        return Boxing.boxInt(value);
    }

    /** value converted from sourceUnit to targetUnit. */
    public static long x(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.convertDurationUnit(value, sourceUnit, targetUnit);
    }

    public static void z(InputStream input, OutputStream output, int bufferSize) {
        ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** The drawable drawn at its own size into a new bitmap. */
    public static Bitmap x0(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    public static int r0(double value) {
        return MathKt.roundToInt(value);
    }
}
