/*
 * Continuation without a completion that runs w8.c_2.G0 on its input and returns the input
 * unchanged.
 */
package qb;

public final class e_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object o) {
        w8.c_2.G0(o);
        return o;
    }

    protected e_2() {
        super(null);
    }
}
