/*
 * Runs a Room query once per call and turns each cursor row into a model, taking the database from
 * whichever DAO owns the query. Song and video rows are read by column name through the text,
 * number and flag helpers, so a column the query leaves out ends up null or takes a default. The
 * queue kind walks the cursor twice: first to gather song ids for the QueueManager owner, then to
 * pair each row with the song stored under its id.
 */
package query;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.db.dao.LibraryDao;
import app.db.dao.PlaylistSongDao;
import app.db.dao.QueueManager;
import app.media.folders.VideoDao;
import app.queue.QueueAndSong;
import app.queue.QueueModel;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

/**
 * The LiveData query of a DAO; kind picks the rows: 1 a playlist's songs, 3 all videos,
 * 5 the favourite songs, 6 the queue with its songs. The query is released in finalize.
 */
public final class QueryCallable implements Callable<Object> {
    /**
     * Any kind other than 3 and 6 reads song rows, so kinds 1 and 5 share the default branch.
     */
    public final int kind;
    /**
     * database() takes the RoomDatabase from this owner, and kind 6 also needs it to be a
     * QueueManager.
     */
    public final Object owner;
    public final RoomSQLiteQuery query;

    public QueryCallable(int kind, Object owner, RoomSQLiteQuery query) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase database = database();
        // The third argument is DBUtil's maybeCopy flag, set only for kind 6; it lets Room copy
        // the rows into memory when they may not fit one cursor window. The finally block closes
        // the cursor whichever branch returns or throws.
        Cursor cursor = DBUtil.query(database, query, kind == 6, null);
        try {
            switch (kind) {
                case 3: {
                    ArrayList<VideoModel> videos = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        videos.add(readVideo(cursor));
                    }
                    return videos;
                }
                case 6: {
                    int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Keys are the distinct song ids of the queue rows, and each value starts as
                    // null; a song id that appears twice in the queue gives a single key.
                    LongSparseArray<Object> songs = new LongSparseArray<>();
                    while (cursor.moveToNext()) {
                        songs.put(cursor.getLong(songIdIndex), null);
                    }
                    // Moves the cursor back to before the first row, so the second loop starts
                    // again at row 0.
                    cursor.moveToPosition(-1);
                    ((QueueManager) owner).loadSongsByIds(songs);
                    ArrayList<QueueAndSong> queue = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long songId = cursor.getLong(songIdIndex);
                        Long id = cursor.isNull(idIndex) ? null : cursor.getLong(idIndex);
                        // songs.get returns null for an id with no stored song, so a queue row can
                        // carry a null AudioModel. A NULL id column gives a QueueModel with a null
                        // id.
                        queue.add(new QueueAndSong(new QueueModel(id, songId), (AudioModel) songs.get(songId, null)));
                    }
                    return queue;
                }
                default: {
                    ArrayList<AudioModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(readSong(cursor));
                    }
                    return list;
                }
            }
        } finally {
            cursor.close();
        }
    }

    private RoomDatabase database() {
        if (owner instanceof PlaylistSongDao) {
            return (RoomDatabase) ((PlaylistSongDao) owner).database;
        }
        if (owner instanceof VideoDao) {
            return (RoomDatabase) ((VideoDao) owner).database;
        }
        if (owner instanceof LibraryDao) {
            return (RoomDatabase) ((LibraryDao) owner).database;
        }
        // Owners are tried in this order. Anything that is none of the first three is cast to
        // QueueManager and throws ClassCastException if it is not one.
        return (RoomDatabase) ((QueueManager) owner).database;
    }

    @Override
    protected final void finalize() {
        // call never releases the query, so it can run again on each call. release returns it to
        // Room's shared query pool once the garbage collector finalizes this object.
        query.release();
    }

    private static String text(Cursor cursor, String column) {
        // getColumnIndex gives -1 when the cursor lacks the column, and that reads as null, the
        // same as an SQL NULL.
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long number(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private static Boolean flag(Cursor cursor, String column) {
        Long value = number(cursor, column);
        // Any non-zero value is true, so 2 reads as true and 0 as false; a missing or NULL column
        // stays null.
        return value == null ? null : value != 0;
    }

    /** A table_song row (by column name) as an AudioModel. */
    public static AudioModel readSong(Cursor cursor) {
        AudioModel song = new AudioModel();
        Long id = number(cursor, "songId");
        // A missing songId becomes -1 rather than null. Further down, pos and year are narrowed to
        // int with intValue, and a null createdDateWithLong becomes 0.
        song.setId(id == null ? -1 : id);
        song.setTitle(text(cursor, "title"));
        song.setPath(text(cursor, "path"));
        song.setDuration(text(cursor, "duration"));
        song.setDurationWithLong(number(cursor, "durationWithLong"));
        song.setSize(text(cursor, "size"));
        Long pos = number(cursor, "pos");
        song.setPos(pos == null ? null : pos.intValue());
        song.setArtistId(number(cursor, "artistId"));
        song.setArtist(text(cursor, "artist"));
        song.setAlbumId(number(cursor, "albumId"));
        song.setAlbum(text(cursor, "album"));
        song.setDisplayName(text(cursor, "displayName"));
        Long created = number(cursor, "createdDateWithLong");
        song.setCreatedDateWithLong(created == null ? 0 : created);
        song.setThumbnail(text(cursor, "thumbnail"));
        song.setCreatedDate(text(cursor, "createdDate"));
        song.setFolderName(text(cursor, "folderName"));
        song.setFolderPath(text(cursor, "folderPath"));
        Long year = number(cursor, "year");
        song.setYear(year == null ? null : year.intValue());
        song.setFavourite(flag(cursor, "isFavourite"));
        song.setCount(number(cursor, "count"));
        song.setUri(text(cursor, "uri"));
        song.setGenreName(text(cursor, "genreName"));
        return song;
    }

    /** A table_videos row (by column name) as a VideoModel. */
    public static VideoModel readVideo(Cursor cursor) {
        VideoModel video = new VideoModel();
        Long id = number(cursor, "videoId");
        // Uses the same defaults as readSong: a missing videoId gives -1 and a missing
        // createdDateWithLong gives 0.
        video.setId(id == null ? -1 : id);
        video.setTitle(text(cursor, "title"));
        video.setPath(text(cursor, "path"));
        video.setDuration(text(cursor, "duration"));
        video.setDurationWithLong(number(cursor, "durationWithLong"));
        video.setSize(text(cursor, "size"));
        Long pos = number(cursor, "pos");
        video.setPos(pos == null ? null : pos.intValue());
        video.setAlbum(text(cursor, "album"));
        video.setDisplayName(text(cursor, "displayName"));
        Long created = number(cursor, "createdDateWithLong");
        video.setCreatedDateWithLong(created == null ? 0 : created);
        video.setCreatedDate(text(cursor, "createdDate"));
        video.setFolderName(text(cursor, "folderName"));
        video.setFolderPath(text(cursor, "folderPath"));
        video.setSizeInLong(number(cursor, "sizeInLong"));
        video.setFavourite(flag(cursor, "isFavourite"));
        video.setPlayed(flag(cursor, "isPlayed"));
        video.setUri(text(cursor, "uri"));
        return video;
    }
}
