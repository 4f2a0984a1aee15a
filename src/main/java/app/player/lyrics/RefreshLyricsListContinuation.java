/*
 * A coroutine body that reloads the main player's pager from the fragment's songQueue and then
 * rebinds the current song. When the adapter exists, its songList is emptied, refilled from the
 * queue, and every page is redrawn. The current song is then read from the database and handed to
 * the fragment's static bindModel.
 */
package app.player.lyrics;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class RefreshLyricsListContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final FragmentMainPlayerX fragment;

    /**
     * Captures only the fragment; create copies this reference into each fresh instance.
     */
    public RefreshLyricsListContinuation(FragmentMainPlayerX fragmentMainPlayerX, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragmentMainPlayerX;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RefreshLyricsListContinuation refreshLyricsList = new RefreshLyricsListContinuation(this.fragment, continuation);
        return refreshLyricsList;
    }
    @Override
    public final Object invoke(Object obj, Object obj1) {
        RefreshLyricsListContinuation continuation = (RefreshLyricsListContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        FragmentMainPlayerX fragmentMainPlayerX = this.fragment;
        MainPlayerAdapter mainPlayerAdapter = fragmentMainPlayerX.adapter;
        if (mainPlayerAdapter != null) {
            ArrayList arrayList = fragmentMainPlayerX.songQueue;
            q8.b_2.p(arrayList, "list");
            // Clear followed by addAll replaces the contents in place and keeps the adapter's own
            // list object. notifyDataSetChanged then redraws every page, since any position may
            // have changed.
            mainPlayerAdapter.songList.clear();
            mainPlayerAdapter.songList.addAll(arrayList);
            mainPlayerAdapter.notifyDataSetChanged();
        }
        // Runs whether or not the adapter exists. The model read from the database may be null and
        // is passed on as is.
        FragmentMainPlayerX.bindModel(fragmentMainPlayerX, PlayerUtils.getCurrentModel(fragmentMainPlayerX.getMusicRoomDataBase()));
        return kotlin.Unit.INSTANCE;
    }
}
