/*
 * Base for continuations that are limited to an empty context. The constructor rejects a
 * completion that carries any other context, and getContext always reports EmptyCoroutineContext.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class BaseContinuation extends ContinuationBase {
    /**
     * Rejects any completion whose context is not EmptyCoroutineContext.INSTANCE. A null completion is
     * accepted.
     */
    public BaseContinuation(Continuation continuation) {
        super(continuation);
        // The test compares against the singleton by reference, so only that exact object passes.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
