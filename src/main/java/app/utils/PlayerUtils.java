package app.utils;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Not the app's player helper: sets up the For You screen's horizontal rows.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    /**
     * Lets a horizontal row scroll inside the main screen's swipeable pages: while a finger
     * scrolls the row, the parents may not take the touch for a page swipe.
     */
    public static void n(RecyclerView recyclerView, Context context) {
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    rv.getParent().requestDisallowInterceptTouchEvent(
                            rv.canScrollHorizontally(1) || rv.canScrollHorizontally(-1));
                }
                return false;
            }
        });
    }
}
