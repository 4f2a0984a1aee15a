/*
 * Serves three kinds of list from one RecyclerView adapter, picked by the int given to the
 * constructor and kept in viewType: 0 shows artist rows (ArtistWithSongs), 1 shows lock-screen
 * song thumbnails (AudioModel), and any other value shows lyric lines stored as Triples whose
 * third element marks the highlighted line. setItems, getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on viewType rather than on the view type RecyclerView passes in.
 * Every holder and every element of items must therefore match that one mode. setItems replaces
 * the contents and calls notifyDataSetChanged, which drives the create and bind calls.
 */
package app.foryou;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import albums.AlbumViewHolder;
import app.artist.ArtistModel;
import app.artist.ArtistWithSongs;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.PlayingAnimBinding;
import app.ui.binding.PlaylistItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import app.compat.ContextColors;
import app.inflation.ViewInflater;
import app.feedback.ui.ClickHandler;
import app.lyrics.LyricsViewHolder;
import textcompat.TextViewHelper;
import androidx.core.content.ContextCompat;
import uicompat.Bindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class ForYouAdapter extends RecyclerView.Adapter {
    /**
     * Rebuilt from the item view on every bind in mode 1, so it refers only to the row bound most
     * recently; no other mode writes it.
     */
    public Object binding;
    /**
     * Mode selector fixed at construction: 0 artist rows, 1 lock-screen songs, anything else lyric
     * lines.
     */
    public final int viewType;
    /**
     * Element type follows viewType: ArtistWithSongs in mode 0, AudioModel in mode 1, Triple
     * otherwise. Mode 1 refills this same list object, while the other setItems branch swaps in a
     * new one, so an outside reference to the old list stops tracking the adapter.
     */
    public ArrayList items = new ArrayList();
    /** The lyrics list's seek handler, set by the main player's page. */
    public kotlin.jvm.functions.Function1 seekListener;
    /** Called with the artist, its position and 0 when an artist row is tapped (ClickHandler 2). */
    public kotlin.jvm.functions.Function3 onArtistClick;

    /**
     * Every branch ends with items as a new empty list, the same as the field initializer gives,
     * so the argument's only lasting effect is viewType.
     */
    public ForYouAdapter(int i) {
        super();
        this.viewType = i;
        if (i != 1) {
            if (i != 2) {
                this.items = new ArrayList();
                return;
            } else {
                this.items = new ArrayList();
                return;
            }
        }
    }

    /**
     * Replaces all rows and redraws the whole list; the two branches check the argument for null
     * under different names ("list" or "data"), which changes only the exception message.
     */
    public final void setItems(List list) {
        switch (this.viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "list");
                // Mode 1 keeps the same ArrayList instance and copies the new songs into it.
                ArrayList current = this.items;
                current.clear();
                current.addAll(list);
                notifyDataSetChanged();
                return;
            default:
                // Every other mode expects Pairs and turns each into a Triple whose third element
                // is false, so after a reset no line is highlighted; for example Pair(a, "Hello")
                // becomes Triple(a, "Hello", false).
                Intrinsics.checkNotNullParameter(list, "data");
                Iterable<Pair> iterable = (Iterable) list;
                ArrayList flaggedPairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Pair booleanPair : iterable) {
                    // Each Pair is first wrapped with a FALSE flag and then unwrapped in the
                    // second pass below; together the two passes only append that flag.
                    flaggedPairs.add(new Pair(new Pair(booleanPair.getFirst(), booleanPair.getSecond()), Boolean.FALSE));
                }
                ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(flaggedPairs, 10));
                Iterator it = flaggedPairs.iterator();
                while (it.hasNext()) {
                    Pair flaggedPair = (Pair) it.next();
                    Pair pair = (Pair) flaggedPair.getFirst();
                    rows.add(new Triple(pair.getFirst(), pair.getSecond(), Boolean.valueOf(((Boolean) flaggedPair.getSecond()).booleanValue())));
                }
                this.items = new ArrayList(rows);
                notifyDataSetChanged();
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // All modes report the size of items, so an empty list shows no rows.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0:
                // Mode 0 casts the holder to ForYouArtistViewHolder and the item to
                // ArtistWithSongs; a holder or element of another type throws ClassCastException.
                ForYouArtistViewHolder forYouArtistViewHolder = (ForYouArtistViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(forYouArtistViewHolder, "holder");
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ArtistWithSongs artistWithSongs = (ArtistWithSongs) obj;
                PlaylistItemBinding playlistItemBinding = forYouArtistViewHolder.binding;
                ArtistModel artist = artistWithSongs.artist;
                // A missing artist sets the title to null text.
                playlistItemBinding.titleText.setText(artist != null ? artist.artistName : null);
                StringBuilder builder = new StringBuilder();
                List listSongs = artistWithSongs.listSongs;
                // The count text starts with the number and a space, then the word: songs_small
                // only when the count is above 1, so 0 and 1 both use song_small. A null song list
                // counts as 0; for example 3 songs give "3 " followed by songs_small.
                String countText = com.mbridge.msdk.dycreator.baseview.a_2.o(builder.append(listSongs != null ? listSongs.size() : 0)
                        .append(' '),
                        (listSongs != null ? listSongs.size() : 0) > 1 ? forYouArtistViewHolder.itemView.getContext().getString(R.string.songs_small)
                        : forYouArtistViewHolder.itemView.getContext().getString(R.string.song_small), ' ');
                playlistItemBinding.totalSongsText.setText(countText);
                RequestManager requestManager = Glide.with(forYouArtistViewHolder.itemView.getContext());
                Object thumbnail;
                // A null list yields -1, not 0, so it takes the inner branch and loads "". Only an
                // empty list loads Unit.INSTANCE. A null first song, or one without a
                // thumbnail, also loads "".
                if ((listSongs != null ? listSongs.size() : -1) != 0) {
                    if (listSongs != null) {
                        AudioModel audioModel = (AudioModel) listSongs.get(0);
                        if (audioModel != null) {
                            thumbnail = audioModel.getThumbnail();
                            if (thumbnail == null) {
                                thumbnail = "";
                            }
                        } else {
                            thumbnail = "";
                        }
                    } else {
                        thumbnail = "";
                    }
                } else {
                    thumbnail = Unit.INSTANCE;
                }
                requestManager.load(thumbnail).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(playlistItemBinding.thumbnailImage);
                Context contextOf = Bindings.contextOf(playlistItemBinding);
                Object lock = ContextColors.lock;
                // Every artist row gets the same new_ic_artist_for_you icon, whatever the artist.
                Drawable drawable = ContextCompat.getDrawable(contextOf, R.drawable.new_ic_artist_for_you);
                playlistItemBinding.playlistIcon.setImageDrawable(drawable);
                // Tapping the thumbnail area hands ClickHandler mode 2 the owning adapter, this
                // row's ArtistWithSongs and the holder, all captured at bind time.
                playlistItemBinding.thumbnailLayout.setOnClickListener(new ClickHandler(2, forYouArtistViewHolder.adapter, artistWithSongs, forYouArtistViewHolder));
                return;
            case 1:
                // Mode 1 looks its views up on each bind. missingId tracks which view is being
                // sought, iv_music first and ivThumbnail once that is found, so a failure names
                // the first absent view.
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                View view = viewHolder.itemView;
                int missingId = R.id.iv_music;
                ImageView musicIcon = (ImageView) com.bumptech.glide.e_2.s(R.id.iv_music, view);
                if (musicIcon != null) {
                    missingId = R.id.ivThumbnail;
                    ImageView thumbnailView = (ImageView) com.bumptech.glide.e_2.s(R.id.ivThumbnail, view);
                    if (thumbnailView != null) {
                        this.binding = new NativeAdBinding((ConstraintLayout) view, musicIcon, thumbnailView, 1);
                        // The song at this position supplies the thumbnail; the music icon is
                        // found but not changed here.
                        AudioModel lockScreenSong = (AudioModel) this.items.get(i);
                        Glide.with(viewHolder.itemView.getContext()).load(lockScreenSong.getThumbnail()).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(thumbnailView);
                        return;
                    }
                }
                // Reached only when a lookup returned null; throws with that view's resource name.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Every other mode binds a lyric line: the Triple's second element is the text and
                // its third the highlight flag. A click listener built from the Triple with mode
                // 14 is attached on each bind.
                LyricsViewHolder lyricsViewHolder = (LyricsViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(lyricsViewHolder, "holder");
                Triple groupRow = (Triple) this.items.get(i);
                Intrinsics.checkNotNullParameter(groupRow, "item");
                PlayingAnimBinding playingAnimBinding = lyricsViewHolder.binding;
                ((TextView) playingAnimBinding.animationView).setText((CharSequence) groupRow.getSecond());
                // Both branches animate the text colour over 500 ms from whatever colour the view
                // has now, so a recycled view fades from its previous state. The highlighted line
                // goes to opaque white, the others to white with alpha 0x99 (153 of 255). Both set
                // 28 sp, since unit 2 is the sp unit of TypedValue.
                boolean highlighted = ((Boolean) groupRow.getThird()).booleanValue();
                View lyricView = playingAnimBinding.animationView;
                if (highlighted) {
                    int[] colors = new int[2];
                    TextView textView = (TextView) lyricView;
                    colors[0] = textView.getCurrentTextColor();
                    colors[1] = Color.parseColor("#ffffff");
                    ObjectAnimator animator = ObjectAnimator.ofArgb(textView, "textColor", colors);
                    animator.setDuration(500L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                    textView.setTextSize(2, 28.0f);
                    if (Build.VERSION.SDK_INT >= 23) {
                        TextViewHelper.configureForApi23(textView);
                    }
                } else {
                    int[] colors = new int[2];
                    TextView textView = (TextView) lyricView;
                    colors[0] = textView.getCurrentTextColor();
                    colors[1] = Color.parseColor("#99FFFFFF");
                    ObjectAnimator animator = ObjectAnimator.ofArgb(textView, "textColor", colors);
                    animator.setDuration(500L);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                    textView.setTextSize(2, 28.0f);
                    if (Build.VERSION.SDK_INT >= 23) {
                        TextViewHelper.configureForApi23(textView);
                    }
                }
                ((TextView) lyricView).setOnClickListener(new com.applovin.mediation.nativeAds.a_2(groupRow, 14));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is ignored; the holder kind comes from the adapter's mode,
        // matching the casts in onBindViewHolder.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                View itemView = inflater.inflate(R.layout.new_item_rv_recent_added_songs, viewGroup, false);
                PlaylistItemBinding bind = PlaylistItemBinding.bind(itemView);
                return new ForYouArtistViewHolder(this, bind);
            case 1:
                // Mode 1 returns a plain AlbumViewHolder; its views are looked up later, in
                // onBindViewHolder.
                return new AlbumViewHolder(ViewInflater.inflate(viewGroup, "parent", R.layout.new_item_lock_screen, viewGroup, false));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View lyricsItem = ViewInflater.inflate(viewGroup, R.layout.lyrics_rv_item, viewGroup, false);
                int lyricsId = R.id.tv_rv_lyrics;
                // The lyric row's TextView is checked once at creation; if it is absent, a
                // NullPointerException names its resource.
                TextView textView = (TextView) com.bumptech.glide.e_2.s(R.id.tv_rv_lyrics, lyricsItem);
                if (textView != null) {
                    return new LyricsViewHolder(new PlayingAnimBinding((ConstraintLayout) lyricsItem, textView, 1));
                }
                String resourceName = lyricsItem.getResources().getResourceName(lyricsId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
