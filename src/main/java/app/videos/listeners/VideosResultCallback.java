package app.videos.listeners;

import app.playlist.UiHelpersKt;
import app.util.AndroidUtils;

import compat.PermissionCompat;

import kotlinx.coroutines.Dispatchers;

import helpers.RuntimeHelpers;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

import result.ResultCallback;
import result.ResultData;

/**
 * The action chosen at construction decides how the result is handled. Action 0 ignores the result
 * and requests the video permissions. Any other action reads the result as ResultData.
 */
public final class VideosResultCallback implements ResultCallback {
    public final int action;
    public final VideosActivity activity;

    public VideosResultCallback(VideosActivity videoActivity, int action) {
        this.action = action;
        this.activity = videoActivity;
    }

    @Override
    public final void onResult(Object obj) {
        int action = this.action;
        VideosActivity videoActivity = this.activity;
        switch (action) {
            case 0:
                String[] permissions = AndroidUtils.VIDEO_PERMISSIONS;
                // Uses request code 2000, the same code VideosClickListener uses for this request.
                PermissionCompat.requestPermissions(videoActivity, permissions, 2000);
                return;
            default:
                ResultData activityResult2 = (ResultData) obj;
                // -1 is Activity.RESULT_OK. A successful result with no current video does
                // nothing. Any other result sets songClickEnabled back to true.
                if (activityResult2.resultCode == -1) {
                    VideoModel videoModel = videoActivity.currentVideo;
                    if (videoModel != null) {
                        RuntimeHelpers.launch(com.bumptech.glide.f_2.u(videoActivity), Dispatchers.getMain(), 0, new SelectVideoCoroutine(videoActivity, videoModel, null), 2);
                    }
                } else {
                    UiHelpersKt.songClickEnabled = true;
                }
                return;
        }
    }
}
