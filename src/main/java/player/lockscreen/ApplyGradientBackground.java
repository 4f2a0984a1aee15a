package player.lockscreen;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import app.ui.binding.SearchBinding;

import hc.v_2;

import lb.z_2;

import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity;

import pb.d_2;

import continuation.g_2;

import funcs.p_2;

/**
 * Coroutine body that paints a three-color top-to-bottom gradient onto the activity's
 * binding.btnCancel view.
 */
public final class ApplyGradientBackground extends g_2 implements p_2 {
    public final int $bottomColor;
    public final int $midColor;
    public final int $topColor;
    public final LockScreenActivity activity;

    public ApplyGradientBackground(int topColor, int midColor, int bottomColor, LockScreenActivity activity, d_2 continuation) {
        super(2, continuation);
        this.$topColor = topColor;
        this.$midColor = midColor;
        this.$bottomColor = bottomColor;
        this.activity = activity;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ApplyGradientBackground(this.$topColor, this.$midColor, this.$bottomColor, this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create, keeping the captured colors and activity.
        // It runs that copy and always returns z_2.a.
        ApplyGradientBackground lambda = (ApplyGradientBackground) this.create((v_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0($result);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int bottomColor = this.$bottomColor;
        GradientDrawable gradientDrawable =
                new GradientDrawable(orientation, new int[]{this.$topColor, this.$midColor, bottomColor, bottomColor});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        SearchBinding binding = this.activity.binding;

        // If binding is not set yet, this never returns normally.
        if (binding == null) {
            q8.b_2.r0("binding");
            throw null;
        }

        ImageView root = (ImageView) binding.btnCancel;
        root.setBackground(gradientDrawable);
        return z_2.a;
    }
}
