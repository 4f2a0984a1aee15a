/*
 * Maps the rows of a Room query into Java objects as a Callable. Kinds 0 and 2 map each row to an
 * AudioModel; kind 1 and any other value map each row to a PlayHistoryEntry. call always delegates
 * to loadSongs, which branches on kind, reads the cursor in a single forward pass and returns an
 * ArrayList sized to the row count. Nullable columns become null fields through isNull checks. The
 * cursor is closed in finally and the query is released in finalize.
 */
package app.db.dao;

import android.database.Cursor;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.history.PlayHistoryEntry;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Raw Callable, so callers must cast the returned Object to an ArrayList whose element type
 * depends on kind.
 */
public final class SongListQuery implements Callable {
    // selects the query: 0 and 2 load songs, the others load play history
    public final int kind;
    /**
     * Passed to f_2.F on every load and released only in finalize.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its database field is used, as the source of the cursor.
     */
    public final SongQueryHelper helper;

    /**
     * No validation; any kind other than 0, 1 and 2 takes the play-history path.
     */
    public SongListQuery(SongQueryHelper helper, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.helper = helper;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // Each branch makes the same call; the kind split happens inside loadSongs.
        switch (this.kind) {
            case 0:
                return loadSongs();
            case 1:
                return loadSongs();
            case 2:
                return loadSongs();
            default:
                return loadSongs();
        }
    }

    @Override
    public final void finalize() {
        // Release does not depend on kind.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /**
     * Returns AudioModel lists for kinds 0 and 2 and PlayHistoryEntry lists otherwise; since the
     * list is raw, the element type is not checked at compile time.
     */
    public final ArrayList loadSongs() {
        switch (this.kind) {
            case 0: {
                SongQueryHelper songQueryHelper = this.helper;
                RoomSQLiteQuery roomSqlQuery = this.query;
                // Single forward pass, so no rewind is needed, unlike the album loaders that read
                // their cursor twice.
                Cursor cursor = f_2.F((RoomDatabase) songQueryHelper.database, roomSqlQuery, false);
                try {
                    // Each index is looked up by column name once before the loop and reused for
                    // every row.
                    int songIdIndex = e_2.v(cursor, "songId");
                    int titleIndex = e_2.v(cursor, "title");
                    int pathIndex = e_2.v(cursor, "path");
                    int durationIndex = e_2.v(cursor, "duration");
                    int durationWithLongIndex = e_2.v(cursor, "durationWithLong");
                    int sizeIndex = e_2.v(cursor, "size");
                    int posIndex = e_2.v(cursor, "pos");
                    int artistIdIndex = e_2.v(cursor, "artistId");
                    int artistIndex = e_2.v(cursor, "artist");
                    int albumIdIndex = e_2.v(cursor, "albumId");
                    int albumIndex = e_2.v(cursor, "album");
                    int displayNameIndex = e_2.v(cursor, "displayName");
                    int createdDateWithLongIndex = e_2.v(cursor, "createdDateWithLong");
                    int thumbnailIndex = e_2.v(cursor, "thumbnail");
                    int createdDateIndex = e_2.v(cursor, "createdDate");
                    int folderNameIndex = e_2.v(cursor, "folderName");
                    int folderPathIndex = e_2.v(cursor, "folderPath");
                    int yearIndex = e_2.v(cursor, "year");
                    int isFavouriteIndex = e_2.v(cursor, "isFavourite");
                    int countIndex = e_2.v(cursor, "count");
                    int uriIndex = e_2.v(cursor, "uri");
                    int genreNameIndex = e_2.v(cursor, "genreName");
                    // Capacity matches the row count because exactly one AudioModel is added per
                    // row, in cursor order.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AudioModel audioModel = new AudioModel();
                        // songId and createdDateWithLong are read without an isNull check; every
                        // other column is null-checked so that SQL NULL becomes a null field.
                        audioModel.setId(cursor.getLong(songIdIndex));
                        String str = null;
                        audioModel.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        audioModel.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                        audioModel.setDuration(cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex));
                        // Nullable numbers are boxed with Long.valueOf or Integer.valueOf so that
                        // NULL stays distinct from 0.
                        audioModel.setDurationWithLong(cursor.isNull(durationWithLongIndex) ? null : Long.valueOf(cursor.getLong(durationWithLongIndex)));
                        audioModel.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                        audioModel.setPos(cursor.isNull(posIndex) ? null : Integer.valueOf(cursor.getInt(posIndex)));
                        audioModel.setArtistId(cursor.isNull(artistIdIndex) ? null : Long.valueOf(cursor.getLong(artistIdIndex)));
                        audioModel.setArtist(cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex));
                        audioModel.setAlbumId(cursor.isNull(albumIdIndex) ? null : Long.valueOf(cursor.getLong(albumIdIndex)));
                        audioModel.setAlbum(cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                        audioModel.setDisplayName(cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex));
                        audioModel.setCreatedDateWithLong(cursor.getLong(createdDateWithLongIndex));
                        audioModel.setThumbnail(cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex));
                        audioModel.setCreatedDate(cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex));
                        audioModel.setFolderName(cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex));
                        audioModel.setFolderPath(cursor.isNull(folderPathIndex) ? null : cursor.getString(folderPathIndex));
                        audioModel.setYear(cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)));
                        // isFavourite is stored as an integer: 0 becomes false, any non-zero value
                        // such as 1 or 2 becomes true, and NULL stays null rather than false.
                        Integer favouriteValue = cursor.isNull(isFavouriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavouriteIndex));
                        audioModel.setFavourite(favouriteValue == null ? null : Boolean.valueOf(favouriteValue.intValue() != 0));
                        // This count column is the one RecentPlayedStatement kind 0 increments,
                        // read here as a nullable Long.
                        audioModel.setCount(cursor.isNull(countIndex) ? null : Long.valueOf(cursor.getLong(countIndex)));
                        audioModel.setUri(cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex));
                        // genreName uses the str variable set to null at the top of each
                        // iteration, so a NULL column leaves the genre null.
                        if (!cursor.isNull(genreNameIndex)) {
                            str = cursor.getString(genreNameIndex);
                        }
                        audioModel.setGenreName(str);
                        arrayList.add(audioModel);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even if a getter or setter throws
                    // partway through the rows.
                    cursor.close();
                }
            }
            case 1: {
                SongQueryHelper songQueryHelper = this.helper;
                RoomSQLiteQuery roomSqlQuery = this.query;
                // Play-history branch: the same single pass, mapping five columns onto each entry.
                Cursor cursor = f_2.F((RoomDatabase) songQueryHelper.database, roomSqlQuery, false);
                try {
                    // The id column is null-checked here, unlike songId in the song branches, so
                    // every PlayHistoryEntry field may end up null.
                    int idIndex = e_2.v(cursor, "id");
                    int songIdIndex = e_2.v(cursor, "songId");
                    int createdAtIndex = e_2.v(cursor, "created_at");
                    int createdAtDateIndex = e_2.v(cursor, "createdAtDate");
                    int countIndex = e_2.v(cursor, "count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PlayHistoryEntry playHistoryEntry = new PlayHistoryEntry();
                        // Fields are assigned directly rather than through setters; each column
                        // maps NULL to null.
                        playHistoryEntry.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        playHistoryEntry.songId = cursor.isNull(songIdIndex) ? null : Long.valueOf(cursor.getLong(songIdIndex));
                        // created_at is read as a Long and createdAtDate as a String, matching the
                        // two separate update statements in RecentPlayedStatement.
                        playHistoryEntry.createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        playHistoryEntry.createdAtDate = cursor.isNull(createdAtDateIndex) ? null : cursor.getString(createdAtDateIndex);
                        playHistoryEntry.count = cursor.isNull(countIndex) ? null : Long.valueOf(cursor.getLong(countIndex));
                        arrayList.add(playHistoryEntry);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as case 0, applied to whatever this object's query returns for kind 2.
            case 2: {
                SongQueryHelper songQueryHelper = this.helper;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = f_2.F((RoomDatabase) songQueryHelper.database, roomSqlQuery, false);
                try {
                    int songIdIndex = e_2.v(cursor, "songId");
                    int titleIndex = e_2.v(cursor, "title");
                    int pathIndex = e_2.v(cursor, "path");
                    int durationIndex = e_2.v(cursor, "duration");
                    int durationWithLongIndex = e_2.v(cursor, "durationWithLong");
                    int sizeIndex = e_2.v(cursor, "size");
                    int posIndex = e_2.v(cursor, "pos");
                    int artistIdIndex = e_2.v(cursor, "artistId");
                    int artistIndex = e_2.v(cursor, "artist");
                    int albumIdIndex = e_2.v(cursor, "albumId");
                    int albumIndex = e_2.v(cursor, "album");
                    int displayNameIndex = e_2.v(cursor, "displayName");
                    int createdDateWithLongIndex = e_2.v(cursor, "createdDateWithLong");
                    int thumbnailIndex = e_2.v(cursor, "thumbnail");
                    int createdDateIndex = e_2.v(cursor, "createdDate");
                    int folderNameIndex = e_2.v(cursor, "folderName");
                    int folderPathIndex = e_2.v(cursor, "folderPath");
                    int yearIndex = e_2.v(cursor, "year");
                    int isFavouriteIndex = e_2.v(cursor, "isFavourite");
                    int countIndex = e_2.v(cursor, "count");
                    int uriIndex = e_2.v(cursor, "uri");
                    int genreNameIndex = e_2.v(cursor, "genreName");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AudioModel audioModel = new AudioModel();
                        // As in case 0, songId and createdDateWithLong are read without a NULL
                        // check.
                        audioModel.setId(cursor.getLong(songIdIndex));
                        String str = null;
                        audioModel.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                        audioModel.setPath(cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex));
                        audioModel.setDuration(cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex));
                        audioModel.setDurationWithLong(cursor.isNull(durationWithLongIndex) ? null : Long.valueOf(cursor.getLong(durationWithLongIndex)));
                        audioModel.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                        audioModel.setPos(cursor.isNull(posIndex) ? null : Integer.valueOf(cursor.getInt(posIndex)));
                        audioModel.setArtistId(cursor.isNull(artistIdIndex) ? null : Long.valueOf(cursor.getLong(artistIdIndex)));
                        audioModel.setArtist(cursor.isNull(artistIndex) ? null : cursor.getString(artistIndex));
                        audioModel.setAlbumId(cursor.isNull(albumIdIndex) ? null : Long.valueOf(cursor.getLong(albumIdIndex)));
                        audioModel.setAlbum(cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex));
                        audioModel.setDisplayName(cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex));
                        audioModel.setCreatedDateWithLong(cursor.getLong(createdDateWithLongIndex));
                        audioModel.setThumbnail(cursor.isNull(thumbnailIndex) ? null : cursor.getString(thumbnailIndex));
                        audioModel.setCreatedDate(cursor.isNull(createdDateIndex) ? null : cursor.getString(createdDateIndex));
                        audioModel.setFolderName(cursor.isNull(folderNameIndex) ? null : cursor.getString(folderNameIndex));
                        audioModel.setFolderPath(cursor.isNull(folderPathIndex) ? null : cursor.getString(folderPathIndex));
                        audioModel.setYear(cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)));
                        // Same integer-to-Boolean rule as case 0: non-zero is true, 0 is false,
                        // and NULL stays null.
                        Integer favouriteValue = cursor.isNull(isFavouriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavouriteIndex));
                        audioModel.setFavourite(favouriteValue == null ? null : Boolean.valueOf(favouriteValue.intValue() != 0));
                        audioModel.setCount(cursor.isNull(countIndex) ? null : Long.valueOf(cursor.getLong(countIndex)));
                        audioModel.setUri(cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex));
                        if (!cursor.isNull(genreNameIndex)) {
                            str = cursor.getString(genreNameIndex);
                        }
                        audioModel.setGenreName(str);
                        arrayList.add(audioModel);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as case 1, used for any kind other than 0, 1 and 2.
            default: {
                SongQueryHelper songQueryHelper = this.helper;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = f_2.F((RoomDatabase) songQueryHelper.database, roomSqlQuery, false);
                try {
                    int idIndex = e_2.v(cursor, "id");
                    int songIdIndex = e_2.v(cursor, "songId");
                    int createdAtIndex = e_2.v(cursor, "created_at");
                    int createdAtDateIndex = e_2.v(cursor, "createdAtDate");
                    int countIndex = e_2.v(cursor, "count");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        PlayHistoryEntry playHistoryEntry = new PlayHistoryEntry();
                        playHistoryEntry.id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        playHistoryEntry.songId = cursor.isNull(songIdIndex) ? null : Long.valueOf(cursor.getLong(songIdIndex));
                        playHistoryEntry.createdAt = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                        playHistoryEntry.createdAtDate = cursor.isNull(createdAtDateIndex) ? null : cursor.getString(createdAtDateIndex);
                        playHistoryEntry.count = cursor.isNull(countIndex) ? null : Long.valueOf(cursor.getLong(countIndex));
                        arrayList.add(playHistoryEntry);
                    }
                    return arrayList;
                } finally {
                    // Closed in finally, as in the other branches.
                    cursor.close();
                }
            }
        }
    }
}
