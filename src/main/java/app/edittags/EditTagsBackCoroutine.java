package app.edittags;

import lb.z_2;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity;

import pb.d_2;

import app.coroutines.a_2;

import continuation.g_2;

import app.textappearance.c_2;

import funcs.p_2;

/**
 * This coroutine body only calls onBackPressed on the captured activity; create makes a new
 * instance for each run, bound to the same activity.
 */
public final class EditTagsBackCoroutine extends g_2 implements p_2 {
    public final EditTagsActivity activity;

    public EditTagsBackCoroutine(EditTagsActivity activity, d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new EditTagsBackCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EditTagsBackCoroutine) this.create(scope, (d_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspendCoroutineUninterceptedOrReturn = a_2.COROUTINE_SUSPENDED;
        c_2.G0(result);
        this.activity.onBackPressed();
        return z_2.a;
    }
}
