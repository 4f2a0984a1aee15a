/*
 * A coroutine body that refreshes the main player's lyrics state. It starts an online search for
 * the current song only when three things hold: the lyrics text is exactly "Not Found", lyrics are
 * enabled for that song, and the hosting activity reports internet access. Afterwards it sets the
 * lyrics toggle view's selected state from the song's lyrics flag and shows or hides the lyrics
 * view to match. Finally it asks the pager adapter to rebind the page currently on screen.
 */
package app.player.lyrics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FragmentMainPlayerBinding;
import app.util.AndroidUtils;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class LyricsLookupUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String lyrics;
    public final View view;
    public final AudioModel song;
    public final FragmentMainPlayerX fragment;
    /**
     * currentSong drives the online search, while song drives the toggle state further down; the
     * two can be different objects.
     */
    public final AudioModel currentSong;

    public LyricsLookupUpdate(String lyrics, View view, AudioModel audioModel, FragmentMainPlayerX fragment, AudioModel audioModel2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.lyrics = lyrics;
        this.view = view;
        this.song = audioModel;
        this.fragment = fragment;
        this.currentSong = audioModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LyricsLookupUpdate(this.lyrics, this.view, this.song, this.fragment, this.currentSong, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LyricsLookupUpdate update = (LyricsLookupUpdate) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.c_2.G0(result);
        int i = 0;
        FragmentMainPlayerX fragment = this.fragment;
        String lyrics = this.lyrics;
        // no stored lyrics: search them online when a connection is available
        if (lyrics != null && lyrics.equals("Not Found")) {
            AudioModel currentSong = this.currentSong;
            if (currentSong.isLyricsEnabled()) {
                MainActivityX mainActivity = fragment.mainActivity;
                // online becomes 1 only when the activity is non-null and has internet; a missing
                // activity counts as offline, so no search starts.
                int online;
                if (mainActivity != null) {
                    boolean connected = AndroidUtils.hasInternet(mainActivity);
                    online = 1;
                    if (!connected) {
                        online = 0;
                    }
                } else {
                    online = 0;
                }
                if (online != 0) {
                    String title = currentSong.getTitle();
                    // A null title or artist is replaced by an empty string, so searchLyrics
                    // always receives non-null text.
                    String songTitle = title == null ? "" : title;
                    String artist = currentSong.getArtist();
                    FragmentMainPlayerX.searchLyrics(fragment, songTitle, artist != null ? artist : "", currentSong);
                }
            }
        }
        boolean lyricsEnabled = this.song.isLyricsEnabled();
        View view = this.view;
        // The selected state is set and then read back, so visibility follows it: selected yields
        // 0 (View.VISIBLE), unselected yields 4 (View.INVISIBLE).
        view.setSelected(lyricsEnabled);
        FragmentMainPlayerBinding binding = fragment.binding;
        int visibility = !view.isSelected() ? 4 : i;
        binding.lyricsView.setVisibility(visibility);
        RecyclerView.Adapter adapter = fragment.adapter;
        // The adapter can be null, in which case the refresh is skipped. Otherwise the item at the
        // pager's current index is rebound so the visible page shows the new lyrics state.
        if (adapter != null) {
            FragmentMainPlayerBinding binding2 = fragment.binding;
            adapter.notifyItemChanged(binding2.viewPager.getCurrentItem());
        }
        return kotlin.Unit.INSTANCE;
    }
}
