package app.view;

import android.animation.ValueAnimator;

import callbacks.FinishCallback;

import com.applovin.exoplayer2.ui.k_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressAnimator {
    public final Function1 listener = null;

    public final Function0 callback;

    public final ValueAnimator animator;

    public ProgressAnimator(long duration, FinishCallback callback) {
        this.callback = callback;
        // Counts from 0 to duration over duration milliseconds; the int cast wraps for durations
        // above Integer.MAX_VALUE.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) duration);
        animator.setDuration(duration);
        animator.addUpdateListener(new k_2(this, 4));
        animator.addListener(new androidx.appcompat.widget.d_2(this, 12));

        this.animator = animator;
    }
}
