/*
 * RecyclerView adapter that lists genres, showing each genre's name, its song count, its first
 * song's thumbnail and a genre icon. Every row uses either the grid layout or the list layout,
 * chosen by the shared viewType field. onCreateViewHolder inflates the row from the view type, and
 * onBindViewHolder fills it and attaches GenreItemClickListener instances, which report clicks
 * through itemClickListener. As a SectionIndexer, getSections builds the letter index from genres
 * and fills sectionPositions, which getPositionForSection reads afterward; until that list exists,
 * every lookup returns 0.
 */
package app.genre;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import albums.AlbumViewHolder;
import app.ui.binding.FragmentQueueBinding;
import app.ui.binding.PlayerBinding;
import app.playlist.UiHelpersKt;
import app.inflation.ViewInflater;

import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ui.layout.j_2;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.Unit;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel;
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GenreAdapter extends RecyclerView.Adapter implements SectionIndexer {
    /**
     * Receives the genre, the row position, and 0 for a row click or 1 for an options click. While
     * it is null, clicks do nothing.
     */
    public Function3 itemClickListener;
    /**
     * Holds the index of the first genre in each section, filled by getSections. It is null until
     * that method runs.
     */
    public ArrayList<Integer> sectionPositions;
    /**
     * 1 gives grid rows and 0 gives list rows, for every item at once.
     */
    public int viewType = 1;
    public ArrayList<GenreWithSongs> genres = new ArrayList<>();
    /**
     * Created on first use and then shared by every grid card: match-parent width (-1) and
     * wrap-content height (-2).
     */
    public final Lazy cardLayoutParams$delegate = q8.b_2.P(() -> new LinearLayout.LayoutParams(-1, -2));

    public GenreAdapter(MusicRoomDataBase musicRoomDataBase) {
    }

    @Override
    public final int getPositionForSection(int section) {
        Integer num;
        ArrayList<Integer> arrayList = this.sectionPositions;
        if (arrayList != null) {
            num = (Integer) arrayList.get(section);
        } else {
            num = null;
        }
        // Covers both the case where getSections has not run yet and a null entry; either way the
        // section starts at position 0.
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public final int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return this.genres.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.viewType == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public final Object[] getSections() {
        ArrayList<String> arrayList = new ArrayList<>(27);
        // Rebuilt from scratch on each call, so the positions reflect the genres list as it stands
        // at that call.
        this.sectionPositions = new ArrayList<>(27);
        int index = 0;
        for (Object next : this.genres) {
            int nextIndex = index + 1;
            String str = null;
            // index can only become negative after int overflow, and this branch then throws.
            if (index < 0) {
                w8.c_2.F0();
                throw null;
            }
            // The key stays null unless the genre has a model and a non-null, non-empty name; in
            // that case it comes from the name's first character together with the default locale.
            GenreModel genreModel = this.genres.get(index).getGenreModel();
            if (genreModel != null) {
                String genreName = genreModel.getGenreName();
                if (genreName != null) {
                    Character character = StringsKt.firstOrNull(genreName);
                    if (character != null) {
                        char charValue = character;
                        Locale locale = Locale.getDefault();
                        q8.b_2.o(locale, "getDefault(...)");
                        str = w8.c_2.O0(charValue, locale);
                    }
                }
            }
            // Any key not found in alphabetLetters is grouped under #.
            if (!kotlin.collections.CollectionsKt.contains(UiHelpersKt.alphabetLetters, str)) {
                str = "#";
            }
            // Only the first genre with a given key opens a section. For example, keys B, R, R, B
            // give sections B and R with positions 0 and 1, and the later B adds nothing.
            if (!kotlin.collections.CollectionsKt.contains(arrayList, str)) {
                if (str != null) {
                    arrayList.add(str);
                }
                ArrayList<Integer> positions = this.sectionPositions;
                q8.b_2.m(positions);
                positions.add(Integer.valueOf(index));
            }
            index = nextIndex;
        }
        return arrayList.toArray(new String[0]);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        q8.b_2.p(holder, "holder");
        int viewType = this.viewType;
        Object unit = Unit.INSTANCE;
        Object image = "";
        // With a null list, -1 routes into the non-empty branch, which then finds no list and
        // keeps "". Only an empty list loads Unit.INSTANCE.
        int noSongs = -1;
        // A genre with a null model puts null text into the title view.
        String noName = null;
        if (viewType == 1) {
            // In the grid row, the binding's ivThumbnail is the count TextView, lottieInclude is
            // the thumbnail image and btnRoot is the card; the casts below select these views.
            PlayerBinding bind = PlayerBinding.bind(holder.itemView);
            GenreWithSongs genreWithSongs = this.genres.get(position);
            GenreModel genreModel = genreWithSongs.getGenreModel();
            String genreName = genreModel != null ? genreModel.getGenreName() : noName;
            bind.tvTitle.setText(genreName);
            TextView songCount = (TextView) bind.ivThumbnail;
            StringBuilder builder = new StringBuilder();
            List<AudioModel> listSongs = genreWithSongs.getListSongs();
            // The count text is the size, a space, then the plural word only when the size is
            // above 1. For example, 0 or 1 songs use song_small, while 3 songs give "3 " followed
            // by songs_small.
            StringBuilder countBuilder = builder.append(listSongs != null ? listSongs.size() : 0).append(' ');
            List<AudioModel> listSongs1 = genreWithSongs.getListSongs();
            songCount.setText(countBuilder.append((listSongs1 != null ? listSongs1.size() : 0) > 1
                    ? j_2.b(bind).getString(R.string.songs_small) : j_2.b(bind).getString(R.string.song_small)).toString());
            View card = (MaterialCardView) bind.btnRoot;
            // Every bound grid card receives the same shared LayoutParams object.
            card.setLayoutParams((ViewGroup.LayoutParams) this.cardLayoutParams$delegate.getValue());
            ShapeableImageView thumbnail = (ShapeableImageView) bind.lottieInclude;
            RequestManager requestManager = com.bumptech.glide.Glide.with(thumbnail.getContext());
            List<AudioModel> listSongs2 = genreWithSongs.getListSongs();
            // An empty list loads Unit.INSTANCE. A non-empty list loads its first song's
            // thumbnail, and a null first song or a null thumbnail keeps "".
            if ((listSongs2 != null ? listSongs2.size() : noSongs) != 0) {
                List<AudioModel> listSongs3 = genreWithSongs.getListSongs();
                if (listSongs3 != null) {
                    AudioModel audioModel = listSongs3.get(0);
                    if (audioModel != null) {
                        Object songThumbnail = audioModel.getThumbnail();
                        if (songThumbnail != null) {
                            image = songThumbnail;
                        }
                    }
                }
            } else {
                image = unit;
            }
            // Glide center-crops whichever image was chosen into the thumbnail view.
            requestManager.load(image).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(thumbnail);
            ImageView icon = (ImageView) bind.ivMusic;
            Context context = j_2.b(bind);
            icon.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.new_ic_genre));
            // A card click sends type 0 and an options click sends type 1 to
            // GenreItemClickListener.
            card.setOnClickListener(new GenreItemClickListener(this, genreWithSongs, position, 0));
            ((LinearLayout) bind.btnOption).setOnClickListener(new GenreItemClickListener(this, genreWithSongs, position, 1));
        } else if (viewType == 0) {
            // The list row shows the same data as the grid row, but it uses tvTitle2 for the count
            // and leaves the layout params unchanged. Its click types 2 and 3 are reported as 0
            // and 1, the same as in the grid row.
            FragmentQueueBinding bind2 = FragmentQueueBinding.bind(holder.itemView);
            GenreWithSongs genreWithSongs2 = this.genres.get(position);
            GenreModel genreModel2 = genreWithSongs2.getGenreModel();
            String genreName2 = genreModel2 != null ? genreModel2.getGenreName() : noName;
            bind2.tvTitle.setText(genreName2);
            TextView songCount2 = (TextView) bind2.tvTitle2;
            StringBuilder builder2 = new StringBuilder();
            List<AudioModel> listSongs = genreWithSongs2.getListSongs();
            StringBuilder countBuilder2 = builder2.append(listSongs != null ? listSongs.size() : 0).append(' ');
            List<AudioModel> listSongs1 = genreWithSongs2.getListSongs();
            songCount2.setText(countBuilder2.append((listSongs1 != null ? listSongs1.size() : 0) > 1
                    ? j_2.b(bind2).getString(R.string.songs_small) : j_2.b(bind2).getString(R.string.song_small)).toString());
            ShapeableImageView shapeableImageView = (ShapeableImageView) bind2.ivThumbnail;
            RequestManager requestManager2 = com.bumptech.glide.Glide.with(shapeableImageView.getContext());
            List<AudioModel> listSongs2 = genreWithSongs2.getListSongs();
            if ((listSongs2 != null ? listSongs2.size() : noSongs) != 0) {
                List<AudioModel> listSongs3 = genreWithSongs2.getListSongs();
                if (listSongs3 != null) {
                    AudioModel audioModel = listSongs3.get(0);
                    if (audioModel != null) {
                        Object songThumbnail = audioModel.getThumbnail();
                        if (songThumbnail != null) {
                            image = songThumbnail;
                        }
                    }
                }
            } else {
                image = unit;
            }
            requestManager2.load(image).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(shapeableImageView);
            ImageView icon2 = (ImageView) bind2.ivMusic;
            Context context2 = j_2.b(bind2);
            icon2.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context2, R.drawable.new_ic_genre));
            ((ConstraintLayout) bind2.btnRoot).setOnClickListener(new GenreItemClickListener(this, genreWithSongs2, position, 2));
            ((LinearLayout) bind2.btnOption).setOnClickListener(new GenreItemClickListener(this, genreWithSongs2, position, 3));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        q8.b_2.p(viewGroup, "parent");
        AlbumViewHolder holder;
        // viewType 1 inflates the grid layout and every other value inflates the list layout. Both
        // layouts are wrapped in an AlbumViewHolder, and onBindViewHolder later binds views from
        // its itemView.
        if (viewType == 1) {
            View view = ViewInflater.inflate(viewGroup, R.layout.new_grid_item_songs, viewGroup, false);
            holder = new AlbumViewHolder(view);
        } else {
            View view = ViewInflater.inflate(viewGroup, R.layout.new_list_item_songs, viewGroup, false);
            holder = new AlbumViewHolder(view);
        }
        return holder;
    }
}
