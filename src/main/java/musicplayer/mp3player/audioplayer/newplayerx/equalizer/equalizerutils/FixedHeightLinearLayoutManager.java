package musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.g1_2;
import androidx.recyclerview.widget.l1_2;

/**
 * Linear layout manager that rewrites each child's layout height after the base layout pass.
 */
public final class FixedHeightLinearLayoutManager extends LinearLayoutManager {

    protected FixedHeightLinearLayoutManager() {
        super(0);
    }

    @Override
    public final void i0(g1_2 recycler, l1_2 state) {
        // The base layout runs first, so the children exist before their heights are changed.
        super.i0(recycler, state);
        int baseHeight = 0;
        int i = 0;
        for (int count = x(); i < count; count = count) {
            int next = i + 1;
            View child = w(i);
            if (child != null) {
                child.getLayoutParams().height = baseHeight / D();
            }
            i = next;
        }
    }
}
