package app.sequence

import java.util.NoSuchElementException

/** Iterates a generator sequence: the first item comes from [DualSequence.source], each further one from [DualSequence.reader] applied to the previous item; a null item ends the sequence. */
class GeneratorSequenceIterator<T : Any>(private val generator: DualSequence<T>) : Iterator<T> {
    // -2: nothing computed yet, -1: next item must be computed, 0: finished, 1: next item ready
    private var nextState: Int = -2
    private var nextItem: T? = null

    private fun calcNext() {
        // The !! holds because state -1 is only set after next() returned a non-null item. Once
        // finished (state 0), calcNext is never called again.
        nextItem = if (nextState == -2) generator.source() else generator.reader(nextItem!!)
        nextState = if (nextItem == null) 0 else 1
    }

    override fun next(): T {
        if (nextState < 0) {
            calcNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem
        // Marks the item as consumed but keeps it in nextItem, because reader needs it to produce
        // the following item.
        nextState = -1
        return result as T
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }
}
