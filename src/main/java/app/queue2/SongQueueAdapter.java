/*
 * Backs the queue list. Each row shows a song's title, artist and thumbnail, or a playing
 * animation for the current song while playback runs. Its row, options button and drag handle are
 * wired to listeners built with this adapter. The ItemTouchAdapter methods carry out drags on
 * songs: onItemSelected dims the lifted row, onItemMove reorders songs between two positions, and
 * onItemClear restores the row and hands the whole list to onDragEndCallback. touchCallback and
 * onSwipeCallback are fields for the fragment to fill; this class only stores them.
 */
package app.queue2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityItemBinding;
import app.ui.binding.PlayingAnimBinding;

import app.playback2.PlaybackController;
import app.playlist2.DragTouchListener;
import app.util.AndroidUtils;
import app.dialog.BaseSongAdapter;

import albums.AlbumViewHolder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import app.inflation.ViewInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SongQueueAdapter extends BaseSongAdapter implements ItemTouchAdapter {
    public Function3 touchCallback;
    public Function1 onSwipeCallback;
    public Function1 onDragEndCallback;

    public SongQueueAdapter() {
        // 20x20 size override for thumbnail requests; the result is not kept
        com.bumptech.glide.request.BaseRequestOptions overridden = new com.bumptech.glide.request.RequestOptions().override(20, 20);
        q8.b_2.o(overridden, "override(...)");
        com.bumptech.glide.request.RequestOptions thumbnailOptions = (com.bumptech.glide.request.RequestOptions) overridden;
    }

    @Override
    public final void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        View view;
        if (viewHolder != null) {
            view = viewHolder.itemView;
        } else {
            view = null;
        }
        // Null holders are tolerated; the dimmed alpha stays until onItemClear sets it back to 1.
        if (view != null) {
            view.setAlpha(0.5f);
        }
    }

    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        // moves the song one step at a time so the rows in between keep their order
        int position;
        int next;
        // Example moving 1 to 4: swaps (1,2), (2,3), (3,4), so the song lands at 4 and rows 2 to 4
        // each move up one.
        if (fromPosition < toPosition) {
            position = fromPosition;
            while (true) {
                ArrayList arrayList = this.songs;
                next = position + 1;
                Collections.swap(arrayList, position, next);
                if (position == toPosition - 1) {
                    break;
                } else {
                    position = next;
                }
            }
        } else {
            // Example moving 4 to 1: last is 2 and the swaps are (4,3), (3,2), (2,1). When from
            // equals to, last exceeds from and nothing is swapped.
            int last = toPosition + 1;
            if (last <= fromPosition) {
                position = fromPosition;
                while (true) {
                    ArrayList songList = this.songs;
                    int previous = position - 1;
                    Collections.swap(songList, position, previous);
                    if (position == last) {
                        break;
                    } else {
                        position = previous;
                    }
                }
            }
        }
        // One move notice covers all the swaps, as the net change is a single row going from
        // fromPosition to toPosition.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onItemClear(RecyclerView.ViewHolder viewHolder) {
        View view;
        if (viewHolder != null) {
            view = viewHolder.itemView;
        } else {
            view = null;
        }
        if (view != null) {
            view.setAlpha(1.0f);
        }
        Function1 callback = this.onDragEndCallback;
        if (callback != null) {
            // Called after every drag ends, even one that moved nothing, with the adapter's own
            // list.
            callback.invoke(this.songs);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        q8.b_2.p(holder, "holder");
        ActivityItemBinding bind = ActivityItemBinding.bind(holder.itemView);
        AudioModel model = (AudioModel) this.songs.get(position);
        TextView textView = (TextView) bind.tvTitle;
        textView.setText(model.getTitle());
        model.isPlaying();
        textView.setSelected(model.isPlaying());
        View lottieContainer = bind.clLottie;
        View musicView = bind.ivMusic;
        View thumbnailView = (View) bind.ivThumbnail;
        // The animation needs both the song flagged as playing and the player running, so a paused
        // current song shows its thumbnail and icon. 0 and 8 are View.VISIBLE and View.GONE.
        if (model.isPlaying() && PlaybackController.isPlaying()) {
            ShapeableImageView ivThumbnail = (ShapeableImageView) thumbnailView;
            q8.b_2.o(ivThumbnail, "ivThumbnail");
            AndroidUtils.hide(ivThumbnail);
            ImageView ivMusic = (ImageView) musicView;
            q8.b_2.o(ivMusic, "ivMusic");
            AndroidUtils.hide(ivMusic);
            lottieContainer.setVisibility(0);
            LottieAnimationView animationView = (LottieAnimationView) ((PlayingAnimBinding) bind.lottieInclude).animationView;
            animationView.setAnimation(R.raw.song_playing_anim);
            ((LottieAnimationView) animationView).playAnimation();
        } else {
            lottieContainer.setVisibility(8);
            ImageView ivMusic2 = (ImageView) musicView;
            q8.b_2.o(ivMusic2, "ivMusic");
            AndroidUtils.show(ivMusic2);
            ShapeableImageView ivThumbnail2 = (ShapeableImageView) thumbnailView;
            q8.b_2.o(ivThumbnail2, "ivThumbnail");
            AndroidUtils.show(ivThumbnail2);
        }
        ((TextView) bind.tvTotalSongs).setText(model.getArtist());

        // The thumbnail loads on every bind, even while hidden behind the animation. The handle,
        // row and options listeners are also made anew on each bind, replacing those from the
        // holder's last use.
        com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(model.getThumbnail()).into((ShapeableImageView) thumbnailView);
        ((ImageView) bind.btnMove).setOnTouchListener(new DragTouchListener(this, holder, 1));
        QueueItemClickListener itemClickListener = new QueueItemClickListener(this, holder, 0);
        bind.rootAlias.setOnClickListener(itemClickListener);

        LinearLayout btnOption = (LinearLayout) bind.btnOption;
        btnOption.setOnClickListener(new QueueItemClickListener(this, holder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, "parent", R.layout.item_songs_playlist, parent, false);
        // Rows use the item_songs_playlist layout held in an AlbumViewHolder; onBindViewHolder
        // rebinds that view through ActivityItemBinding.
        return new AlbumViewHolder(view);
    }
}
