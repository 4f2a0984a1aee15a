/*
 * Continuation with no completion whose invokeSuspend passes its input to w8.c_2.G0 and returns
 * that same input.
 */
package qb;

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class d_2 extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object o) {
        w8.c_2.G0(o);
        return o;
    }

    protected d_2() {
        super(null);
    }
}
