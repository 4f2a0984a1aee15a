/*
 * Runs a prepared Room query and turns its cursor rows into an ArrayList whose element type
 * depends on kind. Kind 1 maps each row to one AudioModel song. Every other kind maps rows to
 * PlaylistWithSongs in two passes over the same cursor. The first pass collects playlist ids, then
 * the owner DAO's fetchPlaylistSongs receives that map, and the second pass builds each result
 * from the map's lists. The query object stays owned by this callable until finalize releases it,
 * so it can be re-run by each call.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist;
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

/**
 * The kind value picks both the row mapping and the result type, so the same class serves several
 * DAO queries without subclasses.
 */
public final class DaoQueryCallable implements Callable{

    /**
     * Only 1 is tested for song rows; 0 and any other value take the identical playlist-with-songs
     * path.
     */
    public final int kind;
    public final PlaylistSongDao owner;
    /**
     * Kept unreleased for the life of this object, because queryResult may run more than once; it
     * is released only in finalize.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public DaoQueryCallable(PlaylistSongDao owner, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    /**
     * Each branch closes its cursor in a finally block, so the cursor is closed even when mapping
     * throws, and the list is pre-sized to the cursor's row count.
     */
    public final ArrayList queryResult() {
        final androidx.room.RoomSQLiteQuery roomSQLiteQuery = query;
        Object ret;

        PlaylistSongDao owner  = this.owner;

        switch (kind) {
            case 0:
                Cursor cursor = com.bumptech.glide.f_2.F(((androidx.room.RoomDatabase) owner.database), roomSQLiteQuery, true);
                try {
                    final ArrayList<PlaylistWithSongs> arrayList = new ArrayList<PlaylistWithSongs>(cursor.getCount());
                    final int indexOfPlaylistId = com.bumptech.glide.e_2.v(cursor, "playlist_id");
                    final int indexOfPlaylistName = com.bumptech.glide.e_2.v(cursor, "playListName");
                    final androidx.collection.LongSparseArray songsByPlaylist = new androidx.collection.LongSparseArray();
                    // The first pass only gathers keys: each distinct non-null playlist id gets
                    // one empty list, and a repeated id keeps the list from its first row. For ids
                    // 3, 3, null the map holds a single key 3.
                    while (cursor.moveToNext()) {
                        final int idIndex = indexOfPlaylistId;
                        if (!cursor.isNull(idIndex)) {
                            final Long playlistId = cursor.getLong(idIndex);
                            if (songsByPlaylist.get((long) playlistId, null) == null) {
                                songsByPlaylist.put((long) playlistId, new ArrayList<>());
                            }
                        }
                    }
                    // Rewinds to before the first row; without this the second loop's moveToNext
                    // would find no rows, since the first pass left the cursor past the end.
                    cursor.moveToPosition(-1);
                    // fetchPlaylistSongs is handed the map only after every key is present, and
                    // the second pass reads the lists from it afterwards, so this call must stay
                    // between the two loops.
                    owner.fetchPlaylistSongs(songsByPlaylist);
                    while (cursor.moveToNext()) {
                        Playlist playlist;
                        // A null playlist is produced only when both id and name are null; if just
                        // one is null, a Playlist is still built with that one field left null.
                        if (cursor.isNull(indexOfPlaylistId) && cursor.isNull(indexOfPlaylistName)) {

                            playlist = null;
                        }
                        else {
                            playlist = new Playlist();
                            playlist.playlistId=((cursor.isNull(indexOfPlaylistId) ? null : cursor.getLong(indexOfPlaylistId)));
                            playlist.name=((cursor.isNull(indexOfPlaylistName) ? null : cursor.getString(indexOfPlaylistName)));
                        }
                        // Rows with a null id, or an id missing from the map, get a fresh empty
                        // list, so the songs list passed on is never null. Rows sharing an id
                        // receive the same list object.
                        ArrayList songs = null;
                        if (!cursor.isNull(indexOfPlaylistId)) {
                            songs = (ArrayList) songsByPlaylist.get(cursor.getLong(indexOfPlaylistId), null);
                        }
                        if (songs == null) {
                            songs = new ArrayList<>();
                        }
                        arrayList.add(new PlaylistWithSongs(playlist, songs));
                    }
                    ret =  arrayList;
                } finally {
                    cursor.close();
                }
                return (ArrayList) ret;
            case 1:
                cursor = com.bumptech.glide.f_2.F(((androidx.room.RoomDatabase) owner.database), roomSQLiteQuery, false);
                try {
                    final int indexOfSongId = com.bumptech.glide.e_2.v(cursor, "songId");
                    final int indexOfTitle = com.bumptech.glide.e_2.v(cursor, "title");
                    final int indexOfPath = com.bumptech.glide.e_2.v(cursor, "path");
                    final int indexOfDuration = com.bumptech.glide.e_2.v(cursor, "duration");
                    final int indexOfDurationWithLong = com.bumptech.glide.e_2.v(cursor, "durationWithLong");
                    final int indexOfSize = com.bumptech.glide.e_2.v(cursor, "size");
                    final int indexOfPos = com.bumptech.glide.e_2.v(cursor, "pos");
                    final int indexOfArtistId = com.bumptech.glide.e_2.v(cursor, "artistId");
                    final int indexOfArtist = com.bumptech.glide.e_2.v(cursor, "artist");
                    final int indexOfAlbumId = com.bumptech.glide.e_2.v(cursor, "albumId");
                    final int indexOfAlbum = com.bumptech.glide.e_2.v(cursor, "album");
                    final int indexOfDisplayName = com.bumptech.glide.e_2.v(cursor, "displayName");
                    final int indexOfCreatedDateWithLong = com.bumptech.glide.e_2.v(cursor, "createdDateWithLong");
                    final int indexOfThumbnail = com.bumptech.glide.e_2.v(cursor, "thumbnail");
                    final int indexOfCreatedDate = com.bumptech.glide.e_2.v(cursor, "createdDate");
                    final int indexOfFolderName = com.bumptech.glide.e_2.v(cursor, "folderName");
                    final int indexOfFolderPath = com.bumptech.glide.e_2.v(cursor, "folderPath");
                    final int indexOfYear = com.bumptech.glide.e_2.v(cursor, "year");
                    final int indexOfIsFavourite = com.bumptech.glide.e_2.v(cursor, "isFavourite");
                    final int indexOfCount = com.bumptech.glide.e_2.v(cursor, "count");
                    final int indexOfUri = com.bumptech.glide.e_2.v(cursor, "uri");
                    final int indexOfGenreName = com.bumptech.glide.e_2.v(cursor, "genreName");
                    ArrayList<AudioModel> list = new ArrayList<>(cursor.getCount());
                    // Most columns become null when the cell is null, but songId and
                    // createdDateWithLong are read directly with no null test.
                    while (cursor.moveToNext()) {
                        AudioModel audioModel = new AudioModel();
                        audioModel.setId(cursor.getLong(indexOfSongId));
                        audioModel.setTitle((cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle)));
                        audioModel.setPath((cursor.isNull(indexOfPath) ? null : cursor.getString(indexOfPath)));
                        audioModel.setDuration((cursor.isNull(indexOfDuration) ? null : cursor.getString(indexOfDuration)));
                        audioModel.setDurationWithLong((cursor.isNull(indexOfDurationWithLong) ? null : cursor.getLong(indexOfDurationWithLong)));
                        audioModel.setSize((cursor.isNull(indexOfSize) ? null : cursor.getString(indexOfSize)));
                        audioModel.setPos((cursor.isNull(indexOfPos) ? null : cursor.getInt(indexOfPos)));
                        audioModel.setArtistId((cursor.isNull(indexOfArtistId) ? null : cursor.getLong(indexOfArtistId)));
                        audioModel.setArtist((cursor.isNull(indexOfArtist) ? null : cursor.getString(indexOfArtist)));
                        audioModel.setAlbumId((cursor.isNull(indexOfAlbumId) ? null : cursor.getLong(indexOfAlbumId)));
                        audioModel.setAlbum((cursor.isNull(indexOfAlbum) ? null : cursor.getString(indexOfAlbum)));
                        audioModel.setDisplayName((cursor.isNull(indexOfDisplayName) ? null : cursor.getString(indexOfDisplayName)));
                        audioModel.setCreatedDateWithLong(cursor.getLong(indexOfCreatedDateWithLong));
                        audioModel.setThumbnail((cursor.isNull(indexOfThumbnail) ? null : cursor.getString(indexOfThumbnail)));
                        audioModel.setCreatedDate((cursor.isNull(indexOfCreatedDate) ? null : cursor.getString(indexOfCreatedDate)));
                        audioModel.setFolderName((cursor.isNull(indexOfFolderName) ? null : cursor.getString(indexOfFolderName)));
                        audioModel.setFolderPath((cursor.isNull(indexOfFolderPath) ? null : cursor.getString(indexOfFolderPath)));
                        Integer year;
                        if (cursor.isNull(indexOfYear)) {
                            year = null;
                        }
                        else {
                            year = cursor.getInt(indexOfYear);
                        }
                        audioModel.setYear(year);
                        // isFavourite is stored as an integer: 0 gives false, any non-zero value
                        // such as 2 gives true, and a null cell stays null instead of defaulting
                        // to false.
                        Integer favouriteValue;
                        if (cursor.isNull(indexOfIsFavourite)) {
                            favouriteValue = null;
                        }
                        else {
                            favouriteValue = cursor.getInt(indexOfIsFavourite);
                        }
                        Boolean favourite;
                        if (favouriteValue == null) {
                            favourite = null;
                        }
                        else {
                            favourite = favouriteValue != 0;
                        }
                        audioModel.setFavourite(favourite);
                        // count, uri and genreName keep a null cell as null, matching the nullable
                        // setters used for the other optional columns.
                        Long count;
                        if (cursor.isNull(indexOfCount)) {
                            count = null;
                        }
                        else {
                            count = cursor.getLong(indexOfCount);
                        }
                        audioModel.setCount(count);
                        String uri;
                        if (cursor.isNull(indexOfUri)) {
                            uri = null;
                        }
                        else {
                            uri = cursor.getString(indexOfUri);
                        }
                        audioModel.setUri(uri);
                        String genreName;
                        if (cursor.isNull(indexOfGenreName)) {
                            genreName = null;
                        }
                        else {
                            genreName = cursor.getString(indexOfGenreName);
                        }
                        audioModel.setGenreName(genreName);
                        list.add(audioModel);
                    }
                    ret = list;
                } finally {
                    cursor.close();
                }
                return (ArrayList) ret;
            // Handles every kind other than 0 and 1 with the same two-pass playlist mapping as
            // case 0, including the rewind and the single shared list per playlist id.
            default:
                cursor = com.bumptech.glide.f_2.F(((androidx.room.RoomDatabase) owner.database), roomSQLiteQuery, true);
                try {
                    final ArrayList<PlaylistWithSongs> list2 = new ArrayList<>(cursor.getCount());
                    final int indexOfPlaylistId2 = com.bumptech.glide.e_2.v(cursor, "playlist_id");
                    final int indexOfPlaylistName2 = com.bumptech.glide.e_2.v(cursor, "playListName");
                    final androidx.collection.LongSparseArray songsByPlaylist2 = new androidx.collection.LongSparseArray();
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(indexOfPlaylistId2)) {
                            long playlistId = cursor.getLong(indexOfPlaylistId2);
                            if (songsByPlaylist2.get(playlistId, null) == null) {
                                songsByPlaylist2.put(playlistId, new ArrayList<>());
                            }
                        }
                    }
                    // Required for the same reason as in case 0: the second loop must start again
                    // from the first row.
                    cursor.moveToPosition(-1);
                    owner.fetchPlaylistSongs(songsByPlaylist2);
                    while (cursor.moveToNext()) {
                        Playlist playlist2;
                        if (cursor.isNull(indexOfPlaylistId2) && cursor.isNull(indexOfPlaylistName2)) {
                            playlist2 = null;
                        }
                        else {
                            playlist2= new Playlist();
                            playlist2.playlistId=(cursor.isNull(indexOfPlaylistId2) ? null : cursor.getLong(indexOfPlaylistId2));
                            playlist2.name=(cursor.isNull(indexOfPlaylistName2) ? null :cursor.getString(indexOfPlaylistName2));
                        }
                        ArrayList songs2 = null;
                        if (!cursor.isNull(indexOfPlaylistId2)) {
                            songs2 = (ArrayList) songsByPlaylist2.get(cursor.getLong(indexOfPlaylistId2), null);
                        }
                        // Guarantees a non-null list for rows whose playlist id is null or absent
                        // from the filled map.
                        if (songs2 == null) {
                            songs2 = new ArrayList<>();
                        }
                        list2.add(new PlaylistWithSongs(playlist2, songs2));
                    }
                    ret = list2;
                } finally {
                    cursor.close();
                }
                return (ArrayList) ret;
        }
    }

    /**
     * Every kind returns queryResult unchanged; the switch only routes, and the kind-specific work
     * happens inside queryResult.
     */
    @Override
    public final Object call() {
        switch (kind) {
            case 0: return queryResult();
            case 1: return queryResult();
        }
        return(queryResult());
    }

    /**
     * Releases the query whichever kind is set, so the query is given back only once this callable
     * can no longer be reached and never run again.
     */
    @Override
    public final void finalize()  {
        switch (kind) {
            case 0: query.release();break;
            case 1: query.release();break;
            default : query.release();break;
        }
    }
}
