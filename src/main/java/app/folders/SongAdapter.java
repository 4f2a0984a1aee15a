/*
 * Binds a list of AudioModel songs into rows showing each song's title, artist and thumbnail, plus
 * an optional favourite button. A song flagged for the playing animation shows that animation in
 * place of its thumbnail. Every row reports taps, long presses, option clicks and favourite clicks
 * through one Function3 listener. Through SongClickListener and SongLongClickListener, that
 * listener receives the song list, the row index and an action code from 0 to 3. When animateEntry
 * is set, rows slide in as they appear, and lastPosition keeps the animation to rows bound past
 * the previous one.
 */
package app.folders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardItemBinding;
import app.ui.binding.PlayingAnimBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.playlist.UiHelpersKt;

import app.util.AndroidUtils;

import holders.SongViewHolder;

import java.util.Locale;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import app.dialog.BaseSongAdapter;

import ui.layout.ViewUtils;

import app.inflation.ViewInflater;

import kotlin.jvm.functions.Function3;

public final class SongAdapter extends BaseSongAdapter {
    /**
     * Points at the row bound most recently, and is replaced on every bind.
     */
    public CardItemBinding bindingLinear;
    /**
     * Receives the song list, the position and an action code: 0 for a row tap, 1 for the options
     * button, 2 for favourite and 3 for a long press.
     */
    public Function3 listener;
    public boolean animateEntry;
    public final Boolean favouriteVisible;
    /**
     * Position of the row bound last; it starts at -1, so the first row bound can animate.
     */
    public int lastPosition;

    public SongAdapter(RecyclerView recyclerView) {
        this(Boolean.FALSE, recyclerView);
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row reports view type 0, so onCreateViewHolder inflates the list layout.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i10) {
        q8.b_2.p(holder, "holder");
        // Animates only a row bound at a higher index than the previous bind: after row 4, binding
        // row 5 animates, but scrolling back to row 3 does not, and lastPosition then becomes that
        // row's position.
        if (this.animateEntry && i10 > this.lastPosition) {
            UiHelpersKt.animateRecyclerItem(holder);
        }
        this.lastPosition = holder.getAbsoluteAdapterPosition();
        CardItemBinding bind = CardItemBinding.bind(holder.itemView);
        this.bindingLinear = bind;
        AudioModel audioModel = (AudioModel) this.songs.get(i10);
        TextView tvTitle = bind.tvTitle;
        tvTitle.setText(audioModel.getTitle());
        audioModel.isPlaying();
        tvTitle.setSelected(audioModel.isPlaying());
        // The flagged song hides its thumbnail and music icon and shows the clTop overlay with a
        // running Lottie animation; other rows restore the images and set the overlay to GONE,
        // which matters because recycled rows keep their earlier visibility.
        if (audioModel.isPlayingAnim()) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) bind.ivThumbnail;
            q8.b_2.o(shapeableImageView, "ivThumbnail");
            AndroidUtils.hide(shapeableImageView);
            ImageView imageView = (ImageView) bind.ivMusic;
            q8.b_2.o(imageView, "ivMusic");
            AndroidUtils.hide(imageView);
            CardItemBinding cardItemBinding = this.bindingLinear;
            // bindingLinear was assigned just above, so these checks pass on this path.
            if (cardItemBinding == null) {
                q8.b_2.r0("bindingLinear");
                throw null;
            }
            ((ConstraintLayout) cardItemBinding.clTop).setVisibility(0);
            CardItemBinding cardItemBinding2 = this.bindingLinear;
            if (cardItemBinding2 == null) {
                q8.b_2.r0("bindingLinear");
                throw null;
            }
            ((LottieAnimationView) ((PlayingAnimBinding) cardItemBinding2.playingAnim).animationView).setAnimation(R.raw.song_playing_anim);
            CardItemBinding cardItemBinding3 = this.bindingLinear;
            if (cardItemBinding3 == null) {
                q8.b_2.r0("bindingLinear");
                throw null;
            }
            ((LottieAnimationView) ((PlayingAnimBinding) cardItemBinding3.playingAnim).animationView).playAnimation();
        } else {
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) bind.ivThumbnail;
            q8.b_2.o(shapeableImageView2, "ivThumbnail");
            AndroidUtils.show(shapeableImageView2);
            ImageView imageView2 = (ImageView) bind.ivMusic;
            q8.b_2.o(imageView2, "ivMusic");
            AndroidUtils.show(imageView2);
            CardItemBinding cardItemBinding4 = this.bindingLinear;
            if (cardItemBinding4 == null) {
                q8.b_2.r0("bindingLinear");
                throw null;
            }
            ((ConstraintLayout) cardItemBinding4.clTop).setVisibility(8);
        }
        TextView textView = (TextView) bind.tvArtist;
        String artist = audioModel.getArtist();
        boolean z10 = false;
        if (artist != null) {
            // Locale.ROOT keeps the lowercase match independent of the device language. For
            // example, "Unknown Artist" contains "unknown" and is shown as "<Unknown Artist",
            // while "Queen" is shown unchanged.
            String lowerCase = artist.toLowerCase(Locale.ROOT);
            q8.b_2.o(lowerCase, "toLowerCase(...)");
            z10 = kotlin.text.StringsKt.contains(lowerCase, "unknown", false);
        }
        textView.setText(String.valueOf(z10 ? "<" + audioModel.getArtist() : audioModel.getArtist()));
        Context contextOf = ViewUtils.contextOf(bind);
        // Glide loads the thumbnail center-cropped into ivThumbnail; a new load into the same view
        // replaces any load started for that view's previous row.
        com.bumptech.glide.Glide.with(contextOf).load(audioModel.getThumbnail()).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .into((ShapeableImageView) bind.ivThumbnail);
        View clRoot = (ConstraintLayout) bind.clRoot;
        // Each listener captures i10 at bind time, and SongClickListener and SongLongClickListener
        // check it against the current list size before calling listener.
        clRoot.setOnClickListener(new SongClickListener(this, i10, 0));
        clRoot.setOnLongClickListener(new SongLongClickListener(this, i10));
        ((LinearLayout) bind.btnOptions).setOnClickListener(new SongClickListener(this, i10, 1));
        View btnFavourite = (LinearLayout) bind.btnFavourite;
        q8.b_2.o(btnFavourite, "btnFavourite");
        Boolean bool = this.favouriteVisible;
        // A null favouriteVisible counts as false, so the button is GONE unless true was passed.
        btnFavourite.setVisibility(!(bool != null ? bool.booleanValue() : false) ? 8 : 0);
        btnFavourite.setOnClickListener(new SongClickListener(this, i10, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        q8.b_2.p(viewGroup, "parent");
        SongViewHolder songViewHolder;
        // Only viewType 1 selects the grid layout, and getItemViewType above returns 0 for every
        // row.
        if (i10 == 1) {
            View view = ViewInflater.inflate(viewGroup, R.layout.item_songs_grid, viewGroup, false);
            songViewHolder = new SongViewHolder(view);
        } else {
            View view = ViewInflater.inflate(viewGroup, R.layout.new_list_item_songs, viewGroup, false);
            songViewHolder = new SongViewHolder(view);
        }
        return songViewHolder;
    }

    public SongAdapter(Boolean bool, RecyclerView recyclerView) {
        this.favouriteVisible = bool;
        this.lastPosition = -1;
        // The RecyclerView is optional; without one, no scroll listener is added.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(this, 1));
        }
    }
}
