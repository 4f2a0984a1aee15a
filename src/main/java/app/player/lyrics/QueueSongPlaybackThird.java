/*
 * A coroutine body that updates a song inside the main player's queue and then shows the
 * edit-lyrics dialog for that song. If the fragment has a context, it passes the song, the queue
 * list, the pager's current item and the adapter to Analytics.updateSongInQueue. The dialog
 * request comes next regardless of the context. The body has no suspension points and always
 * returns Unit.
 */
package app.player.lyrics;

import android.content.Context;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.ui.binding.FragmentMainPlayerBinding;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class QueueSongPlaybackThird extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentMainPlayerX fragment;
    public final AudioModel song;

    public QueueSongPlaybackThird(FragmentMainPlayerX fragment, AudioModel audioModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.song = audioModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new QueueSongPlaybackThird(this.fragment, this.song, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance from create executes the body; its return value is ignored and invoke
        // answers Unit.
        QueueSongPlaybackThird playback = (QueueSongPlaybackThird) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        playback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.c_2.G0(result);
        int i = FragmentMainPlayerX.INITIAL_INDEX;
        FragmentMainPlayerX fragmentMainPlayerX = this.fragment;
        Context context = fragmentMainPlayerX.context;
        AudioModel song = this.song;
        // A null context skips only the update; the current item is read from the pager when the
        // body runs, not when it was built.
        if (context != null) {
            ArrayList songQueue = fragmentMainPlayerX.songQueue;
            FragmentMainPlayerBinding fragmentMainPlayerBinding = fragmentMainPlayerX.binding;
            Analytics.updateSongInQueue(context, song, songQueue, fragmentMainPlayerBinding.viewPager.getCurrentItem(), fragmentMainPlayerX.adapter);
        }
        // Requested after the update and outside the null check, so it happens even when no queue
        // update took place.
        FragmentMainPlayerX.showEditLyricsDialog(fragmentMainPlayerX, song);
        return kotlin.Unit.INSTANCE;
    }
}
