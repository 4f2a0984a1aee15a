/*
 * Reads and writes table_videos through Room. Each write opens a transaction, runs one adapter or
 * statement, marks success and ends the transaction in finally, so an exception rolls the change
 * back. Each read acquires a pooled RoomSQLiteQuery, maps the cursor, then closes the cursor and
 * releases the query. The adapters are built once in the constructor and reused on every call.
 * updatePath runs through CoroutinesRoom, and observeAllVideos returns LiveData that runs its
 * query again whenever the table changes.
 */
package app.media.folders;

import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import query.QueryCallable;

import android.database.Cursor;


import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;



import java.util.ArrayList;


import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;






/**
 * DAO of table_videos; the fields hold the database and its insert, delete and update adapters.
 */
public final class VideoDao {
    /**
     * Typed as Object, so every method casts it back to RoomDatabase; each adapter is built on
     * this same instance.
     */
    public final Object database;
    /**
     * Kind 0 (INSERT OR IGNORE) and used by updateVideos, so a video that conflicts with a stored
     * row is skipped.
     */
    public final Object insertAdapter;
    public final Object replaceAdapter;
    /**
     * Binds only the videoId, so the other fields of the VideoModel passed in play no part in the
     * delete.
     */
    public final Object deleteAdapter;
    public final Object updateAdapter;
    /**
     * The UPDATE statement used by updatePath; each acquire is paired with a release so the
     * statement can be reused.
     */
    public final Object updatePathStatement;

    /**
     * Both inner methods begin nested transactions that join this one. If either throws,
     * setTransactionSuccessful is skipped and the deletes and inserts are rolled back together.
     * Deletes run first, so a video in both lists is removed and then inserted again with the new
     * values.
     */
    public final void deleteAndUpdate(ArrayList arrayList, ArrayList arrayList2) {
        Object obj = this.database;
        ((RoomDatabase) obj).beginTransaction();
        try {
            deleteVideos(arrayList);
            updateVideos(arrayList2);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
    }

    /**
     * handleMultiple binds and runs the delete once per element; an empty list deletes nothing and
     * commits an empty transaction.
     */
    public final void deleteVideos(ArrayList arrayList) {
        Object obj = this.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        ((RoomDatabase) obj).beginTransaction();
        try {
            ((EntityDeletionOrUpdateAdapter) this.deleteAdapter).handleMultiple(arrayList);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
    }

    public final void deleteVideo(VideoModel videoModel) {
        Object obj = this.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        ((RoomDatabase) obj).beginTransaction();
        // handle binds, runs and gives the statement back to the adapter, even if binding or
        // execution throws. Only after that is the transaction marked and closed.
        try {
            ((EntityDeletionOrUpdateAdapter) this.deleteAdapter).handle(videoModel);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
    }

    /**
     * There is no ORDER BY, so the list follows whatever order SQLite returns. SQLite ignores case
     * in table names, so TABLE_VIDEOS is the same table as table_videos.
     */
    public final ArrayList getAllVideos() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TABLE_VIDEOS", 0);
        Object obj = this.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        Cursor cursor = f_2.F((RoomDatabase) obj, query, false);
        try {
            // Each index is fetched once, before the loop, and reused for every row.
            int indexId = e_2.v(cursor, "videoId");
            int indexTitle = e_2.v(cursor, "title");
            int indexPath = e_2.v(cursor, "path");
            int indexDuration = e_2.v(cursor, "duration");
            int indexDurationWithLong = e_2.v(cursor, "durationWithLong");
            int indexSize = e_2.v(cursor, "size");
            int indexPos = e_2.v(cursor, "pos");
            int indexAlbum = e_2.v(cursor, "album");
            int indexDisplayName = e_2.v(cursor, "displayName");
            int indexCreatedDateWithLong = e_2.v(cursor, "createdDateWithLong");
            int indexCreatedDate = e_2.v(cursor, "createdDate");
            int indexFolderName = e_2.v(cursor, "folderName");
            int indexFolderPath = e_2.v(cursor, "folderPath");
            int indexSizeInLong = e_2.v(cursor, "sizeInLong");
            int indexIsFavourite = e_2.v(cursor, "isFavourite");
            int indexIsPlayed = e_2.v(cursor, "isPlayed");
            int indexUri = e_2.v(cursor, "uri");
            // Sized to the row count, so the list does not have to grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                VideoModel videoModel = new VideoModel();
                // videoId and createdDateWithLong are read without an isNull check; every other
                // column turns SQL NULL into a null field.
                videoModel.setId(cursor.getLong(indexId));
                videoModel.setTitle(cursor.isNull(indexTitle) ? null : cursor.getString(indexTitle));
                videoModel.setPath(cursor.isNull(indexPath) ? null : cursor.getString(indexPath));
                videoModel.setDuration(cursor.isNull(indexDuration) ? null : cursor.getString(indexDuration));
                videoModel.setDurationWithLong(cursor.isNull(indexDurationWithLong) ? null : Long.valueOf(cursor.getLong(indexDurationWithLong)));
                videoModel.setSize(cursor.isNull(indexSize) ? null : cursor.getString(indexSize));
                videoModel.setPos(cursor.isNull(indexPos) ? null : Integer.valueOf(cursor.getInt(indexPos)));
                videoModel.setAlbum(cursor.isNull(indexAlbum) ? null : cursor.getString(indexAlbum));
                videoModel.setDisplayName(cursor.isNull(indexDisplayName) ? null : cursor.getString(indexDisplayName));
                videoModel.setCreatedDateWithLong(cursor.getLong(indexCreatedDateWithLong));
                videoModel.setCreatedDate(cursor.isNull(indexCreatedDate) ? null : cursor.getString(indexCreatedDate));
                videoModel.setFolderName(cursor.isNull(indexFolderName) ? null : cursor.getString(indexFolderName));
                videoModel.setFolderPath(cursor.isNull(indexFolderPath) ? null : cursor.getString(indexFolderPath));
                videoModel.setSizeInLong(cursor.isNull(indexSizeInLong) ? null : Long.valueOf(cursor.getLong(indexSizeInLong)));
                // Flags are stored as integers: 0 gives false, any other value gives true, and
                // NULL stays null. A stored 2 therefore reads back as true.
                Integer favouriteValue = cursor.isNull(indexIsFavourite) ? null : Integer.valueOf(cursor.getInt(indexIsFavourite));
                Boolean favourite = favouriteValue == null ? null : Boolean.valueOf(favouriteValue.intValue() != 0);
                videoModel.setFavourite(favourite);
                Integer playedValue = cursor.isNull(indexIsPlayed) ? null : Integer.valueOf(cursor.getInt(indexIsPlayed));
                videoModel.setPlayed(playedValue == null ? null : Boolean.valueOf(playedValue.intValue() != 0));
                videoModel.setUri(cursor.isNull(indexUri) ? null : cursor.getString(indexUri));
                arrayList.add(videoModel);
            }
            return arrayList;
        } finally {
            // Runs even if mapping throws; release hands the query back to Room's shared pool, so
            // it must not be used afterwards.
            cursor.close();
            query.release();
        }
    }

    /**
     * Newest rows come first, by createdDateWithLong. The false argument means the query is not
     * run inside a transaction.
     */
    public final LiveData observeAllVideos() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from table_videos order by createdDateWithLong desc", 0);
        return ((RoomDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"table_videos"}, false, new query.QueryCallable(3, this, query));
    }

    /**
     * Goes through the INSERT OR IGNORE adapter, so a video that conflicts with a stored row keeps
     * the stored values and only new videos are added.
     */
    public final void updateVideos(ArrayList arrayList) {
        Object obj = this.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        ((RoomDatabase) obj).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(arrayList);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
    }

    /**
     * Goes through the INSERT OR REPLACE adapter, so a conflicting stored row is deleted and this
     * video is written in its place.
     */
    public final void updateVideo(VideoModel videoModel) {
        Object obj = this.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        ((RoomDatabase) obj).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.replaceAdapter).insert(videoModel);
            ((RoomDatabase) obj).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) obj).endTransaction();
        }
    }

    /**
     * count(path) counts only matching non-null paths. Three rows with path "/v/a.mp4" give 3. A
     * null argument binds NULL, and path = NULL is never true, so it gives 0, as does an empty
     * cursor.
     */
    public final int countByPath(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select count(path) from table_videos where path = ?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        Object obj = this.database;
        ((RoomDatabase) obj).assertNotSuspendingTransaction();
        Cursor cursor = f_2.F((RoomDatabase) obj, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Builds every adapter on the same database: insert kind 0 ignores conflicts, kind 1 replaces,
     * and delete kind 0 targets table_videos by videoId.
     */
    public VideoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new VideoInsertAdapter(roomDatabase, 0);
        this.replaceAdapter = new VideoInsertAdapter(roomDatabase, 1);
        this.deleteAdapter = new EntityDeleteAdapter(this, roomDatabase, 0);
        this.updateAdapter = new c3.UpdateAdapter(this, roomDatabase, 2);
        this.updatePathStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The new path is placeholder 1 and the videoId placeholder 2.
                return "UPDATE table_videos SET path = ? WHERE videoId = ?";
            }
        };
    }

    /**
     * The first video whose path ends with fileName (a bare file name), or null when none does.
     */
    public final VideoModel getVideoFromSpecificPath(String fileName) {
        // The pattern is any prefix followed by fileName, so "clip.mp4" matches
        // "/sdcard/Movies/clip.mp4". LIKE treats % and _ inside fileName as wildcards and by
        // default ignores ASCII case. With no ORDER BY, SQLite decides which match comes first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from table_videos where path like '%' || ? limit 1", 1);
        // A null fileName makes the whole pattern NULL, which matches no row, so the method
        // returns null.
        if (fileName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fileName);
        }
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        Cursor cursor = f_2.F((RoomDatabase) this.database, query, false);
        try {
            return cursor.moveToFirst() ? QueryCallable.readVideo(cursor) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Suspending: sets one video's path (updatePathStatement) on Room's executor and gives the
     * number of rows changed.
     */
    public final Object updatePath(final long videoId, final String path, Continuation<? super Integer> continuation) {
        final RoomDatabase db = (RoomDatabase) this.database;
        // The true argument asks CoroutinesRoom for a transaction, and the begin inside the
        // callable nests within it.
        return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                SharedSQLiteStatement updateStatement = (SharedSQLiteStatement) updatePathStatement;
                SupportSQLiteStatement statement = updateStatement.acquire();
                // Placeholder 1 is the new path; a null path stores NULL.
                if (path == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, path);
                }
                // For example, videoId 42 with path "/m/a.mp4" updates that one row and returns 1;
                // an unknown id changes nothing and returns 0.
                statement.bindLong(2, videoId);
                db.beginTransaction();
                try {
                    int rows = statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return rows;
                } finally {
                    db.endTransaction();
                    // Runs in finally after the transaction ends, so the shared statement is
                    // handed back even when the update throws.
                    updateStatement.release(statement);
                }
            }
        }, continuation);
    }
}
