/*
 * Supplies Room with INSERT statements and bindings for songs and playlists, chosen by the mode
 * set at construction. Mode 0 replaces any song row that conflicts, and mode 1 keeps the existing
 * row and skips the new one. Every other mode inserts playlists into table_playlist with the same
 * skip-on-conflict rule. bind casts the value to the entity its mode expects and, for songs, hands
 * it to bindSong, which writes all 22 columns.
 */
package app.db.dao;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SongInsertAdapter extends EntityInsertionAdapter {
    /**
     * The same value steers createQuery, bind and bindSong, so all three agree on the table and
     * column set.
     */
    public final int mode;

    public SongInsertAdapter(RoomDatabase db, int kind) {
        super(db);
        mode = kind;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                // INSERT OR REPLACE deletes a row that clashes on a unique key and writes the new
                // one in its place. Every column is overwritten, count and isFavourite included.
                return "INSERT OR REPLACE INTO `table_song` (`songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // INSERT OR IGNORE leaves a clashing row untouched and drops the new one without
                // an error, so an existing row keeps all of its values.
                return "INSERT OR IGNORE INTO `table_song` (`songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Only two columns, so bind sets positions 1 and 2 and nothing more for this mode.
                return "INSERT OR IGNORE INTO `table_playlist` (`playlist_id`,`playListName`) VALUES (?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object value) {
        switch (mode) {
            // Modes 0 and 1 bind songs the same way; they differ only in the conflict rule in
            // createQuery.
            case 0:
                bindSong(stmt, (AudioModel) value);
                break;
            case 1:
                bindSong(stmt, (AudioModel) value);
                break;
            default:
                // A null playlistId or name binds SQL NULL.
                Playlist item = (Playlist) value;
                if (item.playlistId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, item.playlistId.longValue());
                }
                if (item.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, item.name);
                }
                break;
        }
    }

    /**
     * Binds an AudioModel to placeholders 1 to 22 in the exact column order of the song INSERT. A
     * column added there needs a bind at the matching position, in both branches here. Mode 0
     * takes the first branch and mode 1 the default branch, and the two write the same values.
     */
    public final void bindSong(SupportSQLiteStatement stmt, AudioModel entity) {
        switch (mode) {
            case 0:
                // id, and createdDateWithLong at position 13, are bound directly with no null
                // check. Every other field becomes SQL NULL when it is null.
                stmt.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getTitle());
                }
                if (entity.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getPath());
                }
                if (entity.getDuration() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getDuration());
                }
                if (entity.getDurationWithLong() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getDurationWithLong().longValue());
                }
                if (entity.getSize() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSize());
                }
                if (entity.getPos() == null) {
                    stmt.bindNull(7);
                } else {
                    // pos, and year further down, are Integers widened to long for bindLong.
                    stmt.bindLong(7, entity.getPos().intValue());
                }
                if (entity.getArtistId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getArtistId().longValue());
                }
                if (entity.getArtist() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getArtist());
                }
                if (entity.getAlbumId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getAlbumId().longValue());
                }
                if (entity.getAlbum() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getAlbum());
                }
                if (entity.getDisplayName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getDisplayName());
                }
                stmt.bindLong(13, entity.getCreatedDateWithLong());
                if (entity.getThumbnail() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getThumbnail());
                }
                if (entity.getCreatedDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getCreatedDate());
                }
                if (entity.getFolderName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getFolderName());
                }
                if (entity.getFolderPath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getFolderPath());
                }
                if (entity.getYear() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, entity.getYear().intValue());
                }
                // isFavourite is stored as 1 for TRUE, 0 for FALSE and NULL for null. The reader
                // in ArtistDaoImpl maps any non-zero value back to TRUE, so TRUE written here
                // reads back as TRUE.
                Integer _tmp = null;
                if (entity.isFavourite() == null) {
                } else {
                    _tmp = entity.isFavourite() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp.intValue());
                }
                if (entity.getCount() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, entity.getCount().longValue());
                }
                if (entity.getUri() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getUri());
                }
                if (entity.getGenreName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.getGenreName());
                }
                break;
            default:
                // Makes the same 22 bindings as the mode 0 branch. Mode 1 lands here, as does any
                // other mode that reaches bindSong.
                stmt.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getTitle());
                }
                if (entity.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getPath());
                }
                if (entity.getDuration() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getDuration());
                }
                if (entity.getDurationWithLong() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, entity.getDurationWithLong().longValue());
                }
                if (entity.getSize() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getSize());
                }
                if (entity.getPos() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, entity.getPos().intValue());
                }
                if (entity.getArtistId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, entity.getArtistId().longValue());
                }
                if (entity.getArtist() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getArtist());
                }
                if (entity.getAlbumId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, entity.getAlbumId().longValue());
                }
                if (entity.getAlbum() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.getAlbum());
                }
                if (entity.getDisplayName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getDisplayName());
                }
                // Position 13 must receive a value, because the primitive getter leaves no null
                // case.
                stmt.bindLong(13, entity.getCreatedDateWithLong());
                if (entity.getThumbnail() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.getThumbnail());
                }
                if (entity.getCreatedDate() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, entity.getCreatedDate());
                }
                if (entity.getFolderName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, entity.getFolderName());
                }
                if (entity.getFolderPath() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.getFolderPath());
                }
                if (entity.getYear() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, entity.getYear().intValue());
                }
                // Same Boolean mapping as above: TRUE to 1, FALSE to 0, null to NULL.
                Integer _tmp2 = null;
                if (entity.isFavourite() == null) {
                } else {
                    _tmp2 = entity.isFavourite() ? 1 : 0;
                }
                if (_tmp2 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp2.intValue());
                }
                if (entity.getCount() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, entity.getCount().longValue());
                }
                if (entity.getUri() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.getUri());
                }
                if (entity.getGenreName() == null) {
                    stmt.bindNull(22);
                } else {
                    // Position 22 is the last placeholder, matching genreName as the final column
                    // in createQuery.
                    stmt.bindString(22, entity.getGenreName());
                }
                break;
        }
    }
}
