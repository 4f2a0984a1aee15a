/*
 * Implements a fixed-capacity, last-in-first-out pool on the androidx Pools.Pool interface over an
 * array. Type 0 acquires and releases with no extra checks, while any other type also refuses to
 * release an instance already held, compared by identity.
 */
package pool

import androidx.core.util.Pools

class ObjectPool<T : Any>(maxPoolSize: Int,private val type:Int) : Pools.Pool<T> {
    private val items: Array<Any?> = when(type){
        1->{require(maxPoolSize>0){"The max pool size must be > 0"}
            arrayOfNulls<Any?>(maxPoolSize)}
     else->{
         //  Simple  Pool
         require(maxPoolSize > 0) { "The max pool size must be > 0" }
         arrayOfNulls(maxPoolSize)
         }
    }
    /**
     * Count of held instances and also the next free slot; slots from index size up are null.
     */
    private var size = 0
    /**
     * Takes from the top and nulls that slot so the pool keeps no reference to the handed-out
     * instance.
     */
    override fun acquire(): T? = when(type){//Simple  Pool
        0->{
            if (size > 0) {
            val lastIndex = size - 1
             (items[lastIndex] as T?).also {
                items[lastIndex] = null
                size--
            }
        } else {
            null
        }
        }
        else->{
            if (size > 0) {
              val lastIndex = size - 1
             (items[lastIndex] as T).also {
                 items[lastIndex] = null
                size--
                  }
            } else {
            null
              }
       }
        }


    /**
     * Returns false when full, so with capacity 2 and two instances held a third release drops it.
     */
    override fun release(instance: T): Boolean = when(type){//Simple  Pool
        0->{
            if (size<items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
        }
        else->{
            // Linear identity scan over the held instances; a repeat throws IllegalStateException.
            check(!isInPool(instance)) { "Already in the pool!" }
            if (size<items.size) {
                items[size] = instance
                size++
                true
            } else {
                false
            }
        }
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if(items[i]===instance){
                return true
            }
        }
        return false
    }

}
