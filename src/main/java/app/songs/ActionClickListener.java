/*
 * One click listener class is shared by many screens, and the integer given at construction picks
 * the branch that runs on each click. Values 6 and 7 belong to the drive mode screen and build
 * player events. Value 6 creates a PlayerEvent with EventType.NEXT and value 7 one with
 * EventType.PREVIOUS, each with a null second argument, and passes it to com.bumptech.glide.f_2.J.
 * Values outside 0 to 13 fall past the switch.
 */
package app.songs;

import android.view.View;

import app.playlist.EventType;
import app.playlist.PlayerEvent;

import app.videos.ui.FolderVideosFragment;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage;
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;
import musicplayer.mp3player.audioplayer.ui.drivemode.DriveMode;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

import ui.search.VideoSearchFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so one view's clicks always take the same branch.
     */
    public final int actionType;

    public ActionClickListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View item) {
        // Each case ends in return, so no case falls through into the next or reaches the
        // statement after the switch.
        switch (this.actionType) {
            case 0: {
                int index = SongsFragment.DEFAULT_INDEX;
                return;
            }
            case 1: {
                int index = ActivityCustomTheme.DEFAULT_INDEX;
                return;
            }
            case 2: {
                int index = ActivityCustomTheme.DEFAULT_INDEX;
                return;
            }
            case 3: {
                int index = ActivityTheme.DEFAULT_INDEX;
                return;
            }
            case 4: {
                int index = ActivityZoomCropImage.DEFAULT_INDEX;
                return;
            }
            case 5: {
                int index = ActivitySelectSongs.DEFAULT_INDEX;
                return;
            }
            case 6: {
                int index = DriveMode.DEFAULT_INDEX;
                // Next and previous are sent as events rather than direct calls on a player, with
                // no extra payload.
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.NEXT, null));
                return;
            }
            case 7: {
                int index = DriveMode.DEFAULT_INDEX;
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PREVIOUS, null));
                return;
            }
            case 8: {
                int index = DriveMode.DEFAULT_INDEX;
                return;
            }
            case 9: {
                int index = DriveMode.DEFAULT_INDEX;
                return;
            }
            case 10: {
                int index = ActivitySelectVideos.DEFAULT_INDEX;
                return;
            }
            case 11: {
                int index = FolderVideosFragment.DEFAULT_INDEX;
                return;
            }
            case 12: {
                int index = VideosActivity.DEFAULT_INDEX;
                return;
            }
            case 13: {
                int index = VideosActivity.DEFAULT_INDEX;
                return;
            }
        }
        // Reached only when actionType is not between 0 and 13.
        int viewMode = VideoSearchFragment.VIEW_MODE;
    }

}
