package listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

/** One-shot layout listener: after the first layout it removes itself and shows the start of the scroll view. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int index;

    public LayoutListener(View view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (view instanceof HorizontalScrollView) {
            ((HorizontalScrollView) view).fullScroll(View.FOCUS_LEFT);
        }
    }
}
