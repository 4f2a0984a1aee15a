package app.lyrics;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlayingAnimBinding;

/** Row holder of one lyrics line in the player's lyrics list. */
public final class LyricsViewHolder extends RecyclerView.ViewHolder {
    public final PlayingAnimBinding binding;

    public LyricsViewHolder(PlayingAnimBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
