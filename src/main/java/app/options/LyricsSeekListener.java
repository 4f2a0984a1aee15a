package app.options;

import android.content.Context;

import app.playback2.PlaybackController;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.prefs.PrefsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback shared by several owners; kind picks what it does. Kind 1 is the sleep
 * timer's end (PlaybackController.scheduleSleepTimer, owner the Application): called with true when
 * the time is up and with false when the timer is cancelled. Kind 0 (ActivityMore, GLOBAL_TIME_UPDATE)
 * shows the countdown on the More menu. Kinds 2 (MainPlayerAdapter, lyrics seek), 4
 * (ActivityInAppPurchase, connectivity) and 6 (settings rating dialog) belong to those screens and
 * do nothing here yet.
 */
public final class LyricsSeekListener implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public LyricsSeekListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 1:
                // Time is up: playback pauses. Either way the countdown shown is cleared and the
                // timer list goes back to its first row, "turn off".
                if (Boolean.TRUE.equals(value)) {
                    PlaybackController.pause();
                }
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.GLOBAL_TIME_UPDATE, ""));
                PrefsHelper.getInstance((Context) owner).putInt("SELECTED_SLEEP_TIMER_POS", 0);
                break;
            case 0:
                // The sleep timer's countdown text goes on the More menu's sleep-timer row (5).
                adapters.ArtistsAdapter menuAdapter = ((musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore) owner).menuAdapter;
                if (menuAdapter != null && value instanceof PlayerEvent) {
                    Object text = ((PlayerEvent) value).getData();
                    menuAdapter.sleepTimeText = text == null ? "" : text.toString();
                    menuAdapter.notifyItemChanged(5);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
