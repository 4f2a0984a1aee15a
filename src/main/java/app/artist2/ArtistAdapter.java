/*
 * Shows the artists passed to submitArtists, keeping only those with songs, as grid cards or list
 * rows depending on layoutMode, each with a title, an album and song count line and the first
 * song's thumbnail. submitArtists filters the incoming list, reports through its callbacks whether
 * anything is left, and replaces artists; binding then reads artists by position. Row clicks are
 * wrapped in ArtistItemClickListener objects that call onArtistClick. As a SectionIndexer,
 * getSections rebuilds sectionPositions from the current artists and getPositionForSection reads
 * it back, so sections must be fetched before positions are asked for.
 */
package app.artist2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistModel;
import app.artist.ArtistWithSongs;

import albums.AlbumViewHolder;

import app.ui.binding.NewGridItemSongsBinding;
import app.ui.binding.NewListItemSongsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.inflation.ViewInflater;

import resources.ResourceCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import kotlin.jvm.internal.Intrinsics;


import kotlin.text.StringsKt;

import app.playlist.UiHelpersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import uicompat.Bindings;
import androidx.core.content.ContextCompat;

public final class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    /**
     * Receives the artist, its adapter position and a click kind from ArtistItemClickListener,
     * where kind 0 is a row click and 1 an options click; while it is null, clicks do nothing.
     */
    public Function3 onArtistClick;

    /**
     * Adapter position of the first artist in each section, in the same order as the array
     * returned by getSections; it is null until getSections first runs and is replaced on every
     * call.
     */
    public ArrayList<Integer> sectionPositions;

    /**
     * submitArtists swaps in a new filtered list object rather than editing this one.
     */
    public ArrayList<ArtistWithSongs> artists = new ArrayList<>();

    /** 0 shows the list layout, 1 the grid layout. */
    public int layoutMode = 1;

    /**
     * Keeps only artists whose listSongs is non-null and non-empty, so three artists with 2, 0 and
     * null songs leave one row, and onNotEmpty gets that one-item list. The callback runs before
     * artists is replaced, so code in it that reads this adapter still sees the old rows.
     * notifyDataSetChanged then rebinds every row.
     */
    public final void submitArtists(ArrayList<ArtistWithSongs> artistList, Function0 onEmpty, Function1 onNotEmpty) {
        Intrinsics.checkNotNullParameter(artistList, "artistList");
        ArrayList<ArtistWithSongs> filterList = new ArrayList<>();
        for (ArtistWithSongs artist : artistList) {
            Collection songs = (Collection) artist.listSongs;
            if (songs != null && !songs.isEmpty()) {
                filterList.add(artist);
            }
        }
        if (filterList.isEmpty()) {
            onEmpty.invoke();
        } else {
            onNotEmpty.invoke(filterList);
        }
        this.artists = filterList;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.artists.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Any layoutMode other than 0 maps to view type 1, the grid card, and onCreateViewHolder
        // picks the layout from this type.
        if (this.layoutMode == 0) {
            return 0;
        }
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AlbumViewHolder viewHolder;
        // Both layouts use the same holder class; the child views are found later in
        // onBindViewHolder by binding the item view, so the holder only carries the view.
        if (viewType == 1) {
            View view = ViewInflater.inflate(parent, R.layout.new_grid_item_songs, parent, false);
            viewHolder = new AlbumViewHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, R.layout.new_list_item_songs, parent, false);
            viewHolder = new AlbumViewHolder(view);
        }
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Binding branches on layoutMode, not on the holder's view type, so a holder inflated for
        // one layout is bound as the other if layoutMode changed after it was made; values other
        // than 0 and 1 leave the row unbound.
        int layoutMode = this.layoutMode;
        // This is replaced by the first song's thumbnail. It stays Unit.INSTANCE only for an
        // empty song list. A null list, a null first song or a null thumbnail all load the empty
        // string instead.
        Object thumbnail = Unit.INSTANCE;
        // Kept when the artist or its name is null.
        String title = "<unknown>";
        if (layoutMode == 1) {
            NewGridItemSongsBinding listItem = NewGridItemSongsBinding.bind(holder.itemView);
            ArtistWithSongs withSong = this.artists.get(position);
            int totalSpecificAlbum = withSong.countDistinctAlbums();
            ArtistModel artist = withSong.artist;
            // Names that contain "unknown" in any case get a leading "<" unless they already hold
            // one: "Unknown Artist" becomes "<Unknown Artist", while "<unknown>" is shown as is.
            // The lower-cased copy is only used for the test; the prefix goes on the name as
            // stored.
            boolean isUnknown = false;
            if (artist != null && artist.artistName != null) {
                String lowerName = artist.artistName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                isUnknown = StringsKt.contains(lowerName, "unknown", false);
            }
            boolean needsPrefix = false;
            if (isUnknown && artist != null && artist.artistName != null) {
                String lowerName = artist.artistName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                needsPrefix = !StringsKt.contains(lowerName, "<", false);
            }
            if (needsPrefix) {
                title = new StringBuilder("<").append(artist != null ? artist.artistName : null).toString();
            } else if (artist != null && artist.artistName != null) {
                title = artist.artistName;
            }
            listItem.tvTitle.setText(title);
            TextView tvSubtitle = (TextView) listItem.tvSubtitle;
            // Plural words are chosen only for counts above 1, so 0 and 1 both use the singular: 1
            // album and 3 songs give "1 " + album_small + " | 3 " + songs_small.
            StringBuilder append = new StringBuilder().append(totalSpecificAlbum).append(' ')
                    .append(totalSpecificAlbum > 1 ? Bindings.contextOf(listItem).getString(R.string.albums_small)
                    : Bindings.contextOf(listItem).getString(R.string.album_small)).append(" | ");
            // A null song list counts as 0 songs in the subtitle.
            List songs = withSong.listSongs;
            tvSubtitle.setText(append.append(songs != null ? songs.size() : 0).append(' ')
                    .append((songs != null ? songs.size() : 0) > 1 ? Bindings.contextOf(listItem).getString(R.string.songs_small)
                    : Bindings.contextOf(listItem).getString(R.string.song_small)).toString());
            ShapeableImageView ivThumbnail = (ShapeableImageView) listItem.ivThumbnail;
            RequestManager with = Glide.with(ivThumbnail.getContext());
            // Using -1 for a null list keeps it out of the size-0 case, which is the only case
            // that skips this block.
            if ((songs != null ? songs.size() : -1) != 0) {
                if (songs != null) {
                    AudioModel model = (AudioModel) songs.get(0);
                    if (model != null) {
                        thumbnail = model.getThumbnail();
                        if (thumbnail == null) {
                            thumbnail = "";
                        }
                    } else {
                        thumbnail = "";
                    }
                } else {
                    thumbnail = "";
                }
            }
            // centerCropTransform scales the image to fill the view and crops whatever overflows.
            with.load(thumbnail).apply(RequestOptions.centerCropTransform()).into(ivThumbnail);
            ImageView ivMusic = (ImageView) listItem.ivMusic;
            Context context = Bindings.contextOf(listItem);
            Object lock = ResourceCache.LOCK;
            ivMusic.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_artist));
            ((MaterialCardView) listItem.btnRoot).setOnClickListener(new ArtistItemClickListener(this, withSong, position, 0));
            ((LinearLayout) listItem.btnOption).setOnClickListener(new ArtistItemClickListener(this, withSong, position, 1));
        } else if (layoutMode == 0) {
            // Mirrors the grid branch with the list row binding; only the root view type, the
            // context handed to Glide and the click action codes 2 and 3 differ.
            NewListItemSongsBinding listItem2 = NewListItemSongsBinding.bind(holder.itemView);
            ArtistWithSongs withSong2 = this.artists.get(position);
            int totalSpecificAlbum2 = withSong2.countDistinctAlbums();
            ArtistModel artist2 = withSong2.artist;
            boolean isUnknown = false;
            if (artist2 != null && artist2.artistName != null) {
                String lowerName = artist2.artistName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                isUnknown = StringsKt.contains(lowerName, "unknown", false);
            }
            boolean needsPrefix = false;
            if (isUnknown && artist2 != null && artist2.artistName != null) {
                String lowerName = artist2.artistName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                needsPrefix = !StringsKt.contains(lowerName, "<", false);
            }
            if (needsPrefix) {
                title = new StringBuilder("<").append(artist2 != null ? artist2.artistName : null).toString();
            } else if (artist2 != null && artist2.artistName != null) {
                title = artist2.artistName;
            }
            listItem2.tvTitle.setText(title);
            TextView textView = (TextView) listItem2.tvSubtitle;
            StringBuilder append2 = new StringBuilder().append(totalSpecificAlbum2).append(' ')
                    .append(totalSpecificAlbum2 > 1 ? Bindings.contextOf(listItem2).getString(R.string.albums_small)
                    : Bindings.contextOf(listItem2).getString(R.string.album_small)).append(" | ");
            List songs3 = withSong2.listSongs;
            textView.setText(append2.append(songs3 != null ? songs3.size() : 0).append(' ')
                    .append((songs3 != null ? songs3.size() : 0) > 1 ? Bindings.contextOf(listItem2).getString(R.string.songs_small)
                    : Bindings.contextOf(listItem2).getString(R.string.song_small)).toString());
            Context context = Bindings.contextOf(listItem2);
            RequestManager requestManager = Glide.with(context);
            if ((songs3 != null ? songs3.size() : -1) != 0) {
                if (songs3 != null) {
                    AudioModel model = (AudioModel) songs3.get(0);
                    if (model != null) {
                        thumbnail = model.getThumbnail();
                        if (thumbnail == null) {
                            thumbnail = "";
                        }
                    } else {
                        thumbnail = "";
                    }
                } else {
                    thumbnail = "";
                }
            }
            requestManager.load(thumbnail).apply(RequestOptions.centerCropTransform()).into((ShapeableImageView) listItem2.ivThumbnail);
            ImageView ivMusic2 = (ImageView) listItem2.ivMusic;
            Context context2 = Bindings.contextOf(listItem2);
            Object lock = ResourceCache.LOCK;
            ivMusic2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.new_ic_artist));
            ((ConstraintLayout) listItem2.btnRoot).setOnClickListener(new ArtistItemClickListener(this, withSong2, position, 2));
            ((LinearLayout) listItem2.btnOption).setOnClickListener(new ArtistItemClickListener(this, withSong2, position, 3));
        }
    }

    @Override // android.widget.SectionIndexer
    public final int getPositionForSection(int section) {
        // Returns 0 when getSections has not run yet; a section index beyond the sections it last
        // returned makes ArrayList.get throw IndexOutOfBoundsException.
        ArrayList<Integer> arrayList = this.sectionPositions;
        Integer num = arrayList == null ? null : arrayList.get(section);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // android.widget.SectionIndexer
    public final int getSectionForPosition(int position) {
        return 0;
    }

    @Override // android.widget.SectionIndexer
    public final Object[] getSections() {
        // Rebuilt from scratch on each call, like sectionPositions, so the result follows the
        // current artists.
        ArrayList<String> sectionList = new ArrayList<>(27);
        this.sectionPositions = new ArrayList<>(27);
        int position = 0;
        for (Object obj : this.artists) {
            int nextPosition = position + 1;
            String sectionName = null;
            // position is a hand-kept index over artists; this check throws once it has overflowed
            // instead of using a negative index.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ArtistWithSongs artist = (ArtistWithSongs) obj;
            ArtistModel artistModel = this.artists.get(position).artist;
            String artistName = artistModel != null ? artistModel.artistName : null;
            if (artistName != null) {
                // The section key is the first character title-cased in the default locale; an
                // empty name leaves it null.
                Character firstCharacter = StringsKt.firstOrNull(artistName);
                if (firstCharacter != null) {
                    char charValue = firstCharacter;
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    sectionName = CharsKt.titlecase(charValue, locale);
                }
            }
            // Names outside the letter list, missing names and unknown artists go under "#"
            if (!CollectionsKt.contains(UiHelpersKt.alphabetLetters, sectionName) || artistName == null || StringsKt.contains(artistName.toLowerCase(Locale.ROOT), "unknown", false)) {
                sectionName = "#";
            }
            // A section is recorded only the first time its key appears, with that artist's
            // position, so sections follow list order: if the letter list holds A and B, then
            // "Adele", "abba", "Beck", "Unknown" give A at 0, B at 2 and # at 3. A letter that
            // reappears after other letters adds no new section.
            if (!CollectionsKt.contains(sectionList, sectionName)) {
                if (sectionName != null) {
                    sectionList.add(sectionName);
                }
                ArrayList<Integer> arrayList = this.sectionPositions;
                if (arrayList != null) {
                    arrayList.add(Integer.valueOf(position));
                }
            }
            position = nextPosition;
        }
        return (String[]) sectionList.toArray(new String[0]);
    }
}
