/*
 * Gives Room the SQL and bindings for two operations on table_song rows taken from AudioModel
 * objects. With type 0 the statement deletes by songId and only parameter 1 is bound. With any
 * other type it is a full-row UPDATE OR ABORT with 23 parameters: the 22 column values in column
 * order, then songId again for the WHERE clause. EntityDeletionOrUpdateAdapter compiles
 * createQuery's statement and calls bind once per entity before executing it.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class SongDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a song by its id, any other value updates the whole row
    public final int type;

    public SongDeleteUpdateAdapter(RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `table_song` WHERE `songId` = ?";
            default:
                // On a constraint violation, OR ABORT backs out this statement's changes but keeps
                // the surrounding transaction open. Parameters 1 to 22 follow the SET list and
                // parameter 23 is the WHERE songId.
                return "UPDATE OR ABORT `table_song` SET `songId` = ?,`title` = ?,`path` = ?,`duration` = ?,`durationWithLong` = ?,`size` = ?,`pos` = ?,`artistId` = ?,`artist` = ?,`albumId` = ?,`album` = ?,`displayName` = ?,`createdDateWithLong` = ?,`thumbnail` = ?,`createdDate` = ?,`folderName` = ?,`folderPath` = ?,`year` = ?,`isFavourite` = ?,`count` = ?,`uri` = ?,`genreName` = ? WHERE `songId` = ?";
        }
    }

    /**
     * The parameter indexes here must match the placeholder order in createQuery, so adding a
     * column means changing both in step.
     */
    public final void bind(SupportSQLiteStatement statement, AudioModel value) {
        switch (this.type) {
            case 0:
                statement.bindLong(1, value.getId());
                return;
            default:
                statement.bindLong(1, value.getId());
                // Each nullable field binds SQL NULL when it is null; only songId and
                // createdDateWithLong are bound directly, with no null branch.
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPath());
                }
                if (value.getDuration() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDuration());
                }
                if (value.getDurationWithLong() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getDurationWithLong());
                }
                if (value.getSize() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSize());
                }
                if (value.getPos() == null) {
                    statement.bindNull(7);
                } else {
                    // pos and year are Integers widened to long for bindLong.
                    statement.bindLong(7, value.getPos().intValue());
                }
                if (value.getArtistId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getArtistId().longValue());
                }
                if (value.getArtist() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getArtist());
                }
                if (value.getAlbumId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getAlbumId().longValue());
                }
                if (value.getAlbum() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getAlbum());
                }
                if (value.getDisplayName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getDisplayName());
                }
                statement.bindLong(13, value.getCreatedDateWithLong());
                if (value.getThumbnail() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getThumbnail());
                }
                if (value.getCreatedDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getCreatedDate());
                }
                if (value.getFolderName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getFolderName());
                }
                if (value.getFolderPath() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getFolderPath());
                }
                if (value.getYear() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, value.getYear().intValue());
                }
                // The Boolean flag is stored as an integer: true gives 1, false gives 0, and null
                // gives SQL NULL, which SongDao reads back as true, false and null.
                Integer favourite = value.isFavourite() == null ? null : value.isFavourite().booleanValue() ? 1 : 0;
                if (favourite == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, favourite.intValue());
                }
                if (value.getCount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.getCount());
                }
                if (value.getUri() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getUri());
                }
                if (value.getGenreName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getGenreName());
                }
                // songId is bound again for the WHERE clause, so the row is found by its own id
                // and its songId column is rewritten with the same value.
                statement.bindLong(23, value.getId());
                return;
        }
    }

    /**
     * Room calls this untyped overload. Both branches cast to AudioModel and delegate to the typed
     * bind, which picks the bindings by type, so any other entity class fails with
     * ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.type) {
            case 0:
                bind(sqliteStatement, (AudioModel) obj);
                return;
            default:
                bind(sqliteStatement, (AudioModel) obj);
                return;
        }
    }
}
