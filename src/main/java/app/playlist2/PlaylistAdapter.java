/*
 * Feeds a RecyclerView of playlists, where the first four rows are fixed entries and later rows
 * are user playlists with covers looked up in the Room database. onCreateViewHolder inflates each
 * row, and onBindViewHolder looks up its views, picks texts, icons and backgrounds by position,
 * and for user playlists loads a cover through Glide from the first song's thumbnail. Taps are
 * passed to SortOptionClickListener, which forwards the row's item and two codes to clickHandler.
 * The counts shown on the most played and recently played rows come from the two count fields, so
 * callers must set them before those rows are bound.
 */
package app.playlist2;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import albums.AlbumViewHolder;

import app.dialog.BaseSongAdapter;
import app.db.dao.PlaylistSongDao;
import app.db.dao.SongDao;
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist;
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs;
import app.foryou.ImageLoadListener;
import app.inflation.ViewInflater;
import app.ui.binding.FolderItemBinding;
import app.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;

public final class PlaylistAdapter extends BaseSongAdapter {
    /**
     * Queried directly inside onBindViewHolder for each user playlist row whose song list is not
     * empty.
     */
    public final MusicRoomDataBase database;
    /**
     * Holds PlaylistWithSongs entries, and every position needs one, including 0 to 3, because
     * onBindViewHolder reads items.get(position) before choosing the row kind and hands that entry
     * to the tap listeners.
     */
    public ArrayList items;
    /**
     * Replaced on every bind, so it describes only the row bound most recently.
     */
    public FolderItemBinding bindingLinear;
    /**
     * Receives (item, first code, second code) from SortOptionClickListener; while it is null,
     * taps on rows do nothing.
     */
    public Function3 clickHandler;
    /**
     * Shown as the song count of row 1 in place of that row's item songs; row 2 uses
     * recentlyPlayedCount the same way. Both start at 0.
     */
    public int mostPlayedCount = 0;
    public int recentlyPlayedCount = 0;

    public PlaylistAdapter(MusicRoomDataBase musicRoomDataBase) {
        this.database = musicRoomDataBase;
        RequestOptions override = new RequestOptions().override(100, 100);
        Intrinsics.checkNotNullExpressionValue(override, "override(...)");
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount()  {
        // The count includes the four fixed rows, so items must hold those entries before any user
        // playlist.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View view = viewHolder.itemView;
        // Looks up the item views; the id of the first missing view is reported
        FolderItemBinding bind = null;
        int id;
        lookup:
        {
            // Each lookup stores its id before the check, so when the labelled block is left
            // early, id still names the view that failed.
            id = R.id.btnOption;
            LinearLayout btnOption = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnOption, view);
            if (btnOption == null) {
                break lookup;
            }
            // The row's root view is cast to ConstraintLayout and passed twice to the binding, so
            // the item layout's root must be a ConstraintLayout or this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = R.id.cl_thumbnail;
            ConstraintLayout clThumbnail = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.cl_thumbnail, view);
            if (clThumbnail == null) {
                break lookup;
            }
            id = R.id.iv_music;
            ImageView ivMusic = (ImageView) com.bumptech.glide.e_2.s(R.id.iv_music, view);
            if (ivMusic == null) {
                break lookup;
            }
            id = R.id.ivThumbnail;
            ShapeableImageView ivThumbnail = (ShapeableImageView) com.bumptech.glide.e_2.s(R.id.ivThumbnail, view);
            if (ivThumbnail == null) {
                break lookup;
            }
            id = R.id.iv_thumbnail_bg;
            ShapeableImageView ivThumbnailBg = (ShapeableImageView) com.bumptech.glide.e_2.s(R.id.iv_thumbnail_bg, view);
            if (ivThumbnailBg == null) {
                break lookup;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) com.bumptech.glide.e_2.s(R.id.tvTitle, view);
            if (tvTitle == null) {
                break lookup;
            }
            id = R.id.tvTitle2;
            TextView tvTitle2 = (TextView) com.bumptech.glide.e_2.s(R.id.tvTitle2, view);
            if (tvTitle2 == null) {
                break lookup;
            }
            id = R.id.tvTotalSongs;
            TextView tvTotalSongs = (TextView) com.bumptech.glide.e_2.s(R.id.tvTotalSongs, view);
            if (tvTotalSongs == null) {
                break lookup;
            }
            bind = new FolderItemBinding(rootLayout, btnOption, rootLayout, clThumbnail, ivMusic, ivThumbnail,
                    ivThumbnailBg, tvTitle, tvTitle2, tvTotalSongs, 5);
        }
        if (bind == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        bindingLinear = bind;
        // The null-check labels further down tie imageView, shapeableImageView and
        // shapeableImageView2 to the ivMusic, ivThumbnail and ivThumbnailBg views.
        LinearLayout linearLayout = (LinearLayout) bind.guideline;
        TextView textView2 = bind.tvHiddenFolder;
        TextView textView3 = (TextView) bind.tvTitle;
        ImageView imageView = (ImageView) bind.ivFolder;
        ConstraintLayout constraintLayout = (ConstraintLayout) bind.contentLayout;
        ShapeableImageView shapeableImageView = (ShapeableImageView) bind.hiddenFolderBadge;
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) bind.ivShow;
        TextView textView5 = (TextView) bind.tvTotalSongs;
        Context context = viewHolder.itemView.getContext();
        FolderItemBinding bind2 = bindingLinear;
        if (bind2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingLinear");
            throw null;
        }
        // Throws if position is outside items. The entry is read even for position 0, whose
        // display ignores it but whose tap listeners still carry it.
        PlaylistWithSongs playlistWithSongs = (PlaylistWithSongs) items.get(i);
        // Position 0 is the "new playlist" entry, 1 to 3 are the built-in lists
        if (i == 0) {
            // Rows are recycled, so each branch sets the visibility of every view it uses;
            // otherwise a row first bound at position 0 would keep its count and option views gone
            // when it is reused for a playlist.
            textView2.setVisibility(8);
            textView5.setVisibility(8);
            textView3.setVisibility(0);
            textView3.setText(String.valueOf(context.getString(R.string.new_playlist)));
            // The option view is hidden here, so row 0 only reacts to taps on its content area.
            linearLayout.setVisibility(8);
            shapeableImageView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_bg_white_5));
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_add));
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.white_60), PorterDuff.Mode.SRC_IN);
            Intrinsics.checkNotNullExpressionValue(imageView, "ivMusic");
            AndroidUtils.show(imageView);
            ShapeableImageView shapeableImageView3 = shapeableImageView;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "ivThumbnail");
            AndroidUtils.hide(shapeableImageView3);
            Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivThumbnailBg");
            AndroidUtils.show(shapeableImageView2);
        } else {
            textView5.setVisibility(0);
            textView3.setVisibility(8);
            textView2.setVisibility(0);
            linearLayout.setVisibility(0);
            // May be null; the count text then shows 0 for user playlists and for row 3.
            List songs = playlistWithSongs.songs;
            if (i == 1) {
                textView2.setText(context.getString(R.string.most_played));
                // The text is the count field followed by a space and the localized suffix, so a
                // count of 12 shows as 12 plus the playlist_songs string.
                textView5.setText(this.mostPlayedCount + " " + context.getString(R.string.playlist_songs));
                shapeableImageView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_bg_gradient_container_red));
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_warmth));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivMusic");
                AndroidUtils.show(imageView);
                ShapeableImageView shapeableImageView4 = shapeableImageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "ivThumbnail");
                AndroidUtils.hide(shapeableImageView4);
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivThumbnailBg");
                AndroidUtils.show(shapeableImageView2);
            } else if (i == 2) {
                textView2.setText(context.getString(R.string.recently_played));
                textView5.setText(this.recentlyPlayedCount + " " + context.getString(R.string.playlist_songs));
                shapeableImageView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_bg_gradient_container_purple));
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_clock));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivMusic");
                AndroidUtils.show(imageView);
                ShapeableImageView shapeableImageView5 = shapeableImageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView5, "ivThumbnail");
                AndroidUtils.hide(shapeableImageView5);
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivThumbnailBg");
                AndroidUtils.show(shapeableImageView2);
            } else if (i != 3) {
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivThumbnailBg");
                AndroidUtils.hide(shapeableImageView2);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivMusic");
                AndroidUtils.show(imageView);

                ShapeableImageView shapeableImageView6 = shapeableImageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView6, "ivThumbnail");
                AndroidUtils.show(shapeableImageView6);
                Playlist playlist = playlistWithSongs.playlist;
                // A missing playlist sets the title to null text instead of failing.
                textView2.setText(playlist != null ? playlist.name : null);
                StringBuilder stringBuilder = new StringBuilder();
                // The count comes from the item's own songs, so three songs show 3 plus the
                // suffix, and a null list shows 0.
                textView5.setText(stringBuilder.append(songs != null ? songs.size() : 0).append(' ').append(context.getString(R.string.playlist_songs)).toString());
                RequestManager requestManager = Glide.with(context);
                Object obj;
                // A null song list yields -1, not 0, so it takes the database path just like a
                // non-empty list; only an empty list skips the queries and loads Unit.INSTANCE.
                if ((songs != null ? songs.size() : -1) != 0) {
                    SongDao songDao = this.database.getSongDao();
                    if (songDao != null) {
                        PlaylistSongDao playlistSongDao = this.database.getHiddenSongDao();
                        long firstSongId;
                        // With a hidden-song DAO, the first song id is looked up by playlist id,
                        // and this path needs playlist and playlistId to be non-null or the checks
                        // throw. Without that DAO, the id falls back to 0.
                        if (playlistSongDao != null) {
                            Playlist playlist2 = playlistWithSongs.playlist;
                            Intrinsics.checkNotNull(playlist2);
                            Long playlistId = playlist2.playlistId;
                            Intrinsics.checkNotNull(playlistId);
                            firstSongId = playlistSongDao.getFirstSongId(playlistId);
                        } else {
                            firstSongId = 0L;
                        }
                        // The thumbnail value returned for that song id becomes the Glide load
                        // model; with no song DAO the model is null.
                        obj = songDao.getThumbnailById(firstSongId);
                    } else {
                        obj = null;
                    }
                } else {
                    obj = Unit.INSTANCE;
                }
                // The listener is given this row's binding, and the image goes into the
                // ivThumbnail view, which this branch shows while hiding ivThumbnailBg.
                requestManager.load(obj).listener(new ImageLoadListener(bind2, 2)).into(shapeableImageView);
            } else {
                // Position 3 shows a fixed title with the count of its item's songs, unlike rows 1
                // and 2, whose counts come from the fields.
                textView2.setText(context.getString(R.string.recently_added));
                StringBuilder stringBuilder = new StringBuilder();
                textView5.setText(stringBuilder.append(songs != null ? songs.size() : 0).append(' ').append(context.getString(R.string.playlist_songs)).toString());
                shapeableImageView2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_bg_gradient_container_yellow));
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_music));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN);
                Intrinsics.checkNotNullExpressionValue(imageView, "ivMusic");
                AndroidUtils.show(imageView);
                ShapeableImageView shapeableImageView7 = shapeableImageView;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView7, "ivThumbnail");
                AndroidUtils.hide(shapeableImageView7);
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivThumbnailBg");
                AndroidUtils.show(shapeableImageView2);
            }
        }
        // Both listeners capture the position and item from bind time: type 0 handles the content
        // area, type 1 the option view, and the position picks the codes passed to clickHandler.
        // After items move, rows must be rebound so the captured values match again.
        constraintLayout.setOnClickListener(new SortOptionClickListener(i, this, playlistWithSongs, 0));
        linearLayout.setOnClickListener(new SortOptionClickListener(i, this, playlistWithSongs, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attach set to false, leaving RecyclerView to add the view; every row uses
        // the same layout and holder, whatever its position.
        View view = ViewInflater.inflate(viewGroup, "parent", R.layout.item_playlist, viewGroup, false);
        return new AlbumViewHolder(view);
    }
}
