package com.applovin.mediation.nativeAds;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import kotlin.Triple;

/**
 * One of the app's click listeners (its obfuscator merged them under this library name), chosen by
 * kind:
 * - 11: a screen's toolbar title goes back (the target is the fragment).
 * - 14: a tapped line of the synced lyrics seeks the player to the line's time (the target is the
 *   row: time, text, highlight).
 * - 7, 8 and 12: the albums, artists and genres layout buttons switch list and grid, as the songs
 *   tab's does (SongListClickListener 1); the selected button marks the grid, stored under the
 *   tab's GRID_ key that its onViewCreated reads.
 * - 9: the sound effects screen's boost mark (selected while IS_VOLUME_BOOSTED) opens the
 *   equalizer screen's Volume page, where the boost is set.
 * - 5 (the feedback list's add button) is joined in ItemAdapter itself.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11:
                Fragment fragment = (Fragment) target;
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            case 14:
                Object time = ((Triple) target).getFirst();
                if (time instanceof Number) {
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SEEK_TO, ((Number) time).longValue()));
                }
                return;
            case 7:
                albums.AlbumsFragment albumsTab = (albums.AlbumsFragment) target;
                albumsTab.adapter.layoutMode = switchLayout(view, albumsTab.binding.rvAlbums, albumsTab.gridLayoutManager$delegate, albumsTab.listLayoutManager$delegate, "GRID_ALBUM");
                return;
            case 8:
                app.artist2.ArtistFragment artists = (app.artist2.ArtistFragment) target;
                artists.artistAdapter.layoutMode = switchLayout(view, artists.binding.rvAlbums, artists.gridLayoutManager$delegate, artists.listLayoutManager$delegate, "GRID_ARTIST");
                return;
            case 12:
                app.genre.GenreAlbumsFragment genres = (app.genre.GenreAlbumsFragment) target;
                genres.adapter.viewType = switchLayout(view, genres.binding.rvAlbums, genres.gridLayoutManager, genres.linearLayoutManager, "GRID_GENRE");
                return;
            case 9:
                Fragment effects = (Fragment) target;
                ((View) ((musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain) effects.requireActivity()).binding.btnVolume).performClick();
                return;
            default:
        }
    }

    /** Puts the list in the other layout and stores it; returns the adapter's row mode, 1 grid or 0 list. */
    private static int switchLayout(View button, androidx.recyclerview.widget.RecyclerView list, kotlin.Lazy grid, kotlin.Lazy linear, String key) {
        boolean toGrid = !button.isSelected();
        list.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) (toGrid ? grid : linear).getValue());
        button.setSelected(toGrid);
        if (toGrid) app.playlist.UiHelpersKt.setWideHorizontalPadding(list);
        else app.playlist.UiHelpersKt.setNarrowHorizontalPadding(list);
        app.prefs2.AppSettings.prefs.saveInt(toGrid ? 1 : 0, key);
        return toGrid ? 1 : 0;
    }
}
