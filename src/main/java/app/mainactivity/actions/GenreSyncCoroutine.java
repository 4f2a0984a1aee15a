/*
 * A one-shot coroutine body that hands five media lists to a sort callback in a single
 * invokeSuspend pass. invoke clones the lambda through create, which reuses the same callback and
 * list references, and runs the clone with Unit. No preferences are touched, and nothing suspends.
 */
package app.mainactivity.actions;

import java.util.ArrayList;

import app.songs.SortApplyCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;

public final class GenreSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5 callback;
    public final ArrayList genres;
    public final ArrayList albums;
    public final ArrayList artists;
    public final ArrayList folders;
    public final ArrayList playlists;

    /**
     * The lists are stored by reference, not copied.
     */
    public GenreSyncCoroutine(Function5 callback, ArrayList genres, ArrayList albums, ArrayList artists, ArrayList folders, ArrayList playlists, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.genres = genres;
        this.albums = albums;
        this.artists = artists;
        this.folders = folders;
        this.playlists = playlists;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GenreSyncCoroutine(this.callback, this.genres, this.albums, this.artists, this.folders, this.playlists, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GenreSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(result);
        Function5 callback = this.callback;
        if (callback != null) {
            ((SortApplyCallback) callback).onSortLists(this.genres, this.albums, this.artists, this.folders, this.playlists);
            return Unit.INSTANCE;
        }
        // With no callback the coroutine completes with null rather than Unit.
        return null;
    }
}
