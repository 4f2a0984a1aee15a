/*
 * Maps every row of one song query into an AudioModel and returns the rows as a list through
 * Callable.call. The constructor stores a SongDao, a RoomSQLiteQuery and an int queryType. call
 * forwards to loadSongs, which picks a branch by queryType: cases 0 to 2 run inline, 3 calls
 * queryFolderSongs and any other value calls queryDefaultSongs. Each branch gets a Cursor from
 * f_2.F, resolves 22 column indices through e_2.v, copies each row into a new AudioModel and
 * closes the cursor in a finally block. The stored query is not released after a call, so the same
 * task can be called again until finalize releases it.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

/**
 * Runs one query against the database held by the given SongDao and turns every row into an
 * AudioModel. All paths map the same 22 columns the same way, so the list shape never depends on
 * queryType. The query is held for the task's whole lifetime and is released only in finalize.
 */
public final class SongQueryTask implements Callable {
    /**
     * Read by loadSongs, call and finalize. In loadSongs, 0, 1 and 2 run the inline cases, 3 goes
     * to queryFolderSongs, and every other value, negatives included, goes to queryDefaultSongs.
     * No value is rejected, so an unexpected number still produces a list rather than an error.
     */
    public final int queryType;
    /**
     * Only its database field is used here. It is passed as the first argument to f_2.F in every
     * branch, so a SongDao whose database is null fails on the first load.
     */
    public final SongDao database;
    /**
     * The same object goes to f_2.F on every call and nothing in this class changes it, so
     * repeated calls run the same statement. Apart from that reuse, finalize is the only place
     * this class calls release on it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the arguments without checks, so a null argument does not fail here. For example, a
     * null database throws a NullPointerException only on the first load, when database.database
     * is read.
     */
    public SongQueryTask(final SongDao database, final RoomSQLiteQuery query, final int queryType) {
        this.queryType = queryType;
        this.database = database;
        this.query = query;
    }

    /**
     * Branch for queryType 3. The whole cursor is read into memory before returning, so the caller
     * gets a detached list and holds no open cursor. The column set and conversions are identical
     * to queryDefaultSongs and the three inline cases of loadSongs, so a schema change must be
     * repeated in all five places to keep the results alike.
     */
    private ArrayList queryFolderSongs() {
        // The cursor is obtained before the try. If f_2.F throws, no cursor exists, the finally
        // block is not entered, and the exception goes straight to the caller.
        final Cursor queryResult = f_2.F(this.database.database, this.query, false);
        try {
            // All indices are resolved once, by name, before the loop, so the row loop does no
            // name lookups. Each name has to match a result column of the query for its index to
            // point at the right data.
            final int column_index_SONG_ORD = e_2.v(queryResult, "songId");
            final int column_index_TITLE = e_2.v(queryResult, "title");
            final int column_index_PATH = e_2.v(queryResult, "path");
            final int column_index_DURATION = e_2.v(queryResult, "duration");
            final int column_index_DURATION_IN_LONG = e_2.v(queryResult, "durationWithLong");
            final int column_index_SIZE = e_2.v(queryResult, "size");
            final int column_index_POSITION = e_2.v(queryResult, "pos");
            final int column_index_artistId = e_2.v(queryResult, "artistId");
            final int column_index_ARTIST = e_2.v(queryResult, "artist");
            final int column_index_albumId = e_2.v(queryResult, "albumId");
            final int column_index_ALBUM = e_2.v(queryResult, "album");
            final int column_index_DISPLAY_NAME = e_2.v(queryResult, "displayName");
            final int column_index_CREATED_DATE_IN_LONG = e_2.v(queryResult, "createdDateWithLong");
            final int column_index_CREATED_THUMBNAIL = e_2.v(queryResult, "thumbnail");
            final int column_index_CREATED_DATE = e_2.v(queryResult, "createdDate");
            final int column_index_FOLDER_NAME = e_2.v(queryResult, "folderName");
            final int column_index_FOLDER_PATH = e_2.v(queryResult, "folderPath");
            final int column_index_YEAR = e_2.v(queryResult, "year");
            final int column_index_IS_FAVOURITE = e_2.v(queryResult, "isFavourite");
            final int column_index_COUNT = e_2.v(queryResult, "count");
            final int column_index_uri = e_2.v(queryResult, "uri");
            final int column_index_GENRE_NAME = e_2.v(queryResult, "genreName");
            // The capacity comes from getCount, so the list does not have to grow while filling. A
            // query with no rows gives an empty list, never null.
            final ArrayList<AudioModel> queryResultBuilder = new ArrayList<AudioModel>(queryResult.getCount());
            // moveToNext starts before the first row and returns false after the last, so each row
            // is visited once. With zero rows the body never runs.
            while (queryResult.moveToNext()) {
                final AudioModel item = new AudioModel();
                // songId is read with getLong and no isNull check, so the id is always a primitive
                // value, unlike most of the columns that follow.
                item.setId(queryResult.getLong(column_index_SONG_ORD));
                // Nullable columns follow one pattern: isNull is tested first, so a SQL NULL
                // becomes a Java null rather than whatever the getter would return for NULL.
                item.setTitle(queryResult.isNull(column_index_TITLE) ? null : queryResult.getString(column_index_TITLE));
                item.setPath(queryResult.isNull(column_index_PATH) ? null : queryResult.getString(column_index_PATH));
                item.setDuration(queryResult.isNull(column_index_DURATION) ? null : queryResult.getString(column_index_DURATION));
                // durationWithLong is read on its own next to the text duration column; neither
                // value is computed from the other here.
                item.setDurationWithLong(queryResult.isNull(column_index_DURATION_IN_LONG) ? null : queryResult.getLong(column_index_DURATION_IN_LONG));
                item.setSize(queryResult.isNull(column_index_SIZE) ? null : queryResult.getString(column_index_SIZE));
                // pos and year are read with getInt, so their setters get Integer values. The id,
                // count and numeric id columns use getLong instead.
                item.setPos(queryResult.isNull(column_index_POSITION) ? null : queryResult.getInt(column_index_POSITION));
                item.setArtistId(queryResult.isNull(column_index_artistId) ? null : queryResult.getLong(column_index_artistId));
                item.setArtist(queryResult.isNull(column_index_ARTIST) ? null : queryResult.getString(column_index_ARTIST));
                item.setAlbumId(queryResult.isNull(column_index_albumId) ? null : queryResult.getLong(column_index_albumId));
                item.setAlbum(queryResult.isNull(column_index_ALBUM) ? null : queryResult.getString(column_index_ALBUM));
                item.setDisplayName(queryResult.isNull(column_index_DISPLAY_NAME) ? null : queryResult.getString(column_index_DISPLAY_NAME));
                // Like songId, createdDateWithLong has no isNull check. A NULL in this column
                // therefore never reaches the setter as null; it receives whatever getLong returns
                // for it.
                item.setCreatedDateWithLong(queryResult.getLong(column_index_CREATED_DATE_IN_LONG));
                item.setThumbnail(queryResult.isNull(column_index_CREATED_THUMBNAIL) ? null : queryResult.getString(column_index_CREATED_THUMBNAIL));
                item.setCreatedDate(queryResult.isNull(column_index_CREATED_DATE) ? null : queryResult.getString(column_index_CREATED_DATE));
                item.setFolderName(queryResult.isNull(column_index_FOLDER_NAME) ? null : queryResult.getString(column_index_FOLDER_NAME));
                item.setFolderPath(queryResult.isNull(column_index_FOLDER_PATH) ? null : queryResult.getString(column_index_FOLDER_PATH));
                item.setYear(queryResult.isNull(column_index_YEAR) ? null : queryResult.getInt(column_index_YEAR));
                // isFavourite is stored as an integer and turned into a Boolean in two steps. NULL
                // stays null, 0 becomes false, and any other value becomes true; for example, 1
                // gives true and 5 also gives true.
                final Integer temp = queryResult.isNull(column_index_IS_FAVOURITE) ? null : queryResult.getInt(column_index_IS_FAVOURITE);
                item.setFavourite(temp == null ? null : (temp != 0));
                item.setCount(queryResult.isNull(column_index_COUNT) ? null : queryResult.getLong(column_index_COUNT));
                item.setUri(queryResult.isNull(column_index_uri) ? null : queryResult.getString(column_index_uri));
                item.setGenreName(queryResult.isNull(column_index_GENRE_NAME) ? null : queryResult.getString(column_index_GENRE_NAME));
                // The item is added only after all 22 setters have run. If a getter throws, no
                // half-filled entry is added, and the exception leaves the method after the cursor
                // is closed.
                queryResultBuilder.add(item);
            }
            return queryResultBuilder;
        }
        finally {
            // Runs on the normal return and on any exception from the lookups or getters, so an
            // opened cursor is closed on every exit path.
            queryResult.close();
        }
    }

    /**
     * Branch for every queryType outside 0 to 3. Its body matches queryFolderSongs line for line;
     * editing only one of them would make the results depend on queryType.
     */
    private ArrayList queryDefaultSongs() {
        final Cursor queryResult = f_2.F(this.database.database, this.query, false);
        try {
            // These are the same 22 names as in the other branches. A column added to AudioModel
            // needs a lookup here and a matching setter call in the loop below.
            final int column_index_SONG_ORD = e_2.v(queryResult, "songId");
            final int column_index_TITLE = e_2.v(queryResult, "title");
            final int column_index_PATH = e_2.v(queryResult, "path");
            final int column_index_DURATION = e_2.v(queryResult, "duration");
            final int column_index_DURATION_IN_LONG = e_2.v(queryResult, "durationWithLong");
            final int column_index_SIZE = e_2.v(queryResult, "size");
            final int column_index_POSITION = e_2.v(queryResult, "pos");
            final int column_index_artistId = e_2.v(queryResult, "artistId");
            final int column_index_ARTIST = e_2.v(queryResult, "artist");
            final int column_index_albumId = e_2.v(queryResult, "albumId");
            final int column_index_ALBUM = e_2.v(queryResult, "album");
            final int column_index_DISPLAY_NAME = e_2.v(queryResult, "displayName");
            final int column_index_CREATED_DATE_IN_LONG = e_2.v(queryResult, "createdDateWithLong");
            final int column_index_CREATED_THUMBNAIL = e_2.v(queryResult, "thumbnail");
            final int column_index_CREATED_DATE = e_2.v(queryResult, "createdDate");
            final int column_index_FOLDER_NAME = e_2.v(queryResult, "folderName");
            final int column_index_FOLDER_PATH = e_2.v(queryResult, "folderPath");
            final int column_index_YEAR = e_2.v(queryResult, "year");
            final int column_index_IS_FAVOURITE = e_2.v(queryResult, "isFavourite");
            final int column_index_COUNT = e_2.v(queryResult, "count");
            final int column_index_uri = e_2.v(queryResult, "uri");
            final int column_index_GENRE_NAME = e_2.v(queryResult, "genreName");
            // The list is typed as AudioModel here but returned as a raw ArrayList, so the element
            // type is not visible to callers.
            final ArrayList<AudioModel> queryResultBuilder = new ArrayList<AudioModel>(queryResult.getCount());
            // Rows are appended in cursor order, so the list keeps whatever order the query
            // produces.
            while (queryResult.moveToNext()) {
                final AudioModel item = new AudioModel();
                item.setId(queryResult.getLong(column_index_SONG_ORD));
                item.setTitle(queryResult.isNull(column_index_TITLE) ? null : queryResult.getString(column_index_TITLE));
                item.setPath(queryResult.isNull(column_index_PATH) ? null : queryResult.getString(column_index_PATH));
                item.setDuration(queryResult.isNull(column_index_DURATION) ? null : queryResult.getString(column_index_DURATION));
                item.setDurationWithLong(queryResult.isNull(column_index_DURATION_IN_LONG) ? null : queryResult.getLong(column_index_DURATION_IN_LONG));
                item.setSize(queryResult.isNull(column_index_SIZE) ? null : queryResult.getString(column_index_SIZE));
                item.setPos(queryResult.isNull(column_index_POSITION) ? null : queryResult.getInt(column_index_POSITION));
                item.setArtistId(queryResult.isNull(column_index_artistId) ? null : queryResult.getLong(column_index_artistId));
                item.setArtist(queryResult.isNull(column_index_ARTIST) ? null : queryResult.getString(column_index_ARTIST));
                item.setAlbumId(queryResult.isNull(column_index_albumId) ? null : queryResult.getLong(column_index_albumId));
                item.setAlbum(queryResult.isNull(column_index_ALBUM) ? null : queryResult.getString(column_index_ALBUM));
                item.setDisplayName(queryResult.isNull(column_index_DISPLAY_NAME) ? null : queryResult.getString(column_index_DISPLAY_NAME));
                item.setCreatedDateWithLong(queryResult.getLong(column_index_CREATED_DATE_IN_LONG));
                item.setThumbnail(queryResult.isNull(column_index_CREATED_THUMBNAIL) ? null : queryResult.getString(column_index_CREATED_THUMBNAIL));
                item.setCreatedDate(queryResult.isNull(column_index_CREATED_DATE) ? null : queryResult.getString(column_index_CREATED_DATE));
                item.setFolderName(queryResult.isNull(column_index_FOLDER_NAME) ? null : queryResult.getString(column_index_FOLDER_NAME));
                item.setFolderPath(queryResult.isNull(column_index_FOLDER_PATH) ? null : queryResult.getString(column_index_FOLDER_PATH));
                item.setYear(queryResult.isNull(column_index_YEAR) ? null : queryResult.getInt(column_index_YEAR));
                // The Integer value is boxed first so that NULL can be told apart from 0 before
                // the Boolean is built on the next line.
                final Integer temp = queryResult.isNull(column_index_IS_FAVOURITE) ? null : queryResult.getInt(column_index_IS_FAVOURITE);
                item.setFavourite(temp == null ? null : (temp != 0));
                item.setCount(queryResult.isNull(column_index_COUNT) ? null : queryResult.getLong(column_index_COUNT));
                item.setUri(queryResult.isNull(column_index_uri) ? null : queryResult.getString(column_index_uri));
                item.setGenreName(queryResult.isNull(column_index_GENRE_NAME) ? null : queryResult.getString(column_index_GENRE_NAME));
                queryResultBuilder.add(item);
            }
            // The return is inside the try, so the finally block closes the cursor before the
            // caller receives the list.
            return queryResultBuilder;
        }
        finally {
            // Closing here means no cursor outlives a call, even though the task and its query do.
            queryResult.close();
        }
    }

    /**
     * Public, so it can be called directly instead of through call, with the same result. Each
     * call gets a fresh cursor and builds a new list, so two calls run the query twice and return
     * two independent lists.
     */
    public final ArrayList loadSongs() {
        // Every case returns from inside a try/finally, so control never falls through to the next
        // case and no break is needed.
        switch (this.queryType) {
            case 0 : {
                // Each case declares its cursor inside its own block, so the local names can
                // repeat across cases without clashing.
                final Cursor queryResult = f_2.F(this.database.database, this.query, false);
                try {
                    final int column_index_SONG_ORD = e_2.v(queryResult, "songId");
                    final int column_index_TITLE = e_2.v(queryResult, "title");
                    final int column_index_PATH = e_2.v(queryResult, "path");
                    final int column_index_DURATION = e_2.v(queryResult, "duration");
                    final int column_index_DURATION_IN_LONG = e_2.v(queryResult, "durationWithLong");
                    final int column_index_SIZE = e_2.v(queryResult, "size");
                    final int column_index_POSITION = e_2.v(queryResult, "pos");
                    final int column_index_artistId = e_2.v(queryResult, "artistId");
                    final int column_index_ARTIST = e_2.v(queryResult, "artist");
                    final int column_index_albumId = e_2.v(queryResult, "albumId");
                    final int column_index_ALBUM = e_2.v(queryResult, "album");
                    final int column_index_DISPLAY_NAME = e_2.v(queryResult, "displayName");
                    final int column_index_CREATED_DATE_IN_LONG = e_2.v(queryResult, "createdDateWithLong");
                    final int column_index_CREATED_THUMBNAIL = e_2.v(queryResult, "thumbnail");
                    final int column_index_CREATED_DATE = e_2.v(queryResult, "createdDate");
                    final int column_index_FOLDER_NAME = e_2.v(queryResult, "folderName");
                    final int column_index_FOLDER_PATH = e_2.v(queryResult, "folderPath");
                    final int column_index_YEAR = e_2.v(queryResult, "year");
                    final int column_index_IS_FAVOURITE = e_2.v(queryResult, "isFavourite");
                    final int column_index_COUNT = e_2.v(queryResult, "count");
                    final int column_index_uri = e_2.v(queryResult, "uri");
                    final int column_index_GENRE_NAME = e_2.v(queryResult, "genreName");
                    // Sized from the row count, as in the other branches; a result with no rows
                    // gives an empty list.
                    final ArrayList<AudioModel> queryResultBuilder = new ArrayList<AudioModel>(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        final AudioModel item = new AudioModel();
                        item.setId(queryResult.getLong(column_index_SONG_ORD));
                        item.setTitle(queryResult.isNull(column_index_TITLE) ? null : queryResult.getString(column_index_TITLE));
                        item.setPath(queryResult.isNull(column_index_PATH) ? null : queryResult.getString(column_index_PATH));
                        item.setDuration(queryResult.isNull(column_index_DURATION) ? null : queryResult.getString(column_index_DURATION));
                        item.setDurationWithLong(queryResult.isNull(column_index_DURATION_IN_LONG) ? null : queryResult.getLong(column_index_DURATION_IN_LONG));
                        item.setSize(queryResult.isNull(column_index_SIZE) ? null : queryResult.getString(column_index_SIZE));
                        item.setPos(queryResult.isNull(column_index_POSITION) ? null : queryResult.getInt(column_index_POSITION));
                        item.setArtistId(queryResult.isNull(column_index_artistId) ? null : queryResult.getLong(column_index_artistId));
                        item.setArtist(queryResult.isNull(column_index_ARTIST) ? null : queryResult.getString(column_index_ARTIST));
                        item.setAlbumId(queryResult.isNull(column_index_albumId) ? null : queryResult.getLong(column_index_albumId));
                        item.setAlbum(queryResult.isNull(column_index_ALBUM) ? null : queryResult.getString(column_index_ALBUM));
                        item.setDisplayName(queryResult.isNull(column_index_DISPLAY_NAME) ? null : queryResult.getString(column_index_DISPLAY_NAME));
                        // No isNull check here either, so createdDateWithLong gets a primitive
                        // value even for a NULL column.
                        item.setCreatedDateWithLong(queryResult.getLong(column_index_CREATED_DATE_IN_LONG));
                        item.setThumbnail(queryResult.isNull(column_index_CREATED_THUMBNAIL) ? null : queryResult.getString(column_index_CREATED_THUMBNAIL));
                        item.setCreatedDate(queryResult.isNull(column_index_CREATED_DATE) ? null : queryResult.getString(column_index_CREATED_DATE));
                        item.setFolderName(queryResult.isNull(column_index_FOLDER_NAME) ? null : queryResult.getString(column_index_FOLDER_NAME));
                        item.setFolderPath(queryResult.isNull(column_index_FOLDER_PATH) ? null : queryResult.getString(column_index_FOLDER_PATH));
                        item.setYear(queryResult.isNull(column_index_YEAR) ? null : queryResult.getInt(column_index_YEAR));
                        // NULL maps to null, 0 to false and any nonzero value to true, the same
                        // rule as in every other branch.
                        final Integer temp = queryResult.isNull(column_index_IS_FAVOURITE) ? null : queryResult.getInt(column_index_IS_FAVOURITE);
                        item.setFavourite(temp == null ? null : (temp != 0));
                        item.setCount(queryResult.isNull(column_index_COUNT) ? null : queryResult.getLong(column_index_COUNT));
                        item.setUri(queryResult.isNull(column_index_uri) ? null : queryResult.getString(column_index_uri));
                        item.setGenreName(queryResult.isNull(column_index_GENRE_NAME) ? null : queryResult.getString(column_index_GENRE_NAME));
                        queryResultBuilder.add(item);
                    }
                    // Returned from inside the try, so the cursor is closed before the list
                    // reaches the caller.
                    return queryResultBuilder;
                }
                finally {
                    queryResult.close();
                }
            }
            // Case 1 repeats case 0 exactly. A schema change must touch this block as well.
            case 1 : {
                final Cursor queryResult = f_2.F(this.database.database, this.query, false);
                try {
                    final int column_index_SONG_ORD = e_2.v(queryResult, "songId");
                    final int column_index_TITLE = e_2.v(queryResult, "title");
                    final int column_index_PATH = e_2.v(queryResult, "path");
                    final int column_index_DURATION = e_2.v(queryResult, "duration");
                    final int column_index_DURATION_IN_LONG = e_2.v(queryResult, "durationWithLong");
                    final int column_index_SIZE = e_2.v(queryResult, "size");
                    final int column_index_POSITION = e_2.v(queryResult, "pos");
                    final int column_index_artistId = e_2.v(queryResult, "artistId");
                    final int column_index_ARTIST = e_2.v(queryResult, "artist");
                    final int column_index_albumId = e_2.v(queryResult, "albumId");
                    final int column_index_ALBUM = e_2.v(queryResult, "album");
                    final int column_index_DISPLAY_NAME = e_2.v(queryResult, "displayName");
                    final int column_index_CREATED_DATE_IN_LONG = e_2.v(queryResult, "createdDateWithLong");
                    final int column_index_CREATED_THUMBNAIL = e_2.v(queryResult, "thumbnail");
                    final int column_index_CREATED_DATE = e_2.v(queryResult, "createdDate");
                    final int column_index_FOLDER_NAME = e_2.v(queryResult, "folderName");
                    final int column_index_FOLDER_PATH = e_2.v(queryResult, "folderPath");
                    final int column_index_YEAR = e_2.v(queryResult, "year");
                    final int column_index_IS_FAVOURITE = e_2.v(queryResult, "isFavourite");
                    final int column_index_COUNT = e_2.v(queryResult, "count");
                    final int column_index_uri = e_2.v(queryResult, "uri");
                    final int column_index_GENRE_NAME = e_2.v(queryResult, "genreName");
                    // Preallocating from getCount avoids resizing during the loop.
                    final ArrayList<AudioModel> queryResultBuilder = new ArrayList<AudioModel>(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        final AudioModel item = new AudioModel();
                        // The id is again read without a null check.
                        item.setId(queryResult.getLong(column_index_SONG_ORD));
                        item.setTitle(queryResult.isNull(column_index_TITLE) ? null : queryResult.getString(column_index_TITLE));
                        item.setPath(queryResult.isNull(column_index_PATH) ? null : queryResult.getString(column_index_PATH));
                        item.setDuration(queryResult.isNull(column_index_DURATION) ? null : queryResult.getString(column_index_DURATION));
                        item.setDurationWithLong(queryResult.isNull(column_index_DURATION_IN_LONG) ? null : queryResult.getLong(column_index_DURATION_IN_LONG));
                        item.setSize(queryResult.isNull(column_index_SIZE) ? null : queryResult.getString(column_index_SIZE));
                        item.setPos(queryResult.isNull(column_index_POSITION) ? null : queryResult.getInt(column_index_POSITION));
                        item.setArtistId(queryResult.isNull(column_index_artistId) ? null : queryResult.getLong(column_index_artistId));
                        item.setArtist(queryResult.isNull(column_index_ARTIST) ? null : queryResult.getString(column_index_ARTIST));
                        item.setAlbumId(queryResult.isNull(column_index_albumId) ? null : queryResult.getLong(column_index_albumId));
                        item.setAlbum(queryResult.isNull(column_index_ALBUM) ? null : queryResult.getString(column_index_ALBUM));
                        item.setDisplayName(queryResult.isNull(column_index_DISPLAY_NAME) ? null : queryResult.getString(column_index_DISPLAY_NAME));
                        item.setCreatedDateWithLong(queryResult.getLong(column_index_CREATED_DATE_IN_LONG));
                        item.setThumbnail(queryResult.isNull(column_index_CREATED_THUMBNAIL) ? null : queryResult.getString(column_index_CREATED_THUMBNAIL));
                        item.setCreatedDate(queryResult.isNull(column_index_CREATED_DATE) ? null : queryResult.getString(column_index_CREATED_DATE));
                        item.setFolderName(queryResult.isNull(column_index_FOLDER_NAME) ? null : queryResult.getString(column_index_FOLDER_NAME));
                        item.setFolderPath(queryResult.isNull(column_index_FOLDER_PATH) ? null : queryResult.getString(column_index_FOLDER_PATH));
                        item.setYear(queryResult.isNull(column_index_YEAR) ? null : queryResult.getInt(column_index_YEAR));
                        // A favourite value of 0 gives false; 1 or any other nonzero value gives
                        // true.
                        final Integer temp = queryResult.isNull(column_index_IS_FAVOURITE) ? null : queryResult.getInt(column_index_IS_FAVOURITE);
                        item.setFavourite(temp == null ? null : (temp != 0));
                        item.setCount(queryResult.isNull(column_index_COUNT) ? null : queryResult.getLong(column_index_COUNT));
                        item.setUri(queryResult.isNull(column_index_uri) ? null : queryResult.getString(column_index_uri));
                        item.setGenreName(queryResult.isNull(column_index_GENRE_NAME) ? null : queryResult.getString(column_index_GENRE_NAME));
                        queryResultBuilder.add(item);
                    }
                    return queryResultBuilder;
                }
                finally {
                    // Closes the cursor on both return and exception.
                    queryResult.close();
                }
            }
            // Case 2 repeats the mapping of cases 0 and 1 unchanged.
            case 2 : {
                final Cursor queryResult = f_2.F(this.database.database, this.query, false);
                try {
                    final int column_index_SONG_ORD = e_2.v(queryResult, "songId");
                    final int column_index_TITLE = e_2.v(queryResult, "title");
                    final int column_index_PATH = e_2.v(queryResult, "path");
                    final int column_index_DURATION = e_2.v(queryResult, "duration");
                    final int column_index_DURATION_IN_LONG = e_2.v(queryResult, "durationWithLong");
                    final int column_index_SIZE = e_2.v(queryResult, "size");
                    final int column_index_POSITION = e_2.v(queryResult, "pos");
                    final int column_index_artistId = e_2.v(queryResult, "artistId");
                    final int column_index_ARTIST = e_2.v(queryResult, "artist");
                    final int column_index_albumId = e_2.v(queryResult, "albumId");
                    final int column_index_ALBUM = e_2.v(queryResult, "album");
                    final int column_index_DISPLAY_NAME = e_2.v(queryResult, "displayName");
                    final int column_index_CREATED_DATE_IN_LONG = e_2.v(queryResult, "createdDateWithLong");
                    final int column_index_CREATED_THUMBNAIL = e_2.v(queryResult, "thumbnail");
                    final int column_index_CREATED_DATE = e_2.v(queryResult, "createdDate");
                    final int column_index_FOLDER_NAME = e_2.v(queryResult, "folderName");
                    final int column_index_FOLDER_PATH = e_2.v(queryResult, "folderPath");
                    final int column_index_YEAR = e_2.v(queryResult, "year");
                    final int column_index_IS_FAVOURITE = e_2.v(queryResult, "isFavourite");
                    final int column_index_COUNT = e_2.v(queryResult, "count");
                    final int column_index_uri = e_2.v(queryResult, "uri");
                    final int column_index_GENRE_NAME = e_2.v(queryResult, "genreName");
                    // The list holds exactly one AudioModel per cursor row.
                    final ArrayList<AudioModel> queryResultBuilder = new ArrayList<AudioModel>(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        final AudioModel item = new AudioModel();
                        item.setId(queryResult.getLong(column_index_SONG_ORD));
                        item.setTitle(queryResult.isNull(column_index_TITLE) ? null : queryResult.getString(column_index_TITLE));
                        item.setPath(queryResult.isNull(column_index_PATH) ? null : queryResult.getString(column_index_PATH));
                        item.setDuration(queryResult.isNull(column_index_DURATION) ? null : queryResult.getString(column_index_DURATION));
                        item.setDurationWithLong(queryResult.isNull(column_index_DURATION_IN_LONG) ? null : queryResult.getLong(column_index_DURATION_IN_LONG));
                        item.setSize(queryResult.isNull(column_index_SIZE) ? null : queryResult.getString(column_index_SIZE));
                        item.setPos(queryResult.isNull(column_index_POSITION) ? null : queryResult.getInt(column_index_POSITION));
                        item.setArtistId(queryResult.isNull(column_index_artistId) ? null : queryResult.getLong(column_index_artistId));
                        item.setArtist(queryResult.isNull(column_index_ARTIST) ? null : queryResult.getString(column_index_ARTIST));
                        item.setAlbumId(queryResult.isNull(column_index_albumId) ? null : queryResult.getLong(column_index_albumId));
                        item.setAlbum(queryResult.isNull(column_index_ALBUM) ? null : queryResult.getString(column_index_ALBUM));
                        item.setDisplayName(queryResult.isNull(column_index_DISPLAY_NAME) ? null : queryResult.getString(column_index_DISPLAY_NAME));
                        item.setCreatedDateWithLong(queryResult.getLong(column_index_CREATED_DATE_IN_LONG));
                        item.setThumbnail(queryResult.isNull(column_index_CREATED_THUMBNAIL) ? null : queryResult.getString(column_index_CREATED_THUMBNAIL));
                        item.setCreatedDate(queryResult.isNull(column_index_CREATED_DATE) ? null : queryResult.getString(column_index_CREATED_DATE));
                        item.setFolderName(queryResult.isNull(column_index_FOLDER_NAME) ? null : queryResult.getString(column_index_FOLDER_NAME));
                        item.setFolderPath(queryResult.isNull(column_index_FOLDER_PATH) ? null : queryResult.getString(column_index_FOLDER_PATH));
                        item.setYear(queryResult.isNull(column_index_YEAR) ? null : queryResult.getInt(column_index_YEAR));
                        // A NULL favourite stays null instead of becoming false.
                        final Integer temp = queryResult.isNull(column_index_IS_FAVOURITE) ? null : queryResult.getInt(column_index_IS_FAVOURITE);
                        item.setFavourite(temp == null ? null : (temp != 0));
                        item.setCount(queryResult.isNull(column_index_COUNT) ? null : queryResult.getLong(column_index_COUNT));
                        item.setUri(queryResult.isNull(column_index_uri) ? null : queryResult.getString(column_index_uri));
                        item.setGenreName(queryResult.isNull(column_index_GENRE_NAME) ? null : queryResult.getString(column_index_GENRE_NAME));
                        queryResultBuilder.add(item);
                    }
                    return queryResultBuilder;
                }
                finally {
                    // Closing happens whether the loop finished or a getter threw.
                    queryResult.close();
                }
            }
            case 3 : {
                // Delegates for queryType 3. The result has the same shape as the inline cases.
                return this.queryFolderSongs();
            }
            default : {
                // Catches every value not matched above, so no queryType goes without a result.
                return this.queryDefaultSongs();
            }
        }
    }

    /**
     * Every branch calls loadSongs, so this switch does not change the outcome; the real dispatch
     * happens inside loadSongs. The return type is Object because the class implements the raw
     * Callable, so callers must cast the result to a list. Unchecked exceptions from cursor access
     * propagate out of call; if the task runs on an executor, they surface through the Future.
     */
    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0 : {
                return this.loadSongs();
            }
            case 1 : {
                return this.loadSongs();
            }
            case 2 : {
                return this.loadSongs();
            }
            case 3 : {
                return this.loadSongs();
            }
            default : {
                return this.loadSongs();
            }
        }
    }

    // Releases the query when this task is collected.
    @Override
    public final void finalize() {
        // Every case makes the same single release call, so queryType has no effect here. The
        // collector decides when this runs. Because a task may be called repeatedly before then,
        // releasing the query earlier, for example at the end of call, would leave later calls
        // reusing an object that had already been released.
        switch (this.queryType) {
            case 0 : {
                this.query.release();
                break;
            }
            case 1 : {
                this.query.release();
                break;
            }
            case 2 : {
                this.query.release();
                break;
            }
            case 3 : {
                this.query.release();
                break;
            }
            default : {
                // Last case, so the missing break causes no fall-through.
                this.query.release();
            }
        }
    }

}
