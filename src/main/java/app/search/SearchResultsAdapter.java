/*
 * Shows search results in a RecyclerView as four stacked sections: songs, then albums, then
 * artists, then folders. updateLists refills the shared SearchResults lists held by stateLazy and
 * asks for a full refresh. getItemCount, getItemViewType and onBindViewHolder map each flat
 * position onto a section and an index inside it by subtracting the sizes of the sections before
 * it. onCreateViewHolder builds a holder for view types 1 to 4, and onBindViewHolder casts the
 * holder back by the same type number, so the two switches must stay in step. Each bound row shows
 * a section header only on its first row and gets two click listeners told apart by mode 0 and 1.
 */
package app.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.artist.ArtistModel;
import app.artist.ArtistWithSongs;
import app.mainactivity.actions.ConstantLambda;
import app.ui.binding.ItemSongsSearchBinding;
import app.ui.binding.PlayingAnimBinding;
import app.ui.binding.PulsatorItemBinding;
import app.util.AndroidUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import app.inflation.ViewInflater;
import app.compat.ContextColors;
import kotlin.jvm.functions.Function3;
import lang.BooleanPair;
import lang.GroupRow;
import kotlin.Lazy;
import kotlin.Unit;
import model.album.AlbumModel;
import model.album.AlbumWithSongs;
import model.folder.FolderData;
import model.folder.FolderInfo;
import runtime.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import ui.layout.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

// noinspection ALL
public final class SearchResultsAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows in onCreateViewHolder; bound rows read it through their holder's
     * adapter to look up the singular and plural labels.
     */
    public final Context context;
    /**
     * Holds the SearchResults whose four lists back every count, type and bind; all reads go
     * through getState rather than a cached field.
     */
    public final Lazy stateLazy;
    public Function3 songCallback;
    public Function3 folderCallback;
    public Function3 binding;
    public Function3 argsNode;
    /** The album and artist row callbacks, under the names the screen and the click listeners use. */
    public Function3 albumCallback;
    public Function3 artistCallback;
    /**
     * The state is not filled here, so the list shows no rows until updateLists is called.
     */
    public SearchResultsAdapter(Context activityContext, MusicRoomDataBase database) {
        this.context = activityContext;
        this.stateLazy = Intrinsics.lazy(ConstantLambda.instance23);
    }

    /**
     * Casts whatever stateLazy yields to SearchResults, so every caller shares the audioList,
     * albumList, artistList and folderList on that one object.
     */
    public final SearchResults getState() {
        return (SearchResults) this.stateLazy.getValue();
    }

    /**
     * Replaces all four sections at once. Songs are copied as given, while album, artist and
     * folder rows are kept only when their song list is non-null and non-empty; for example three
     * folders with songs of null, [] and [a, b] leave one folder row. The filtered sizes are what
     * the section headers later show as counts.
     */
    public final void updateLists(ArrayList audioList, ArrayList albumList, ArrayList artistList, ArrayList folderList) {
        Intrinsics.checkNotNullParameter(audioList, "audioList");
        Intrinsics.checkNotNullParameter(albumList, "albumList");
        Intrinsics.checkNotNullParameter(artistList, "artistList");
        Intrinsics.checkNotNullParameter(folderList, "folderList");

        // All four lists are cleared before any is refilled, so no row from the previous search
        // survives, even in a section whose new argument is empty.
        getState().audioList.clear();
        getState().albumList.clear();
        getState().artistList.clear();
        getState().folderList.clear();

        // Song rows are not filtered; each must be a BooleanPair whose data is an AudioModel,
        // because getItemViewType and onBindViewHolder cast it that way.
        getState().audioList.addAll(audioList);

        // Each folder row is cast to BooleanPair holding FolderData; a row of another type throws
        // ClassCastException here.
        ArrayList folderFiltered = new ArrayList();
        for (Object obj : folderList) {
            BooleanPair booleanPair = (BooleanPair) obj;
            List songList = ((FolderData) booleanPair.data).songs;
            // isEmpty starts true so a null song list is treated the same as an empty one.
            boolean isEmpty = true;
            if (songList != null) {
                if (!songList.isEmpty()) {
                    isEmpty = false;
                }
            }
            if (!isEmpty) {
                folderFiltered.add(booleanPair);
            }
        }

        // Album rows are GroupRow entries holding AlbumWithSongs; the same null-or-empty rule
        // drops albums without songs.
        ArrayList playlistsFiltered = new ArrayList();
        for (Object obj : albumList) {
            GroupRow modelClass = (GroupRow) obj;
            List songs2 = ((AlbumWithSongs) modelClass.data).listSongs;
            boolean isEmpty = (songs2 == null || songs2.isEmpty());
            if (!isEmpty) {
                playlistsFiltered.add(modelClass);
            }
        }

        // Artist rows follow the same rule with ArtistWithSongs data.
        ArrayList artistsFiltered = new ArrayList();
        for (Object obj : artistList) {
            GroupRow artistRow = (GroupRow) obj;
            List artistSongs = ((ArtistWithSongs) artistRow.data).listSongs;
            boolean isEmpty = (artistSongs == null || artistSongs.isEmpty());
            if (!isEmpty) {
                artistsFiltered.add(artistRow);
            }
        }

        // The filtered lists are added only after all three filters finish; display order comes
        // from the position arithmetic, not from the order of these calls.
        getState().folderList.addAll(folderFiltered);
        getState().albumList.addAll(playlistsFiltered);
        getState().artistList.addAll(artistsFiltered);

        // A full refresh is needed because any section's size may change, which shifts the
        // positions of every later section.
        notifyDataSetChanged();
    }

    /**
     * The total is the four section sizes added together; with 3 songs, 2 albums, 1 artist and 4
     * folders it is 10, and positions 0 to 9 run through the sections in that order.
     */
    @Override
    public int getItemCount() {
        return getState().artistList.size() + getState().albumList.size() +
                getState().audioList.size() + getState().folderList.size();
    }

    /**
     * Walks the sections in display order, subtracting each one's size from the position. Types 1
     * to 3 also need the row's title to be exactly "All Songs", "Album Songs" or "Artist Songs";
     * anything else falls through to type 4, the folder row.
     */
    @Override
    public int getItemViewType(int position) {

                // Position 2 with 3 song rows is type 1 when that row's title is "All Songs".
                if (getState().audioList.size() > position &&
                        Intrinsics.areEqual(((BooleanPair) getState().audioList.get(position)).title,
                                "All Songs")
                ) {
                    return 1;
                }

                // With 3 songs, position 4 becomes album index 1 and is type 2 when that row's
                // title is "Album Songs".
                int currentPos = position - getState().audioList.size();
                if (getState().albumList.size() > currentPos &&
                        Intrinsics.areEqual(((GroupRow) getState().albumList.get(currentPos)).title,
                                "Album Songs")
                ) {
                    return 2;
                }

                // Continuing the 3 songs and 2 albums example, position 5 gives album index 2,
                // which is past the albums, and then artist index 0.
                currentPos -= getState().albumList.size();
                if (getState().artistList.size() > currentPos &&
                        Intrinsics.areEqual(((GroupRow) getState().artistList.get(currentPos)).title,
                                "Artist Songs")
                ) {
                    return 3;
                }

                // Reached when no earlier check matched; position 7 in the example ends here with
                // index 7 - 3 - 2 = 2, past the single artist, and is bound as folder index 1.
                return 4;
    }

    /**
     * Fills a row by type. Each case first checks that the position lies inside its own section
     * and binds nothing otherwise, then derives the index within the section, draws a header on
     * index 0 and sets two click listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        String text;
        boolean isUnknown;

        // getItemViewType is asked again so the case matches the holder type RecyclerView created
        // for this position.
        switch (getItemViewType(position)) {
            case 1: {
                // Song rows use the position directly because the song section starts at 0.
                if (position < getState().audioList.size()) {
                    Object obj = getState().audioList.get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    BooleanPair pair = (BooleanPair) obj;
                    AlbumViewHolder viewHolder = (AlbumViewHolder) holder;
                    // The pair's data is taken as AudioModel; its playing flags decide title
                    // selection and whether the animation replaces the icons.
                    AudioModel item = (AudioModel) pair.data;
                    ArrayList songsList = getState().audioList;
                    Intrinsics.checkNotNullParameter(item, "item");
                    Intrinsics.checkNotNullParameter(songsList, "songsList");
                    ItemSongsSearchBinding binding = viewHolder.binding;
                    ((TextView) binding.overlay).setText(item.getTitle());

                    TextView view = (TextView) binding.extra;
                    // Only the first song row shows the header: the songs string followed by the
                    // section size, so 3 songs give the suffix " (3)".
                    if (position == 0) {
                        view.setVisibility(View.VISIBLE);
                        Context context = ViewUtils.contextOf(binding);
                        view.setText(context.getString(R.string.songs) + " (" + songsList.size() + ")");
                    } else {
                        view.setVisibility(View.GONE);
                    }

                    if (item.isPlaying()) {
                        viewHolder.adapter.getClass();
                    }
                    ((TextView) binding.overlay).setSelected(item.isPlaying());

                    View lottieAnim = binding.content;
                    ImageView ivMusic = binding.imageView;
                    ShapeableImageView ivThumbnail = (ShapeableImageView) binding.footer;

                    // While isPlayingAnim is true, the music icon and thumbnail are hidden and the
                    // Lottie animation inside the binding's header is set and started in their
                    // place.
                    if (item.isPlayingAnim()) {
                        Intrinsics.checkNotNullExpressionValue(ivMusic, "ivMusic");
                        AndroidUtils.hide(ivMusic);
                        Intrinsics.checkNotNullExpressionValue(ivThumbnail, "ivThumbnail");
                        AndroidUtils.hide(ivThumbnail);
                        lottieAnim.setVisibility(View.VISIBLE);
                        PlayingAnimBinding animItem = (PlayingAnimBinding) binding.header;
                        ((LottieAnimationView) animItem.animationView).setAnimation(R.raw.song_playing_anim);
                        ((LottieAnimationView) animItem.animationView).playAnimation();
                    } else {
                        // Otherwise the icons come back and the animation view is hidden; both
                        // branches set every one of these views, so a recycled row does not keep
                        // the previous item's state.
                        Intrinsics.checkNotNullExpressionValue(ivMusic, "ivMusic");
                        AndroidUtils.show(ivMusic);
                        Intrinsics.checkNotNullExpressionValue(ivThumbnail, "ivThumbnail");
                        AndroidUtils.show(ivThumbnail);
                        lottieAnim.setVisibility(View.GONE);
                    }

                    TextView thumbnailText = (TextView) binding.thumbnail;
                    // The artist line begins with a space, then the name.
                    StringBuilder sb = new StringBuilder(" ");

                    String artist = item.getArtist();
                    if (artist != null) {
                        // Lowercasing with Locale.ROOT makes the "unknown" check case-insensitive
                        // without depending on the device locale.
                        String lowerCaseArtist = artist.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCaseArtist, "toLowerCase(...)");
                        isUnknown = StringsKt.contains(lowerCaseArtist, "unknown", false);
                    } else {
                        isUnknown = false;
                    }

                    // A name containing "unknown" is prefixed with "<", so "Unknown Artist" shows
                    // as " <Unknown Artist"; a null artist shows " unknown" with no bracket.
                    if (isUnknown) {
                        text = "<" + item.getArtist();
                    } else {
                        String artistName = item.getArtist();
                        text = artistName != null ? artistName : "unknown";
                    }
                    thumbnailText.setText(sb.append(text).toString());

                    ShapeableImageView ivThumbnail2 = (ShapeableImageView) binding.footer;
                    // Glide loads the song's thumbnail into the footer image, using the image
                    // view's own context.
                    RequestManager glide = Glide.with(ivThumbnail2.getContext());
                    glide.load(item.getThumbnail()).into(ivThumbnail2);

                    // Both song listeners get the flat position; mode 0 goes on the whole row
                    // container and mode 1 on the LinearLayout button.
                    HeaderClickListener headerClickListener = new HeaderClickListener(viewHolder.adapter, position, 0);
                    binding.container.setOnClickListener(headerClickListener);
                    ((LinearLayout) binding.guideline).setOnClickListener(new HeaderClickListener(viewHolder.adapter, position, 1));
                }
                break;
            }
            case 2: {
                // The album index is the position minus the song count; the guard also stops at
                // the end of the album section.
                if (position >= getState().audioList.size() &&
                        position - getState().audioList.size() < getState().albumList.size()
                ) {
                    Object obj = getState().albumList.get(position - getState().audioList.size());
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    GroupRow playlistResults = (GroupRow) obj;
                    PlaylistViewHolder viewHolder = (PlaylistViewHolder) holder;
                    AlbumWithSongs itemPlaylist = (AlbumWithSongs) playlistResults.data;
                    int pos = position - getState().audioList.size();
                    ArrayList albumList = getState().albumList;
                    Intrinsics.checkNotNullParameter(itemPlaylist, "item");
                    Intrinsics.checkNotNullParameter(albumList, "listAlbums");
                    ItemSongsSearchBinding binding = viewHolder.binding;

                    TextView view = (TextView) binding.extra;
                    // pos is the album's index within its section, so the header shows only on the
                    // first album, with the album string and the section size.
                    if (pos == 0) {
                        view.setVisibility(View.VISIBLE);
                        Context context = ViewUtils.contextOf(binding);
                        view.setText(context.getString(R.string.album) + " (" + albumList.size() + ")");
                    } else {
                        view.setVisibility(View.GONE);
                    }

                    // The title is the album name, or null text when the AlbumWithSongs has no
                    // AlbumModel.
                    String artistName = itemPlaylist.getFirstArtist();
                    AlbumModel album = itemPlaylist.albumModel;
                    ((TextView) binding.overlay).setText(album != null ? album.albumName : null);
                    TextView thumbnailText = (TextView) binding.thumbnail;

                    StringBuilder sb = new StringBuilder();
                    List songs = itemPlaylist.listSongs;
                    // The subtitle is built as count, space, label, "  - ", artist; a null song
                    // list counts as 0.
                    StringBuilder append = sb.append(songs != null ? songs.size() : 0).append(' ');
                    int size = songs != null ? songs.size() : 0;
                    // Only counts above 1 take the plural label, so 0 and 1 both use song_small;
                    // for example 5 songs by X read "5 " + songs_small + "  - X".
                    StringBuilder append2 = append.append((size > 1 ? viewHolder.adapter.context.getString(R.string.songs_small) :
                            viewHolder.adapter.context.getString(R.string.song_small)));
                    append2.append("  - ");

                    if (artistName != null) {
                        String lowerCaseName = artistName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
                        isUnknown = StringsKt.contains(lowerCaseName, "unknown", false);
                    } else {
                        isUnknown = false;
                    }

                    if (isUnknown) {
                        text = ViewInflater.concat("<", artistName);
                    } else {
                        // A null artist is shown as "<unknown>" here, unlike on song rows.
                        text = artistName != null ? artistName : "<unknown>";
                    }
                    thumbnailText.setText(append2.append(text).toString());

                    ShapeableImageView ivThumbnail = (ShapeableImageView) binding.footer;
                    RequestManager glide = Glide.with(ivThumbnail.getContext());
                    // An empty list loads the Unit placeholder model instead of a thumbnail path
                    Object path = "";
                    // A null list gives -1 here, so it takes the first branch and keeps the
                    // empty-string path; only a list of size 0 takes the Unit branch. A first song
                    // that is null or has no thumbnail also leaves the path empty.
                    if ((songs != null ? songs.size() : -1) != 0) {
                        if (songs != null) {
                            AudioModel firstSong = (AudioModel) songs.get(0);
                            if (firstSong != null && firstSong.getThumbnail() != null) {
                                path = firstSong.getThumbnail();
                            }
                        }
                    } else {
                        path = Unit.INSTANCE;
                    }
                    glide.load(path).into(ivThumbnail);

                    Context context = ivThumbnail.getContext();
                    Object ui = ContextColors.instance;
                    // The small icon is set to the album drawable on every bind.
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.new_ic_album);
                    binding.imageView.setImageDrawable(drawable);

                    // Album listeners receive the AlbumWithSongs and its index within the album
                    // section, not the flat position; mode 0 goes on the row, mode 1 on the
                    // button.
                    ItemClickListener itemClickListener = new ItemClickListener(viewHolder.adapter, itemPlaylist, pos, 0);
                    binding.container.setOnClickListener(itemClickListener);
                    ((LinearLayout) binding.guideline).setOnClickListener(new ItemClickListener(viewHolder.adapter, itemPlaylist, pos, 1));
                }
                break;
            }
            case 3: {
                // The artist index subtracts both the song and album counts; the second condition
                // keeps it below the artist count.
                if (position >= getState().audioList.size() + getState().albumList.size() &&
                        position - getState().audioList.size() -
                        getState().albumList.size() < getState().artistList.size()
                ) {
                    Object obj = getState().artistList.get(position -
                            getState().audioList.size() - getState().albumList.size());
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    GroupRow artistSearchResult = (GroupRow) obj;
                    ArtistViewHolder viewHolder = (ArtistViewHolder) holder;
                    ArtistWithSongs item3 = (ArtistWithSongs) artistSearchResult.data;
                    int idx = position - getState().audioList.size() - getState().albumList.size();
                    ArrayList list = getState().artistList;
                    Intrinsics.checkNotNullParameter(item3, "item");
                    Intrinsics.checkNotNullParameter(list, "listArtist");
                    // The value from countDistinctAlbums is shown as the album count and follows
                    // the same above-1 plural rule as the song counts.
                    int albumCount = item3.countDistinctAlbums();
                    ItemSongsSearchBinding binding = viewHolder.binding;

                    TextView tvExtra = (TextView) binding.extra;
                    if (idx == 0) {
                        tvExtra.setVisibility(View.VISIBLE);
                        Context context = ViewUtils.contextOf(binding);
                        tvExtra.setText(context.getString(R.string.artist) + " (" + list.size() + ")");
                    } else {
                        tvExtra.setVisibility(View.GONE);
                    }

                    TextView tvOverlay = (TextView) binding.overlay;
                    ArtistModel artistModel = item3.artist;
                    if (artistModel != null) {
                        String artistName = artistModel.artistName;
                        if (artistName != null) {
                            String lowerCaseName = artistName.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCaseName, "toLowerCase(...)");
                            isUnknown = StringsKt.contains(lowerCaseName, "unknown", false);
                        } else {
                            isUnknown = false;
                        }
                    } else {
                        isUnknown = false;
                    }

                    // A name containing "unknown", checked case-insensitively, is prefixed with
                    // "<"; a missing model or name falls back to "<unknown>".
                    String name = isUnknown ? "<" + (artistModel != null ? artistModel.artistName : null) : (artistModel != null ? artistModel.artistName : null);
                    tvOverlay.setText(name != null ? name : "<unknown>");

                    TextView tvThumbnail = (TextView) binding.thumbnail;
                    StringBuilder sb = new StringBuilder();
                    // The subtitle reads album count and label, " | ", then song count and label;
                    // for example 2 albums and 1 song give "2 " + albums_small + " | 1 " +
                    // song_small.
                    StringBuilder append3 = sb.append(albumCount).append(' ');
                    StringBuilder append4 = append3.append((albumCount > 1 ?
                            viewHolder.adapter.context.getString(R.string.albums_small) :
                            viewHolder.adapter.context.getString(R.string.album_small)));
                    append4.append(" | ");

                    List songs = item3.listSongs;
                    StringBuilder append5 = append4.append(songs != null ? songs.size() : 0).append(' ');
                    append5.append((songs != null ? songs.size() : 0) > 1 ?
                            viewHolder.adapter.context.getString(R.string.songs_small) :
                            viewHolder.adapter.context.getString(R.string.song_small));

                    tvThumbnail.setText(append5.toString());

                    ShapeableImageView ivThumbnail = (ShapeableImageView) binding.footer;
                    RequestManager glide = Glide.with(ivThumbnail.getContext());
                    // An empty list loads the Unit placeholder model instead of a thumbnail path
                    Object thumbnailUrl = "";
                    // Same thumbnail rule as albums: the first song's thumbnail if present, an
                    // empty string for a null list or missing thumbnail, Unit for an empty list.
                    if ((songs != null ? songs.size() : -1) != 0) {
                        if (songs != null) {
                            AudioModel firstSong = (AudioModel) songs.get(0);
                            if (firstSong != null && firstSong.getThumbnail() != null) {
                                thumbnailUrl = firstSong.getThumbnail();
                            }
                        }
                    } else {
                        thumbnailUrl = Unit.INSTANCE;
                    }
                    glide.load(thumbnailUrl).into(ivThumbnail);

                    Context context = ivThumbnail.getContext();
                    Object ui = ContextColors.instance;
                    // The artist drawable is set on the small icon on every bind.
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.new_ic_artist);
                    binding.imageView.setImageDrawable(drawable);

                    // Artist listeners receive the ArtistWithSongs and its index within the artist
                    // section.
                    ItemMoreClickListener itemMoreClickListener = new ItemMoreClickListener(viewHolder.adapter, item3, idx, 0);
                    binding.container.setOnClickListener(itemMoreClickListener);
                    ((LinearLayout) binding.guideline).setOnClickListener(new ItemMoreClickListener(viewHolder.adapter, item3, idx, 1));
                }
                break;
            }
            case 4: {
                // The folder index subtracts the three earlier sections; the check keeps it inside
                // the folder list.
                if (position >= getState().audioList.size() +
                        getState().albumList.size() + getState().artistList.size() &&
                        position - getState().audioList.size() -
                        getState().albumList.size() - getState().artistList.size() <
                        getState().folderList.size()) {
                    Object obj = getState().folderList.get(position -
                            getState().audioList.size() - getState().albumList.size() -
                            getState().artistList.size());
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    BooleanPair folderSearchResult = (BooleanPair) obj;
                    GenreViewHolder viewHolder = (GenreViewHolder) holder;
                    FolderData item4 = (FolderData) folderSearchResult.data;
                    int idx = position - getState().audioList.size() -
                            getState().albumList.size() - getState().artistList.size();
                    ArrayList list = getState().folderList;
                    Intrinsics.checkNotNullParameter(item4, "item");
                    Intrinsics.checkNotNullParameter(list, "songsList");
                    PulsatorItemBinding binding = viewHolder.binding;
                    // Folder rows use the PulsatorItemBinding built in onCreateViewHolder: dotView
                    // shows the folder name, durationText the section header, pulseView the count
                    // and path.
                    TextView tvTitle = (TextView) binding.dotView;

                    FolderInfo info = item4.info;
                    tvTitle.setText(info != null ? info.folderName : null);

                    TextView tvHeader = (TextView) binding.durationText;
                    // The header shows only on the first folder, with the folders string and the
                    // folder section size.
                    if (idx == 0) {
                        tvHeader.setVisibility(View.VISIBLE);
                        Context context = ViewUtils.contextOf(binding);
                        tvHeader.setText(context.getString(R.string.folders) + " (" + list.size() + ")");
                    } else {
                        tvHeader.setVisibility(View.GONE);
                    }

                    // The subtitle reads song count, label, "  - " and the folder path; for
                    // example 12 songs give "12 " + songs_small + "  - " + path.
                    TextView tvTotal = (TextView) binding.pulseView;
                    StringBuilder sb = new StringBuilder();
                    List songs = item4.songs;
                    StringBuilder append = sb.append(songs != null ? songs.size() : 0).append(' ');
                    // Same plural rule: only more than one song uses songs_small.
                    int size = songs != null ? songs.size() : 0;
                    StringBuilder builder2 = append.append((size > 1 ? viewHolder.adapter.context.getString(R.string.songs_small) :
                            viewHolder.adapter.context.getString(R.string.song_small)));
                    builder2.append("  - ");
                    builder2.append(info != null ? info.folderPath : null);
                    String text2 = builder2.toString();
                    tvTotal.setText(text2);

                    // Folder listeners get the FolderData and its folder index; mode 0 goes on the
                    // row's content layout and mode 1 on artworkView.
                    ItemOptionClickListener itemOptionClickListener = new ItemOptionClickListener(viewHolder.adapter, item4, idx, 0);
                    binding.contentLayout.setOnClickListener(itemOptionClickListener);
                    ((LinearLayout) binding.artworkView).setOnClickListener(new ItemOptionClickListener(viewHolder.adapter, item4, idx, 1));
                }
                break;
            }
        }
    }

    /**
     * Types 1 to 3 share the ItemSongsSearchBinding layout but get different holder classes, which
     * onBindViewHolder casts back to by the same type number; type 4 builds its own binding from
     * the folder layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        Context context = this.context;

        switch (viewType) {
            case 1: {
                ItemSongsSearchBinding binding = ItemSongsSearchBinding.inflate(LayoutInflater.from(context), parent);
                holder = new AlbumViewHolder(this, binding);
                break;
            }
            case 2: {
                ItemSongsSearchBinding binding = ItemSongsSearchBinding.inflate(LayoutInflater.from(context), parent);
                holder = new PlaylistViewHolder(this, binding);
                break;
            }
            case 3: {
                ItemSongsSearchBinding binding = ItemSongsSearchBinding.inflate(LayoutInflater.from(context), parent);
                holder = new ArtistViewHolder(this, binding);
                break;
            }
            case 4: {
                // Inflated with attachToRoot false, because RecyclerView attaches row views
                // itself.
                View root = LayoutInflater.from(context).inflate(R.layout.item_folder_search_main, parent, false);

                // Tracks the id being looked up so the error names the view that is missing
                int viewId = R.id.btnOption;
                // Each lookup result is null-checked before the next one, so the chain stops at
                // the first view the layout lacks.
                LinearLayout btnOption = (LinearLayout) com.bumptech.glide.e_2.s(viewId, root);
                if (btnOption != null) {
                    viewId = R.id.btnRoot;
                    ConstraintLayout btnRoot = (ConstraintLayout) com.bumptech.glide.e_2.s(viewId, root);
                    if (btnRoot != null) {
                        viewId = R.id.guideline1;
                        Guideline guideline = (Guideline) com.bumptech.glide.e_2.s(viewId, root);
                        if (guideline != null) {
                            viewId = R.id.ivFolder;
                            ImageView ivFolder = (ImageView) com.bumptech.glide.e_2.s(viewId, root);
                            if (ivFolder != null) {
                                viewId = R.id.songsHeader;
                                TextView songsHeader = (TextView) com.bumptech.glide.e_2.s(viewId, root);
                                if (songsHeader != null) {
                                    viewId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) com.bumptech.glide.e_2.s(viewId, root);
                                    if (tvTitle != null) {
                                        viewId = R.id.tvTotalSongs;
                                        TextView tvTotalSongs = (TextView) com.bumptech.glide.e_2.s(viewId, root);
                                        if (tvTotalSongs != null) {
                                            ConstraintLayout contentLayout = (ConstraintLayout) root;
                                            // The root must be a ConstraintLayout; it becomes the
                                            // binding's content layout, which onBindViewHolder
                                            // uses for the row click.
                                            PulsatorItemBinding binding = new PulsatorItemBinding(contentLayout, btnOption, btnRoot, guideline, ivFolder, songsHeader, tvTitle, tvTotalSongs);
                                            GenreViewHolder viewHolder = new GenreViewHolder(this, binding);
                                            return viewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; viewId then still holds that view's
                // id, and getResourceName turns it into the resource name for the message.
                String missingId = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
                throw new NullPointerException(missingId);
            }
            // Any view type other than 1 to 4 is rejected; getItemViewType returns only those
            // four.
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
        // Only types 1 to 3 reach here; type 4 either returns from inside its chain or throws.
        return holder;
    }
}
