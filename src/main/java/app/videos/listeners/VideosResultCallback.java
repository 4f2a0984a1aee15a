/*
 * Handles activity results for the videos screen, branching on the action code fixed at
 * construction. Code 0 ignores the result and asks for the video permissions again. Any other code
 * reads an ActivityResult whose result code decides what happens to the activity's videoToDelete.
 */
package app.videos.listeners;

import app.playlist.UiHelpersKt;
import app.util.AndroidUtils;

import androidx.core.app.ActivityCompat;

import kotlinx.coroutines.Dispatchers;


import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class VideosResultCallback implements ActivityResultCallback {
    public final int action;
    public final VideosActivity activity;

    public VideosResultCallback(VideosActivity videoActivity, int action) {
        this.action = action;
        this.activity = videoActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int action = this.action;
        VideosActivity videoActivity = this.activity;
        switch (action) {
            case 0:
                String[] permissions = AndroidUtils.VIDEO_PERMISSIONS;
                ActivityCompat.requestPermissions(videoActivity, permissions, 2000);
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK. Only then, and only if a videoToDelete is pending, is
                // a SelectVideoCoroutine for it passed to q8.b_2.N together with the main
                // dispatcher.
                if (activityResult2.getResultCode() == -1) {
                    VideoModel videoModel = videoActivity.videoToDelete;
                    if (videoModel != null) {
                        q8.b_2.N(com.bumptech.glide.f_2.u(videoActivity), Dispatchers.getMain(), 0, new SelectVideoCoroutine(videoActivity, videoModel, null), 2);
                    }
                } else {
                    // A cancel or any other non-OK code turns the shared click flag back on, while
                    // an OK result with no videoToDelete changes nothing.
                    UiHelpersKt.songClickEnabled = true;
                }
                return;
        }
    }
}
