/*
 * Coroutine body bound to an ActivityZoomCropImageEditTags. When run, it rethrows any failure
 * carried in its input, then sets result code 5 and goes back, the same exit EditTagsClickListener
 * takes after a save. create makes a fresh instance for the same screen, and invoke runs that
 * instance straight through invokeSuspend. The body has no suspension point, so it always finishes
 * in one step.
 */
package app.edittags;

import app.textappearance.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FinishAfterSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityZoomCropImageEditTags tag;

    public FinishAfterSaveCoroutine(ActivityZoomCropImageEditTags tag, Continuation completion) {
        // Arity 2 matches the Function2 shape of a coroutine block that takes a scope and a
        // continuation.
        super(2, completion);
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FinishAfterSaveCoroutine(tag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FinishAfterSaveCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        tag.setResult(5);
        tag.onBackPressed();
        return Unit.INSTANCE;
    }
}
