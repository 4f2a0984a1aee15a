package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.File;
import java.util.ArrayList;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * The app's event bus (J posts, G and M subscribe), plus a few shared helpers: lifecycle scope,
 * Room queries, theme images and a uri lookup.
 */
public final class f_2 {

    /** The bus: every posted event goes through this flow to the subscribers of its type. */
    public static final MutableSharedFlow<PlayerEvent> c = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);

    /** Set on an automatic video transition, so the next video play/pause change is not posted. */
    public static boolean k;

    /** Optional callback run after a custom theme is chosen; ActivityTheme sets and clears it. */
    public static Function0<Unit> m;

    /** The claimed state marker of kotlinx's dispatched continuations. */
    public static final Object h = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private static CoroutineScope busScope;

    private f_2() {
    }

    /** Handlers run on the main thread, each subscription in its own child job. */
    private static synchronized CoroutineScope scope() {
        if (busScope == null) {
            busScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return busScope;
    }

    /** Posts an event to every handler subscribed to its type. */
    public static void J(PlayerEvent event) {
        if (!c.tryEmit(event)) {
            // The buffer is full: wait for room instead of dropping the event.
            BuildersKt.launch(scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, cont) -> c.emit(event, cont));
        }
    }

    /** Same as J. */
    public static void Q(PlayerEvent event) {
        J(event);
    }

    /**
     * Runs handler with each event of the given type posted from now on, until the returned job
     * is cancelled.
     */
    public static Job G(EventType type, Function1<? super PlayerEvent, ?> handler) {
        return BuildersKt.launch(scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, cont) -> c.collect((event, cont2) -> {
                    if (event.getType() == type) {
                        handler.invoke(event);
                    }
                    return Unit.INSTANCE;
                }, cont));
    }

    /** Same as G. */
    public static Job M(EventType type, Function1<? super PlayerEvent, ?> handler) {
        return G(type, handler);
    }

    /** The owner's lifecycleScope. */
    public static LifecycleCoroutineScope u(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Runs a Room query; maybeCopy copies small results out of the window first. */
    public static Cursor F(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** Room's pre-migration step: drops the FTS sync triggers. */
    public static void q(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /** Drawable ids of the built-in theme backgrounds, listed after the custom ones. */
    public static ArrayList<Integer> y() {
        ArrayList<Integer> themes = new ArrayList<>();
        themes.add(musicplayer.mp3player.audioplayer.R.drawable.theme_image_1);
        themes.add(musicplayer.mp3player.audioplayer.R.drawable.theme_image_2);
        themes.add(musicplayer.mp3player.audioplayer.R.drawable.theme_image_3);
        themes.add(musicplayer.mp3player.audioplayer.R.drawable.theme_image_4);
        themes.add(musicplayer.mp3player.audioplayer.R.drawable.theme_image_5);
        return themes;
    }

    /** The file behind a content uri, from its _data column, as a file:// uri string; or null. */
    public static String v(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                if (data != null) {
                    return Uri.fromFile(new File(data)).toString();
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
