package android.support.v4.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.functions.Function1;

/**
 * Progress updater of a player: from construction until its callbacks are removed from f, it hands
 * the player's position in ms to the listener every half second (PlayerEventHandler skips repeats).
 */
public final class f_2 implements Runnable {
    public final Object f = new Handler(Looper.getMainLooper());
    public final Player player;
    public final Function1 listener;

    public f_2(Player player, Function1 listener) {
        this.player = player;
        this.listener = listener;
        ((Handler) f).post(this);
    }

    @Override
    public void run() {
        listener.invoke(Long.valueOf(player.getCurrentPosition()));
        ((Handler) f).postDelayed(this, 500L);
    }
}
