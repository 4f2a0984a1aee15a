/*
 * Receives the result of the system dialog that confirms deleting `activity.songToDelete`. On
 * success it passes three song events and shows a toast; on any other result it records that the
 * app returned from a system dialog.
 */
package app.mainactivity.actions;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.util.AndroidUtils;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Handles the result for deleting activity.songToDelete.
 */
public final class SongDeleteResultListener implements ActivityResultCallback
{
    public final MainActivityX activity;

    public SongDeleteResultListener(MainActivityX activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int defaultIndex = MainActivityX.defaultIndex;
        MainActivityX activity = this.activity;
        // -1 is Activity.RESULT_OK
        if (result.getResultCode() == -1) {
            AudioModel song = activity.songToDelete;
            // A null `songToDelete` produces neither events nor a toast, even though the result is
            // OK.
            if (song != null) {
                // The same song goes out as deleted, as rename-or-delete and as rename, in that
                // order, so any screen listening for one of these types refreshes.
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_DELETED, song));
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_RENAME_OR_DELETE, song));
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SONG_RENAME, song));
                String string = activity.getString(R.string.song_deleted_successfully);
                AndroidUtils.showToast(activity, 0, string);
            }
        } else {
            // Set for cancel or any other non-OK result; `MainClickListener` reads this flag when
            // it opens search.
            UiHelpersKt.returnedFromSystemDialog = true;
        }
    }
}
