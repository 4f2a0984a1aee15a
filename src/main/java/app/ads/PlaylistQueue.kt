package app.ads

import android.widget.FrameLayout
import kotlin.jvm.internal.Ref

/**
 * Puts a loaded ad in its container, then runs onLoaded. The constructor order picks the kind:
 * ref first holds a BannerAdLoader, onLoaded first an AdHolder (native).
 */
class PlaylistQueue private constructor(
    private val kind: Int,
    private val ref: Ref.ObjectRef<*>,
    private val container: FrameLayout?,
    private val onLoaded: (() -> Any?)?,
) : (Any?) -> Unit {
    constructor(ref: Ref.ObjectRef<*>, container: FrameLayout?, onLoaded: (() -> Any?)?) : this(0, ref, container, onLoaded)

    constructor(onLoaded: (() -> Any?)?, ref: Ref.ObjectRef<*>, container: FrameLayout?) : this(1, ref, container, onLoaded)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (ref.element as BannerAdLoader?)?.showInLayout(container)
            else -> (ref.element as AdHolder?)?.showInLayout(container)
        }
        onLoaded?.invoke()
    }
}
