package ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;

import runtime.Intrinsics;

public final class GestureInterceptListener implements c1_2 {
    public final GestureDetector gestureDetector;

    public GestureInterceptListener(GestureDetector gestureDetector){
        this.gestureDetector = gestureDetector;
    }

    /**
     * Only checks its arguments; touch events reach the detector through c.
     */
    @Override
    public final void a(RecyclerView rv, MotionEvent e) {
        Intrinsics.p(rv, "rv");
        Intrinsics.p(e, "e");
    }

    @Override
    public final void e(boolean disallowIntercept) {
    }

    /**
     * Feeds every event to the detector and always returns false, whatever the detector made of
     * it.
     */
    @Override
    public final boolean c(RecyclerView rv, MotionEvent e) {
        Intrinsics.p(rv, "rv");
        Intrinsics.p(e, "e");
        this.gestureDetector.onTouchEvent(e);
        return false;
    }
}
