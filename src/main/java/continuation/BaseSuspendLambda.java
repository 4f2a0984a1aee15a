package continuation;

import checks.Intrinsics;
import concurrent.DispatchedCont;
import coroutine.Continuation;
import coroutine.ContextElement;
import coroutine.CoroutineCtx;
import coroutine.Interceptor;
import dispatch.CancellableCont;
import dispatch.Dispatcher;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import app.util2.AppHelpers;

public abstract class BaseSuspendLambda extends ContinuationBase {
    private final CoroutineCtx _context;
    private transient Continuation<Object> intercepted;

    public BaseSuspendLambda(Continuation continuation, CoroutineCtx coroutineCtx) {
        super(continuation);
        this._context = coroutineCtx;
    }

   @Override
    public CoroutineCtx getContext() {
        CoroutineCtx coroutineCtx = this._context;
        Intrinsics.checkNotNull(coroutineCtx);
        return coroutineCtx;
    }
    /**
     * Computed on the first call and cached, so later calls return the same object until
     * releaseIntercepted replaces it. Without an interceptor in the context, the lambda itself is
     * cached.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
        int key = Interceptor.KEY;
        Interceptor interceptor = (Interceptor) getContext().get(AppHelpers.interceptorKey);
            if (interceptor != null) {
                continuation = new DispatchedCont((Dispatcher) interceptor, this);
            }
            if (continuation == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }
    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (!(continuation == null || continuation == this)) {
        int key = Interceptor.KEY;
            ContextElement element = getContext().get(AppHelpers.interceptorKey);
            Intrinsics.checkNotNull(element);
            Interceptor interceptor = (Interceptor) element;
            DispatchedCont dispatchedCont = (DispatchedCont) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin while the shared state still holds the sentinel value.
            do {
                updater = DispatchedCont.stateUpdater;
            } while (updater.get(dispatchedCont) == com.bumptech.glide.f_2.h);
            // The state is read again after the loop. Only a CancellableCont is detached; any
            // other state is left as is.
            Object state = updater.get(dispatchedCont);
            CancellableCont cancellableCont = state instanceof CancellableCont ? (CancellableCont) state : null;
            if (cancellableCont != null) {
                cancellableCont.detach();
            }
        }
        this.intercepted = UndefinedHolder.UNDEFINED;
    }

    /**
     * The context comes from the completion. A null completion gives a null context, which
     * getContext rejects.
     */
    public BaseSuspendLambda(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
