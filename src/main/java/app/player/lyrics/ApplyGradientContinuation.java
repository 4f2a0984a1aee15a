/*
 * Paints a two-colour overlay from a coroutine body. The constructor captures the target views and
 * both colours, and create copies them into a fresh instance for each run. invokeSuspend builds a
 * top-to-bottom gradient from the start colour to the end colour, and gives the solid overlay the
 * end colour alone. The body never suspends, so invoke returns Unit after a single pass.
 */
package app.player.lyrics;

import android.graphics.drawable.GradientDrawable;

import app.ui.binding.ColorOverlayBinding;

public final class ApplyGradientContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ColorOverlayBinding binding;
    public final int endColor;
    public final int startColor;

    /**
     * The end colour comes before the start colour here, so callers must pass them in that order.
     * The gradient runs from startColor at the top to endColor at the bottom.
     */
    public ApplyGradientContinuation(ColorOverlayBinding colorOverlayBinding, int endColor, int startColor, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.binding = colorOverlayBinding;
        this.endColor = endColor;
        this.startColor = startColor;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ApplyGradientContinuation applyGradient = new ApplyGradientContinuation(binding, endColor, startColor, continuation);
        return applyGradient;
    }
    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Builds a fresh copy bound to the given continuation and runs its body at once. The value
        // returned by invokeSuspend is dropped because the body completes without suspending.
        ApplyGradientContinuation continuation = (ApplyGradientContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[]{startColor, endColor});
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Per GradientDrawable's constants, 0 here selects a linear gradient and 0 in setShape
        // below selects a rectangle.
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(0);
        binding.coloredOverlay.setBackground(gradientDrawable);
        // The solid view carries only the gradient's final colour, so it matches the gradient's
        // bottom edge.
        binding.coloredOverlaySolid.setBackgroundColor(endColor);
        return kotlin.Unit.INSTANCE;
    }
}
