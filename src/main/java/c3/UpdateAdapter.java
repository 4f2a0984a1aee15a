/*
 * Room update adapter that writes a VideoModel back over the table_videos row with the same
 * videoId. createQuery sets 17 columns and then names the WHERE key. bind fills all 18
 * placeholders from the model's getters in that same order, so any column change must be made in
 * both places.
 */
package c3;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

/** Update adapter of table_videos: rewrites a video row found by videoId. */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final Object owner;

    public UpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict end this statement with an error instead of
        // replacing or skipping the row.
        return "UPDATE OR ABORT `table_videos` SET `videoId` = ?,`title` = ?,`path` = ?,`duration` = ?,`durationWithLong` = ?,`size` = ?,`pos` = ?,`album` = ?,`displayName` = ?,`createdDateWithLong` = ?,`createdDate` = ?,`folderName` = ?,`folderPath` = ?,`sizeInLong` = ?,`isFavourite` = ?,`isPlayed` = ?,`uri` = ? WHERE `videoId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        VideoModel video = (VideoModel) value;
        // Follows the column order of the query, with the id repeated last as the 18th value for
        // the WHERE clause.
        Object[] values = {video.getId(), video.getTitle(), video.getPath(), video.getDuration(), video.getDurationWithLong(),
                video.getSize(), video.getPos(), video.getAlbum(), video.getDisplayName(), video.getCreatedDateWithLong(),
                video.getCreatedDate(), video.getFolderName(), video.getFolderPath(), video.getSizeInLong(),
                video.isFavourite(), video.isPlayed(), video.getUri(), video.getId()};
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (v == null) {
                // SQLite placeholders start at 1, hence i + 1. For example, values[17], the
                // repeated id, binds to placeholder 18.
                statement.bindNull(i + 1);
            } else if (v instanceof String) {
                statement.bindString(i + 1, (String) v);
            } else if (v instanceof Boolean) {
                // Booleans such as isFavourite are stored as 1 or 0.
                statement.bindLong(i + 1, ((Boolean) v) ? 1 : 0);
            } else {
                // Any remaining value must be a Number. longValue drops a fraction, so 2.7 binds
                // as 2.
                statement.bindLong(i + 1, ((Number) v).longValue());
            }
        }
    }
}
