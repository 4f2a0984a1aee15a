/*
 * Makes a view iterable either over its whole subtree or over its direct children, choosing the
 * iterator by mode. A view that is not a ViewGroup yields the shared empty iterator in both modes.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

import collections.EmptyIterators;

import app.sequence.SequenceIterable;

import runtime.Intrinsics;

// Mode 0 yields all descendants of the view; mode 1 yields only its direct children.
public final class ViewIterable implements SequenceIterable {
    public final int mode;
    public final View view;

    public ViewIterable(View view, int mode) {
        this.mode = mode;
        Intrinsics.p(view, "view");
        this.view = view;
    }

    /**
     * Each call builds a fresh iterator, so the same iterable can be walked more than once.
     */
    public final Iterator iterator() {
        Iterator it;
        switch (this.mode) {
            case 0:
                it = EmptyIterators.EMPTY;
                View view = this.view;
                return view instanceof ViewGroup ? new ViewTreeIterator(view) : it;
            // Every mode other than 0 lands here, not only mode 1.
            default:
                it = EmptyIterators.EMPTY;
                View view2 = this.view;
                return view2 instanceof ViewGroup ? new ChildViewIterator((ViewGroup) view2) : it;
        }
    }
}
