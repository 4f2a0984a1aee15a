/*
 * Lists songs from the inherited songs list as rows showing title, artist and thumbnail. Each bind
 * rebuilds a PlaylistItemBinding from the plain AlbumViewHolder's view. A tap on the thumbnail
 * area goes through SortOptionClickListener kind 0, which passes clickCallback the whole song
 * list, the tapped position and 0.
 */
package app.foryou;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseSongAdapter;
import albums.AlbumViewHolder;
import app.ui.binding.PlaylistItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function3;
import app.inflation.ViewInflater;
import uicompat.Bindings;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class RecentSongsAdapter extends BaseSongAdapter {
    /**
     * Receives (songs, position, 0) on a row tap; while it is null, taps do nothing.
     */
    public Function3 clickCallback;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.songs.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AudioModel audioModel = (AudioModel) obj;
        // The holder keeps no binding, so the views are looked up again on every bind.
        PlaylistItemBinding binding = PlaylistItemBinding.bind(holder.itemView);
        binding.titleText.setText(audioModel.getTitle());
        audioModel.isPlaying();
        // The title's selected state follows whether the song is playing.
        binding.titleText.setSelected(audioModel.isPlaying());
        binding.totalSongsText.setText(audioModel.getArtistX());
        Context contextOf = Bindings.contextOf(binding);
        Glide.with(contextOf).load(audioModel.getThumbnail()).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(binding.thumbnailImage);
        // The position is captured at bind time and stays as it was until the row is bound again.
        binding.thumbnailLayout.setOnClickListener(new SortOptionClickListener(this, i, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, "parent", R.layout.new_item_rv_recent_added_songs, viewGroup, false);
        return new AlbumViewHolder(view);
    }
}
