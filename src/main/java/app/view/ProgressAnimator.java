/*
 * Builds an integer ValueAnimator whose value runs from 0 up to the given duration over that many
 * milliseconds. Each frame passes the current value to listener when one is set, and the callback
 * runs when the animation ends. The animator is only built here, so it runs once a caller starts
 * it through the animator field.
 */
package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressAnimator {
    public final Function1 listener = null;

    public final Function0 callback;

    public final ValueAnimator animator;

    public ProgressAnimator(long duration, Function0 callback) {
        this.callback = callback;
        // The progress value tracks elapsed milliseconds. With a duration of 500, the animated
        // value climbs from 0 to 500 in half a second.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) duration);
        animator.setDuration(duration);
        // Each frame hands the progress to listener, if any; the end runs callback.
        animator.addUpdateListener(animation -> {
            if (listener != null) {
                listener.invoke(animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so callback runs on a
                // cancelled animation too.
                ProgressAnimator.this.callback.invoke();
            }
        });

        this.animator = animator;
    }
}
