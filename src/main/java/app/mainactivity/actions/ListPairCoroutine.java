/*
 * A one-shot coroutine body that calls a two-argument action with two lists. invoke clones it
 * through create with the same action and list references, then runs invokeSuspend once with Unit,
 * with no suspension.
 */
package app.mainactivity.actions;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListPairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 action;
    public final ArrayList first;
    public final ArrayList second;

    public ListPairCoroutine(Function2 action, ArrayList first, ArrayList second, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListPairCoroutine(this.action, this.first, this.second, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListPairCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(result);
        Function2 action = this.action;
        if (action != null) {
            // The lists are passed in stored order: first, then second.
            action.invoke(this.first, this.second);
            return Unit.INSTANCE;
        }
        // A null action skips the call, and the coroutine completes with null instead of Unit.
        return null;
    }
}
