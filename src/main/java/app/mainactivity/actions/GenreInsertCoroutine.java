/*
 * A one-shot coroutine body that clears the "insert_genre_first_time" preference and then passes
 * five media lists to a sort callback. invoke builds a fresh copy through create, which reuses the
 * same loader, callback and list references, and runs it with Unit. All work happens in one
 * invokeSuspend pass with no suspension point.
 */
package app.mainactivity.actions;

import android.content.Context;

import java.util.ArrayList;

import app.songs.SortApplyCallback;
import app.media.loader.MediaLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.PrefsHelper;

public final class GenreInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function5 callback;
    public final ArrayList genres;
    public final ArrayList albums;
    public final ArrayList artists;
    public final ArrayList folders;
    public final ArrayList playlists;

    public final MediaLoader repo;

    /**
     * Keeps the list references without copying them, so the callback sees any later changes made
     * to those lists.
     */
    public GenreInsertCoroutine(MediaLoader mediaLoader, Function5 callback, ArrayList genres, ArrayList albums, ArrayList artists, ArrayList folders, ArrayList playlists, Continuation continuation) {
        super(2, continuation);
        this.repo = mediaLoader;
        this.callback = callback;
        this.genres = genres;
        this.albums = albums;
        this.artists = artists;
        this.folders = folders;
        this.playlists = playlists;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GenreInsertCoroutine(this.repo, this.callback, this.genres, this.albums, this.artists, this.folders, this.playlists, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GenreInsertCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(result);
        // The loader's first field must be a Context. The flag is written before the callback
        // check, so it is cleared even when no callback was given.
        PrefsHelper.getStore((Context) this.repo.first).putBool("insert_genre_first_time", false);
        Function5 callback = this.callback;
        if (callback != null) {
            ((SortApplyCallback) callback).onSortLists(this.genres, this.albums, this.artists, this.folders, this.playlists);
            return Unit.INSTANCE;
        }
        // A null callback makes the body finish with null instead of Unit.
        return null;
    }
}
