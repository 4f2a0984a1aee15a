/*
 * Coroutine body that builds a top-to-bottom linear gradient from three captured colors and sets
 * it as the background of the lock screen activity's btnCancel view. The colors and the activity
 * are fixed in the constructor and copied into each new instance by create, and invokeSuspend does
 * the drawing without suspending.
 */
package player.lockscreen;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import app.ui.binding.SearchBinding;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ApplyGradientBackground extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $bottomColor;
    public final int $midColor;
    public final int $topColor;
    public final LockScreenActivity activity;

    public ApplyGradientBackground(int topColor, int midColor, int bottomColor, LockScreenActivity activity, Continuation continuation) {
        // The arity passed to the superclass is 2, matching the scope and continuation arguments
        // that invoke takes.
        super(2, continuation);
        this.$topColor = topColor;
        this.$midColor = midColor;
        this.$bottomColor = bottomColor;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyGradientBackground(this.$topColor, this.$midColor, this.$bottomColor, this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create, keeping the captured colors and activity.
        // It runs that copy and always returns Unit.INSTANCE.
        ApplyGradientBackground lambda = (ApplyGradientBackground) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0($result);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int bottomColor = this.$bottomColor;
        GradientDrawable gradientDrawable =
                new GradientDrawable(orientation, new int[]{this.$topColor, this.$midColor, bottomColor, bottomColor});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        SearchBinding binding = this.activity.binding;

        // The activity's binding must already be set, otherwise this throws before anything is
        // drawn.
        if (binding == null) {
            q8.b_2.r0("binding");
            throw null;
        }

        // The gradient is applied to the btnCancel view of the binding, cast to an ImageView.
        ImageView root = (ImageView) binding.btnCancel;
        root.setBackground(gradientDrawable);
        return Unit.INSTANCE;
    }
}
