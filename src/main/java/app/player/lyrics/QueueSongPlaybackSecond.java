package app.player.lyrics;

import android.content.Context;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.ui.binding.FragmentMainPlayerBinding;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

/**
 * Coroutine body that updates the queue with the song and then shows the lyrics editing dialog for
 * it.
 */
public final class QueueSongPlaybackSecond extends rb.g_2 implements xb.p_2 {
    public final FragmentMainPlayerX fragment;
    public final AudioModel song;

    public QueueSongPlaybackSecond(FragmentMainPlayerX fragment, AudioModel audioModel, pb.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.song = audioModel;
    }

    @Override
    public final pb.d_2 create(Object value, pb.d_2 completion) {
        return new QueueSongPlaybackSecond(this.fragment, this.song, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body's result is ignored, and unit is returned in every case.
        QueueSongPlaybackSecond playback = (QueueSongPlaybackSecond) create(scope, (pb.d_2) continuation);
        lb.z_2 unit = lb.z_2.a;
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
        // If there is no context, nothing is sent to the queue update, yet the dialog still opens.
        if (context != null) {
            ArrayList songQueue = fragmentMainPlayerX.songQueue;
            FragmentMainPlayerBinding fragmentMainPlayerBinding = fragmentMainPlayerX.binding;
            // The position comes from the pager's current item at the moment the body runs.
            Analytics.updateSongInQueue(context, song, songQueue, fragmentMainPlayerBinding.viewPager.getCurrentItem(), fragmentMainPlayerX.adapter);
        }
        FragmentMainPlayerX.showEditLyricsDialog(fragmentMainPlayerX, song);
        return lb.z_2.a;
    }
}
