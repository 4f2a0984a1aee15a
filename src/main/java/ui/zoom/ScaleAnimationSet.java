/*
 * Pairs a view's scaleX and scaleY animators with the maxScale limit that ZoomGestureListener
 * settles back to. The same two animators serve both live pinch updates and settling, so each
 * caller sets duration and interpolator before starting them.
 */
package ui.zoom;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import widget.ZoomableView;

public final class ScaleAnimationSet implements ScaleBehavior {
    public static final ObjectAnimator SCALE_X_TEMPLATE;
    public static final ObjectAnimator SCALE_Y_TEMPLATE;
    public final View view;
    /**
     * Upper scale limit; onScaleEnd animates any axis above it back down to this value.
     */
    public final float maxScale;
    public final ObjectAnimator scaleXAnimator;
    public final ObjectAnimator scaleYAnimator;

    static {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setProperty(View.SCALE_X);
        SCALE_X_TEMPLATE = objectAnimator;
        ObjectAnimator objectAnimator2 = new ObjectAnimator();
        objectAnimator2.setProperty(View.SCALE_Y);
        SCALE_Y_TEMPLATE = objectAnimator2;
    }

    public ScaleAnimationSet(ZoomableView zoomableView, float f) {
        q8.b_2.p(SCALE_X_TEMPLATE, "animatorX");
        q8.b_2.p(SCALE_Y_TEMPLATE, "animatorY");
        this.view = zoomableView;
        this.maxScale = f;

        // The static templates are copied. Every instance has its own two animators, each
        // targeted at its own view.
        ObjectAnimator objectAnimator = SCALE_X_TEMPLATE.clone();
        ObjectAnimator objectAnimator2 = SCALE_Y_TEMPLATE.clone();

        this.scaleXAnimator = objectAnimator;
        this.scaleYAnimator = objectAnimator2;

        objectAnimator.setTarget(zoomableView);
        objectAnimator2.setTarget(zoomableView);
    }

    /**
     * Settling setup: 600 ms with a decelerating curve of factor 2. onScale overwrites both with
     * zero duration and no interpolator, so this must be applied again before each settle.
     */
    public static void configureAnimator(ObjectAnimator objectAnimator) {
        objectAnimator.setDuration(600L);
        objectAnimator.setInterpolator(new DecelerateInterpolator(2.0f));
    }

}
