/*
 * Restarts a VideoView each time its playback completes, so the video plays in a loop.
 */
package app.splash;

import android.media.MediaPlayer;
import android.widget.VideoView;

import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX;

public final class LoopCompletionListener implements MediaPlayer.OnCompletionListener {
   public final VideoView videoView;

   public LoopCompletionListener(VideoView videoView) {
      super();
      this.videoView = videoView;
   }

   public final void onCompletion(MediaPlayer mp) {
      int zeroValue = SplashActivityX.ZERO_VALUE;
      // Calling start on a completed player replays from the beginning.
      this.videoView.start();
   }
}
