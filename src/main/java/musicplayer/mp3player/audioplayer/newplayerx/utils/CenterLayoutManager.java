/*
 * Vertical, non-reversed LinearLayoutManager that centers a target item on scrollToPosition when
 * the item is already laid out, and otherwise falls back to a plain scroll; smooth scrolls go
 * through a CenterSmoothScroller.
 */
package musicplayer.mp3player.audioplayer.newplayerx.utils;

import ui.CenterSmoothScroller;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps the normal, non-reversed item
        // order.
        super(context, 1, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        Context context = recyclerView.getContext();
        LinearSmoothScroller f0Var = new CenterSmoothScroller(context);
        f0Var.setTargetPosition(i);
        startSmoothScroll(f0Var);
    }

    @Override
    public final void scrollToPosition(int i) {
        View view = findViewByPosition(i);
        // An item that is not laid out has no known height to center with, so the default scroll
        // is used instead.
        if (view == null) {
            super.scrollToPosition(i);
            return;
        }
        // With height 200 and n 1000: 100 - 500 = -400, so 400 is passed
        // on.
        int offset = (view.getHeight() / 2) - (getHeight() / 2);
        // The negated offset becomes the item's top inset from the list top, which puts the item's
        // midpoint on the list's midpoint.
        scrollToPositionWithOffset(i, -offset);
    }
}
