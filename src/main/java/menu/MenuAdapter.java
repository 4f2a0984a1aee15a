/*
 * A RecyclerView adapter that shows a list of option rows, each with a localized title and an icon
 * loaded through Glide. The constructor only stores the database, audio model, bottom sheet dialog
 * and titled song list it is given, and starts with an empty item list. Rows are inflated from
 * item_menu into an AlbumViewHolder and bound through ThumbnailItemBinding. A tap on a row's
 * container goes to an ItemClickListener that receives this adapter, the bound position, the
 * holder and mode 4.
 */
package menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import albums.AlbumViewHolder;

import app.ui.binding.ThumbnailItemBinding;

import com.bumptech.glide.RequestBuilder;

import app.folders.ItemClickListener;

import app.inflation.ViewInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;

import app.model.OptionItem;

import kotlin.jvm.functions.Function3;

public final class MenuAdapter extends RecyclerView.Adapter {

    public final MusicRoomDataBase database;
    public final AudioModel audioModel;
    public final BottomSheetDialog helper;
    public final BaseFragmentX.SongsListWithTitle songsList;
    /**
     * Starts empty, so getItemCount returns 0 and no rows appear until elements are added. Every
     * element is cast to OptionItem when bound.
     */
    public ArrayList items;
    public Function3 callback;

    public MenuAdapter(MusicRoomDataBase musicRoomDataBase, AudioModel audioModel, BottomSheetDialog helper, BaseFragmentX.SongsListWithTitle songsList) {
        this.database = musicRoomDataBase;
        this.audioModel = audioModel;
        this.helper = helper;
        this.songsList = songsList;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        q8.b_2.p(holder, "holder");
        ThumbnailItemBinding binding = ThumbnailItemBinding.bind(holder.itemView);

        // The element at each position must be an OptionItem; anything else fails here with a
        // ClassCastException. Its titleRes is resolved as a string resource, and its icon is
        // loaded with new_ic_music shown as the placeholder.
        OptionItem item = (OptionItem) this.items.get(position);
        ((TextView) binding.titleText).setText(holder.itemView.getContext().getString(item.titleRes));
        ((RequestBuilder) com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(item.icon).placeholder(R.drawable.new_ic_music)).into(binding.thumbnail);
        ((ConstraintLayout) binding.container).setOnClickListener(new ItemClickListener(this, position, holder, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The created holder does no binding of its own. onBindViewHolder builds a
        // ThumbnailItemBinding over holder.itemView, so the item_menu layout must contain the
        // views that binding expects.
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.item_menu, parent, false);
        return new AlbumViewHolder(inflate);
    }
}
