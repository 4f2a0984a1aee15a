package futures

import androidx.concurrent.futures.ResolvableFuture

/** Hands the outcome of a callback to a future (androidx's ResolvableFuture), through a Completer. */
class CallbackToFutureAdapter {
    /** Sets the future's outcome once; the references are cleared when the future accepts it. */
    class Completer<T> {
        @JvmField var attemptedSetting = false
        @JvmField var tag: Any? = null
        @JvmField var future: SafeFuture<T>? = null
        @JvmField var cancellationFuture: ResolvableFuture<Void>? = null
    }

    /** The future a Completer sets; delegate holds its outcome. */
    class SafeFuture<T>(@JvmField val delegate: ResolvableFuture<T>)
}
