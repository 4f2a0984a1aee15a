package app.adcallbacks

/** Ad callbacks a screen passes to AdManager.loadAd when it has nothing to do on them. */
object AdCallbacks {
    /** The failure callback that ignores the failure message. */
    @JvmField
    val DEFAULT: (String) -> Unit = {}
}
