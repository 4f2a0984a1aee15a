/*
 * A coroutine body that repaints the mini player's background. It sets the container to the color
 * captured at construction, then gives the overlay view the black_40 color resource, resolved
 * through the stored context. It does not suspend, so both views are updated in one pass on
 * whatever thread runs it.
 */
package app.player.lyrics;

import android.content.Context;

import app.ui.binding.BlurDialogBinding;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX;

public final class MiniPlayerBackgroundUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentMiniPlayerX fragment;
    /**
     * A color int applied to the container exactly as given; it is not checked or adjusted.
     */
    public final int color;
    public final Context context;

    public MiniPlayerBackgroundUpdate(FragmentMiniPlayerX fragment, int i, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.color = i;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The color and context are copied into the new instance, so a relaunched body paints with
        // the same values.
        int i = this.color;
        Context context = this.context;
        return new MiniPlayerBackgroundUpdate(this.fragment, i, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MiniPlayerBackgroundUpdate update = (MiniPlayerBackgroundUpdate) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w8.c_2.G0(result);
        FragmentMiniPlayerX fragment = this.fragment;
        BlurDialogBinding binding = fragment.binding;
        binding.container.setBackgroundColor(this.color);
        BlurDialogBinding binding2 = fragment.binding;
        // The overlay color is looked up each time the body runs, so it comes from the resources
        // of the context passed in, not those of the fragment.
        int overlayColor = app.compat.ContextColors.getColor(this.context, R.color.black_40);
        binding2.overlay.setBackgroundColor(overlayColor);
        return kotlin.Unit.INSTANCE;
    }
}
