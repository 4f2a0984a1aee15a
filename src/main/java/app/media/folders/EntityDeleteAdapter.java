/*
 * Deletes one row per entity from one of three tables, chosen by kind: 0 deletes a video by
 * videoId, 1 deletes a folder by folderPath, and any other value deletes a hidden song by songId.
 * createQuery and bind switch on the same kind, so the cast in bind must match the table that the
 * query names.
 */
package app.media.folders;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.folder.FolderInfo;

import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

public final class EntityDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Fixed at construction; it picks both the SQL text and the entity type that bind casts to.
     */
    public final int kind;
    public final Object owner;

    public EntityDeleteAdapter(Object obj, RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `table_videos` WHERE `videoId` = ?";
            case 1:
                return "DELETE FROM `table_folder` WHERE `folderPath` = ?";
            default:
                return "DELETE FROM `hidden_songs_table` WHERE `songId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statementVar, Object obj) {
        switch (this.kind) {
            case 0:
                statementVar.bindLong(1, ((VideoModel) obj).getId());
                return;
            case 1:
                String str = ((FolderInfo) obj).folderPath;
                // A null folderPath binds NULL, and folderPath = NULL matches no row, so such a
                // folder deletes nothing.
                if (str == null) {
                    statementVar.bindNull(1);
                    return;
                } else {
                    statementVar.bindString(1, str);
                    return;
                }
            default:
                statementVar.bindLong(1, ((HiddenSongsModel) obj).getId());
                return;
        }
    }
}
