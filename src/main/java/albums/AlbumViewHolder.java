/*
 * Plain ViewHolder wrapping an album item view, adding no state.
 */
package albums;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public AlbumViewHolder(View view) {
        super(view);
    }
}
