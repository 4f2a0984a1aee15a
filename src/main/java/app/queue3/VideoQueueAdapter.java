/*
 * Backs a reorderable video queue list: it keeps its own list in videos, binds each entry to a
 * row, and lets drag callbacks reorder that list in place. The start and end of a drag dim and
 * then restore the row, and the end of a drag hands the reordered list to onDragFinished. Callers
 * mark one entry as playing through updatePlayingVideo or updateCurrentSong, which flip isPlaying
 * flags on the models and refresh rows. scrollToPlayingVideo then looks for the first playing
 * entry. onBindViewHolder wires row clicks and drag-handle touches to listener objects that
 * receive this adapter.
 */
package app.queue3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.player.clicks.PlayerClickListener;
import app.playlist2.DragTouchListener;
import app.queue2.ItemTouchAdapter;
import app.ui.binding.NativeAdContainerBinding;
import app.util.AndroidUtils;
import app.inflation.ViewInflater;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;
import kotlin.jvm.functions.Function1;

public final class VideoQueueAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {
    public Function1 onRemoveRequested;
    public Function1 onVideoSelected;
    /**
     * Working list that the adapter shows. submitList replaces it with a copy, onItemMove reorders
     * it in place, and onItemClear passes this same object on.
     */
    public ArrayList<VideoModel> videos = new ArrayList<>();
    public Function1 onDragFinished;

    /**
     * Dims the picked-up row to half opacity and ignores a null holder; onItemClear restores full
     * opacity.
     */
    @Override
    public final void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        View view;
        if (viewHolder != null) {
            view = viewHolder.itemView;
        } else {
            view = null;
        }
        if (view != null) {
            view.setAlpha(0.5f);
        }
    }

    /**
     * Moves the item at fromPosition to toPosition by swapping neighbours one step at a time, so
     * the items in between shift by one place instead of trading places with the ends. Example: 1
     * to 4 swaps (1,2), (2,3), (3,4), and 4 to 1 swaps (4,3), (3,2), (2,1).
     */
    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            int index = fromPosition;
            while (true) {
                int next = index + 1;
                Collections.swap(this.videos, index, next);
                if (next >= toPosition) {
                    break;
                }
                index = next;
            }
        } else {
            // In the downward case, last is the position just after the target, so the loop stops
            // after the swap at index last moves the item into toPosition. When fromPosition
            // equals toPosition, last is larger and no swap happens.
            int last = toPosition + 1;
            if (last <= fromPosition) {
                int index = fromPosition;
                while (true) {
                    int previous = index - 1;
                    Collections.swap(this.videos, index, previous);
                    if (index == last) {
                        break;
                    }
                    index = previous;
                }
            }
        }
        // Reports one move, so only the moved row is updated and the whole list is not rebound.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Ends a drag by restoring full opacity and then, if it is set, passing the adapter's own
     * videos list, not a copy, to onDragFinished.
     */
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
        Function1 listener = this.onDragFinished;
        if (listener != null) {
            listener.invoke(this.videos);
        }
    }

    /** Shows a copy of list as the queue. */
    public final void submitList(ArrayList<VideoModel> list) {
        // Because this is a copy, later changes to the caller's list do not alter the queue until
        // submitList is called again.
        this.videos = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** updatePlayingVideo under the name the player's observer calls. */
    public final void updateCurrentSong(VideoModel videoModel) {
        updatePlayingVideo(videoModel);
    }

    /**
     * The loop leaves i at the index of the first entry whose isPlaying flag is set, or at -1 when
     * no entry plays. A null RecyclerView skips the scroll.
     */
    public final void scrollToPlayingVideo(RecyclerView recyclerView) {
        Iterator it = this.videos.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (((VideoModel) it.next()).isPlaying()) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        if (recyclerView != null) {
            recyclerView.scrollToPosition(i);
        }
    }

    /**
     * Marks the first entry whose id equals videoModel's id (compared with ==) as playing and
     * clears the flag on the first entry that had it. videoModel must not be null, because its
     * getId is read during the search.
     */
    public final void updatePlayingVideo(VideoModel videoModel) {
        int position;
        AndroidUtils.logError("updateItemFromModule");
        Iterator it = this.videos.iterator();
        int index = 0;
        while (true) {
            if (it.hasNext()) {
                if (((VideoModel) it.next()).getId() == videoModel.getId()) {
                    position = index;
                    break;
                } else {
                    index++;
                }
            } else {
                position = -1;
                break;
            }
        }
        // Example: with ids [7, 9, 12], 9 playing and videoModel id 12, position is 2 and
        // playingPosition is 1. Entry 1 is cleared, entry 2 is set, and every row rebinds.
        if (position >= 0) {
            Iterator it2 = this.videos.iterator();
            int playingPosition = 0;
            while (true) {
                if (it2.hasNext()) {
                    if (((VideoModel) it2.next()).isPlaying()) {
                        break;
                    } else {
                        playingPosition++;
                    }
                } else {
                    playingPosition = -1;
                    break;
                }
            }
            if (playingPosition > -1) {
                ((VideoModel) this.videos.get(playingPosition)).setPlaying(false);
            }
            ((VideoModel) this.videos.get(position)).setPlaying(true);
            notifyDataSetChanged();
            return;
        }
        // When no entry matches the id, the first playing entry is still cleared and only that row
        // is refreshed, so the list then shows nothing as playing.
        Iterator it3 = this.videos.iterator();
        int previousPosition = 0;
        while (true) {
            if (it3.hasNext()) {
                if (((VideoModel) it3.next()).isPlaying()) {
                    break;
                } else {
                    previousPosition++;
                }
            } else {
                previousPosition = -1;
                break;
            }
        }
        if (previousPosition > -1) {
            ((VideoModel) this.videos.get(previousPosition)).setPlaying(false);
            notifyItemChanged(previousPosition);
        }
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoQueueViewHolder videoQueueViewHolder = (VideoQueueViewHolder) viewHolder;
        q8.b_2.p(videoQueueViewHolder, "holder");
        Object obj = this.videos.get(i);
        q8.b_2.o(obj, "get(...)");
        VideoModel videoModel = (VideoModel) obj;
        // The title goes into extraIcon, whose selected state follows isPlaying, and the title
        // field holds the duration and size joined by " - ".
        NativeAdContainerBinding nativeAdContainerBinding = videoQueueViewHolder.binding;
        ((TextView) nativeAdContainerBinding.extraIcon).setText(videoModel.getTitle());
        if (videoModel.isPlaying()) {
            videoQueueViewHolder.adapter.getClass();
        }
        ((TextView) nativeAdContainerBinding.extraIcon).setSelected(videoModel.isPlaying());
        ((TextView) nativeAdContainerBinding.title).setText(videoModel.getDuration() + " - " + videoModel.getSize());
        Glide.with(videoQueueViewHolder.itemView.getContext()).load(videoModel.getUri()).into((ShapeableImageView) nativeAdContainerBinding.icon);
        // Each bind attaches new listeners that carry this row's model and holder, so a recycled
        // row does not keep the previous item's listeners.
        nativeAdContainerBinding.root.setOnClickListener(new PlayerClickListener(6, videoQueueViewHolder.adapter, videoModel));
        ((ImageView) nativeAdContainerBinding.container).setOnTouchListener(new DragTouchListener(videoQueueViewHolder.adapter, videoQueueViewHolder, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        q8.b_2.p(viewGroup, "parent");
        View view = ViewInflater.inflate(viewGroup, R.layout.item_queue_videos, viewGroup, false);
        // Each required child is looked up in turn, and missingId tracks the one being checked, so
        // the exception names the first lookup that came back null.
        int missingId = R.id.btnMove;
        ImageView moveButton = (ImageView) com.bumptech.glide.e_2.s(R.id.btnMove, view);
        if (moveButton != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.ivThumbnail;
            ShapeableImageView thumbnail = (ShapeableImageView) com.bumptech.glide.e_2.s(R.id.ivThumbnail, view);
            if (thumbnail != null) {
                missingId = R.id.tvSize;
                TextView sizeView = (TextView) com.bumptech.glide.e_2.s(R.id.tvSize, view);
                if (sizeView != null) {
                    missingId = R.id.tvTitle;
                    TextView titleView = (TextView) com.bumptech.glide.e_2.s(R.id.tvTitle, view);
                    if (titleView != null) {
                        // The root ConstraintLayout fills two slots of the binding.
                        return new VideoQueueViewHolder(this, new NativeAdContainerBinding(constraintLayout, moveButton, constraintLayout, thumbnail, sizeView, titleView));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
