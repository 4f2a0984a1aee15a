package app.background.tasks

import com.hm.admanagerx.AdConfig
import kotlin.jvm.internal.Ref

/** Runs a native ad request's callback (kind 1) for a placement's config and holder. */
class AdLoadCallback(
    private val kind: Int,
    private val callback: (() -> Any?)?,
    private val config: AdConfig,
    private val holder: Ref.ObjectRef<*>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback?.invoke()
    }
}
