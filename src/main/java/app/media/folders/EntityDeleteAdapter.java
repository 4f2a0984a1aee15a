package app.media.folders;

import a2.w;

import e2.i_2;

import hd.FolderInfo;

import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

/**
 * Deletes one row by key. Kind 0 deletes from table_videos by videoId, kind 1 from table_folder by
 * folderPath, and any other kind from hidden_songs_table by songId.
 */
public final class EntityDeleteAdapter extends a2.d_2 {
    public final int kind;
    public final Object owner;

    public EntityDeleteAdapter(Object obj, w roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `table_videos` WHERE `videoId` = ?";
            case 1:
                return "DELETE FROM `table_folder` WHERE `folderPath` = ?";
            default:
                return "DELETE FROM `hidden_songs_table` WHERE `songId` = ?";
        }
    }

    /**
     * The object's type must match kind, or the cast throws ClassCastException.
     */
    @Override
    public final void s(i_2 statementVar, Object obj) {
        switch (this.kind) {
            case 0:
                statementVar.l(1, ((VideoModel) obj).getId());
                return;
            case 1:
                String str = ((FolderInfo) obj).folderPath;
                // A null folderPath is bound as NULL. In SQL, "folderPath = NULL" is never true,
                // so such a folder deletes no row.
                if (str == null) {
                    statementVar.n(1);
                    return;
                } else {
                    statementVar.i(1, str);
                    return;
                }
            default:
                statementVar.l(1, ((HiddenSongsModel) obj).getId());
                return;
        }
    }
}
