package musicplayer.mp3player.audioplayer.newplayerx.utils;

import ui.CenterSmoothScroller;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.l1_2;

public final class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(1);
    }

    @Override
    public final void F0(RecyclerView recyclerView, l1_2 state, int i) {
        Context context = recyclerView.getContext();
        f0_2 f0Var = new CenterSmoothScroller(context);
        f0Var.a = i;
        G0(f0Var);
    }

    @Override
    public final void v0(int i) {
        View view = r(i);
        // When r(i) returns null, the inherited scroll handles the position.
        if (view == null) {
            super.v0(i);
            return;
        }
        // With left 100, right 300, width 200 and n 1000: 200 - 500 - 100 = -400, so 400 is passed
        // on.
        int offset = ((view.getLeft() + view.getRight()) / 2) - (this.n / 2) - (view.getWidth() / 2);
        i1(i, -offset);
    }
}
