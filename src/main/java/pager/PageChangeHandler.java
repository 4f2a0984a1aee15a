/*
 * Acts as one ViewPager2 page-change callback whose behaviour is picked by an integer type, with
 * target cast to a different owner for each type. Type 0 asks a PageFragmentSync to refresh
 * fragment lifecycles, and type 1 forwards every event to a list of callbacks. Type 2 retitles the
 * equalizer screen, and type 4 drives the main screen's tab strip and floating button. Types 3 and
 * 5 start playback of the page a user swiped to. Each method acts only for its own types and
 * ignores the rest, so the type and the class of target must match when the handler is built.
 */
package pager;

import app.playlist.EventType;
import app.playlist.PlayerEvent;

import app.ui.binding.ActivityItemBinding;
import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.FragmentMainPlayerBinding;
import app.ui.binding.NativeAdContainerBinding;
import app.ui.binding.SearchBinding;

import app.foryou.ForYouAdapter;
import app.player.lyrics.MainPlayerAdapter;
import app.util.AndroidUtils;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain;
import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

import checks.Checks;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import app.analytics.Analytics;

public final class PageChangeHandler extends OnPageChangeCallback {
    // Selects the behaviour; type 1 forwards every event to a list of callbacks held in target.
    public final int type;
    /**
     * Its runtime class depends on type: PageFragmentSync (0), List of callbacks (1),
     * ActivityEqualizerMain (2), LockScreenActivity (3), MainActivityX (4) or FragmentMainPlayerX
     * (5); a mismatch fails with ClassCastException on the first event.
     */
    public final Object target;

    public PageChangeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds the fan-out form: type 1 with an empty list of initial capacity 3, which callers fill
     * through target.
     */
    public PageChangeHandler() {
        this.type = 1;
        this.target = new java.util.ArrayList(3);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the fan-out type reacts to scrolling; every other type ignores these frequent
        // events.
        if (this.type == 1) {
            try {
                for (OnPageChangeCallback callback : (java.util.List<OnPageChangeCallback>) target) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            } catch (java.util.ConcurrentModificationException e) {
                throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.type) {
            // A new page makes the sync re-check which fragment may resume, without forcing work
            // if the page is unchanged.
            case 0:
                ((PageFragmentSync) target).updatePageFragments(false);
                break;
            case 1:
                try {
                    for (OnPageChangeCallback callback : (java.util.List<OnPageChangeCallback>) target) {
                        callback.onPageSelected(position);
                    }
                } catch (java.util.ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            case 2: {
                // Page positions 0, 1 and 2 each log their own analytics event and set the
                // matching title string; any other position does nothing.
                if (position == 0) {
                    ActivityEqualizerMain fragment = (ActivityEqualizerMain) target;
                    Analytics.logEvent(fragment, "eqzr_activity_strt");
                    ActivityItemBinding binding = fragment.binding;
                    // A null binding ends the call with an exception: the helper gets the property
                    // name, and throw null stops the branch even if the helper returns.
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NativeAdContainerBinding containerBinding = (NativeAdContainerBinding) binding.tvTitle2;
                    TextView view = (TextView) containerBinding.title;
                    view.setText(fragment.getString(R.string.tv_equalizer));
                } else if (position == 1) {
                    ActivityEqualizerMain fragment = (ActivityEqualizerMain) target;
                    Analytics.logEvent(fragment, "volume_booster_activity_started");
                    ActivityItemBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NativeAdContainerBinding containerBinding = (NativeAdContainerBinding) binding.tvTitle2;
                    TextView view = (TextView) containerBinding.title;
                    view.setText(fragment.getString(R.string.tv_volume_booster));
                } else if (position == 2) {
                    ActivityEqualizerMain fragment = (ActivityEqualizerMain) target;
                    Analytics.logEvent(fragment, "snd_eft_act_start");
                    ActivityItemBinding binding = fragment.binding;
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NativeAdContainerBinding containerBinding = (NativeAdContainerBinding) binding.tvTitle2;
                    TextView view = (TextView) containerBinding.title;
                    view.setText(fragment.getString(R.string.tv_sound_effects));
                }
                break;
            }
            case 3: {
                // no-op
                break;
            }
            case 4: {
                // The button shows only on page 1, and only when the audio permissions are
                // granted; it is then hidden again by hideFabRunnable 3000 ms later. Any other
                // page, or missing permissions, hides it at once.
                if (position == 1) {
                    MainActivityX activity = (MainActivityX) target;
                    String[] permissions = AndroidUtils.AUDIO_PERMISSIONS;
                    if (!activity.hasPermissions(permissions)) {
                        AlbumSongsBinding binding = ((MainActivityX) target).binding;
                        if (binding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout view = binding.fab;
                        AndroidUtils.hide(view);
                    } else {
                        AlbumSongsBinding binding = ((MainActivityX) target).binding;
                        if (binding == null) {
                            Checks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout view = binding.fab;
                        AndroidUtils.show(view);
                        MainActivityX host = (MainActivityX) target;
                        host.handler.postDelayed(host.hideFabRunnable, 3000L);
                    }
                } else {
                    AlbumSongsBinding binding = ((MainActivityX) target).binding;
                    if (binding == null) {
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout view = binding.fab;
                    AndroidUtils.hide(view);
                }
                AlbumSongsBinding binding = ((MainActivityX) target).binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Array order matches page positions, so index 0 is the For You tab and index 7
                // the favourites tab.
                TextView[] array = new TextView[]{
                        binding.tabForYou,
                        binding.tabSongs,
                        binding.tabPlaylist,
                        binding.tabFolders,
                        binding.tabAlbums,
                        binding.tabArtists,
                        binding.tabGenres,
                        binding.tabFav
                };
                try {
                    View tv = array[position];
                    // Centres the selected tab in the toolbar. For a tab at left 400 and width 100
                    // in a toolbar 360 wide, scrollTo is 400 - (360 - 100) / 2 = 270.
                    int scrollTo = tv.getLeft() - (((HorizontalScrollView) binding.toolbar).getWidth() - tv.getWidth()) / 2;
                    ((HorizontalScrollView) binding.toolbar).smoothScrollTo(scrollTo, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each known page logs its own event and marks its tab selected through
                // MainActivityX.selectTab.
                switch (position) {
                    case 0: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "for_you_activity_start");
                        TextView view = binding.tabForYou;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                    case 1: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "song_activity_started");
                        AndroidUtils.logError("FIREBASE EVENTS CHECK: song_activity_started");
                        TextView view = binding.tabSongs;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                    case 2: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "playlist_activity_started");
                        TextView view = binding.tabPlaylist;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                    case 3: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "folders_activity_started");
                        TextView view = binding.tabFolders;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                    case 4: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "albums_activity_started");
                        TextView view = binding.tabAlbums;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                    case 5: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "artists_activity_started");
                        TextView view = binding.tabArtists;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                    case 6: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "genres_activity_started");
                        TextView view = binding.tabGenres;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                    case 7: {
                        MainActivityX fragment = (MainActivityX) target;
                        Analytics.logEvent(fragment, "favourite_activity_started");
                        TextView view = binding.tabFav;
                        MainActivityX.selectTab(view, fragment);
                        break;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.type) {
            // The sync runs again on every scroll-state change, and it only acts once the pager
            // reports idle.
            case 0:
                ((PageFragmentSync) target).updatePageFragments(false);
                break;
            case 1:
                try {
                    for (OnPageChangeCallback callback : (java.util.List<OnPageChangeCallback>) target) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (java.util.ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            case 3: {
                // ViewPager2 states are 0 idle, 1 dragging and 2 settling. playbackPosition works
                // as a flag: a drag sets it to 1, and the next idle with the flag set clears it
                // and marks normalState. A user swipe goes 1, 2, 0 and triggers playback; a change
                // made in code goes 2, 0 without a drag and does not.
                LockScreenActivity activity = (LockScreenActivity) target;
                boolean normalState = false;
                if (state != 0 || activity.playbackPosition != 1) {
                    if (state != 1) {
                        normalState = false;
                    } else {
                        activity.playbackPosition = 1;
                        normalState = false;
                    }
                } else {
                    activity.playbackPosition = 0;
                    normalState = true;
                }
                if (normalState) {
                    AndroidUtils.logError("onPageScrollStateChanged in state " + state);
                    // The song at the pager's current item gets a PlayerEvent of type PLAY, passed
                    // to f_2.J. A missing adapter, list or song skips this quietly.
                    ForYouAdapter pagerAdapter = activity.pagerAdapter;
                    if (pagerAdapter != null) {
                        java.util.ArrayList<AudioModel> songList = pagerAdapter.items;
                        if (songList != null) {
                            SearchBinding binding = activity.binding;
                            if (binding == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int currentItem = ((ViewPager2) binding.ytSearch).getCurrentItem();
                            AudioModel currentSong = songList.get(currentItem);
                            if (currentSong != null) {
                                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY, currentSong));
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // Same drag-then-idle rule as the lock screen, kept in savedPosition.
                FragmentMainPlayerX fragment = (FragmentMainPlayerX) target;
                boolean normalState = false;
                if (state != 0 || fragment.savedPosition != 1) {
                    if (state != 1) {
                        normalState = false;
                    } else {
                        fragment.savedPosition = 1;
                        normalState = false;
                    }
                } else {
                    fragment.savedPosition = 0;
                    normalState = true;
                }
                AndroidUtils.logError("onPageScrollStateChanged in state " + state);
                AndroidUtils.logError("onPageScrollStateChanged in drag " + normalState);
                if (normalState) {
                    MainPlayerAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        java.util.ArrayList<AudioModel> songList = adapter.songList;
                        // A list with one song or none never starts playback from a swipe.
                        if (!songList.isEmpty() && songList.size() > 1) {
                            FragmentMainPlayerBinding binding = fragment.binding;
                            if (binding == null) {
                                Checks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int currentItem = binding.viewPager.getCurrentItem();
                            // Playback starts only when the settled page differs from
                            // PlayerState.lastIndex, so a swipe that returns to the same song does
                            // not restart it. lastIndex is then updated either way; after swiping
                            // from 2 to 3 it holds 3.
                            if (com.bumptech.glide.PlayerState.lastIndex != currentItem) {
                                AudioModel currentSong = (AudioModel) adapter.songList.get(currentItem);
                                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY, currentSong));
                            }
                            com.bumptech.glide.PlayerState.lastIndex = currentItem;
                        }
                    }
                }
                break;
            }
            default:
                // no-op for other types
                break;
        }
    }
}
