/*
 * Gives VideosFragment a result by type: types 0 and 1 stop the swipe-refresh indicator and return
 * Unit, type 2 returns a two-column grid layout manager, and any other type returns a linear one,
 * so callers cast the result.
 */
package app.ui.sorting

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Lambda

class VideosLayoutLambda(private val owner: VideosFragment,private val type:Int): Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return  when(type) {
            0 -> {
                owner.binding.swipeFolderLayout.isRefreshing =false
                Unit
            }
            1->{owner.binding.swipeFolderLayout.isRefreshing = false
                Unit}
            // requireContext throws if the fragment is not attached to a context.
            2 ->{ GridLayoutManager(owner.requireContext(),2)}
            else->{
                LinearLayoutManager(owner.requireContext())
            }
        }
    }

}
