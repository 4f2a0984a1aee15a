package viewmodels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** View-model helpers. */
object ViewModelUtils {
    /** The store of [owner], where its view models live. */
    @JvmStatic
    fun ownerStore(owner: ViewModelStoreOwner): ViewModelStore = owner.viewModelStore
}
