package continuation;

import coroutine.Continuation;
import coroutine.CoroutineCtx;
import coroutine.EmptyContext;

public abstract class BaseContinuation extends ContinuationBase {
    /**
     * Rejects any completion whose context is not EmptyContext.INSTANCE. A null completion is
     * accepted.
     */
    public BaseContinuation(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineCtx getContext() {
        return EmptyContext.INSTANCE;
    }
}
