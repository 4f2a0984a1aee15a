package app.mainactivity.actions;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.textappearance.Extensions;
import result.ResultCallback;
import result.ResultData;

/**
 * Handles the result for deleting activity.pendingDeleteSong.
 */
public final class SongDeleteResultListener implements ResultCallback
{
    public final MainActivityX activity;

    public SongDeleteResultListener(MainActivityX activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        ResultData result = (ResultData) value;
        int defaultIndex = MainActivityX.defaultIndex;
        MainActivityX activity = this.activity;
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
            // Nothing happens when no song is pending. Otherwise SONG_DELETED,
            // SONG_RENAME_OR_DELETE and SONG_RENAME events carry the song, and then a toast is
            // shown.
            AudioModel song = activity.pendingDeleteSong;
            if (song != null) {
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_DELETED, song));
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_RENAME_OR_DELETE, song));
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_RENAME, song));
                String string = activity.getString(R.string.song_deleted_successfully);
                Extensions.showToast(activity, string);
            }
        } else {
            // Any other result code, including a cancel, only sets returnedFromSystemDialog.
            UiHelpersKt.returnedFromSystemDialog = true;
        }
    }
}
