/*
 * Fills the select-songs list from one of four sources, chosen by the activity's flags in a fixed
 * order: the shared SelectionHolder list, the hidden-songs table, a live query over every song, or
 * the songs not yet in the activity's playlist. The first two hand their list to
 * ActivitySelectSongs.showSongList. The live query hands its results to SongSelectionCallback
 * through an observer. The last branch reads a Cursor itself, appends to displayedSongs, updates
 * the adapter and switches between the list and the empty-state views. It runs without suspending
 * and returns Unit.
 */
package app.playlist.selectsongs;

import androidx.room.RoomSQLiteQuery;

import adapters.SelectSongAdapter;

import app.ads.CallbackAdapter;

import android.database.Cursor;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import app.ui.binding.MiniPlayerBinding;
import app.ui.binding.NoDataBinding;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import app.db.dao.LibraryDao;
import app.db.dao.SongDao;
import app.db.dao.SongQueryTask;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel;
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;

import app.prefs.PrefsHelper;

import app.util.AndroidUtils;

public final class LoadSelectableSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectSongs activity;

    public LoadSelectableSongs(ActivitySelectSongs activitySelectSongs, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectSongs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per launch, holding the same activity.
        return new LoadSelectableSongs(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSelectableSongs)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any flag is read.
        ResultKt.throwOnFailure(invokeSuspend);
        ActivitySelectSongs activitySelectSongs = this.activity;
        // Flags are tested in order and only the first TRUE one counts; each is compared with
        // Boolean.TRUE, so null behaves like false. If all are false or null, the playlist branch
        // at the end runs.
        if (Intrinsics.areEqual(activitySelectSongs.comingFromSongSelection, Boolean.TRUE)) {
            // Uses the static list as it stands; nothing here fills or clears it.
            ActivitySelectSongs.showSongList(activitySelectSongs, SelectionHolder.songs);
        } else if (Intrinsics.areEqual(activitySelectSongs.comingFromHiddenSongs, Boolean.TRUE)) {
            // Hidden songs come from the DAO returned by getGenreDao(); when that is null nothing
            // is shown and the method just returns.
            LibraryDao songRepository = activitySelectSongs.getMusicRoomDataBase().getGenreDao();
            if (songRepository != null) {
                ArrayList hiddenSongs = songRepository.getHiddenSongs();
                Iterable hiddenSongItems = (Iterable)hiddenSongs;
                // Pre-sizes the target to the source size when the source is a Collection, or to
                // 10 otherwise.
                Collection mappedSongs = new ArrayList(CollectionsKt.collectionSizeOrDefault(hiddenSongItems, 10));
                for (Object item : hiddenSongItems) {
                    HiddenSongsModel it = (HiddenSongsModel)item;
                    Collection collection = mappedSongs;
                    // Copies every field of the hidden-song row into a new AudioModel in
                    // constructor order, so the rest of the screen deals only with AudioModel.
                    collection.add(new AudioModel(it.getId(), it.getTitle(), it.getPath(), it.getDuration(), it.getDurationWithLong(), it.getSize(), it.getPos(), it.getArtistId(), it.getArtist(), it.getAlbumId(), it.getAlbum(), it.getDisplayName(), it.getCreatedDateWithLong(), it.getThumbnail(), it.getCreatedDate(), it.getFolderName(), it.getFolderPath(), it.getYear(), it.isFavourite(), it.getCount(), it.getUri(), it.getGenreName()));
                }
                ArrayList audioList = (ArrayList)mappedSongs;
                // SYSTEM_AUDIO_KEY defaults to true when never saved; true keeps the full list,
                // false leaves out the WhatsApp files matched below.
                boolean isSystemAudioEnable = PrefsHelper.getPrefs(activitySelectSongs).preferences.getBoolean("SYSTEM_AUDIO_KEY", true);
                ArrayList whatsAppSongs = new ArrayList();
                ArrayList nonWhatsAppSongs = new ArrayList();
                if (!isSystemAudioEnable) {
                    Iterable audioItems = (Iterable)audioList;
                    for (Object element : audioItems) {
                        AudioModel it = (AudioModel)element;
                        String path = it.getPath();
                        // The match is case-sensitive. /sdcard/WhatsApp/Media/a.opus and
                        // /sdcard/WhatsApp/b.m4a go to whatsAppSongs. /Music/whatsapp/a.opus,
                        // /WhatsApp/c.mp3 or a null path go to nonWhatsAppSongs.
                        boolean match = path != null
                                && StringsKt.contains(path, "WhatsApp", false)
                                && (StringsKt.endsWith(path, ".opus", false) || StringsKt.endsWith(path, ".m4a", false));
                        if (match) whatsAppSongs.add(it);
                        else nonWhatsAppSongs.add(it);
                    }
                }
                // Logs only the count; with the preference on, the split is skipped and this logs
                // 0.
                AndroidUtils.logError("list Whatsapp: " + whatsAppSongs.size());
                if (!isSystemAudioEnable) {
                    // With the preference off only nonWhatsAppSongs is shown, otherwise the
                    // unsplit audioList.
                    ActivitySelectSongs.showSongList(activitySelectSongs, nonWhatsAppSongs);
                } else {
                    ActivitySelectSongs.showSongList(activitySelectSongs, audioList);
                }
            }
        } else if (Intrinsics.areEqual(activitySelectSongs.comingFromNewPlaylist, Boolean.TRUE)) {
            // When the song DAO is null no observer is registered and the screen stays as it was.
            SongDao songRepository = activitySelectSongs.getMusicRoomDataBase().getSongDao();
            if (songRepository != null) {
                // The query has no placeholders, hence 0 bound parameters; rows come sorted by
                // title.
                RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("Select * FROM table_song ORDER BY title ASC", 0);
                // Room's InvalidationTracker re-runs SongQueryTask whenever table_song changes, so
                // the list refreshes after later writes; false means the query is not wrapped in a
                // transaction.
                LiveData liveData = songRepository.database.getInvalidationTracker().createLiveData(new String[]{"table_song"}, false, new SongQueryTask(songRepository, sql, 4));
                SongSelectionCallback songSelectionCallback = new SongSelectionCallback(activitySelectSongs, 1);
                // Observed with the activity as LifecycleOwner, so results arrive only while it is
                // started and the observer is dropped when it is destroyed.
                liveData.observe(activitySelectSongs, new CallbackAdapter(24, songSelectionCallback));
            }
        } else {
            // Rows are appended to displayedSongs, which is not cleared first. data stays an empty
            // list when the DAO is null, so the adapter is still updated and the empty state
            // shown.
            Collection collection = activitySelectSongs.displayedSongs;
            ArrayList data = new ArrayList();
            SongDao songRepository = activitySelectSongs.getMusicRoomDataBase().getSongDao();
            if (songRepository != null) {
                Long playlistId = activitySelectSongs.playlistId;
                // Throws NullPointerException when playlistId is null, before any query is built.
                Intrinsics.checkNotNull(playlistId);
                long plId = playlistId;
                // Selects every song whose songId has no cross-reference row for this playlist;
                // the single placeholder at position 1 takes the playlist id.
                RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_SONG WHERE songId NOT IN (SELECT table_song.songId FROM  table_song  JOIN table_song_pl_cross_ref ON table_song.songId = table_song_pl_cross_ref.songId  where playlist_id = ? )", 1);
                roomSqlQuery.bindLong(1, plId);
                // Room check that throws if this runs inside a suspending transaction, since the
                // read below is blocking.
                songRepository.database.assertNotSuspendingTransaction();
                Cursor cursor = f_2.F(songRepository.database, roomSqlQuery, false);
                try {
                    Cursor it = cursor;
                    // Each column index is resolved once by name and reused for every row, so the
                    // loop does no name lookups.
                    int songIdIndex = e_2.v(it, "songId");
                    int titleIndex = e_2.v(it, "title");
                    int pathIndex = e_2.v(it, "path");
                    int durationIndex = e_2.v(it, "duration");
                    int durationWithLongIndex = e_2.v(it, "durationWithLong");
                    int sizeIndex = e_2.v(it, "size");
                    int posIndex = e_2.v(it, "pos");
                    int artistIdIndex = e_2.v(it, "artistId");
                    int artistIndex = e_2.v(it, "artist");
                    int albumIdIndex = e_2.v(it, "albumId");
                    int albumIndex = e_2.v(it, "album");
                    int displayNameIndex = e_2.v(it, "displayName");
                    int createdDateWithLongIndex = e_2.v(it, "createdDateWithLong");
                    int thumbnailIndex = e_2.v(it, "thumbnail");
                    int createdDateIndex = e_2.v(it, "createdDate");
                    int folderNameIndex = e_2.v(it, "folderName");
                    int folderPathIndex = e_2.v(it, "folderPath");
                    int yearIndex = e_2.v(it, "year");
                    int isFavouriteIndex = e_2.v(it, "isFavourite");
                    int countIndex = e_2.v(it, "count");
                    int uriIndex = e_2.v(it, "uri");
                    int genreNameIndex = e_2.v(it, "genreName");
                    // Capacity is taken from the cursor's row count.
                    ArrayList arrayList = new ArrayList<AudioModel>(it.getCount());
                    while (it.moveToNext()) {
                        AudioModel audioModel = new AudioModel();
                        // songId and createdDateWithLong are read without a null check; every
                        // other column maps SQL NULL to null.
                        audioModel.setId(it.getLong(songIdIndex));
                        audioModel.setTitle(it.isNull(titleIndex) ? null : it.getString(titleIndex));
                        audioModel.setPath(it.isNull(pathIndex) ? null : it.getString(pathIndex));
                        audioModel.setDuration(it.isNull(durationIndex) ? null : it.getString(durationIndex));
                        audioModel.setDurationWithLong(it.isNull(durationWithLongIndex) ? null : Long.valueOf(it.getLong(durationWithLongIndex)));
                        audioModel.setSize(it.isNull(sizeIndex) ? null : it.getString(sizeIndex));
                        audioModel.setPos(it.isNull(posIndex) ? null : Integer.valueOf(it.getInt(posIndex)));
                        audioModel.setArtistId(it.isNull(artistIdIndex) ? null : Long.valueOf(it.getLong(artistIdIndex)));
                        audioModel.setArtist(it.isNull(artistIndex) ? null : it.getString(artistIndex));
                        audioModel.setAlbumId(it.isNull(albumIdIndex) ? null : Long.valueOf(it.getLong(albumIdIndex)));
                        audioModel.setAlbum(it.isNull(albumIndex) ? null : it.getString(albumIndex));
                        audioModel.setDisplayName(it.isNull(displayNameIndex) ? null : it.getString(displayNameIndex));
                        audioModel.setCreatedDateWithLong(it.getLong(createdDateWithLongIndex));
                        audioModel.setThumbnail(it.isNull(thumbnailIndex) ? null : it.getString(thumbnailIndex));
                        audioModel.setCreatedDate(it.isNull(createdDateIndex) ? null : it.getString(createdDateIndex));
                        audioModel.setFolderName(it.isNull(folderNameIndex) ? null : it.getString(folderNameIndex));
                        audioModel.setFolderPath(it.isNull(folderPathIndex) ? null : it.getString(folderPathIndex));
                        audioModel.setYear(it.isNull(yearIndex) ? null : Integer.valueOf(it.getInt(yearIndex)));
                        // isFavourite is stored as an integer: NULL stays null, 0 becomes false
                        // and any other value, such as 1, becomes true.
                        Integer num = it.isNull(isFavouriteIndex) ? null : Integer.valueOf(it.getInt(isFavouriteIndex));
                        audioModel.setFavourite(num == null ? null : num.intValue() != 0);
                        audioModel.setCount(it.isNull(countIndex) ? null : Long.valueOf(it.getLong(countIndex)));
                        audioModel.setUri(it.isNull(uriIndex) ? null : it.getString(uriIndex));
                        audioModel.setGenreName(it.isNull(genreNameIndex) ? null : it.getString(genreNameIndex));
                        arrayList.add(audioModel);
                    }
                    // data points at the new list only after the loop completes; an exception
                    // while mapping leaves data empty and propagates after the finally block.
                    data = arrayList;
                } finally {
                    // The cursor is closed and the query released on both the normal and the
                    // exceptional path.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            collection.addAll(data);
            SelectSongAdapter selectSongAdapter = activitySelectSongs.adapterSelectSong;
            // lateinit check on the adapter; throws if it was never assigned.
            if (selectSongAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterSelectSong");
                selectSongAdapter = null;
            }
            // The adapter gets the whole displayedSongs list, including rows that were there
            // before this call.
            selectSongAdapter.updateSongs(activitySelectSongs.displayedSongs);
            // A non-empty list shows the list and the normalSongs view and hides the no-data
            // layout (0 is View.VISIBLE, 8 is View.GONE); an empty list does the reverse.
            if (!activitySelectSongs.displayedSongs.isEmpty()) {
                MiniPlayerBinding miniPlayerBinding = activitySelectSongs.binding;
                // binding is re-read and lateinit-checked before each of the three view changes.
                if (miniPlayerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    miniPlayerBinding = null;
                }
                ((EditText) miniPlayerBinding.recyclerView).setVisibility(0);
                MiniPlayerBinding miniPlayerBinding2 = activitySelectSongs.binding;
                if (miniPlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    miniPlayerBinding2 = null;
                }
                miniPlayerBinding2.normalSongs.setVisibility(0);
                MiniPlayerBinding miniPlayerBinding3 = activitySelectSongs.binding;
                if (miniPlayerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    miniPlayerBinding3 = null;
                }
                ((NoDataBinding) miniPlayerBinding3.noDataLayout).contentLayout.setVisibility(8);
            } else {
                // Empty result: the list and normalSongs are gone and the no-data content is
                // visible.
                MiniPlayerBinding miniPlayerBinding4 = activitySelectSongs.binding;
                if (miniPlayerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    miniPlayerBinding4 = null;
                }
                ((EditText) miniPlayerBinding4.recyclerView).setVisibility(8);
                MiniPlayerBinding miniPlayerBinding5 = activitySelectSongs.binding;
                if (miniPlayerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    miniPlayerBinding5 = null;
                }
                miniPlayerBinding5.normalSongs.setVisibility(8);
                MiniPlayerBinding miniPlayerBinding6 = activitySelectSongs.binding;
                if (miniPlayerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    miniPlayerBinding6 = null;
                }
                ((NoDataBinding) miniPlayerBinding6.noDataLayout).contentLayout.setVisibility(0);
            }
        }
        // Every branch returns Unit here; the live-query branch delivers its data later through
        // the observer.
        return Unit.INSTANCE;
    }
}
