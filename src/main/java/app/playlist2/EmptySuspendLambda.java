package app.playlist2;

import hc.v_2;

import lb.z_2;

/**
 * A coroutine body taking two arguments that does no work and always returns the unit value.
 */
public final class EmptySuspendLambda extends rb.g_2 implements xb.p_2 {
    public EmptySuspendLambda(pb.d_2 completion) {
        super(2, completion);
    }

    @Override
    public final pb.d_2 create(Object value, pb.d_2 completion) {
        return new EmptySuspendLambda(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        v_2 coroutineScope = (v_2) scope;
        pb.d_2 completion = (pb.d_2) continuation;
        EmptySuspendLambda lambda = new EmptySuspendLambda(completion);
        z_2 unit = z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qb.a_2 suspended = qb.a_2.COROUTINE_SUSPENDED;
        w8.c_2.G0(result);
        return z_2.a;
    }
}
