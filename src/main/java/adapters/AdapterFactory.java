/*
 * Gives Room an insertion adapter for several small music tables from one class. The kind fixed at
 * construction picks both the INSERT statement that createQuery returns and the entity cast and
 * column bindings that bind applies. Room takes the statement from createQuery and calls bind once
 * for each entity it inserts, so for each kind the ith placeholder must get the ith column named
 * in its SQL. The two private helpers turn a null text or a null boxed number into SQL NULL.
 */
package adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.artist.ArtistModel;
import app.history.PlayHistoryEntry;
import app.queue.FavouriteModel;
import app.queue.QueueModel;
import model.album.AlbumModel;
import musicplayer.mp3player.audioplayer.db.entity.DayListening.DayListeningModel;
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel;
import musicplayer.mp3player.audioplayer.db.entity.renamedSong.RenamedSongModel;

/**
 * Insertion adapter of the music database's smaller tables; kind picks the table: 8 album, 9 artist,
 * 10 day listening, 11 favourite, 12 genre, 14 queue, 15 recent played, 16 renamed song.
 */
public final class AdapterFactory extends EntityInsertionAdapter {
    /**
     * Both switches read this on every call, so one instance serves a single table.
     */
    public final int kind;
    public final Object owner;

    public AdapterFactory(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // An OR IGNORE table keeps its existing row when a new one clashes with a key or unique
        // constraint. An OR REPLACE table (day listening, queue, renamed song) deletes the
        // clashing row and writes the new one, so a second insert for the same key updates that
        // key's row.
        switch (kind) {
            case 8:
                return "INSERT OR IGNORE INTO `table_album` (`albumId`,`album`) VALUES (?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `table_artist` (`artistId`,`artist`) VALUES (?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `table_day_listening` (`createdAt`,`totalListeningTime`) VALUES (?,?)";
            case 11:
                return "INSERT OR IGNORE INTO `table_favourite` (`id`,`songId`,`created_at`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR IGNORE INTO `table_genre` (`genreName`) VALUES (?)";
            case 14:
                return "INSERT OR REPLACE INTO `table_queue` (`songId`,`id`) VALUES (?,?)";
            case 15:
                return "INSERT OR IGNORE INTO `table_recent_played` (`id`,`songId`,`created_at`,`createdAtDate`,`count`) VALUES (?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `table_renamed_song` (`songId`,`renamedTitle`,`renamedArtist`,`renamedAlbum`,`renamedGenre`,`newThumbnail`) VALUES (?,?,?,?,?,?)";
            // Kind 13 and any kind outside 8 to 16 have no statement and end here with an
            // exception.
            default:
                throw new IllegalStateException("no insert statement of kind " + kind);
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Placeholder indexes start at 1 and follow the column order of the matching SQL; for kind
        // 15, for example, an entry binds id, songId, created_at, createdAtDate and count to
        // indexes 1 through 5.
        switch (kind) {
            case 8: {
                AlbumModel album = (AlbumModel) value;
                // The album id goes straight to bindLong with no null check; only the name may be
                // null.
                statement.bindLong(1, album.albumId);
                bindText(statement, 2, album.albumName);
                return;
            }
            case 9: {
                ArtistModel artist = (ArtistModel) value;
                bindLong(statement, 1, artist.artistId);
                bindText(statement, 2, artist.artistName);
                return;
            }
            case 10: {
                DayListeningModel day = (DayListeningModel) value;
                bindText(statement, 1, day.createdAt);
                bindLong(statement, 2, day.totalListeningTime);
                return;
            }
            case 11: {
                FavouriteModel favourite = (FavouriteModel) value;
                bindLong(statement, 1, favourite.id);
                bindLong(statement, 2, favourite.songId);
                bindLong(statement, 3, favourite.createdAt);
                return;
            }
            case 12:
                bindText(statement, 1, ((GenreModel) value).getGenreName());
                return;
            case 14: {
                QueueModel queue = (QueueModel) value;
                statement.bindLong(1, queue.songId);
                bindLong(statement, 2, queue.id);
                return;
            }
            case 15: {
                PlayHistoryEntry entry = (PlayHistoryEntry) value;
                bindLong(statement, 1, entry.id);
                bindLong(statement, 2, entry.songId);
                bindLong(statement, 3, entry.createdAt);
                bindText(statement, 4, entry.createdAtDate);
                bindLong(statement, 5, entry.count);
                return;
            }
            // Every kind not matched above lands here and is cast to a renamed song, so kind 16
            // binds its six columns in order.
            default: {
                RenamedSongModel renamed = (RenamedSongModel) value;
                statement.bindLong(1, renamed.getSongId());
                bindText(statement, 2, renamed.getRenamedTitle());
                bindText(statement, 3, renamed.getRenamedArtist());
                bindText(statement, 4, renamed.getRenamedAlbum());
                bindText(statement, 5, renamed.getRenamedGenre());
                bindText(statement, 6, renamed.getNewThumbnail());
            }
        }
    }

    /**
     * bindString does not accept null, so a null text is bound as SQL NULL instead.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Unboxing a null Long for bindLong would throw, so null becomes SQL NULL; any other value is
     * bound as its long.
     */
    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
