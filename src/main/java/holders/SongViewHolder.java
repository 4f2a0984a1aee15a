package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Plain holder for a song row of the folder songs list. */
public final class SongViewHolder extends RecyclerView.ViewHolder {
    public SongViewHolder(View itemView) {
        super(itemView);
    }
}
