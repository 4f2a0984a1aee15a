/*
 * Binds a song list into a RecyclerView as either compact rows or grid cells, chosen by viewMode,
 * and gives entries of view type 11 a native-ad container holder. getItemViewType maps each song
 * to a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in
 * the title, artist, thumbnail and a now-playing animation. The bind step then wires click and
 * long-click listeners that carry this adapter, the bound position and an action code. Type lookup
 * and binding both read viewMode, so a change affects only views bound after it.
 */
package app.songs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseSongAdapter;
import app.playback2.PlaybackController;
import app.playlist.UiHelpersKt;
import app.ui.binding.FragmentQueueBinding;
import app.ui.binding.NativeAdContainerBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.PlayingAnimBinding;
import app.util.AndroidUtils;

import albums.AlbumViewHolder;

import app.inflation.ViewInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import nt.test.fastscroll.fastscroller.IndexFastScrollRecyclerView;

public final class SongListAdapter extends BaseSongAdapter {
    /**
     * Binding of the grid cell bound most recently; each grid bind overwrites it and reads it back
     * within the same call.
     */
    public PlayerBinding gridBinding;
    /**
     * When true, a row bound at a higher position than the previous bind gets the entry animation.
     */
    public boolean animateItems;
    public final SongsActionHandler listener;
    /**
     * Position of the holder bound last. It starts at -1, so the first bind at position 0 counts
     * as moving forward.
     */
    public int lastBoundPosition;
    /** 0 shows list rows, 1 grid cells. */
    public int viewMode;

    public SongListAdapter(SongsActionHandler songsActionHandler, IndexFastScrollRecyclerView indexFastScrollRecyclerView) {
        this.listener = songsActionHandler;
        this.lastBoundPosition = -1;
        if (indexFastScrollRecyclerView != null) {
            // The scroll listener is attached only when a fast-scroll view is passed; with a null
            // view the adapter goes without it.
            indexFastScrollRecyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 5));
        }
    }

    // Rows of view type 11 keep it; other rows use 0 in list mode and 1 in grid mode.
    @Override
    public final int getItemViewType(int position) {
        // With viewMode 1, an ordinary song yields 1 and an entry of type 11 yields 11, so
        // onCreateViewHolder picks the grid layout or the ad container.
        if (this.viewMode == 0) {
            return ((AudioModel) this.songs.get(position)).getViewType() != 11 ? 0 : 11;
        }
        return ((AudioModel) this.songs.get(position)).getViewType() != 11 ? 1 : 11;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Compares against the previous bind rather than against a maximum: binding 4 and then 5
        // animates row 5, but scrolling back to 3 afterwards does not.
        if (this.animateItems && position > this.lastBoundPosition) {
            UiHelpersKt.animateRecyclerItem(holder);
        }
        this.lastBoundPosition = holder.getAbsoluteAdapterPosition();
        // Index of the final song, used to show extra space only under the last item; an empty
        // list gives -1, which no holder position matches.
        int lastPosition = this.songs.size() - 1;
        if (this.viewMode == 0) {
            if (((AudioModel) this.songs.get(position)).getViewType() == 11) {
                if (holder instanceof SongViewHolder) {
                    // Nothing is bound for these rows here.
                }
            } else {
                FragmentQueueBinding bind = FragmentQueueBinding.bind(holder.itemView);
                // Shown on the last row and hidden everywhere else, because a recycled holder
                // keeps whatever visibility it had before.
                if (holder.getAbsoluteAdapterPosition() == lastPosition) {
                    View view = (View) bind.progress;
                    AndroidUtils.show(view);
                } else {
                    View view2 = (View) bind.progress;
                    AndroidUtils.hide(view2);
                }
                AudioModel audioModel = (AudioModel) this.songs.get(position);
                String title = audioModel.getTitle();
                TextView textView = bind.tvTitle;
                textView.setText(title);
                audioModel.isPlaying();
                textView.setSelected(audioModel.isPlaying());
                boolean playing = audioModel.isPlaying();
                ImageView imageView = (ImageView) bind.ivMusic;
                ViewGroup viewGroup = (ViewGroup) bind.clTop;
                View view3 = bind.ivThumbnail;
                // The animation replaces the artwork only when this song is flagged as playing and
                // the player is actually playing. A paused current song keeps its static
                // thumbnail.
                if (!playing || !PlaybackController.isPlaying()) {
                    ((ConstraintLayout) viewGroup).setVisibility(8);
                    ImageView imageView2 = (ImageView) imageView;
                    AndroidUtils.show(imageView2);
                    ShapeableImageView shapeableImageView = (ShapeableImageView) view3;
                    AndroidUtils.show(shapeableImageView);
                } else {
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) view3;
                    AndroidUtils.hide(shapeableImageView2);
                    ImageView imageView3 = (ImageView) imageView;
                    AndroidUtils.hide(imageView3);
                    ((ConstraintLayout) viewGroup).setVisibility(0);
                    PlayingAnimBinding playingAnimBinding1 = (PlayingAnimBinding) bind.seekBar;
                    ((LottieAnimationView) playingAnimBinding1.animationView).setAnimation(R.raw.song_playing_anim);
                    ((LottieAnimationView) playingAnimBinding1.animationView).playAnimation();
                }
                ((TextView) bind.divider).setText(audioModel.getArtistX());
                ShapeableImageView imageView4 = (ShapeableImageView) view3;
                // Glide loads the thumbnail center-cropped on every bind, so a recycled row shows
                // the new song's image.
                com.bumptech.glide.Glide.with(imageView4.getContext()).load(audioModel.getThumbnail()).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(imageView4);
                View constraintLayout = (ConstraintLayout) bind.btnShuffle;
                // Action codes tell the shared listener classes which control fired: 0 for the row
                // body, 1 for the thumbnail view, 2 for the lottie view, and long click code 0.
                // Each listener captures the position passed to this bind.
                constraintLayout.setOnClickListener(new AdapterClickListener(this, position, 0));
                constraintLayout.setOnLongClickListener(new AdapterLongClickListener(this, position, 0));
                ((LinearLayout) bind.thumbnail).setOnClickListener(new AdapterClickListener(this, position, 1));
                ((LinearLayout) bind.lottie).setOnClickListener(new AdapterClickListener(this, position, 2));
            }
        } else if (this.viewMode == 1) {
            if (((AudioModel) this.songs.get(position)).getViewType() == 11) {
                if (holder instanceof SongViewHolder) {
                    // Nothing is bound for these rows here.
                }
            } else {
                PlayerBinding bind2 = PlayerBinding.bind(holder.itemView);
                // Stored so that the else branch below reaches this cell's artwork through the
                // field; it is the same binding as bind2.
                this.gridBinding = bind2;
                View viewPaddingBottom = bind2.paddingBottom;
                if (holder.getAbsoluteAdapterPosition() == lastPosition) {
                    AndroidUtils.show(viewPaddingBottom);
                } else {
                    AndroidUtils.hide(viewPaddingBottom);
                }
                AudioModel audioModel2 = (AudioModel) this.songs.get(position);
                String title2 = audioModel2.getTitle();
                TextView textView2 = bind2.tvTitle;
                textView2.setText(title2);
                textView2.setSelected(audioModel2.isPlaying());
                boolean playing2 = audioModel2.isPlaying();
                ImageView imageView7 = (ImageView) bind2.ivMusic;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) bind2.container;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) bind2.lottieInclude;
                // Unlike list mode, hidden views here use 4 (View.INVISIBLE) and keep their space,
                // so every grid cell keeps the same size.
                if (playing2 && PlaybackController.isPlaying()) {
                    shapeableImageView2.setVisibility(4);
                    AndroidUtils.hide(imageView7);
                    constraintLayout2.setVisibility(0);
                    PlayingAnimBinding playingAnimBinding2 = (PlayingAnimBinding) bind2.group;
                    ((LottieAnimationView) playingAnimBinding2.animationView).setAnimation(R.raw.song_playing_anim);
                    ((LottieAnimationView) playingAnimBinding2.animationView).playAnimation();
                } else {
                    constraintLayout2.setVisibility(4);
                    ((ShapeableImageView) this.gridBinding.lottieInclude).setVisibility(0);
                    AndroidUtils.show(imageView7);
                }
                ((TextView) bind2.ivThumbnail).setText(audioModel2.getArtistX());
                com.bumptech.glide.Glide.with(shapeableImageView2.getContext()).load(audioModel2.getThumbnail()).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(shapeableImageView2);
                View materialCardView = (MaterialCardView) bind2.btnRoot;
                // Grid cells use action code 3 for the card, 4 for the options button and
                // long-click code 1, which keeps them apart from the list-row codes.
                materialCardView.setOnClickListener(new AdapterClickListener(this, position, 3));
                ((LinearLayout) bind2.btnOption).setOnClickListener(new AdapterClickListener(this, position, 4));
                materialCardView.setOnLongClickListener(new AdapterLongClickListener(this, position, 1));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 or 11 gets the list layout, so list rows of type 0 land here.
        if (viewType != 1) {
            if (viewType == 11) {
                // In either mode, an entry of type 11 gets the native-ad container wrapped in a
                // SongViewHolder.
                NativeAdContainerBinding nativeAdContainerBindingInflate = NativeAdContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new SongViewHolder(nativeAdContainerBindingInflate);
            }
            View itemView = ViewInflater.inflate(parent, R.layout.new_list_item_songs, parent, false);
            return new AlbumViewHolder(itemView);
        }
        if (viewType != 11) {
            View itemView2 = ViewInflater.inflate(parent, R.layout.new_grid_item_songs, parent, false);
            return new AlbumViewHolder(itemView2);
        }
        NativeAdContainerBinding nativeAdContainerBindingInflate2 = NativeAdContainerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SongViewHolder(nativeAdContainerBindingInflate2);
    }
}
