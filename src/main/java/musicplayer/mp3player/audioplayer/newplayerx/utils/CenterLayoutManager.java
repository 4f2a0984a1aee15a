package musicplayer.mp3player.audioplayer.newplayerx.utils;

import ui.CenterSmoothScroller;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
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
        // When r(i) returns null, the inherited scroll handles the position.
        if (view == null) {
            super.scrollToPosition(i);
            return;
        }
        // With left 100, right 300, width 200 and n 1000: 200 - 500 - 100 = -400, so 400 is passed
        // on.
        int offset = ((view.getLeft() + view.getRight()) / 2) - (getWidth() / 2) - (view.getWidth() / 2);
        scrollToPositionWithOffset(i, -offset);
    }
}
