package app.player.lyrics;

import android.content.Context;

import java.util.ArrayList;

import app.analytics.Analytics;
import app.ui.binding.FragmentMainPlayerBinding;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

/**
 * Same queue update as the other bodies, without a dialog. Its result shows whether the update
 * happened.
 */
public final class QueueSongPlaybackFallbackAlt extends rb.g_2 implements xb.p_2 {
    public final FragmentMainPlayerX fragment;
    public final AudioModel song;

    public QueueSongPlaybackFallbackAlt(FragmentMainPlayerX fragment, AudioModel audioModel, pb.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.song = audioModel;
    }

    @Override
    public final pb.d_2 create(Object value, pb.d_2 completion) {
        return new QueueSongPlaybackFallbackAlt(this.fragment, this.song, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Passes the body's result straight through, so the caller sees null rather than unit when
        // the context is missing.
        return ((QueueSongPlaybackFallbackAlt) create(scope, (pb.d_2) continuation)).invokeSuspend(lb.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.c_2.G0(result);
        int i = FragmentMainPlayerX.INITIAL_INDEX;
        FragmentMainPlayerX fragmentMainPlayerX = this.fragment;
        Context context = fragmentMainPlayerX.context;
        // null when there is no context to work with
        lb.z_2 unit = null;
        if (context != null) {
            ArrayList songQueue = fragmentMainPlayerX.songQueue;
            FragmentMainPlayerBinding fragmentMainPlayerBinding = fragmentMainPlayerX.binding;
            // The index is the pager's current page when this runs, which may differ from the page
            // shown when it was launched.
            int currentItem = fragmentMainPlayerBinding.viewPager.getCurrentItem();
            SongPagerAdapter adapter = fragmentMainPlayerX.adapter;
            Analytics.updateSongInQueue(context, this.song, songQueue, currentItem, adapter);
            unit = lb.z_2.a;
        }
        return unit;
    }
}
