package app.db.dao;

import a2.d_2;
import a2.w;
import e2.i_2;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

/**
 * Builds one of two statements on table_song and fills its placeholders from an AudioModel. Type 0
 * deletes a row and any other type rewrites a row. Both statements find the row by songId.
 */
public final class SongDeleteUpdateAdapter extends d_2 {
    // 0 deletes a song by its id, any other value updates the whole row
    public final int type;

    public SongDeleteUpdateAdapter(w roomDatabase, int type) {
        super(roomDatabase, 0);
        this.type = type;
    }

    /**
     * The returned SQL decides how many placeholders bind() must fill: 1 for the delete and 23 for
     * the update (22 SET columns plus the WHERE id).
     */
    @Override
    public final String m() {
        switch (this.type) {
            case 0:
                return "DELETE FROM `table_song` WHERE `songId` = ?";
            default:
                return "UPDATE OR ABORT `table_song` SET `songId` = ?,`title` = ?,`path` = ?,`duration` = ?,`durationWithLong` = ?,`size` = ?,`pos` = ?,`artistId` = ?,`artist` = ?,`albumId` = ?,`album` = ?,`displayName` = ?,`createdDateWithLong` = ?,`thumbnail` = ?,`createdDate` = ?,`folderName` = ?,`folderPath` = ?,`year` = ?,`isFavourite` = ?,`count` = ?,`uri` = ?,`genreName` = ? WHERE `songId` = ?";
        }
    }

    /**
     * Placeholder positions follow the column order in m() exactly. For example, position 13 is
     * createdDateWithLong and position 22 is genreName. Reordering columns in one place but not
     * the other puts values into the wrong columns.
     */
    public final void bind(i_2 statement, AudioModel value) {
        switch (this.type) {
            case 0:
                // The delete reads only the id and ignores every other field of the model.
                statement.l(1, value.getId());
                return;
            default:
                // songId is written twice: here as the new value of the key column, and at
                // position 23 for the WHERE clause. Both come from getId(), so the row keeps its
                // key.
                statement.l(1, value.getId());
                if (value.getTitle() == null) {
                    statement.n(2);
                } else {
                    statement.i(2, value.getTitle());
                }
                if (value.getPath() == null) {
                    statement.n(3);
                } else {
                    statement.i(3, value.getPath());
                }
                if (value.getDuration() == null) {
                    statement.n(4);
                } else {
                    statement.i(4, value.getDuration());
                }
                if (value.getDurationWithLong() == null) {
                    statement.n(5);
                } else {
                    statement.l(5, value.getDurationWithLong());
                }
                if (value.getSize() == null) {
                    statement.n(6);
                } else {
                    statement.i(6, value.getSize());
                }
                if (value.getPos() == null) {
                    statement.n(7);
                } else {
                    statement.l(7, value.getPos().intValue());
                }
                if (value.getArtistId() == null) {
                    statement.n(8);
                } else {
                    statement.l(8, value.getArtistId().longValue());
                }
                if (value.getArtist() == null) {
                    statement.n(9);
                } else {
                    statement.i(9, value.getArtist());
                }
                if (value.getAlbumId() == null) {
                    statement.n(10);
                } else {
                    statement.l(10, value.getAlbumId().longValue());
                }
                if (value.getAlbum() == null) {
                    statement.n(11);
                } else {
                    statement.i(11, value.getAlbum());
                }
                if (value.getDisplayName() == null) {
                    statement.n(12);
                } else {
                    statement.i(12, value.getDisplayName());
                }
                // Unlike the neighbouring fields, position 13 has no branch through n(), so this
                // column is always filled from the getter.
                statement.l(13, value.getCreatedDateWithLong());
                if (value.getThumbnail() == null) {
                    statement.n(14);
                } else {
                    statement.i(14, value.getThumbnail());
                }
                if (value.getCreatedDate() == null) {
                    statement.n(15);
                } else {
                    statement.i(15, value.getCreatedDate());
                }
                if (value.getFolderName() == null) {
                    statement.n(16);
                } else {
                    statement.i(16, value.getFolderName());
                }
                if (value.getFolderPath() == null) {
                    statement.n(17);
                } else {
                    statement.i(17, value.getFolderPath());
                }
                if (value.getYear() == null) {
                    statement.n(18);
                } else {
                    statement.l(18, value.getYear().intValue());
                }
                // Turns the Boolean into 1 or 0 and keeps null as null, so three states reach the
                // column. SongDao reads it back with any non-zero value as true.
                Integer favourite = value.isFavourite() == null ? null : value.isFavourite().booleanValue() ? 1 : 0;
                if (favourite == null) {
                    statement.n(19);
                } else {
                    statement.l(19, favourite.intValue());
                }
                if (value.getCount() == null) {
                    statement.n(20);
                } else {
                    statement.l(20, value.getCount());
                }
                if (value.getUri() == null) {
                    statement.n(21);
                } else {
                    statement.i(21, value.getUri());
                }
                if (value.getGenreName() == null) {
                    statement.n(22);
                } else {
                    statement.i(22, value.getGenreName());
                }
                statement.l(23, value.getId());
                return;
        }
    }

    /**
     * Both branches call the same bind(), which makes its own choice on type.
     */
    @Override
    public final void s(i_2 sqliteStatement, Object obj) {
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
