/*
 * A coroutine body whose only job is to update a song's entry in the main player's queue. When the
 * fragment has a context, it calls Analytics.updateSongInQueue with the song, the queue list, the
 * pager's current position and the adapter, and then yields Unit. Without a context it makes no
 * call and yields null. invoke forwards that result directly, so a null result from invoke means
 * the update was skipped.
 */
package app.player.lyrics;

import android.content.Context;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.ui.binding.FragmentMainPlayerBinding;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class QueueSongPlaybackFallbackAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentMainPlayerX fragment;
    public final AudioModel song;

    public QueueSongPlaybackFallbackAlt(FragmentMainPlayerX fragment, AudioModel audioModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.song = audioModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new QueueSongPlaybackFallbackAlt(this.fragment, this.song, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body's result is passed through untouched, so null here signals that the fragment
        // had no context.
        return ((QueueSongPlaybackFallbackAlt) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.c_2.G0(result);
        int i = FragmentMainPlayerX.INITIAL_INDEX;
        FragmentMainPlayerX fragmentMainPlayerX = this.fragment;
        Context context = fragmentMainPlayerX.context;
        // null when there is no context to work with
        kotlin.Unit unit = null;
        if (context != null) {
            ArrayList songQueue = fragmentMainPlayerX.songQueue;
            FragmentMainPlayerBinding fragmentMainPlayerBinding = fragmentMainPlayerX.binding;
            // The position is taken at run time; if the user has moved from page 1 to page 2 in
            // the meantime, the update uses 2.
            int currentItem = fragmentMainPlayerBinding.viewPager.getCurrentItem();
            MainPlayerAdapter adapter = fragmentMainPlayerX.adapter;
            Analytics.updateSongInQueue(context, this.song, songQueue, currentItem, adapter);
            // Only reached once the update call has returned without throwing; that is the sole
            // path that yields a non-null result.
            unit = kotlin.Unit.INSTANCE;
        }
        return unit;
    }
}
