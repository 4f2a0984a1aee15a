package handlers

import android.os.Handler

/** Runs work on the given handler. */
class HandlerDispatcher(@JvmField val handler: Handler)
