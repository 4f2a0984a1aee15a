/*
 * Feeds a RecyclerView with albums that have at least one song, binding each as a grid card or a
 * list row according to layoutMode, and serves a fast-scroll index through SectionIndexer.
 * filterAlbums replaces the album list and refreshes it. getSections then walks that list to build
 * labels and fills sectionPositions, which getPositionForSection reads, so positions match the
 * list as it was at the last getSections call. getItemViewType and onCreateViewHolder pick the
 * item layout from layoutMode, and onBindViewHolder fills the title, a song-count and artist
 * subtitle and a thumbnail. Clicks go through AlbumClickListener to the shared clickListener.
 */
package albums;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist.UiHelpersKt;
import app.textappearance.ResultKt;
import app.ui.binding.FragmentQueueBinding;
import app.ui.binding.PlayerBinding;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lambdas.LazyInitializers;

import kotlin.Unit;

import model.album.AlbumModel;
import model.album.AlbumWithSongs;

import runtime.Intrinsics;

import kotlin.text.StringsKt;
import text.search.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import ui.layout.ViewUtils;

import app.inflation.ViewInflater;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    /**
     * Current items; filterAlbums swaps in a new list instead of editing this one, and every
     * position the adapter receives indexes into it.
     */
    public ArrayList<AlbumWithSongs> albums;
    /**
     * 0 selects the list row layout and binding, any other value the grid card; it starts at 1.
     * Setting this field alone does not rebind rows that are already shown.
     */
    public int layoutMode;
    /**
     * Receives the album, its bound position and an action code: 0 for the item itself, 1 for its
     * option button. When this is null, clicks do nothing.
     */
    public Function3<? super AlbumWithSongs, ? super Integer, ? super Integer, Unit> clickListener;
    /**
     * Start index in albums for each label from the last getSections call, in the same order; null
     * until the first call.
     */
    public ArrayList<Integer> sectionPositions;

    public AlbumAdapter() {
        this.layoutMode = 1;
        this.albums = new ArrayList<>();
        // The lazy value is created but never read
        Intrinsics.lazy(LazyInitializers.ALBUM_ADAPTER);
    }

    /**
     * Keeps only albums whose listSongs is non-null and non-empty, in their original order. It
     * reports the result before the swap: onEmpty when nothing is left, otherwise onFiltered with
     * the kept list. Example: albums with 2 songs, 0 songs and a null song list leave one album,
     * so onFiltered gets a one-item list. Both callbacks run while the adapter still holds the old
     * list.
     */
    public final void filterAlbums(ArrayList<AlbumWithSongs> albumList, Function0<Unit> onEmpty, Function1<? super ArrayList<AlbumWithSongs>, Unit> onFiltered) {
        Intrinsics.checkNotNullParameter(albumList, "albumList");
        ArrayList<AlbumWithSongs> arrayList = new ArrayList<>();
        for (AlbumWithSongs albumWithSongs : albumList) {
            List<AudioModel> list = albumWithSongs.listSongs;
            if (!(list != null ? list.isEmpty() : true)) {
                arrayList.add(albumWithSongs);
            }
        }
        if (arrayList.isEmpty()) {
            onEmpty.invoke();
        } else {
            onFiltered.invoke(arrayList);
        }
        // The list passed to onFiltered becomes the data, and the whole list is redrawn. Section
        // positions from an earlier getSections call stay stale until getSections runs again.
        this.albums = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.albums.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any mode other than 0 reports type 1, so onCreateViewHolder inflates the grid card for
        // it.
        return this.layoutMode == 0 ? 0 : 1;
    }

    /**
     * Maps a section index from getSections to the first album position with that label. Before
     * getSections has run, every section maps to 0. After it has run, section must be below the
     * number of labels it returned.
     */
    @Override
    public int getPositionForSection(int section) {
        Integer num;
        ArrayList<Integer> arrayList = this.sectionPositions;
        if (arrayList != null) {
            num = arrayList.get(section);
        } else {
            num = null;
        }
        return num != null ? num.intValue() : 0;
    }

    /**
     * Every position maps to section 0.
     */
    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        // Labels and sectionPositions are both rebuilt on each call by walking albums in adapter
        // order; 27 is only the starting capacity of each list.
        ArrayList<String> arrayList = new ArrayList<>(27);
        this.sectionPositions = new ArrayList<>(27);
        int index = 0;
        for (Object obj : this.albums) {
            int nextIndex = index + 1;
            String label = null;
            // Stops with an error if the running index has wrapped past Integer.MAX_VALUE.
            if (index < 0) {
                ResultKt.throwIndexOverflow();
                throw null;
            }
            AlbumWithSongs albumWithSongs = (AlbumWithSongs) obj;
            AlbumModel albumModel = this.albums.get(index).albumModel;
            if (albumModel != null) {
                String albumName = albumModel.albumName;
                if (albumName != null) {
                    // An album with no model, no name or an empty name yields no label at this
                    // step.
                    Character firstCharacter = StringsKt.firstOrNull(albumName);
                    if (firstCharacter != null) {
                        char charValue = firstCharacter;
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        label = ResultKt.sectionLabel(charValue, locale);
                    }
                }
            }
            // Any label not found in UiHelpersKt.alphabetLetters is replaced by "#", so all such
            // albums share one section.
            if (!CollectionsKt.contains(UiHelpersKt.alphabetLetters, label)) {
                label = "#";
            }
            // Only the first album with a given label records a position; later albums with the
            // same label add nothing. Example: labels "#", "B", "B", "#" give sections ["#", "B"]
            // and positions [0, 1], and the last "#" album falls under position 0.
            if (!CollectionsKt.contains(arrayList, label)) {
                if (label != null) {
                    arrayList.add(label);
                }
                ArrayList<Integer> positions = this.sectionPositions;
                Intrinsics.checkNotNull(positions);
                positions.add(Integer.valueOf(index));
            }
            index = nextIndex;
        }
        return arrayList.toArray(new String[0]);
    }

    /**
     * Only modes 1 and 0 are bound. Both branches place the same data into different bindings.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Unit unit = Unit.INSTANCE;
        String artistLabel = "<unknown>";
        // Mode 1 binds the grid card through PlayerBinding, looking the views up again on every
        // bind.
        if (this.layoutMode == 1) {
            PlayerBinding playerBinding = PlayerBinding.bind(holder.itemView);
            AlbumWithSongs albumWithSongs = this.albums.get(position);
            String firstArtist = albumWithSongs.getFirstArtist();
            AlbumModel albumModel = albumWithSongs.albumModel;
            String str = albumModel != null ? albumModel.albumName : null;
            playerBinding.tvTitle.setText(str);
            // In this binding, the subtitle goes into the TextView held by ivThumbnail and the
            // album art into lottieInclude.
            TextView textView = (TextView) playerBinding.ivThumbnail;
            StringBuilder sb = new StringBuilder();
            List<AudioModel> list = albumWithSongs.listSongs;
            int size;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            // Builds "count word  - artist". songs_small is used only for more than one song, so 0
            // and 1 both take song_small. A null song list counts as 0.
            StringBuilder sb2 = sb.append(size).append(' ')
                    .append((list != null ? list.size() : 0) > 1 ? ViewUtils.findViewById(playerBinding).getString(R.string.songs_small)
                    : ViewUtils.findViewById(playerBinding).getString(R.string.song_small)).append("  - ");
            boolean isUnknownArtist;
            if (firstArtist != null) {
                String lowerCase = firstArtist.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                isUnknownArtist = StringSplitter.contains(lowerCase, "unknown");
            } else {
                isUnknownArtist = false;
            }
            // A name containing "unknown" in any case and no "<" is wrapped in angle brackets. Any
            // other non-null name is used as is, and a null name keeps the default "<unknown>".
            // Example: 3 songs by "Unknown Artist" produce 3, the songs_small text, then "  -
            // <Unknown Artist>".
            resolveArtist: {
                if (isUnknownArtist) {
                    String lowerCase2 = firstArtist.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (!StringSplitter.contains(lowerCase2, "<")) {
                        artistLabel = "<".concat(firstArtist).concat(">");
                        break resolveArtist;
                    }
                }
                if (firstArtist != null) {
                    artistLabel = firstArtist;
                }
            }
            textView.setText(sb2.append(artistLabel).toString());
            ShapeableImageView shapeableImageView = (ShapeableImageView) playerBinding.lottieInclude;
            RequestManager requestManager = com.bumptech.glide.Glide.with(shapeableImageView.getContext());
            Object thumbnail;
            // A null song list yields -1 here, so it takes the non-empty path and ends with an
            // empty string. Only a non-null empty list passes Unit.INSTANCE to Glide. A non-empty
            // list loads its first song's thumbnail, or an empty string when that song or its
            // thumbnail is null.
            if ((list != null ? list.size() : -1) != 0) {
                if (list != null) {
                    AudioModel audioModel = list.get(0);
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
                thumbnail = unit;
            }
            // Glide replaces any earlier request on the same view, so a recycled card does not
            // keep loading the previous album's art.
            requestManager.load(thumbnail).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(shapeableImageView);
            ImageView musicIcon = (ImageView) playerBinding.ivMusic;
            Context context = ViewUtils.findViewById(playerBinding);
            musicIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_album));
            ((MaterialCardView) playerBinding.btnRoot).setOnClickListener(new AlbumClickListener(this, albumWithSongs, position, 0));
            ((LinearLayout) playerBinding.btnOption).setOnClickListener(new AlbumClickListener(this, albumWithSongs, position, 1));
        } else if (this.layoutMode == 0) {
            // Mode 0 binds the list row through FragmentQueueBinding, with the subtitle in
            // tvTitle2 and the art in ivThumbnail. Count, artist and thumbnail follow the same
            // rules as the grid branch.
            FragmentQueueBinding queueBinding = FragmentQueueBinding.bind(holder.itemView);
            AlbumWithSongs albumWithSongs2 = this.albums.get(position);
            String firstArtist2 = albumWithSongs2.getFirstArtist();
            AlbumModel albumModel2 = albumWithSongs2.albumModel;
            String str2 = albumModel2 != null ? albumModel2.albumName : null;
            queueBinding.tvTitle.setText(str2);
            TextView textView2 = (TextView) queueBinding.tvTitle2;
            StringBuilder sb3 = new StringBuilder();
            List<AudioModel> list2 = albumWithSongs2.listSongs;
            StringBuilder sb4 = sb3.append(list2 != null ? list2.size() : 0).append(' ')
                    .append((list2 != null ? list2.size() : 0) > 1 ? ViewUtils.findViewById(queueBinding).getString(R.string.songs_small)
                    : ViewUtils.findViewById(queueBinding).getString(R.string.song_small)).append("  - ");
            boolean isUnknownArtist2;
            if (firstArtist2 != null) {
                String lowerCase3 = firstArtist2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                isUnknownArtist2 = StringSplitter.contains(lowerCase3, "unknown");
            } else {
                isUnknownArtist2 = false;
            }
            resolveArtist2: {
                if (isUnknownArtist2) {
                    String lowerCase4 = firstArtist2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                    if (!StringSplitter.contains(lowerCase4, "<")) {
                        artistLabel = "<".concat(firstArtist2).concat(">");
                        break resolveArtist2;
                    }
                }
                if (firstArtist2 != null) {
                    artistLabel = firstArtist2;
                }
            }
            textView2.setText(sb4.append(artistLabel).toString());
            Context context2 = ViewUtils.findViewById(queueBinding);
            RequestManager requestManager2 = com.bumptech.glide.Glide.with(context2);
            Object thumbnail2;
            if ((list2 != null ? list2.size() : -1) != 0) {
                if (list2 != null) {
                    AudioModel audioModel2 = list2.get(0);
                    if (audioModel2 != null) {
                        thumbnail2 = audioModel2.getThumbnail();
                        if (thumbnail2 == null) {
                            thumbnail2 = "";
                        }
                    } else {
                        thumbnail2 = "";
                    }
                } else {
                    thumbnail2 = "";
                }
            } else {
                thumbnail2 = unit;
            }
            requestManager2.load(thumbnail2).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into((ShapeableImageView) queueBinding.ivThumbnail);
            ImageView musicIcon2 = (ImageView) queueBinding.ivMusic;
            Context context3 = ViewUtils.findViewById(queueBinding);
            musicIcon2.setImageDrawable(ContextCompat.getDrawable(context3, R.drawable.new_ic_album));
            ((ConstraintLayout) queueBinding.btnRoot).setOnClickListener(new AlbumClickListener(this, albumWithSongs2, position, 2));
            ((LinearLayout) queueBinding.btnOption).setOnClickListener(new AlbumClickListener(this, albumWithSongs2, position, 3));
        }
    }

    /**
     * viewType 1 inflates new_grid_item_songs and every other type inflates new_list_item_songs.
     * Both are wrapped in the same AlbumViewHolder, which holds no view references.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 1) {
            return new AlbumViewHolder(ViewInflater.inflate(viewGroup, R.layout.new_grid_item_songs, viewGroup, false));
        }
        return new AlbumViewHolder(ViewInflater.inflate(viewGroup, R.layout.new_list_item_songs, viewGroup, false));
    }
}
