/*
 * A coroutine body that first updates a song's entry in the main player's queue and then shows the
 * edit-lyrics dialog for it. The update runs only when the fragment has a context. It calls
 * Analytics.updateSongInQueue with the song, the queue list, the pager's current position and the
 * adapter. The dialog is requested unconditionally afterwards. Nothing suspends, and the result is
 * always Unit.
 */
package app.player.lyrics;

import android.content.Context;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.ui.binding.FragmentMainPlayerBinding;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class QueueSongPlaybackAlt extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentMainPlayerX fragment;
    public final AudioModel song;

    public QueueSongPlaybackAlt(FragmentMainPlayerX fragment, AudioModel audioModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.song = audioModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new QueueSongPlaybackAlt(this.fragment, this.song, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke ignores what the body returns and gives Unit back to the caller.
        QueueSongPlaybackAlt playback = (QueueSongPlaybackAlt) create(scope, (kotlin.coroutines.Continuation) continuation);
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
        // Only the queue update is skipped when the context is null; the position is taken from
        // the pager at run time rather than when the body was created.
        if (context != null) {
            ArrayList songQueue = fragmentMainPlayerX.songQueue;
            FragmentMainPlayerBinding fragmentMainPlayerBinding = fragmentMainPlayerX.binding;
            Analytics.updateSongInQueue(context, song, songQueue, fragmentMainPlayerBinding.viewPager.getCurrentItem(), fragmentMainPlayerX.adapter);
        }
        // Reached whether or not the update ran, and always after it when it did.
        FragmentMainPlayerX.showEditLyricsDialog(fragmentMainPlayerX, song);
        return kotlin.Unit.INSTANCE;
    }
}
