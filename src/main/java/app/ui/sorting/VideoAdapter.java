/*
 * Shows VideoModel items in a RecyclerView as list rows or grid cards, and can reorder them from
 * the stored video sort settings. Callers supply data through submitList, which keeps the given
 * list as items and hands it to sortList when settings are passed; sortList can also be called
 * later to re-sort the current items. onCreateViewHolder builds the row or card for the view type
 * that getItemViewType derives from layoutMode. onBindViewHolder fills that view and attaches
 * VideoClickListener and VideoLongClickListener, which forward taps to the three public callback
 * fields.
 */
package app.ui.sorting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs2.AppSettings;

import app.ui.binding.CardItemBinding;
import app.ui.binding.PulsatorItemBinding;

import app.inflation.ViewInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.e_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import q8.a_2;
import q8.b_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoAdapter extends RecyclerView.Adapter {

    /**
     * The list being shown. submitList stores the caller's own list object here, so the sortWith
     * calls in sortList also reorder that caller's list.
     */
    public ArrayList<VideoModel> items = new ArrayList<>();
    /**
     * 0 selects list rows and any other value selects grid cards; it starts at 1, so the grid is
     * used until this is changed. getItemViewType reads it for every position.
     */
    public int layoutMode = 1;
    /**
     * Called with the tapped VideoModel when a card or row body is clicked; while null, such taps
     * do nothing.
     */
    public Function1 onItemClickListener;
    /**
     * Called with the VideoModel when a card's option icon or a row's option area is clicked;
     * while null, such taps do nothing.
     */
    public Function1 onOptionClickListener;
    /**
     * Called with the VideoModel and its absolute adapter position on a long press of a card or
     * row.
     */
    public Function2 onItemLongClickListener;

    /**
     * sortList already calls notifyDataSetChanged, so the direct call here is needed only when
     * sorting is skipped because sharedPref is null, or when sortList returns null.
     */
    public final void submitList(ArrayList list, AppSettings sharedPref) {
        b_2.p(list, "list");
        items = list;
        if (sharedPref == null || sortList(sharedPref) == null) {
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the sort type and order from AppSettings' static getters, not from sharedPref, and
     * sorts items by the matching rule; it then always notifies and returns items. Only sort-type
     * ordinals 0, 3, 4, 5 and 6 reorder anything, and an order ordinal other than 0 or 1 also
     * leaves the list as it is. Example: type 5 with order 0 uses VideoComparator(0) on
     * getSizeInLong, and with order 1 it uses VideoComparator(5), which compares the same values
     * with the arguments swapped.
     */
    public final ArrayList sortList(AppSettings sharedPref) {
        b_2.p(sharedPref, "sharedPref");
        int ordinal = AppSettings.getVideosSortType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        // Type 6: both orders compare getDurationWithLong, through field 1 for
                        // order 0 and the swapped-argument field 6 for order 1.
                        if (ordinal == 6) {
                            int ordinal2 = AppSettings.getVideosSortOrder().ordinal();
                            if (ordinal2 != 0) {
                                if (ordinal2 == 1) {
                                    List list = items;
                                    // A list of 0 or 1 items is never sorted; every branch repeats
                                    // this guard.
                                    if (list.size() > 1) {
                                        CollectionsKt.sortWith(list, new VideoComparator(6));
                                    }
                                }
                            } else {
                                List list2 = items;
                                if (list2.size() > 1) {
                                    CollectionsKt.sortWith(list2, new VideoComparator(1));
                                }
                            }
                        }
                    } else {
                        // Type 5: field 0 for order 0 and field 5, with swapped arguments, for
                        // order 1, both on getSizeInLong.
                        int ordinal3 = AppSettings.getVideosSortOrder().ordinal();
                        if (ordinal3 != 0) {
                            if (ordinal3 == 1) {
                                List list3 = items;
                                if (list3.size() > 1) {
                                    CollectionsKt.sortWith(list3, new VideoComparator(5));
                                }
                            }
                        } else {
                            List list4 = items;
                            if (list4.size() > 1) {
                                CollectionsKt.sortWith(list4, new VideoComparator(0));
                            }
                        }
                    }
                } else {
                    // Type 4: order 1 uses field 4, which compares titles lowercased with
                    // Locale.ROOT and keeps null titles as null.
                    int ordinal4 = AppSettings.getVideosSortOrder().ordinal();
                    if (ordinal4 != 0) {
                        if (ordinal4 == 1) {
                            List list5 = items;
                            if (list5.size() > 1) {
                                CollectionsKt.sortWith(list5, new VideoComparator(4));
                            }
                        }
                    } else {
                        ArrayList arrayList = (ArrayList) items;
                        if (arrayList.size() > 1) {
                            a_2.p(29, arrayList);
                        }
                    }
                }
            } else {
                // Type 3: order 0 uses field 3, which compares getCreatedDateWithLong with swapped
                // arguments.
                int ordinal5 = AppSettings.getVideosSortOrder().ordinal();
                if (ordinal5 != 0) {
                    if (ordinal5 == 1) {
                        ArrayList arrayList2 = (ArrayList) items;
                        if (arrayList2.size() > 1) {
                            a_2.p(28, arrayList2);
                        }
                    }
                } else {
                    List list6 = items;
                    if (list6.size() > 1) {
                        CollectionsKt.sortWith(list6, new VideoComparator(3));
                    }
                }
            }
        } else {
            // Type 0: order 1 uses field 2, which compares getDuration() rather than
            // getDurationWithLong().
            int ordinal6 = AppSettings.getVideosSortOrder().ordinal();
            if (ordinal6 != 0) {
                if (ordinal6 == 1) {
                    List list7 = items;
                    if (list7.size() > 1) {
                        CollectionsKt.sortWith(list7, new VideoComparator(2));
                    }
                }
            } else {
                ArrayList arrayList3 = (ArrayList) items;
                if (arrayList3.size() > 1) {
                    a_2.p(27, arrayList3);
                }
            }
        }
        // Runs even when no branch sorted, so every call redraws the list.
        notifyDataSetChanged();
        return items;
    }


    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // 0 = list row, 1 = grid card
        return this.layoutMode == 0 ? 0 : 1;
    }


    /**
     * The casts to GridViewHolder or ListViewHolder rely on getItemViewType returning the same
     * type that onCreateViewHolder was given for this holder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        b_2.p(holder, "holder");
        Object obj = this.items.get(i);
        b_2.o(obj, "get(...)");
        VideoModel videoModel = (VideoModel) obj;
        int itemViewType = getItemViewType(i);
        if (itemViewType == 1) {
            GridViewHolder holder2 = (GridViewHolder) holder;
            CardItemBinding cardItemBinding = holder2.binding;
            ((TextView) cardItemBinding.labelView).setText(videoModel.getTitle());
            String str = videoModel.getDuration() + " - " + videoModel.getSize();
            ((TextView) cardItemBinding.pagerHolder).setText(str);
            // Glide loads the thumbnail from the video URI, bound to the item view's context.
            Glide.with(holder2.itemView.getContext()).load(videoModel.getUri()).into((ShapeableImageView) cardItemBinding.listHolder);
            MaterialCardView cardView = (MaterialCardView) cardItemBinding.cardView;
            VideoAdapter videoAdapter = holder2.adapter;
            // New listeners are built on every bind, so each one carries the model that this
            // recycled view now shows. Types 0 and 1 route card taps and option-icon taps.
            cardView.setOnClickListener(new VideoClickListener(videoAdapter, videoModel, 0));
            ((ImageView) cardItemBinding.imageView).setOnClickListener(new VideoClickListener(videoAdapter, videoModel, 1));
            // Long-press type 0 makes the listener cast the holder to GridViewHolder.
            cardView.setOnLongClickListener(new VideoLongClickListener(videoAdapter, videoModel, holder2, 0));
        } else {
            ListViewHolder holder3 = (ListViewHolder) holder;
            PulsatorItemBinding pulsatorItemBinding = holder3.binding;
            ((TextView) pulsatorItemBinding.pulseView).setText(videoModel.getTitle());
            String str2 = videoModel.getDuration() + " - " + videoModel.getSize();
            pulsatorItemBinding.durationText.setText(str2);
            Glide.with(holder3.itemView.getContext()).load(videoModel.getUri()).into((ShapeableImageView) pulsatorItemBinding.dotView);
            View rootLayout = pulsatorItemBinding.rootLayout;
            VideoAdapter videoAdapter2 = holder3.adapter;
            // Types 2 and 3 send row taps and option-area taps to the same callbacks as types 0
            // and 1.
            rootLayout.setOnClickListener(new VideoClickListener(videoAdapter2, videoModel, 2));
            ((LinearLayout) pulsatorItemBinding.artworkView).setOnClickListener(new VideoClickListener(videoAdapter2, videoModel, 3));
            // Long-press type 1 makes the listener cast the holder to ListViewHolder.
            rootLayout.setOnLongClickListener(new VideoLongClickListener(videoAdapter2, videoModel, holder3, 1));
        }
    }

    /**
     * Inflates the layout for the view type, then looks up each required child by id in turn. The
     * first lookup that returns null stops the chain, and an exception naming that id's resource
     * is thrown.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        b_2.p(parent, "parent");
        // View type 1 gets the grid card, every other type the list row
        if (i != 1) {
            View inflate = ViewInflater.inflate(parent, R.layout.item_videos, parent, false);
            // Starts as btnOption, the first lookup, so a missing option button is reported
            // without any reassignment.
            int i2 = R.id.btnOption;
            LinearLayout linearLayout = (LinearLayout) e_2.s(i2, inflate);
            if (linearLayout != null) {
                // The root of item_videos must be a ConstraintLayout; it is passed to the binding
                // twice.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) e_2.s(R.id.cl_thumbnail, inflate);
                if (constraintLayout2 != null) {
                    ImageView imageView = (ImageView) e_2.s(R.id.ic_option, inflate);
                    if (imageView != null) {
                        ShapeableImageView shapeableImageView = (ShapeableImageView) e_2.s(R.id.ivThumbnail, inflate);
                        if (shapeableImageView != null) {
                            TextView textView = (TextView) e_2.s(R.id.tvSize, inflate);
                            if (textView != null) {
                                TextView textView2 = (TextView) e_2.s(R.id.tvTitle, inflate);
                                if (textView2 != null) {
                                    return new ListViewHolder(this, new PulsatorItemBinding(constraintLayout, linearLayout, constraintLayout, constraintLayout2, imageView, shapeableImageView, textView, textView2));
                                }
                                // Each else branch records which lookup failed. For example, a
                                // missing ivThumbnail leaves i2 as R.id.ivThumbnail, and the
                                // message shows that id's resource name.
                                i2 = R.id.tvTitle;
                            } else {
                                i2 = R.id.tvSize;
                            }
                        } else {
                            i2 = R.id.ivThumbnail;
                        }
                    } else {
                        i2 = R.id.ic_option;
                    }
                } else {
                    i2 = R.id.cl_thumbnail;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Grid path: the same chain of checks runs against item_videos_grid, whose root must be a
        // MaterialCardView and is passed to CardItemBinding twice.
        View inflate2 = ViewInflater.inflate(parent, R.layout.item_videos_grid, parent, false);
        int i3 = R.id.btnOption;
        ImageView imageView2 = (ImageView) e_2.s(i3, inflate2);
        if (imageView2 != null) {
            MaterialCardView materialCardView = (MaterialCardView) inflate2;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) e_2.s(R.id.ivThumbnail, inflate2);
            if (shapeableImageView2 != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) e_2.s(R.id.thumbnailContainerImg, inflate2);
                if (constraintLayout3 != null) {
                    TextView textView3 = (TextView) e_2.s(R.id.tvSize, inflate2);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) e_2.s(R.id.tvTitle, inflate2);
                        if (textView4 != null) {
                            return new GridViewHolder(this, new CardItemBinding(materialCardView, imageView2, materialCardView, shapeableImageView2, constraintLayout3, textView3, textView4));
                        }
                        i3 = R.id.tvTitle;
                    } else {
                        i3 = R.id.tvSize;
                    }
                } else {
                    i3 = R.id.thumbnailContainerImg;
                }
            } else {
                i3 = R.id.ivThumbnail;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }
}
