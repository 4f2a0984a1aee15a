package app.playback.session;

import android.graphics.Bitmap;

import hc.v_2;

import lb.z_2;

import playback.notification.PlaybackNotification;

import funcs.p_2;

/**
 * Coroutine body that puts a ready bitmap on the notification.
 */
public final class ApplyCoverTask extends rb.g_2 implements p_2 {
    public final PlaybackNotification artHolder;
    public final Bitmap bitmap;

    public ApplyCoverTask(PlaybackNotification artHolder, Bitmap bitmap, pb.d_2 continuation) {
        super(2, continuation);
        this.artHolder = artHolder;
        this.bitmap = bitmap;
    }

    @Override
    public final pb.d_2 create(Object obj, pb.d_2 continuation) {
        return new ApplyCoverTask(this.artHolder, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyCoverTask applyCoverTaskX = (ApplyCoverTask) create((v_2) obj, (pb.d_2) obj2);
        z_2 unit = z_2.a;
        // The result of invokeSuspend is ignored; the caller always gets unit.
        applyCoverTaskX.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        // The artwork is set before update so the redraw shows the new bitmap.
        this.artHolder.setArtwork(this.bitmap);
        this.artHolder.update();
        return z_2.a;
    }
}
