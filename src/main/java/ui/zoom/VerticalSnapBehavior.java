/*
 * Keeps a zoomable view's vertical position within minBound and maxBound. It uses springAnimation
 * to snap back, flingAnimation for flings, and a cloned zero-duration TRANSLATION_Y animator for
 * direct offsets. Every action cancels the other animations first, so one animator at a time moves
 * the view. Bounds are tested against the hit rect clamped to scaleLimit, and
 * AnimationUpdateListener index 1 marks this instance's fling updates.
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

public final class VerticalSnapBehavior implements SnapBehavior {
    /**
     * No interpolator and zero duration, so a started clone jumps to its value at once.
     */
    public static final ObjectAnimator TRANSLATION_Y_TEMPLATE;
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
        objectAnimator.setProperty(View.TRANSLATION_Y);
        objectAnimator.setInterpolator(null);
        objectAnimator.setDuration(0L);
        TRANSLATION_Y_TEMPLATE = objectAnimator;
        TRANSLATION_PROPERTY = new AxisProperty(2);
        m_2 springForce = new m_2();
        springForce.b(50.0F);
        springForce.a();
        SPRING_FORCE = springForce;
    }

    public VerticalSnapBehavior(ZoomableView zoomableView, float f, float f2, float f3) {
        AxisProperty axisProperty = TRANSLATION_PROPERTY;
        l_2 springAnimation = new l_2(zoomableView, axisProperty);
        // Each vertical behavior gets its own spring force with the same settings.
        m_2 springForce = new m_2();
        springForce.b(50.0F);
        springForce.a();
        springAnimation.t = springForce;
        k_2 flingAnimation = new k_2(zoomableView, d1.i_2.r);
        flingAnimation.t.a = -12.599999F;
        ObjectAnimator objectAnimator = TRANSLATION_Y_TEMPLATE.clone();
        q8.b_2.p(objectAnimator, "animator");
        this.view = zoomableView;
        this.minBound = f;
        this.maxBound = f2;
        this.scaleLimit = f3;
        this.springAnimation = springAnimation;
        this.flingAnimation = flingAnimation;
        this.translationAnimator = objectAnimator;
        this.updateListener = new AnimationUpdateListener(this, 1);
        // Targets this instance's own copy of the template.
        objectAnimator.setTarget(zoomableView);
    }

    @Override
    public final void snapBack() {
        Rect rect = getScaledHitRect();
        // The top edge past minBound (rect.top greater) or the bottom edge short of maxBound means
        // a gap. Example with bounds 0 and 1920: top 0 with bottom 1800 leaves a bottom gap and
        // snaps.
        if ((this.minBound < rect.top) || (rect.bottom < this.maxBound)) {
            animateInside(rect, 0.0F);
        }
    }

    @Override
    public final void startFling(float f) {
        cancelAnimations();
        d1.i_2 dynamicAnimation = this.flingAnimation;
        // Throws UnsupportedOperationException if flingAnimation.f is set, before any listener is
        // added.
        if (dynamicAnimation.f) {
            throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
        }
        ArrayList arrayList = dynamicAnimation.k;
        AnimationUpdateListener animationUpdateListener = this.updateListener;
        // Prevents a duplicate entry; a slot nulled by cancelAnimations does not count, so the
        // listener is appended again.
        if (!arrayList.contains(animationUpdateListener)) {
            arrayList.add(animationUpdateListener);
        }
        dynamicAnimation.a = f;
        dynamicAnimation.d();
    }

    @Override
    public final void nudgeBy(float f) {
        cancelAnimations();
        // The offset is added to the current translationY, so successive nudges add up.
        this.translationAnimator.setFloatValues(this.view.getTranslationY() + f);
        this.translationAnimator.start();
    }

    // Springs the view back so its scaled edges line up with the bounds.
    public final void animateInside(Rect rect, float f) {
        float scaleY = this.view.getScaleY();
        float f2 = this.scaleLimit;
        // Effective scale clamped to [1, scaleLimit], read from scaleY for this vertical axis.
        float currentScale = f2 < scaleY ? f2 : (this.view.getScaleY() < 1.0F ? 1.0f : this.view.getScaleY());

        // Half the extra height at the clamped scale. Example: height 800 at scale 1.5 gives 200;
        // a top gap targets minBound + 200, and a bottom gap with maxBound 1920 targets 1920 - 800
        // - 200 = 920.
        float elementOffset = ((this.view.getHeight() * currentScale) - this.view.getHeight()) / 2;
        // A top gap is handled first and returns, so a bottom gap in the same call is left alone.
        if (this.minBound < rect.top) {
            cancelAnimations();
            // snapBack passes 0 here; the value is written before f() is called with the target.
            this.springAnimation.a = f;
            l_2 springAnimation = this.springAnimation;
            springAnimation.f(this.minBound + elementOffset);
            return;
        }
        if (rect.bottom < this.maxBound) {
            cancelAnimations();
            float topBoundary = (this.maxBound - this.view.getHeight()) - elementOffset;
            this.springAnimation.a = f;
            l_2 springAnimation2 = this.springAnimation;
            springAnimation2.f(topBoundary);
        }
    }

    public final void cancelAnimations() {
        this.translationAnimator.cancel();
        this.springAnimation.a();
        d1.i_2 dynamicAnimation = this.flingAnimation;
        {
            dynamicAnimation.a();
            ArrayList arrayList = dynamicAnimation.k;
            // Nulls the first matching slot rather than removing it, so the list's size is
            // unchanged.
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
        // The branch is picked from scaleY, while the horizontal trim still divides by scaleX.
        // Example: hit height 2400 at scaleY 3 with limit 2 trims (2400 - 1600) / 2 = 400 at top
        // and bottom.
        if (scaleLimit < this.view.getScaleY()) {
            int height = (int) ((rect.height() - scaleLimit / this.view.getScaleY() * rect.height()) / 2.0F);
            int width = (int) ((rect.width() - scaleLimit / this.view.getScaleX() * rect.width()) / 2.0F);
            return new Rect(rect.left + width, rect.top + height, rect.right - width, rect.bottom - height);
        } else if (this.view.getScaleY() < 1.0F) {
            int height2 = (this.view.getHeight() - rect.height()) / 2;
            int width2 = (this.view.getWidth() - rect.width()) / 2;
            return new Rect(rect.left + width2, rect.top + height2, rect.right - width2, rect.bottom - height2);
        } else {
            return rect;
        }
    }
}
