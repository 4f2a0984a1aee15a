/*
 * Defers putting a fragment into its page container until that FrameLayout is attached. On each
 * layout change it checks for a parent, and once one exists it unregisters itself and hands the
 * holder to the host's placeFragmentInContainer.
 */
package pager;

import android.view.View;
import android.widget.FrameLayout;

public final class LayoutWaiter implements View.OnLayoutChangeListener {
    public final FragmentHolder fragmentHolder;
    public final PagerFragmentAdapter host;
    public final FrameLayout layout;

    public LayoutWaiter(PagerFragmentAdapter host, FrameLayout layout, FragmentHolder fragmentHolder) {
        this.host = host;
        this.layout = layout;
        this.fragmentHolder = fragmentHolder;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.layout.getParent() != null) {
            // The listener is removed before placing, so a later layout pass cannot place the same
            // holder again.
            this.layout.removeOnLayoutChangeListener(this);
            this.host.placeFragmentInContainer(this.fragmentHolder);
        }
    }
}
