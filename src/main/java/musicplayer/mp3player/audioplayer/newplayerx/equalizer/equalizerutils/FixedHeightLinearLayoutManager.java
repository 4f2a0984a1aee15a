/*
 * A horizontal LinearLayoutManager that, after each normal layout pass, gives every laid-out child
 * a height equal to the RecyclerView height divided by the item count.
 */
package musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixedHeightLinearLayoutManager extends LinearLayoutManager {

    protected FixedHeightLinearLayoutManager() {
        super(null, 0, false);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        int baseHeight = getHeight();
        int i = 0;
        for (int count = getChildCount(); i < count; count = count) {
            int next = i + 1;
            View child = getChildAt(i);
            if (child != null) {
                // Integer division, e.g. 500 px over 3 items gives 166 px each.
                child.getLayoutParams().height = baseHeight / getItemCount();
            }
            i = next;
        }
    }
}
