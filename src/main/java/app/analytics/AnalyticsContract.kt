package app.analytics

import android.content.Context

/** Logs an event, as `context.logEvent(name)`. */
fun Context.logEvent(name: String) = Analytics.logEvent(this, name)
