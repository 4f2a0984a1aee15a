/*
 * Room's EntityInsertionAdapter compiles the statement from createQuery and then calls bind once
 * for each HiddenSongsModel it inserts into hidden_songs_table. A matching row is overwritten, so
 * the adapter fits both a first hide and a repeated one.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel;

/** Insertion adapter of hidden_songs_table: a song already hidden under its songId is replaced. */
public final class HiddenSongInsertAdapter extends EntityInsertionAdapter {

    public HiddenSongInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `hidden_songs_table` (`songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Binds the 22 placeholders in the order of the column list: NULL for a null field, 1 or 0
     * for isFavourite.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        HiddenSongsModel song = (HiddenSongsModel) value;
        // The array order must match the column list exactly. getId fills songId, the first
        // placeholder. Reordering either side would shift every value into another column without
        // any error.
        Object[] values = {song.getId(), song.getTitle(), song.getPath(), song.getDuration(), song.getDurationWithLong(),
                song.getSize(), song.getPos(), song.getArtistId(), song.getArtist(), song.getAlbumId(), song.getAlbum(),
                song.getDisplayName(), song.getCreatedDateWithLong(), song.getThumbnail(), song.getCreatedDate(),
                song.getFolderName(), song.getFolderPath(), song.getYear(), song.isFavourite(), song.getCount(),
                song.getUri(), song.getGenreName()};
        // SQLite placeholders start at 1, so array index i binds placeholder i + 1. For example,
        // genreName at index 21 goes to placeholder 22.
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v == null) {
                statement.bindNull(i + 1);
            } else if (v instanceof String) {
                statement.bindString(i + 1, (String) v);
            } else if (v instanceof Boolean) {
                statement.bindLong(i + 1, ((Boolean) v) ? 1 : 0);
            } else {
                // The remaining values are ids, durations, sizes, counts and the like. longValue
                // widens an Integer or a Long alike. Any other non-null type that is not a String
                // or a Boolean would throw ClassCastException here.
                statement.bindLong(i + 1, ((Number) v).longValue());
            }
        }
    }
}
