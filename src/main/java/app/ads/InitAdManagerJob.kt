package app.ads

/**
 * The flag is set before the listener and notify calls, so any observeAdInit made from here on
 * emits directly instead of being parked.
 */
suspend fun initAdManagerJob(adSdkInitializationListener: (() -> Unit)?) {
    "_AD Manager initialized successfully".logError()
    AdManager.initialized = true
    adSdkInitializationListener?.invoke()
    // This suspends for about 2.5 s per cached entry that has an active observer.
    notifyActiveObservers()
}

/** The coroutine body that runs initAdManagerJob, as the Mobile Ads init listener launches it. */
class InitAdManagerJob(
    private val adSdkInitializationListener: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = initAdManagerJob(adSdkInitializationListener)
}
