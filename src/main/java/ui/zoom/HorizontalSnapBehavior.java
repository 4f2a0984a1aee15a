/*
 * Keeps a zoomable view's horizontal position within minBound and maxBound. Three animators move
 * the view: springAnimation to snap back, flingAnimation for flings, and a zero-duration
 * ObjectAnimator for direct nudges. Each entry point calls cancelAnimations first, so only one of
 * them drives the view at a time. Bounds are checked against the hit rect clamped to scaleLimit,
 * so zooming past the limit does not widen the allowed travel.
 */
package ui.zoom;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;

import d1.k_2;
import d1.l_2;
import d1.m_2;
import property.AxisProperty;
import widget.ZoomableView;

import java.util.ArrayList;

public final class HorizontalSnapBehavior implements SnapBehavior {
    /**
     * Zero duration and a null interpolator (which Android treats as linear) make each start jump
     * straight to its target value.
     */
    public static final ObjectAnimator TRANSLATION_X_TEMPLATE;
    public static final AxisProperty TRANSLATION_PROPERTY;
    public static final m_2 SPRING_FORCE;
    public final View view;
    public final float minBound;
    public final float maxBound;
    public final float scaleLimit;
    public final l_2 springAnimation;
    public final k_2 flingAnimation;
    public final ObjectAnimator translationAnimator;
    public final AnimationUpdateListener updateListener;

    static {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator.setProperty(View.TRANSLATION_X);
        objectAnimator.setInterpolator(null);
        objectAnimator.setDuration(0L);
        TRANSLATION_X_TEMPLATE = objectAnimator;
        TRANSLATION_PROPERTY = new AxisProperty(1);
        m_2 springForce = new m_2();
        springForce.b(50.0F);
        springForce.a();
        SPRING_FORCE = springForce;
    }

    public HorizontalSnapBehavior(ZoomableView zoomableView, float f, float f2, float f3) {
        AxisProperty axisProperty = TRANSLATION_PROPERTY;
        l_2 springAnimation = new l_2(zoomableView, axisProperty);
        // Each horizontal behavior gets its own spring force, set up like SPRING_FORCE.
        m_2 springForce = new m_2();
        springForce.b(50.0F);
        springForce.a();
        springAnimation.t = springForce;
        k_2 flingAnimation = new k_2(zoomableView, d1.i_2.q);
        flingAnimation.t.a = -12.599999F;
        ObjectAnimator objectAnimator = TRANSLATION_X_TEMPLATE.clone();
        q8.b_2.p(objectAnimator, "animator");
        this.view = zoomableView;
        this.minBound = f;
        this.maxBound = f2;
        this.scaleLimit = f3;
        this.springAnimation = springAnimation;
        this.flingAnimation = flingAnimation;
        this.translationAnimator = objectAnimator;
        this.updateListener = new AnimationUpdateListener(this, 0);
        // Targets this instance's own copy of the static template.
        objectAnimator.setTarget(zoomableView);
    }

    @Override
    public final void snapBack() {
        Rect rect = getScaledHitRect();
        // Snaps only when an edge leaves a gap: the left edge right of minBound or the right edge
        // left of maxBound. Example with bounds 0 and 1080: a left edge at 40 triggers; left -200
        // with right 1300 does not.
        if (this.minBound < rect.left || rect.right < this.maxBound) {
            animateInside(rect, 0.0F);
        }
    }

    @Override
    public final void startFling(float f) {
        cancelAnimations();
        d1.i_2 dynamicAnimation = this.flingAnimation;
        // Throws UnsupportedOperationException when flingAnimation.f is set, before the listener
        // list k is touched.
        if (dynamicAnimation.f) {
            throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
        }
        ArrayList arrayList = dynamicAnimation.k;
        AnimationUpdateListener animationUpdateListener = this.updateListener;
        // The contains check keeps the listener from being added twice; an entry nulled by
        // cancelAnimations is not found, so the listener is appended again.
        if (!arrayList.contains(animationUpdateListener)) {
            arrayList.add(animationUpdateListener);
        }
        dynamicAnimation.a = f;
        dynamicAnimation.d();
    }

    @Override
    public final void nudgeBy(float f) {
        cancelAnimations();
        // The target is relative to the current translation, so nudges add up: translationX 30
        // with f = -10 moves to 20.
        this.translationAnimator.setFloatValues(this.view.getTranslationX() + f);
        this.translationAnimator.start();
    }

    // Springs the view back so its scaled edges line up with the bounds.
    public final void animateInside(Rect rect, float f) {
        float scaleX = this.view.getScaleX();
        float f2 = this.scaleLimit;
        // Scale clamped to [1, scaleLimit] and read from scaleX. Example: scaleLimit 3 with scaleX
        // 4 gives 3; scaleX 0.5 gives 1.
        float f3 = f2 < scaleX ? f2 : (this.view.getScaleX() < 1.0f ? 1.0f : this.view.getScaleX());
        // Half of the extra width at that scale. Example: width 1000 at scale 2 gives 500, so the
        // left-gap target is minBound + 500 and, with maxBound 1000, the right-gap target is 1000
        // - 1000 - 500 = -500.
        float width = ((this.view.getWidth() * f3) - this.view.getWidth()) / 2;
        // The left gap wins: when both edges leave gaps, only the left one is corrected in this
        // call.
        if (this.minBound < rect.left) {
            cancelAnimations();
            this.springAnimation.a = f;
            l_2 springAnimation = this.springAnimation;
            springAnimation.f(this.minBound + width);
            return;
        }
        if (rect.right < this.maxBound) {
            cancelAnimations();
            float width2 = (this.maxBound - this.view.getWidth()) - width;
            this.springAnimation.a = f;
            l_2 springAnimation2 = this.springAnimation;
            springAnimation2.f(width2);
        }
    }

    public final void cancelAnimations() {
        this.translationAnimator.cancel();
        this.springAnimation.a();
        d1.i_2 dynamicAnimation = this.flingAnimation;
        {

            dynamicAnimation.a();
            ArrayList arrayList = dynamicAnimation.k;
            // Only the first occurrence is replaced, and it is set to null rather than removed, so
            // the list keeps its size.
            int indexOf = arrayList.indexOf(this.updateListener);
            if (indexOf >= 0) {
                arrayList.set(indexOf, null);
            }
        }
    }

    // Hit rect shrunk to the size the view has at the clamped scale.
    public final Rect getScaledHitRect() {
        Rect rect = new Rect();
        this.view.getHitRect(rect);
        float scaleLimit = this.scaleLimit;
        // The branch is chosen from scaleX alone, while the vertical trim still uses scaleY.
        // Example: hit width 3000 at scaleX 3 with limit 2 trims (3000 - 2/3 * 3000) / 2 = 500 per
        // side, which leaves 2000.
        if (scaleLimit < this.view.getScaleX()) {
            int height = (int) ((rect.height() - scaleLimit / this.view.getScaleY() * rect.height()) / 2.0F);
            int width = (int) ((rect.width() - scaleLimit / this.view.getScaleX() * rect.width()) / 2.0F);
            return new Rect(rect.left + width, rect.top + height, rect.right - width, rect.bottom - height);
        }
        if (this.view.getScaleX() < 1.0f) {
            int height2 = (this.view.getHeight() - rect.height()) / 2;
            int width2 = (this.view.getWidth() - rect.width()) / 2;
            return new Rect((rect.left + width2), (rect.top + height2), (rect.right - width2), (rect.bottom - height2));
        }
        return rect;
    }
}
