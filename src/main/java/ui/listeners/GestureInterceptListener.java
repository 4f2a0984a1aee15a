/*
 * RecyclerView touch listener that feeds each intercepted motion event to a GestureDetector
 * without ever claiming the event stream, so the list keeps its own scrolling and child clicks.
 */
package ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

public final class GestureInterceptListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector gestureDetector;

    public GestureInterceptListener(GestureDetector gestureDetector){
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.p(rv, "rv");
        Intrinsics.p(e, "e");
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.p(rv, "rv");
        Intrinsics.p(e, "e");
        this.gestureDetector.onTouchEvent(e);
        // Because false is returned, RecyclerView keeps routing events here instead of to
        // onTouchEvent, so the detector sees the whole gesture.
        return false;
    }
}
