/*
 * Routes each click to one branch chosen by an integer fixed when the listener is built, so one
 * class can serve many buttons. Ids 13, 14 and 15 each create a fresh PlayerEvent, for play/pause,
 * next and previous respectively, and hand it to J. Every branch returns as soon as it finishes.
 */
package albums;

import android.view.View;

import app.artist2.ArtistFragment2;
import app.equalizer.presets.EqualizerFragment;
import app.folders.FolderSongsFragment;
import app.folders.HiddenFoldersFragment;
import app.foryou.SongListDetailsFragment;
import app.genre.GenreDetailFragment;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist2.PlaylistDetailFragment;
import app.playlist2.RecentlyPlayedFragment;
import app.queue2.QueueFragment;
import app.search.SearchFragment;
import app.search.SearchFragment2;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags;
import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity;
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX;
import musicplayer.mp3player.audioplayer.newplayerx.queue.QueueActivityX;

/**
 * Holds no reference to any screen or view, so its branches can only act through static members
 * and newly built objects.
 */
public final class ClickActions implements View.OnClickListener {
    /**
     * Values 0 to 28 each have their own case. Every other value, negative ones included, takes
     * the default branch without any error.
     */
    public final int id;

    public ClickActions(int id) {
        this.id = id;
    }

    /**
     * Reads the id once per click and runs exactly one branch. There is no fall-through because
     * every case ends in return.
     */
    @Override
    public final void onClick(View view) {
        int id = this.id;
                    switch (id) {
                        case 0:
                            int albumDefault = AlbumDetailFragment.DEFAULT_VALUE;
                            return;

                        case 1:
                            int artistIndex = ArtistFragment2.BASE_INDEX;
                            return;

                        case 2:
                            int zoomCropFlag = ActivityZoomCropImageEditTags.DEFAULT_FLAG;
                            return;

                        case 3:
                            int equalizerIndex = EqualizerFragment.INITIAL_INDEX;
                            return;

                        case 4:
                            int equalizerIndex2 = EqualizerFragment.INITIAL_INDEX;
                            return;

                        case 5:
                            int equalizerIndex3 = EqualizerFragment.INITIAL_INDEX;
                            return;

                        case 6:
                            int equalizerIndex4 = EqualizerFragment.INITIAL_INDEX;
                            return;

                        case 7:
                            int folderSongsIndex = FolderSongsFragment.STABLE;
                            return;

                        case 8:
                            int folderSongsIndex2 = FolderSongsFragment.STABLE;
                            return;

                        case 9:
                            int hiddenFoldersIndex = HiddenFoldersFragment.STABLE;
                            return;

                        case 10:
                            int hiddenFoldersIndex2 = HiddenFoldersFragment.STABLE;
                            return;

                        case 11:
                            int songListState = SongListDetailsFragment.INITIAL_STATE;
                            return;

                        case 12:
                            int genreFlag = GenreDetailFragment.DEFAULT_FLAG;
                            return;

                        // Ids 13 to 16 all read LockScreenActivity.DEFAULT_INDEX, but only 13 to
                        // 15 go on to build a PlayerEvent.
                        case 13:
                            int lockScreenIndex = LockScreenActivity.DEFAULT_INDEX;
                            // A new PlayerEvent is built on every click, with type PLAY_PAUSE and
                            // a null second argument, and passed to J. The event holds nothing
                            // from the clicked view.
                            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY_PAUSE, null));
                            return;

                        case 14:
                            int lockScreenIndex2 = LockScreenActivity.DEFAULT_INDEX;
                            // Same pattern with EventType.NEXT. Only the event type differs
                            // between ids 13, 14 and 15.
                            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.NEXT, null));
                            return;

                        case 15:
                            int lockScreenIndex3 = LockScreenActivity.DEFAULT_INDEX;
                            // EventType.PREVIOUS completes the three player events. Swapping ids
                            // between these cases would swap which button sends which event.
                            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PREVIOUS, null));
                            return;

                        case 16:
                            int lockScreenIndex4 = LockScreenActivity.DEFAULT_INDEX;
                            return;

                        case 17:
                            int moreIndex = ActivityMore.ZERO2;
                            return;

                        case 18:
                            int mainPlayerIndex = FragmentMainPlayerX.DEFAULT_INDEX;
                            return;

                        case 19:
                            int mainPlayerIndex2 = FragmentMainPlayerX.DEFAULT_INDEX;
                            return;

                        case 20:
                            int miniPlayerIndex = FragmentMiniPlayerX.defaultIndex;
                            return;

                        case 21:
                            int recentMode = RecentlyPlayedFragment.DEFAULT_MODE;
                            return;

                        case 22:
                            int recentMode2 = RecentlyPlayedFragment.DEFAULT_MODE;
                            return;

                        case 23:
                            int playlistDefault = PlaylistDetailFragment.defaultValue;
                            return;

                        case 24:
                            int playlistDefault2 = PlaylistDetailFragment.defaultValue;
                            return;

                        case 25:
                            int queueActivityIndex = QueueActivityX.DEFAULT_INDEX;
                            return;

                        case 26:
                            int queueModeIndex = QueueFragment.MODE_INDEX;
                            return;

                        case 27:
                            int searchBaseId = SearchFragment.BASE_ID;
                            return;

                        case 28:
                            int searchType = SearchFragment2.defaultType;
                            return;

                        // Reached for 29 and for any id outside 0 to 28, and reads the same field
                        // as case 28.
                        default:
                            int searchType2 = SearchFragment2.defaultType;
                            return;
                    }
    }
}
