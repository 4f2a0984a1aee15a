/*
 * Walks the direct children of a ViewGroup from index 0 upward and is read-only. The child count
 * is taken once, when the iterator is built, and each hasNext call checks it again, so the walk
 * fails fast if children are added or removed partway through.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import runtime.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ChildViewIterator implements Iterator, KMappedMarker {
    /**
     * This is the child count at construction. If getChildCount later differs, hasNext throws
     * ConcurrentModificationException instead of returning a result.
     */
    public final int expectedCount;
    public int index;
    public final ViewGroup view;

    public ChildViewIterator(ViewGroup view) {
        Intrinsics.p(view, "view");
        this.view = view;
        this.expectedCount = view.getChildCount();
    }

   public final boolean hasNext() {
        if (this.expectedCount != this.view.getChildCount()) {
            throw new ConcurrentModificationException();
        }
        return this.index < this.expectedCount;
    }

   public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // The index is post-incremented. With three children, successive calls return the children
        // at 0, 1 and 2, and after that hasNext is false.
        int i = this.index;
        this.index = i + 1;
        View childAt = this.view.getChildAt(i);
        Intrinsics.o(childAt, "getChildAt(...)");
        return childAt;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
