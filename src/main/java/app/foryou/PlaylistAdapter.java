/*
 * RecyclerView adapter that draws playlist cards from items, a list of PlaylistWithSongs.
 * onCreateViewHolder inflates each card. onBindViewHolder then finds the card's child views, wraps
 * them in a FolderItemBinding that it stores in binding, and fills them in. The card at position 0
 * is always drawn as a new-playlist card, whatever its entry holds. Every other card shows its
 * playlist's name, its song count and its first song's thumbnail through Glide, and an
 * ImageLoadListener hides the playlist icon once the thumbnail arrives. Every card gets an
 * ItemClickListener that carries its position and entry.
 */
package app.foryou;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.inflation.ViewInflater;

import albums.AlbumViewHolder;

import app.dialog.BaseSongAdapter;

import app.folders.ItemClickListener;

import app.ui.binding.FolderItemBinding;

import app.util.AndroidUtils;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist;
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs;

import kotlin.jvm.functions.Function3;

import q8.b_2;

public final class PlaylistAdapter extends BaseSongAdapter {

    /**
     * Needed only for the blur setup; when it is null, that step is skipped and the card is still
     * bound.
     */
    public final MainActivityX activity;

    /**
     * Holds PlaylistWithSongs entries, cast on bind. Its size is the card count, and entry 0 backs
     * the new-playlist card.
     */
    public ArrayList items;

    /**
     * Replaced on every bind, so it holds the binding of whichever card was bound last, not the
     * binding for any particular position.
     */
    public FolderItemBinding binding;

    public Function3 extraHolder;

    /**
     * Only the activity is kept and items starts empty, so getItemCount returns 0 until entries
     * are added to the list.
     */
    public PlaylistAdapter(MusicRoomDataBase musicRoomDataBase, MainActivityX mainActivityX) {
        this.activity = mainActivityX;

        this.items = new ArrayList();
        BaseRequestOptions override = new RequestOptions().override(100, 100);
        b_2.o(override, "override(...)");
        RequestOptions requestOptions = (RequestOptions) override;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The views are looked up one at a time, and the nested checks stop at the first id that
        // is not found. missingId is set to each id just before its lookup, so the exception at
        // the end names the view that was absent. Example: if iv_thumbnail is absent, the blur
        // view, cl_bottom and both icons have already been found, missingId holds
        // R.id.iv_thumbnail, and the message ends with that resource's name.
        b_2.p(holder, "holder");
        View view = holder.itemView;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.blur_view;
        BlurView blurView = (BlurView) com.bumptech.glide.e_2.s(R.id.blur_view, view);
        if (blurView != null) {
            // The item's root view itself is cast to ConstraintLayout, and it is passed twice to
            // the binding constructor below.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = R.id.cl_bottom;
            ConstraintLayout clBottom = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.cl_bottom, view);
            if (clBottom != null) {
                missingId = R.id.iv_add_playlist;
                ImageView ivAddPlaylist = (ImageView) com.bumptech.glide.e_2.s(R.id.iv_add_playlist, view);
                if (ivAddPlaylist != null) {
                    missingId = R.id.iv_playlist;
                    ImageView ivPlaylist = (ImageView) com.bumptech.glide.e_2.s(R.id.iv_playlist, view);
                    if (ivPlaylist != null) {
                        missingId = R.id.iv_thumbnail;
                        ShapeableImageView ivThumbnail = (ShapeableImageView) com.bumptech.glide.e_2.s(R.id.iv_thumbnail,
                                view);
                        if (ivThumbnail != null) {
                            missingId = R.id.tv_new_playlist;
                            TextView tvNewPlaylist = (TextView) com.bumptech.glide.e_2.s(R.id.tv_new_playlist, view);
                            if (tvNewPlaylist != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) com.bumptech.glide.e_2.s(R.id.tvTitle, view);
                                if (tvTitle != null) {
                                    missingId = R.id.tvTotalSongs;
                                    TextView tvTotalSongs = (TextView) com.bumptech.glide.e_2.s(R.id.tvTotalSongs, view);
                                    if (tvTotalSongs != null) {
                                        // The labels used below pair ivFolder with ivAddPlaylist,
                                        // hiddenFolderBadge with ivPlaylist, and tvHiddenFolder
                                        // with tvNewPlaylist. guideline holds the blur view.
                                        this.binding = new FolderItemBinding(rootLayout, blurView, rootLayout, clBottom,
                                                ivAddPlaylist, ivPlaylist, ivThumbnail, tvNewPlaylist, tvTitle,
                                                tvTotalSongs, 6);
                                        // Supplies the strings, the background drawables and the
                                        // Glide request manager for this card.
                                        Context context = holder.itemView.getContext();
                                        FolderItemBinding itemBinding = this.binding;
                                        if (itemBinding == null) {
                                            b_2.r0("bindingLinear");
                                            throw null;
                                        }
                                        MainActivityX mainActivityX = this.activity;
                                        if (mainActivityX != null) {
                                            BlurView bindingBlurView = (BlurView) itemBinding.guideline;
                                            b_2.o(bindingBlurView, "blurView");
                                            AndroidUtils.setupBlur(mainActivityX, bindingBlurView, 5.0F);
                                        }
                                        // This is read for every position, including 0, so items
                                        // must also hold an entry for the new-playlist card. The
                                        // entry is passed to the click listener at the end.
                                        PlaylistWithSongs playlistWithSongs = (PlaylistWithSongs) this.items.get(position);
                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) itemBinding.ivShow;
                                        ImageView imageView = (ImageView) itemBinding.ivFolder;
                                        ImageView imageView2 = (ImageView) itemBinding.hiddenFolderBadge;
                                        TextView textView = (TextView) itemBinding.tvHiddenFolder;
                                        TextView textView2 = (TextView) itemBinding.tvTotalSongs;
                                        TextView textView3 = (TextView) itemBinding.tvTitle;
                                        // Card 0 sets the title and count to GONE (8), makes the
                                        // new-playlist label VISIBLE (0) with its text, and puts
                                        // the green gradient background behind the thumbnail view.
                                        if (position == 0) {
                                            b_2.o(textView2, "tvTotalSongs");
                                            textView2.setVisibility(8);
                                            b_2.o(textView3, "tvTitle");
                                            textView3.setVisibility(8);
                                            b_2.o(textView, "tvNewPlaylist");
                                            textView.setVisibility(0);
                                            textView.setText(String.valueOf(context.getString(R.string.new_playlist)));
                                            shapeableImageView2.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context,
                                                    R.drawable.new_bg_gradient_container_green));
                                            // A recycled holder may still have a thumbnail request
                                            // from a playlist card. Clearing it stops a late
                                            // result from landing on the new-playlist card, and
                                            // the image is then set to null.
                                            com.bumptech.glide.Glide.with(context).clear(shapeableImageView2);
                                            shapeableImageView2.setImageDrawable(null);

                                            // The add icon is shown and the playlist icon hidden,
                                            // which is the reverse of the other cards.
                                            b_2.o(imageView, "ivAddPlaylist");
                                            AndroidUtils.show(imageView);
                                            b_2.o(imageView2, "ivPlaylist");
                                            AndroidUtils.hide(imageView2);
                                        } else {
                                            // Playlist cards reset every view that the position-0
                                            // branch changes, because a recycled holder may have
                                            // been card 0 before, including its label, icons and
                                            // background.
                                            b_2.o(textView3, "tvTitle");
                                            textView3.setVisibility(0);
                                            b_2.o(textView2, "tvTotalSongs");
                                            textView2.setVisibility(0);
                                            b_2.o(textView, "tvNewPlaylist");
                                            textView.setVisibility(8);

                                            b_2.o(imageView, "ivAddPlaylist");
                                            AndroidUtils.hide(imageView);
                                            b_2.o(imageView2, "ivPlaylist");
                                            AndroidUtils.show(imageView2);
                                            shapeableImageView2.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.new_bg_white_5));
                                            Playlist playlist = playlistWithSongs.playlist;
                                            // A null playlist leaves the title text null.
                                            textView3.setText(playlist != null ? playlist.name : null);
                                            List songs = playlistWithSongs.songs;
                                            // The count text is the list size, a space, then the
                                            // playlist_songs string. For example, 12 songs give
                                            // "12 " followed by that string, and a null list gives
                                            // "0 " followed by it.
                                            StringBuilder append = new StringBuilder()
                                                    .append(songs != null ? songs.size() : 0).append(' ');
                                            textView2.setText(append.append(context.getString(R.string.playlist_songs))
                                                    .toString());

                                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                                            Object thumbnail;
                                            // A null list yields -1 and enters this branch, ending
                                            // with a null thumbnail. Only an empty list uses
                                            // Unit.INSTANCE. A non-empty list uses the first song's
                                            // thumbnail, or null if that entry is null.
                                            if ((songs != null ? songs.size() : -1) != 0) {
                                                if (songs != null) {
                                                    AudioModel audioModel = (AudioModel) songs.get(0);
                                                    if (audioModel != null) {
                                                        thumbnail = audioModel.getThumbnail();
                                                    } else {
                                                        thumbnail = null;
                                                    }
                                                } else {
                                                    thumbnail = null;
                                                }
                                            } else {
                                                thumbnail = Unit.INSTANCE;
                                            }
                                            // Type 0 listener: a ready thumbnail hides ivPlaylist
                                            // (the hiddenFolderBadge field), and a failed load
                                            // shows it. Because ivPlaylist was just shown above,
                                            // the icon stays visible until a thumbnail load
                                            // succeeds.
                                            requestManager.load(thumbnail).listener(new ImageLoadListener(itemBinding, 0))
                                                    .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(shapeableImageView2);
                                        }
                                        // The listener is set on every bind, so a recycled card
                                        // reports its current position and entry rather than those
                                        // of the card it showed before.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) itemBinding.contentLayout;
                                        ItemClickListener clickListener = new ItemClickListener(position, this,
                                                playlistWithSongs, 1);
                                        constraintLayout.setOnClickListener(clickListener);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns
        // missingId into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each card is inflated from new_item_rv_cards_for_you and wrapped in an AlbumViewHolder.
        // onBindViewHolder reads only its itemView, so the lookups there depend on this layout
        // containing every id they search for.
        View view = ViewInflater.inflate(parent, "parent", R.layout.new_item_rv_cards_for_you, parent, false);
        return new AlbumViewHolder(view);
    }

}
