/*
 * One click listener whose kind, fixed at construction, picks among four behaviours and decides
 * what target, data and extra are. Kind 0 drops a feedback row from an ItemAdapter and reports the
 * removed model. Kinds 1 and 2 forward an album or artist click, with the holder's position, to a
 * callback stored on the adapter. Any other kind animates a layout upward and hands a dialog to a
 * MediaLoader. Each branch casts the three objects to the types it expects, so a kind that does
 * not match its objects fails with a ClassCastException on the first click.
 */
package app.feedback.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.artist.ArtistWithSongs;
import app.foryou.ForYouAdapter;
import app.foryou.ForYouArtistViewHolder;
import app.foryou.RecentAlbumViewHolder;
import app.media.loader.MediaLoader;
import app.soundeffects.MediaListAdapter;
import model.album.AlbumWithSongs;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import musicplayer.mp3player.audioplayer.R;

import runtime.RuntimeChecks;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;
    public final Object extra;

    /**
     * Parameters come kind first, then target, data and extra; the objects are only cast when
     * onClick runs, so nothing is checked at construction.
     */
    public ClickHandler(final int kind, final Object target, final Object data, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object model = this.extra;
        Object view1 = this.data;
        Object screen = this.target;
        switch (i) {
            case 0:
                // Kind 0: target is the ItemAdapter, data the FeedbackHolder that was clicked, and
                // extra the FeedbackModel shown in that row.
                ItemAdapter adapter = (ItemAdapter) screen;
                FeedbackHolder holder = (FeedbackHolder) view1;
                FeedbackModel feedbackModel2 = (FeedbackModel) model;
                RuntimeChecks.checkNotNullParameter(adapter, "this$0");
                RuntimeChecks.checkNotNullParameter(holder, "this$1");
                RuntimeChecks.checkNotNullParameter(feedbackModel2, "$feedbackModel");
                // The holder's absolute adapter position is used as the index to remove, so the
                // holder must still be bound to this adapter when the click arrives.
                adapter.items.remove(holder.getAbsoluteAdapterPosition());
                // The callback is optional; when set, it gets the removed model after the list has
                // shrunk and before the refresh.
                Function1 onRemoved = (Function1) adapter.onImageRemoved;
                if (onRemoved != null) {
                    onRemoved.invoke(feedbackModel2);
                }
                // The whole list is redrawn, so the positions of rows after the removed one are
                // recomputed.
                adapter.notifyDataSetChanged();
                break;
            case 1:
                MediaListAdapter adapter2 = (MediaListAdapter) screen;
                AlbumWithSongs song = (AlbumWithSongs) view1;
                RecentAlbumViewHolder viewHolder = (RecentAlbumViewHolder) model;
                int i3 = RecentAlbumViewHolder.TYPE;
                RuntimeChecks.checkNotNullParameter(adapter2, "this$0");
                RuntimeChecks.checkNotNullParameter(song, "$this_with");
                RuntimeChecks.checkNotNullParameter(viewHolder, "this$1");
                // A null listener means the click is ignored; otherwise it receives the album, the
                // holder's current position and a constant 0.
                Function3 function32 = (Function3) adapter2.itemListener;
                if (function32 != null) {
                    function32.invoke(song, viewHolder.getPosition(), 0);
                }
                break;
            case 2:
                ForYouAdapter adapter3 = (ForYouAdapter) screen;
                ArtistWithSongs song2 = (ArtistWithSongs) view1;
                ForYouArtistViewHolder artistVh = (ForYouArtistViewHolder) model;
                int type = ForYouArtistViewHolder.TYPE;
                RuntimeChecks.checkNotNullParameter(adapter3, "this$0");
                RuntimeChecks.checkNotNullParameter(song2, "$this_with");
                RuntimeChecks.checkNotNullParameter(artistVh, "this$1");
                // Same pattern as kind 1 but for artists: the item, the position and 0 go to
                // onArtistClick when it is set.
                Function3 function32i = (Function3) adapter3.onArtistClick;
                if (function32i != null) {
                    function32i.invoke(song2, artistVh.getPosition(), 0);
                }
                break;
            default:
                // Any kind other than 0 to 2: target is a Context, data the layout to animate, and
                // extra the dialog.
                Context context = (Context) screen;
                View view2 = (ConstraintLayout) view1;
                Dialog stickyDialog = (Dialog) model;
                RuntimeChecks.checkNotNullParameter(context, "$context");
                RuntimeChecks.checkNotNullParameter(stickyDialog, "$bottomSheetDialog");
                RuntimeChecks.checkNotNull(view2);
                // The slide_up animation is loaded with the given context on every click, then
                // started on the layout.
                view2.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up));

                long var2 = 300L;
                // The dialog, wrapped together with the value 19, and the 300L value are passed to
                // a new MediaLoader; the constructed object is not kept.
                new MediaLoader(new com.vungle.ads.d_2(stickyDialog, 19), var2);
                break;
        }
    }
}
