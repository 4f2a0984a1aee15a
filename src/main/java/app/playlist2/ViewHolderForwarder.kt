package app.playlist2

import androidx.recyclerview.widget.o1_2
import androidx.recyclerview.widget.z_2

/**
 * Forwards the given view holder to [adapter].
 */
class ViewHolderForwarder(private val adapter: z_2, private val kind: Int) : (o1_2) -> Unit {
    override operator fun invoke(viewHolder: o1_2) {
        // Each view holder goes to the adapter unchanged.
        adapter.q(viewHolder)
    }
}
