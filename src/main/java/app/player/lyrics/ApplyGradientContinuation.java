package app.player.lyrics;

import android.graphics.drawable.GradientDrawable;

import app.ui.binding.ColorOverlayBinding;

public final class ApplyGradientContinuation extends rb.g_2 implements xb.p_2 {

    public final ColorOverlayBinding binding;
    public final int endColor;
    public final int startColor;

    /**
     * Note the order: endColor comes before startColor here.
     */
    public ApplyGradientContinuation(ColorOverlayBinding colorOverlayBinding, int endColor, int startColor, pb.d_2 continuation) {
        super(2, continuation);
        this.binding = colorOverlayBinding;
        this.endColor = endColor;
        this.startColor = startColor;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        ApplyGradientContinuation applyGradient = new ApplyGradientContinuation(binding, endColor, startColor, continuation);
        return applyGradient;
    }
    @Override
    public final Object invoke(Object obj, Object obj1) {
        ApplyGradientContinuation continuation = (ApplyGradientContinuation) create((hc.v_2) obj, (pb.d_2) obj1);
        lb.z_2 unit = lb.z_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 coroutineSingletons = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The gradient runs top to bottom from startColor to endColor. Type 0 is a linear gradient
        // and shape 0 is a rectangle.
        gradientDrawable.setColors(new int[]{startColor, endColor});
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(0);
        binding.coloredOverlay.setBackground(gradientDrawable);
        // The solid view takes endColor, so it continues where the gradient ends.
        binding.coloredOverlaySolid.setBackgroundColor(endColor);
        return lb.z_2.a;
    }
}
