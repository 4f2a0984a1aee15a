/*
 * Iterates in one of two modes, chosen by the constructor used. Mode 0 returns every descendant of
 * a view by keeping a stack of child iterables. Mode 1 passes each item of a DualSequence's source
 * through its reader. The stack field holds the ArrayList in mode 0 and the DualSequence in mode
 * 1, and the casts in each method depend on mode matching it.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.sequence.DualSequence;
import app.sequence.SequenceIterable;

import lists.ListFactory;

import runtime.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

// Mode 0 walks all descendants of a view; mode 1 maps the items of a sequence.
public final class ViewTreeIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final Object stack;
    public Iterator current;

    public ViewTreeIterator(View view) {
        this.mode = 0;
        Intrinsics.p(view, "view");
        // The stack is seeded with the root's direct-children iterable, which is popped at once,
        // so current starts on the root's children. The root itself is never returned.
        this.stack = ListFactory.arrayListOf(new SequenceIterable[]{new ViewIterable(view, 1)});
        if (((List) this.stack).isEmpty()) {
            throw new NoSuchElementException();
        }
        this.current = ((SequenceIterable) ((List) this.stack).remove(((List) this.stack).size() - 1)).iterator();
    }

    public ViewTreeIterator(DualSequence dualSequence) {
        this.mode = 1;
        this.stack = dualSequence;
        // Mode 1 pulls items from the source iterable, and next applies reader to each one.
        this.current = ((SequenceIterable) dualSequence.source).iterator();
    }

    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // When the current run of siblings is used up, the most recently pushed child
                // iterable becomes current. Popping once is enough because only groups with
                // children are ever pushed.
                if (!this.current.hasNext()) {
                    ArrayList arrayList = (ArrayList) this.stack;
                    if (!arrayList.isEmpty()) {
                        if (arrayList.isEmpty()) {
                            throw new NoSuchElementException();
                        }
                        this.current = ((SequenceIterable) arrayList.remove(arrayList.size() - 1)).iterator();
                    }
                }
                return this.current.hasNext();
            default:
                return this.current.hasNext();
        }
    }

    public final Object next() {
        switch (this.mode) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                View view = (View) this.current.next();
                // Children wait on the stack until the current sibling run ends. For a root with
                // children A (a1, a2) and B (b1), the order is A, B, b1, a1, a2.
                if ((view instanceof ViewGroup) && ((ViewGroup) view).getChildCount() > 0) {
                    ((ArrayList) this.stack).add(new ViewIterable(view, 1));
                }
                return view;
            default:
                // No hasNext check is made here, so an exhausted source surfaces as whatever its
                // own next throws.
                return ((DualSequence) this.stack).reader.invoke(this.current.next());
        }
    }

    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
