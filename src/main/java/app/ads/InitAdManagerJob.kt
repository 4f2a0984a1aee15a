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
