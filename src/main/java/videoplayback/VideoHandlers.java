package videoplayback;

import app.playlist.PlayerEvent;
import app.videoplayback.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Event-bus handlers of the video player that ApplicationClass binds besides PlayerEventHandler's. */
public final class VideoHandlers {

    /** VIDEO_PREVIOUS: the previous video of the queue. */
    public static final Function1<PlayerEvent, Unit> videoPreviousHandler = event -> {
        PlaybackManager.previous();
        return Unit.INSTANCE;
    };

    /** VIDEO_PLAY_PAUSE: pauses a playing video, otherwise plays. */
    public static final Function1<PlayerEvent, Unit> videoPlayPauseHandler = event -> {
        PlaybackManager.togglePlayPause();
        return Unit.INSTANCE;
    };

    /** VIDEO_SEEK_TO: the payload is the position in ms. */
    public static final Function1<PlayerEvent, Unit> videoSeekToHandler = event -> {
        Object position = event.getData();
        if (position instanceof Number && PlaybackManager.player != null) {
            PlaybackManager.player.seekTo(((Number) position).longValue());
        }
        return Unit.INSTANCE;
    };

    private VideoHandlers() {
    }
}
