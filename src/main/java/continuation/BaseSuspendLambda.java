/*
 * Continuation base that holds a coroutine context and caches an intercepted form of itself.
 * intercepted() looks up an interceptor in the context and wraps this in a DispatchedCont for it,
 * or falls back to this when there is none, and stores the result. releaseIntercepted() waits
 * until the wrapper's state leaves a sentinel value, detaches any CancellableCont held there, and
 * then sets the cache to UNDEFINED. getContext needs a non-null context.
 */
package continuation;

import kotlin.jvm.internal.Intrinsics;
import concurrent.DispatchedCont;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import dispatch.CancellableCont;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import app.util2.AppHelpers;

public abstract class BaseSuspendLambda extends ContinuationBase {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public BaseSuspendLambda(Continuation continuation, CoroutineContext coroutineCtx) {
        super(continuation);
        this._context = coroutineCtx;
    }

   @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineCtx = this._context;
        // Throws when the context is null, which is the case when the one-argument constructor
        // received a null completion.
        Intrinsics.checkNotNull(coroutineCtx);
        return coroutineCtx;
    }
    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
        // A found interceptor is cast to CoroutineDispatcher, so it must be a dispatcher for the
        // wrap to succeed.
        ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(AppHelpers.interceptorKey);
            if (interceptor != null) {
                continuation = new DispatchedCont((CoroutineDispatcher) interceptor, this);
            }
            if (continuation == null) {
                continuation = this;
            }
            // Cached so that later calls return the same object without repeating the lookup.
            this.intercepted = continuation;
        }
        return continuation;
    }
    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is detached when interception never ran or when no interceptor was found and the
        // cache holds this.
        if (!(continuation == null || continuation == this)) {
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            Element element = getContext().get(AppHelpers.interceptorKey);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedCont dispatchedCont = (DispatchedCont) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin while the shared state still holds the sentinel value.
            do {
                updater = DispatchedCont.stateUpdater;
            } while (updater.get(dispatchedCont) == com.bumptech.glide.f_2.h);
            Object state = updater.get(dispatchedCont);
            CancellableCont cancellableCont = state instanceof CancellableCont ? (CancellableCont) state : null;
            if (cancellableCont != null) {
                cancellableCont.detach();
            }
        }
        // Runs on every path, including when the cache was null or this.
        this.intercepted = UndefinedHolder.UNDEFINED;
    }

    public BaseSuspendLambda(Continuation continuation) {
        // The context is borrowed from the completion. A null completion leaves it null, and
        // getContext then throws.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
