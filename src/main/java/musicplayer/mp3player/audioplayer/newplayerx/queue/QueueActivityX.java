package musicplayer.mp3player.audioplayer.newplayerx.queue;

import app.mainactivity.actions.BaseMediaActivity;

/**
 * The queue as a screen of its own. The program shows the queue in app.queue2.QueueFragment over
 * the main screen; this type is kept for the callers that name it.
 */
public final class QueueActivityX extends BaseMediaActivity {
    public static final int DEFAULT_INDEX = 0;
}
