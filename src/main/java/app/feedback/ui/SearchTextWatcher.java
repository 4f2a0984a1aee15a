/*
 * A text watcher shared by several screens, where kind picks what target is and what a text change
 * does. Kind 0 acts only in onTextChanged, marking a feedback title selected while its input is
 * non-empty. Kinds 1 and 2 refresh a save button. Kind 3 and the default kind filter a search
 * screen's data by the typed text, then toggle a no-data layout, refresh an adapter and show or
 * hide a cancel button and a ytSearch view. Kind 4 delegates filtering to its fragment. Kinds 5
 * and 6 rebuild a selection screen's result list. Target is cast on every call, so it must match
 * the kind.
 */
package app.feedback.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainactivity.actions.ConstantLambda;
import adapters.SelectSongAdapter;
import app.search.SearchFragment;
import app.search.SearchFragment2;
import app.search.SearchResults;
import app.search.SearchResultsAdapter;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.Lazy;
import app.soundeffects.MediaListAdapter;
import kotlin.collections.CollectionsKt;
import app.ui.binding.BlurDialogBinding;
import app.ui.binding.ItemSongsSearchBinding;
import app.ui.binding.MiniPlayerBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.SearchBinding;
import app.ui.sorting.VideoAdapter;
import app.util.AndroidUtils;
import app.artist.ArtistModel;
import app.artist.ArtistWithSongs;
import model.album.AlbumModel;
import model.album.AlbumWithSongs;
import model.folder.FolderData;
import model.folder.FolderInfo;
import text.search.StringSplitter;
import ui.search.VideoSearchFragment;

import java.util.ArrayList;
import java.util.Locale;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity;
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity;
import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity;
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import runtime.RuntimeChecks;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    /**
     * Unlike ClickHandler, the target comes before the kind here; swapping the two arguments would
     * not compile because one is an int.
     */
    public SearchTextWatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every kind runs its work after the edit is applied, except kind 0, whose work runs in
        // onTextChanged.
        int i = this.kind;
        Object obj = this.target;

        switch (i) {
            case 0:
                // Kind 0 belongs to the feedback screen and is handled in onTextChanged, so
                // nothing happens here.
                return;
            case 1:
                EditTagsActivity activity1 = (EditTagsActivity) obj;
                int i2 = EditTagsActivity.DEFAULT_FLAG;
                // Kinds 1 and 2 only ask their activity to recompute its save button; kind 2
                // passes the currently selected avatar along.
                activity1.updateSaveButtonState();
                break;
            case 2:
                EditUserProfileActivity activity2 = (EditUserProfileActivity) obj;
                activity2.updateSaveButton(activity2.selectedAvatar);
                break;
            case 3:
                SearchFragment fragment1 = (SearchFragment) obj;
                // binding is a late-set property; if it is still null, the check call is reached,
                // and should that call return, throw null raises a NullPointerException, so a null
                // binding is never read further.
                SearchBinding bind1 = fragment1.binding;
                if (bind1 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) bind1.toolbar).setText(String.valueOf(editable));
                // The shared searchCache field is cleared on every keystroke before new results
                // are built.
                RuntimeChecks.searchCache = null;
                // The query is kept on the fragment so the cancel and ytSearch visibility checks
                // below read the same text.
                String query = String.valueOf(editable);
                fragment1.query = query;
                String filter = query;
                // A new Lazy is made on each call, so the results holder is only obtained the
                // first time a match is added or the emptiness check runs.
                Lazy data = RuntimeChecks.lazy(ConstantLambda.instance21);

                // The owner's lists are declared with Pair or Triple, but their elements are read
                // through BooleanPair or GroupRow, whose data field holds the actual model.
                ArrayList<Pair> songs = (ArrayList<Pair>) fragment1.getOwner().audioList;
                for (lang.BooleanPair song : (ArrayList<lang.BooleanPair>) (ArrayList) songs) {
                    String title = ((AudioModel) song.data).getTitle();
                    // A null title is replaced by an empty string so that lowercasing cannot fail.
                    if (title == null) {
                        title = "";
                    }
                    // Title and query are both lowercased before comparing, so case is ignored:
                    // "Blue Sky" and "SKY" are compared as "blue sky" and "sky".
                    String lowerCase = title.toLowerCase(Locale.ENGLISH);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String query3 = filter;
                    String lowerCase2 = query3.toLowerCase(Locale.ROOT);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringSplitter.contains(lowerCase, lowerCase2)) {
                        // Only matching songs get their playing flags refreshed; if nothing is
                        // currently playing, their flags are left as they were.
                        AudioModel value2 = musicplayer.mp3player.audioplayer.utils.PlayerUtils.getCurrentSong(fragment1);
                        if (value2 != null) {
                            AudioModel audioModel = (AudioModel) song.data;
                            boolean equals = false;
                            // A song counts as playing only when its id equals the current song's
                            // id, and the same test drives both the playing flag and the animation
                            // flag.
                            if (value2.getId() == audioModel.getId()) {
                                equals = true;
                            }
                            audioModel.setPlaying(equals);
                            AudioModel audioModel2 = (AudioModel) song.data;
                            boolean z = value2.getId() == audioModel2.getId();
                            audioModel2.setPlayingAnim(z);
                        }
                        ((SearchResults) data.getValue()).audioList.add(song);
                    }
                }
                // Albums are matched on albumModel.albumName; a missing model or name is treated
                // as an empty string.
                ArrayList<Triple> albums = (ArrayList<Triple>) fragment1.getOwner().albumList;
                for (lang.GroupRow album : (ArrayList<lang.GroupRow>) (ArrayList) albums) {
                    AlbumWithSongs albumWithSong = (AlbumWithSongs) album.data;
                    AlbumModel albumModel = albumWithSong.albumModel;
                    String str;
                    if (albumModel == null || (str = albumModel.albumName) == null) {
                        str = "";
                    }
                    String lowerCase = str.toLowerCase(Locale.ENGLISH);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String albumFilter = filter;
                    String lowerCase2 = albumFilter.toLowerCase(Locale.ROOT);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringSplitter.contains(lowerCase, lowerCase2)) {
                        ((SearchResults) data.getValue()).albumList.add(album);
                    }
                }
                // Artists are matched the same way, on artist.artistName.
                ArrayList<Triple> artists = (ArrayList<Triple>) fragment1.getOwner().artistList;
                for (lang.GroupRow artist : (ArrayList<lang.GroupRow>) (ArrayList) artists) {
                    ArtistWithSongs artist2 = (ArtistWithSongs) artist.data;
                    ArtistModel artist3 = artist2.artist;
                    String str2;
                    if (artist3 == null || (str2 = artist3.artistName) == null) {
                        str2 = "";
                    }
                    String lowerCase = str2.toLowerCase(Locale.ENGLISH);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String artistFilter = filter;
                    String lowerCase2 = artistFilter.toLowerCase(Locale.ROOT);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringSplitter.contains(lowerCase, lowerCase2)) {
                        ((SearchResults) data.getValue()).artistList.add(artist);
                    }
                }
                // Folders are matched on folder.folderName, with null treated as empty.
                ArrayList<Pair> folders = (ArrayList<Pair>) fragment1.getOwner().folderList;
                for (lang.BooleanPair folder : (ArrayList<lang.BooleanPair>) (ArrayList) folders) {
                    FolderData folderData = (FolderData) folder.data;
                    FolderInfo folderInfo = folderData.folder;
                    String str3;
                    if (folderInfo == null || (str3 = folderInfo.folderName) == null) {
                        str3 = "";
                    }
                    String lowerCase = str3.toLowerCase(Locale.ENGLISH);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String folderFilter = filter;
                    String lowerCase2 = folderFilter.toLowerCase(Locale.ROOT);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringSplitter.contains(lowerCase, lowerCase2)) {
                        ((SearchResults) data.getValue()).folderList.add(folder);
                    }
                }
                // The no-data layout is shown only when all four result lists are empty; any
                // single match hides it.
                SearchResults currentList = (SearchResults) data.getValue();
                boolean isEmpty = currentList.audioList.isEmpty();
                if (isEmpty && ((SearchResults) data.getValue()).albumList.isEmpty() && ((SearchResults) data.getValue()).artistList.isEmpty() && ((SearchResults) data.getValue()).folderList.isEmpty()) {
                    SearchBinding bid = fragment1.binding;
                    if (bid == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root1 = ((NoDataBinding) bid.noData).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(root1, "noDataFoundLayout");
                    AndroidUtils.show(root1);
                } else {
                    SearchBinding call = fragment1.binding;
                    if (call == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root2 = ((NoDataBinding) call.noData).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(root2, "noDataFoundLayout");
                    AndroidUtils.hide(root2);
                }

                // A null adapter is skipped, so results built before the adapter exists are not
                // delivered anywhere.
                SearchResultsAdapter adapter = fragment1.adapter;
                if (adapter != null) {
                    SearchResults results1 = (SearchResults) data.getValue();
                    adapter.updateLists(results1.audioList, results1.albumList, results1.artistList, results1.folderList);
                }
                SearchBinding bid1 = fragment1.binding;
                if (bid1 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView bid1a = (ImageView) bid1.btnCancel;
                RuntimeChecks.checkNotNullExpressionValue(bid1a, "btnCancel");
                // The cancel button is VISIBLE (0) only when the trimmed query is non-empty,
                // otherwise GONE (8); for example, a query of three spaces hides it.
                CharSequence bid2 = StringSplitter.trim(fragment1.query);
                boolean hidden1 = bid2.toString().length() > 0;
                bid1a.setVisibility(hidden1 ? 0 : 8);

                SearchBinding bid3 = fragment1.binding;
                if (bid3 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // ytSearch follows the same rule as the cancel button, using the same trimmed
                // query.
                ConstraintLayout bid3a = (ConstraintLayout) bid3.ytSearch;
                RuntimeChecks.checkNotNullExpressionValue(bid3a, "ytSearch");
                CharSequence bid4 = StringSplitter.trim(fragment1.query);
                boolean hidden2 = bid4.toString().length() > 0;
                bid3a.setVisibility(hidden2 ? 0 : 8);
                break;
            case 4:
                // Kind 4 clears the cache, stores the query on the fragment and lets filterSongs
                // do the matching; only the cancel button is updated here.
                RuntimeChecks.searchCache = null;
                SearchFragment2 fragment2 = (SearchFragment2) obj;
                String query2 = String.valueOf(editable);
                fragment2.searchQuery = query2;
                fragment2.filterSongs(query2);
                ItemSongsSearchBinding bindo = fragment2.binding;
                if (bindo == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View btnCancel1 = bindo.imageView;
                RuntimeChecks.checkNotNullExpressionValue(btnCancel1, "btnCancel");
                // The cancel button is shown only when the stored query, once trimmed, is
                // non-empty.
                CharSequence bindo2 = StringSplitter.trim(fragment2.searchQuery);
                boolean contains = bindo2.toString().length() > 0;
                btnCancel1.setVisibility(contains ? 0 : 8);
                break;
            case 5:
                // Kind 5 reads the query straight from etSearch instead of the Editable passed in.
                ActivitySelectSongs activity5 = (ActivitySelectSongs) obj;
                MiniPlayerBinding bindp1 = activity5.binding;
                if (bindp1 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String bindp2 = ((EditText) bindp1.etSearch).getText().toString();
                String lowerCase = bindp2.toLowerCase(Locale.ROOT);
                RuntimeChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // The query is lowercased, then trimmed: "  Love " becomes "love".
                String filter1 = StringSplitter.trim(lowerCase).toString();

                // allSongs is cleared and reused as the result list, while displayedSongs is the
                // source it is rebuilt from, so every keystroke rebuilds the results from scratch.
                ArrayList searchList = activity5.allSongs;
                searchList.clear();

                ArrayList filter2 = activity5.displayedSongs;
                int index = 0;
                for (Object song1 : filter2) {
                    int nextIndex = index + 1;
                    // The index only guards against counting past Integer.MAX_VALUE; a negative
                    // value means it has wrapped around.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    AudioModel audio = (AudioModel) song1;
                    String bindp23 = audio.getTitle();
                    boolean matches;
                    // A song with a null title never matches; other titles are lowercased and
                    // trimmed first, so "  Lovely Day " is compared as "lovely day".
                    if (bindp23 != null) {
                        String contains1 = bindp23.toLowerCase(Locale.ROOT);
                        RuntimeChecks.checkNotNullExpressionValue(contains1, "toLowerCase(...)");
                        CharSequence bindpx2 = StringSplitter.trim(contains1);
                        String songTitle = bindpx2.toString();
                        String contains2 = filter1;
                        matches = (songTitle != null) && StringSplitter.contains(songTitle, contains2);
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        searchList.add(audio);
                    }
                    index = nextIndex;
                }
                // The no-data layout is shown when nothing matched, including the case where the
                // source list is empty.
                if (searchList.isEmpty()) {
                    MiniPlayerBinding songsSearch = activity5.binding;
                    if (songsSearch == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout bindpx3 = ((NoDataBinding) songsSearch.noData).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(bindpx3, "noDataFoundLayout");
                    AndroidUtils.show(bindpx3);
                } else {
                    MiniPlayerBinding binding5 = activity5.binding;
                    if (binding5 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout bindpx4 = ((NoDataBinding) binding5.noData).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(bindpx4, "noDataFoundLayout");
                    AndroidUtils.hide(bindpx4);
                }

                SelectSongAdapter adapterSelectSong = activity5.adapterSelectSong;
                if (adapterSelectSong == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("adapterSelectSong");
                    throw null;
                }
                // The adapter is handed the result list itself, so later clears of allSongs affect
                // what it holds.
                adapterSelectSong.updateList(searchList);

                // When the source list is empty, the select-all view keeps whatever visibility it
                // already had.
                if (!filter2.isEmpty()) {
                    MiniPlayerBinding binding2 = activity5.binding;
                    if (binding2 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View bindpxn = binding2.controlsRow;
                    RuntimeChecks.checkNotNullExpressionValue(bindpxn, "btnSelectAll");
                    MiniPlayerBinding bindpxo = activity5.binding;
                    if (bindpxo == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence bindpxp = ((EditText) bindpxo.etSearch).getText();
                    RuntimeChecks.checkNotNullExpressionValue(bindpxp, "getText(...)");
                    boolean bindpxb = bindpxp.length() > 0;
                    // Select-all is only offered while the search field is empty
                    bindpxn.setVisibility(bindpxb ? 8 : 0);
                }
                break;
            case 6:
                // Kind 6 repeats kind 5 for videos: the query comes from editInput, allVideos is
                // cleared and refilled from videos, and the result goes to a MediaListAdapter.
                ActivitySelectVideos activity6 = (ActivitySelectVideos) obj;
                BlurDialogBinding bindq1 = activity6.binding;
                if (bindq1 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String bindq2 = ((EditText) bindq1.editInput).getText().toString();
                String bindqx = bindq2.toLowerCase(Locale.ROOT);
                RuntimeChecks.checkNotNullExpressionValue(bindqx, "toLowerCase(...)");
                String searchQueryx = StringSplitter.trim(bindqx).toString();

                ArrayList allVideos = activity6.allVideos;
                allVideos.clear();

                ArrayList displayedVideos = activity6.videos;
                int i3 = 0;
                for (Object videos : displayedVideos) {
                    int nextIndex = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    VideoModel video = (VideoModel) videos;
                    String bindq3 = video.getTitle();
                    boolean matches;
                    // A null title never matches; other titles are lowercased and trimmed before
                    // the containment check against the lowercased, trimmed query.
                    if (bindq3 != null) {
                        String contains1 = bindq3.toLowerCase(Locale.ROOT);
                        RuntimeChecks.checkNotNullExpressionValue(contains1, "toLowerCase(...)");
                        CharSequence bindq3x = StringSplitter.trim(contains1);

                        matches = (bindq3x.toString() != null) && StringSplitter.contains(bindq3x.toString(), searchQueryx);
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        allVideos.add(video);
                    }
                    i3 = nextIndex;
                }
                if (allVideos.isEmpty()) {
                    BlurDialogBinding bindq4 = activity6.binding;
                    if (bindq4 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // In this binding, the field named progressBar holds the NoDataBinding whose
                    // contentLayout is shown or hidden.
                    LinearLayout bindq4a = ((NoDataBinding) bindq4.progressBar).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(bindq4a, "noDataFoundLayout");
                    AndroidUtils.show(bindq4a);
                } else {
                    BlurDialogBinding bid7 = activity6.binding;
                    if (bid7 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout bid7a = ((NoDataBinding) bid7.progressBar).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(bid7a, "noDataFoundLayout");
                    AndroidUtils.hide(bid7a);
                }
                MediaListAdapter mediaListAdapter = activity6.adapterSelectSong;
                if (mediaListAdapter == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("adapterSelectSong");
                    throw null;
                }
                // adapterSelectSong must have been assigned before typing starts, otherwise the
                // check above stops the call.
                mediaListAdapter.submitList(allVideos);
                // As with songs, the select-all view in listLayout is only touched when the source
                // list has items.
                if (!displayedVideos.isEmpty()) {
                    BlurDialogBinding videosLoading = activity6.binding;
                    if (videosLoading == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout videosLoading2 = (LinearLayout) videosLoading.listLayout;
                    RuntimeChecks.checkNotNullExpressionValue(videosLoading2, "btnSelectAll");
                    BlurDialogBinding listLayout2 = activity6.binding;
                    if (listLayout2 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence listLayout3 = ((EditText) listLayout2.editInput).getText();
                    RuntimeChecks.checkNotNullExpressionValue(listLayout3, "getText(...)");
                    boolean visibility2 = listLayout3.length() > 0;
                    // Select-all is only offered while the search field is empty
                    videosLoading2.setVisibility(visibility2 ? 8 : 0);
                }
                break;
            default:
                // Any kind above 6 is treated as the video search fragment.
                VideoSearchFragment fragment3 = (VideoSearchFragment) obj;
                SearchBinding search1 = fragment3.binding;
                if (search1 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) search1.toolbar).setText(String.valueOf(editable));
                // Here the query is lowercased without trimming, so leading or trailing spaces are
                // part of what is matched.
                RuntimeChecks.searchCache = null;
                String query6 = String.valueOf(editable);
                fragment3.searchQuery = query6;

                // A new list is built on every change, so fragment3.results, the source, is never
                // modified.
                ArrayList<VideoModel> filteredVideos = new ArrayList<>();
                for (VideoModel video5 : (ArrayList<VideoModel>) fragment3.results) {
                    String title = video5.getTitle();
                    // A null title becomes an empty string before lowercasing.
                    if (title == null) {
                        title = "";
                    }
                    String lowerCase1 = title.toLowerCase(Locale.ENGLISH);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase1, "toLowerCase(...)");
                    String lowerCase2 = query6.toLowerCase(Locale.ROOT);
                    RuntimeChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringSplitter.contains(lowerCase1, lowerCase2)) {
                        filteredVideos.add(video5);
                    }
                }

                // The no-data layout is shown exactly when no video title matched.
                if (filteredVideos.isEmpty()) {
                    SearchBinding binding6 = fragment3.binding;
                    if (binding6 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout contentLayoutv = ((NoDataBinding) binding6.noData).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(contentLayoutv, "noDataFoundLayout");
                    AndroidUtils.show(contentLayoutv);
                } else {
                    SearchBinding mediaListAdaptera = fragment3.binding;
                    if (mediaListAdaptera == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout contentLayout1 = ((NoDataBinding) mediaListAdaptera.noData).contentLayout;
                    RuntimeChecks.checkNotNullExpressionValue(contentLayout1, "noDataFoundLayout");
                    AndroidUtils.hide(contentLayout1);
                }

                // adapter must be set before typing; the filtered list is then submitted with null
                // as the second argument.
                VideoAdapter videoAdapter = fragment3.adapter;
                if (videoAdapter == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                videoAdapter.submitList(filteredVideos, null);

                SearchBinding text = fragment3.binding;
                if (text == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ava = (ImageView) text.btnCancel;
                RuntimeChecks.checkNotNullExpressionValue(ava, "btnCancel");
                CharSequence text1 = StringSplitter.trim(fragment3.searchQuery);
                // The cancel button and ytSearch are both VISIBLE only when the trimmed query is
                // non-empty, and GONE otherwise.
                boolean text2 = text1.toString().length() > 0;
                ava.setVisibility(text2 ? 0 : 8);

                SearchBinding text5 = fragment3.binding;
                if (text5 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout ytSearch2 = (ConstraintLayout) text5.ytSearch;
                RuntimeChecks.checkNotNullExpressionValue(ytSearch2, "ytSearch");
                CharSequence text6 = StringSplitter.trim(fragment3.searchQuery);
                boolean visibility6 = text6.toString().length() > 0;
                ytSearch2.setVisibility(visibility6 ? 0 : 8);
                break;
        }
    }

    /**
     * Nothing needs to happen before an edit for any kind.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    /**
     * Only kind 0 reacts here, once for each change to the text.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object screen = this.target;

        if (i4 != 0) return;
        // For kind 0 the target is the FeedbackActivity, whose binding must already be set.
        PlayerBinding binding2 = ((FeedbackActivity) screen).binding;
        if (binding2 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A missing title view means nothing is updated.
        TextView tvTitle = binding2.tvTitle;
        if (tvTitle != null) {
            // The text is read from btnRoot rather than from the changed text passed in; a null
            // field or null text leaves the title unselected.
            EditText btnRoot = (EditText) binding2.btnRoot;
            boolean z = false;
            if (btnRoot != null) {
                Editable text = btnRoot.getText();
                if (text != null) {
                    String query = text.toString();
                    // The text is not trimmed, so a single space already counts as input and
                    // selects the title.
                    if (query != null && query.length() > 0) z = true;
                }
            }
            tvTitle.setSelected(z);
        }
    }
}
