package app.queue2;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose rows can be dragged to a new place (see app.drag.ItemDragCallback). */
public interface ItemTouchAdapter {
    void onItemSelected(RecyclerView.ViewHolder viewHolder);

    void onItemMove(int fromPosition, int toPosition);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
