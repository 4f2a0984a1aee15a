/*
 * A coroutine body that, when run, sends the bound EditTagsActivity back by calling its
 * onBackPressed and then finishes with Unit. It has no suspension point, so it completes in a
 * single invokeSuspend call.
 */
package app.edittags;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import w8.c_2;

import kotlin.jvm.functions.Function2;

public final class EditTagsBackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditTagsActivity activity;

    public EditTagsBackCoroutine(EditTagsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same activity, so the instance held by a
        // caller is never run directly.
        return new EditTagsBackCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the instance with the given completion and runs its body at once, passing Unit as
        // the resume value.
        return ((EditTagsBackCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendCoroutineUninterceptedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.G0(result);
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
