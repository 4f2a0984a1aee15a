/*
 * Shows playlists as RecyclerView rows. The row at position 0 is always drawn as a "new playlist"
 * entry, and every other row shows a playlist's name, song count and thumbnail. Each bind looks up
 * the row's child views and wraps them in a fresh binding stored in bindingLinear. It then fills
 * them from the PlaylistWithSongs at that index of playlists and attaches a new ItemClickListener.
 * For a playlist with songs, the thumbnail comes from two synchronous database queries (first song
 * id, then that song's thumbnail) that are handed to Glide, and the original music icon is kept in
 * a view tag so the position 0 row can put it back on recycled views.
 */
package app.playlist.ui;

import albums.AlbumViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;

import app.compat.ContextColors;

import app.db.dao.PlaylistSongDao;
import app.db.dao.SongDao;

import databinding.ItemDialogPlaylistBinding;

import app.folders.ItemClickListener;

import kotlin.jvm.functions.Function2;

import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist;
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.inflation.ViewInflater;

public final class PlaylistAdapter extends RecyclerView.Adapter {
    /**
     * Holds the binding built by the latest onBindViewHolder call only; each bind replaces it, so
     * it never refers to an earlier row.
     */
    public ItemDialogPlaylistBinding bindingLinear;
    public Function2 onItemClick;
    public final MusicRoomDataBase database;
    /**
     * Row data, read by index and cast to PlaylistWithSongs; it starts empty, so getItemCount is 0
     * until entries are added, and index 0 is drawn as the new-playlist row whatever it holds.
     */
    public final ArrayList playlists;

    /**
     * The database must be non-null; it is kept for the DAO queries made while binding rows.
     */
    public PlaylistAdapter(MusicRoomDataBase musicRoomDataBase) {
        super();
        Intrinsics.checkNotNullParameter(musicRoomDataBase, "musicRoomDataBase");
        this.database = musicRoomDataBase;
        this.playlists = new ArrayList<>();
        BaseRequestOptions options = new RequestOptions().override(20, 20);
        Intrinsics.checkNotNullExpressionValue(options, "override(...)");
        RequestOptions thumbnailOptions = (RequestOptions) options;
    }

    /**
     * Counts every entry including index 0, so the new-playlist row takes the place of the first
     * list element rather than being added to the count.
     */
    @Override
    public final int getItemCount() {
        return this.playlists.size();
    }

    /**
     * Throws NullPointerException naming the first absent child view; otherwise it rebuilds the
     * binding, fills the row and replaces the click listener.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View itemView = holder.itemView;
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
        // id of the first view that could not be found, reported below
        int missingId = R.id.cl_thumbnail;
        // Each lookup result is null-checked, and missingId is advanced before the next lookup, so
        // the throw at the end names exactly the view that was not found.
        ConstraintLayout clThumbnail = (ConstraintLayout) e_2.s(R.id.cl_thumbnail, itemView);
        if (clThumbnail != null) {
            missingId = R.id.iv_music;
            ImageView ivMusic = (ImageView) e_2.s(R.id.iv_music, itemView);
            if (ivMusic != null) {
                missingId = R.id.ivThumbnail;
                ShapeableImageView ivThumbnail = (ShapeableImageView) e_2.s(R.id.ivThumbnail, itemView);
                if (ivThumbnail != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) e_2.s(R.id.tvTitle, itemView);
                    if (tvTitle != null) {
                        missingId = R.id.tvTitle2;
                        TextView tvTitle2 = (TextView) e_2.s(R.id.tvTitle2, itemView);
                        if (tvTitle2 != null) {
                            missingId = R.id.tvTotalSongs;
                            TextView tvTotalSongs = (TextView) e_2.s(R.id.tvTotalSongs, itemView);
                            if (tvTotalSongs != null) {
                                // The same root layout fills two of the constructor's arguments.
                                this.bindingLinear = new ItemDialogPlaylistBinding(rootLayout, rootLayout, clThumbnail,
                                        ivMusic, ivThumbnail, tvTitle, tvTitle2, tvTotalSongs);
                                Context context = holder.itemView.getContext();
                                ItemDialogPlaylistBinding itemBinding = this.bindingLinear;
                                Object thumbnail = null;
                                if (itemBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingLinear");
                                    throw null;
                                }
                                // Fetched for both branches; an index outside playlists throws
                                // IndexOutOfBoundsException, and at position 0 the element is only
                                // handed to the click listener.
                                PlaylistWithSongs playlistWithSongs = (PlaylistWithSongs) this.playlists.get(position);
                                View title2View = itemBinding.tvTitle2;
                                View totalSongsView = itemBinding.tvTotalSongs;
                                TextView textView = itemBinding.tvTitle;
                                // 8 and 0 are View.GONE and View.VISIBLE; both branches set the
                                // same three views in opposite ways, so a recycled holder always
                                // ends up with the right set shown.
                                if (position == 0) {
                                    Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
                                    textView.setVisibility(8);
                                    TextView textView3 = (TextView) totalSongsView;
                                    Intrinsics.checkNotNullExpressionValue(textView3, "tvTotalSongs");
                                    textView3.setVisibility(8);
                                    TextView textView2 = (TextView) title2View;
                                    Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle2");
                                    textView2.setVisibility(0);
                                    textView2.setText(context.getString(R.string.new_playlist));
                                    // Holders are recycled, so any thumbnail load started for an
                                    // earlier playlist row is cancelled and cleared before this
                                    // row is shown without one.
                                    Glide.with(context).clear(itemBinding.ivThumbnail);
                                    // The tag holds the icon saved by the other branch; if this
                                    // holder never showed a playlist row the tag is null and the
                                    // inflated icon stays.
                                    Object defaultIcon = itemBinding.ivMusic.getTag(R.id.iv_music);
                                    if (defaultIcon != null) {
                                        itemBinding.ivMusic.setImageDrawable((Drawable) defaultIcon);
                                    }
                                } else {
                                    Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
                                    textView.setVisibility(0);
                                    TextView textView3 = (TextView) totalSongsView;
                                    Intrinsics.checkNotNullExpressionValue(textView3, "tvTotalSongs");
                                    textView3.setVisibility(0);
                                    TextView textView2 = (TextView) title2View;
                                    Intrinsics.checkNotNullExpressionValue(textView2, "tvTitle2");
                                    textView2.setVisibility(8);
                                    Playlist playlist = playlistWithSongs.playlist;
                                    // A null playlist leaves the title text null.
                                    textView.setText(playlist != null ? playlist.name : null);
                                    StringBuilder builder = new StringBuilder();
                                    List list = playlistWithSongs.songs;
                                    // A null song list counts as 0; for example, 3 songs gives "3
                                    // " followed by the playlist_songs string.
                                    builder.append(list != null ? list.size() : 0);
                                    builder.append(' ');
                                    builder.append(context.getString(R.string.playlist_songs));
                                    textView3.setText(builder.toString());
                                    RequestManager requestManager = Glide.with(holder.itemView.getContext());
                                    // A null list yields -1, so it takes the database path like a
                                    // list with songs; only an empty list skips the queries and
                                    // loads Unit.INSTANCE as the model.
                                    if ((list != null ? list.size() : -1) != 0) {
                                        // Both queries run synchronously inside this bind call; if
                                        // getSongDao returns null, thumbnail stays null and Glide
                                        // receives a null model.
                                        MusicRoomDataBase database = this.database;
                                        SongDao songDao = database.getSongDao();
                                        if (songDao != null) {
                                            PlaylistSongDao playlistSongDao = database.getPlaylistSongDao();
                                            long firstSongId;
                                            if (playlistSongDao != null) {
                                                Playlist owner = playlistWithSongs.playlist;
                                                // A null playlist or playlistId throws here, for any
                                                // row whose song list is not empty.
                                                Intrinsics.checkNotNull(owner);
                                                Long playlistId = owner.playlistId;
                                                Intrinsics.checkNotNull(playlistId);
                                                firstSongId = playlistSongDao.getFirstSongId(playlistId);
                                            } else {
                                                // Without a playlist-song DAO the thumbnail is
                                                // looked up for song id 0.
                                                firstSongId = 0L;
                                            }
                                            thumbnail = songDao.getThumbnailById(firstSongId);
                                        }
                                    } else {
                                        thumbnail = Unit.INSTANCE;
                                    }
                                    requestManager.load(thumbnail).into((ShapeableImageView) itemBinding.ivThumbnail);
                                    Context iconContext = holder.itemView.getContext();
                                    Object lock = ContextColors.lock;
                                    Drawable drawable = ContextCompat.getDrawable(iconContext, R.drawable.new_ic_queue);
                                    // The original icon is saved only once, before it is first
                                    // overwritten, so later binds at position 0 can restore it.
                                    if (itemBinding.ivMusic.getTag(R.id.iv_music) == null) {
                                        itemBinding.ivMusic.setTag(R.id.iv_music, itemBinding.ivMusic.getDrawable());
                                    }
                                    itemBinding.ivMusic.setImageDrawable(drawable);
                                }
                                // A new listener replaces any earlier one on every bind, so it
                                // carries this row's current position and item.
                                ItemClickListener itemClickListener = new ItemClickListener(position, this, playlistWithSongs, 5);
                                itemBinding.container.setOnClickListener(itemClickListener);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates item_dialog_playlist without attaching it to parent; onBindViewHolder uses only
     * itemView, so it does not depend on the holder's own type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_dialog_playlist, parent, false);
        return new AlbumViewHolder(view);
    }
}
