package app.ui.callbacks

import kotlin.coroutines.CoroutineContext

/** A flow collector's context, which ActionCallback case 0 checks each emission's context against. */
class r_2(@JvmField val c: CoroutineContext)
