/*
 * A two-argument coroutine body that does no work of its own: invoke builds a fresh instance on
 * the given continuation, runs invokeSuspend once with Unit, and returns Unit.
 */
package app.playlist2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class EmptySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public EmptySuspendLambda(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    /**
     * The value argument is ignored; only the completion continuation is kept.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new EmptySuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        EmptySuspendLambda lambda = new EmptySuspendLambda(completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * Returns Unit rather than the suspended marker, so the body finishes in a single step.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(result);
        return Unit.INSTANCE;
    }
}
