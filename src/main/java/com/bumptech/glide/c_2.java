package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Shared helper (not part of Glide): the Room database builder, closing streams, a coroutine's
 * uncaught failure, a null check and keeping the screen on while an ad loads.
 */
public final class c_2 {
    private c_2() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> B(Context context, Class<T> databaseClass, String name) {
        return Room.databaseBuilder(context, databaseClass, name);
    }

    /** Closes the stream after a use block; a close failure is added to cause when there is one. */
    public static void u(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Hands a failure no one caught to the context's exception handler. */
    public static void L(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** Throws IllegalArgumentException with message when value is null. */
    public static void e(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static List<Object> S(Object[] values) {
        return ArraysKt.asList(values);
    }

    /** Keeps the activity's screen on while the ad-loading dialog shows (true) and lets it go (false). */
    public static void R(Activity activity, boolean keepOn) {
        if (activity.getWindow() == null) {
            return;
        }
        if (keepOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
