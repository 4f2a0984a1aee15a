/*
 * Turns pinch gestures into scale changes on a zoomable view. The host's callback must be a
 * ZoomAnimatorHolder whose scaleBehavior is a ScaleAnimationSet, since both are cast without
 * checks. During the gesture, each event applies its scale factor at once through zero-duration
 * animators. When the gesture ends, each axis outside [1, maxScale] animates back to the nearest
 * limit.
 */
package ui.zoom;

import android.animation.ObjectAnimator;
import android.view.ScaleGestureDetector;

import app.db.dao.SongQueryHelper;

public final class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final SongQueryHelper host;

    public ZoomGestureListener(SongQueryHelper songQueryHelper) {
        this.host = songQueryHelper;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        q8.b_2.p(scaleGestureDetector, "detector");
        ZoomHost zoomHost = (ZoomHost) host.callback;
        // getScaleFactor is the change since the previous scale event, so it multiplies the
        // current scale: scaleX 1.2 with factor 1.1 becomes 1.32.
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        ScaleAnimationSet scaleAnimationSet = (ScaleAnimationSet) ((ZoomAnimatorHolder) zoomHost).scaleBehavior;
        ObjectAnimator objectAnimator = scaleAnimationSet.scaleXAnimator;
        // Cancel stops any settle animation still running from the previous gesture, and the zero
        // duration with no interpolator undoes configureAnimator's settings so the value applies
        // at once.
        objectAnimator.cancel();
        objectAnimator.setDuration(0L);
        objectAnimator.setInterpolator(null);
        objectAnimator.setFloatValues(scaleAnimationSet.view.getScaleX() * scaleFactor);
        objectAnimator.start();
        ObjectAnimator objectAnimator2 = scaleAnimationSet.scaleYAnimator;
        objectAnimator2.cancel();
        objectAnimator2.setDuration(0L);
        objectAnimator2.setInterpolator(null);
        objectAnimator2.setFloatValues(scaleAnimationSet.view.getScaleY() * scaleFactor);
        objectAnimator2.start();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        q8.b_2.p(scaleGestureDetector, "detector");
        // The base listener returns true, which lets the detector keep delivering scale events.
        return super.onScaleBegin(scaleGestureDetector);
    }

    // Springs the scale back into the range [1, maxScale] once the gesture ends.
    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        q8.b_2.p(scaleGestureDetector, "detector");
        super.onScaleEnd(scaleGestureDetector);
        ZoomHost zoomHost = (ZoomHost) host.callback;
        ScaleAnimationSet scaleAnimationSet = (ScaleAnimationSet) ((ZoomAnimatorHolder) zoomHost).scaleBehavior;
        float scaleX = scaleAnimationSet.view.getScaleX();
        float f = scaleAnimationSet.maxScale;
        // X and Y are checked separately, so they may settle to different targets, and an axis
        // already within range gets no animation. Example: maxScale 3 with scaleX 3.4 animates X
        // to 3 over 600 ms.
        if (scaleX < 1.0f) {
            ObjectAnimator animator = scaleAnimationSet.scaleXAnimator;
            animator.cancel();
            ScaleAnimationSet.configureAnimator(animator);
            animator.setFloatValues(1.0f);
            animator.start();
        } else if (f < scaleAnimationSet.view.getScaleX()) {
            ObjectAnimator animator = scaleAnimationSet.scaleXAnimator;
            animator.cancel();
            ScaleAnimationSet.configureAnimator(animator);
            animator.setFloatValues(f);
            animator.start();
        }
        if (scaleAnimationSet.view.getScaleY() < 1.0f) {
            ObjectAnimator animator2 = scaleAnimationSet.scaleYAnimator;
            animator2.cancel();
            ScaleAnimationSet.configureAnimator(animator2);
            animator2.setFloatValues(1.0f);
            animator2.start();
        } else {
            if (f < scaleAnimationSet.view.getScaleY()) {
                ObjectAnimator animator3 = scaleAnimationSet.scaleYAnimator;
                animator3.cancel();
                ScaleAnimationSet.configureAnimator(animator3);
                animator3.setFloatValues(f);
                animator3.start();
            }
        }
    }
}
