/*
 * Binds a playlist's songs to rows showing title, artist, thumbnail and a playing animation, and
 * supports drag reordering through the ItemTouchAdapter callbacks. During a drag, onItemSelected
 * dims the row, onItemMove moves the item within the songs list, and onItemClear restores the row
 * and hands the reordered list to onDragFinished. Each bind installs DragTouchListener on the move
 * button and ItemClickListener on the row and options button, which route back to this adapter's
 * callbacks.
 */
package app.playlist2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseSongAdapter;
import app.queue2.ItemTouchAdapter;
import app.ui.binding.ActivityItemBinding;
import app.ui.binding.PlayingAnimBinding;
import albums.AlbumViewHolder;
import app.playlist.UiHelpersKt;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Collections;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class SongAdapter extends BaseSongAdapter implements ItemTouchAdapter {
    /**
     * Called with the holder when a finger goes down on a row's move button.
     */
    public kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Receives the whole songs list once a drag ends.
     */
    public kotlin.jvm.functions.Function1 onDragFinished;
    /**
     * Receives the songs list, the row position, and 0 for a row tap or 1 for the options button.
     */
    public kotlin.jvm.functions.Function3 onItemAction;
    /**
     * When true, rows are animated the first time they bind past lastPosition.
     */
    public boolean animateItems;
    public final boolean hideDragHandle;
    /**
     * Position of the most recently bound row; starting at -1 lets position 0 animate on the first
     * bind.
     */
    public int lastPosition;

    public SongAdapter(RecyclerView view, boolean hideDragHandle) {
        this.hideDragHandle = hideDragHandle;
        lastPosition = -1;
        com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions().override(20, 20);
        q8.b_2.o(options, "override(...)");
        com.bumptech.glide.request.RequestOptions requestOptions = (com.bumptech.glide.request.RequestOptions) options;
        if (view != null) {
            // The scroll listener is attached only when a RecyclerView is given.
            view.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 2));
        }
    }

    @Override
    public final void onItemSelected(RecyclerView.ViewHolder holder) {
        View itemView;
        if (holder != null) {
            itemView = holder.itemView;
        } else {
            itemView = null;
        }

        if (itemView != null) {
            itemView.setAlpha(0.5F);
        }
    }

    @Override
    public final void onItemMove(int from, int to) {
        // Moves the item by adjacent swaps so the others shift by one: from 1 to 3 swaps (1,2)
        // then (2,3), and from 3 to 1 swaps (3,2) then (2,1). When from equals to, no swap runs
        // but notifyItemMoved is still sent.
        if (from < to) {
            for (int index = from; index < to; ++index) {
                Collections.swap(songs, index, index + 1);
            }
        } else {
            int stop = to + 1;
            if (stop <= from) {
                int index = from;
                while (true) {
                    Collections.swap(songs, index, index - 1);
                    if (index == stop) {
                        break;
                    }

                    --index;
                }
            }
        }

        this.notifyItemMoved(from, to);
    }

    @Override
    public final void onItemClear(RecyclerView.ViewHolder holder) {
        View itemView;
        if (holder != null) {
            itemView = holder.itemView;
        } else {
            itemView = null;
        }

        if (itemView != null) {
            itemView.setAlpha(1.0F);
        }

        kotlin.jvm.functions.Function1 listener = onDragFinished;
        if (listener != null) {
            listener.invoke(songs);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        q8.b_2.p(holder, "holder");
        ActivityItemBinding itemBinding = ActivityItemBinding.bind(holder.itemView);
        // Only positions beyond the last bound one animate, so scrolling back does not replay the
        // animation.
        if (animateItems && position > lastPosition) {
            UiHelpersKt.animateRecyclerItem(holder);
        }

        // Taken from the holder's absolute position, which can differ from the position argument.
        this.lastPosition = holder.getAbsoluteAdapterPosition();
        AudioModel model = (AudioModel) songs.get(position);
        TextView title = (TextView) itemBinding.tvTitle;
        title.setText(model.getTitle());
        model.isPlaying();
        title.setSelected(model.isPlaying());
        boolean playingAnim = model.isPlayingAnim();
        Object lottieInclude = itemBinding.lottieInclude;
        // The Lottie view is hidden with INVISIBLE rather than GONE, so the row keeps its space
        // either way.
        if (playingAnim) {
            PlayingAnimBinding animBinding = (PlayingAnimBinding) lottieInclude;
            ((LottieAnimationView) animBinding.animationView).setVisibility(View.VISIBLE);
            ((LottieAnimationView) animBinding.animationView).setAnimation(R.raw.song_playing_anim);
            ((LottieAnimationView) animBinding.animationView).playAnimation();
        } else {
            ((LottieAnimationView) ((PlayingAnimBinding) lottieInclude).animationView).setVisibility(View.INVISIBLE);
        }

        ((TextView) itemBinding.tvTotalSongs).setText(model.getArtist());
        Glide.with(holder.itemView.getContext()).load(model.getThumbnail()).into((ShapeableImageView) itemBinding.ivThumbnail);
        boolean hideDragHandle = this.hideDragHandle;
        View btnMove = itemBinding.btnMove;
        // 8 is View.GONE, so a hidden handle takes no space in the row.
        if (hideDragHandle) {
            ((ImageView) btnMove).setVisibility(8);
        } else {
            ((ImageView) btnMove).setVisibility(View.VISIBLE);
        }

        ((ImageView) btnMove).setOnTouchListener(new DragTouchListener(this, holder, 0));
        // New listeners are created on every bind and capture this holder; they read its position
        // at click time, not the position passed to this bind.
        ItemClickListener clickListener = new ItemClickListener(this, holder, 0);
        itemBinding.rootAlias.setOnClickListener(clickListener);
        ((LinearLayout) itemBinding.btnOption).setOnClickListener(new ItemClickListener(this, holder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = app.inflation.ViewInflater.inflate(parent, "parent", R.layout.item_songs_playlist, parent, false);
        return new AlbumViewHolder(view);
    }
}
