/*
 * Writes VideoModel objects into table_videos. createQuery supplies the 17-column INSERT for the
 * adapter's kind, and bind hands each entity to bindVideoModel. bindVideoModel fills placeholders
 * 1 to 17 in the same order as the column list. It binds NULL for each absent nullable field and 1
 * or 0 for the two flags. Both kinds bind the same values, so kind changes only the conflict
 * clause in the SQL.
 */
package app.media.folders;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

/**
 * Inserts rows into {@code table_videos}; kind 0 ignores conflicts, any other kind replaces.
 */
public final class VideoInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Read by createQuery and bindVideoModel on every call; any value other than 0 behaves exactly
     * like 1.
     */
    public final int kind;

    public VideoInsertAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The column list and its 17 placeholders must stay in step with the bind
                // positions in bindVideoModel. Adding a column means adding it to both statements
                // and adding a bind at the matching index in both branches.
                return "INSERT OR IGNORE INTO `table_videos` (`videoId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`album`,`displayName`,`createdDateWithLong`,`createdDate`,`folderName`,`folderPath`,`sizeInLong`,`isFavourite`,`isPlayed`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `table_videos` (`videoId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`album`,`displayName`,`createdDateWithLong`,`createdDate`,`folderName`,`folderPath`,`sizeInLong`,`isFavourite`,`isPlayed`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statementVar, Object obj) {
        // obj must be a VideoModel, or the cast throws ClassCastException. Both cases make the
        // same call because bindVideoModel does its own switch on kind.
        switch (this.kind) {
            case 0:
                bindVideoModel(statementVar, (VideoModel) obj);
                return;
            default:
                bindVideoModel(statementVar, (VideoModel) obj);
                return;
        }
    }

    public final void bindVideoModel(SupportSQLiteStatement statementVar, VideoModel videoModel) {
        Boolean isPlayed;
        Integer num;
        Boolean isFavourite;
        // Both branches bind identical values at identical positions. A change to one branch must
        // be copied to the other, or the two kinds would store rows differently.
        switch (this.kind) {
            case 0:
                statementVar.bindLong(1, videoModel.getId());
                if (videoModel.getTitle() == null) {
                    statementVar.bindNull(2);
                } else {
                    statementVar.bindString(2, videoModel.getTitle());
                }
                // A null path binds NULL, and such a row is never matched by countByPath or
                // getVideoFromSpecificPath.
                if (videoModel.getPath() == null) {
                    statementVar.bindNull(3);
                } else {
                    statementVar.bindString(3, videoModel.getPath());
                }
                if (videoModel.getDuration() == null) {
                    statementVar.bindNull(4);
                } else {
                    statementVar.bindString(4, videoModel.getDuration());
                }
                if (videoModel.getDurationWithLong() == null) {
                    statementVar.bindNull(5);
                } else {
                    // The Long was checked for null just above, before it is unboxed here.
                    statementVar.bindLong(5, videoModel.getDurationWithLong());
                }
                if (videoModel.getSize() == null) {
                    statementVar.bindNull(6);
                } else {
                    statementVar.bindString(6, videoModel.getSize());
                }
                if (videoModel.getPos() == null) {
                    statementVar.bindNull(7);
                } else {
                    // pos is an Integer widened to long, so pos 7 binds as 7.
                    statementVar.bindLong(7, videoModel.getPos().intValue());
                }
                if (videoModel.getAlbum() == null) {
                    statementVar.bindNull(8);
                } else {
                    statementVar.bindString(8, videoModel.getAlbum());
                }
                if (videoModel.getDisplayName() == null) {
                    statementVar.bindNull(9);
                } else {
                    statementVar.bindString(9, videoModel.getDisplayName());
                }
                // createdDateWithLong has no null branch and is always bound at position 10, as
                // videoId is at position 1.
                statementVar.bindLong(10, videoModel.getCreatedDateWithLong());
                if (videoModel.getCreatedDate() == null) {
                    statementVar.bindNull(11);
                } else {
                    statementVar.bindString(11, videoModel.getCreatedDate());
                }
                if (videoModel.getFolderName() == null) {
                    statementVar.bindNull(12);
                } else {
                    statementVar.bindString(12, videoModel.getFolderName());
                }
                if (videoModel.getFolderPath() == null) {
                    statementVar.bindNull(13);
                } else {
                    statementVar.bindString(13, videoModel.getFolderPath());
                }
                if (videoModel.getSizeInLong() == null) {
                    statementVar.bindNull(14);
                } else {
                    statementVar.bindLong(14, videoModel.getSizeInLong());
                }
                // The favourite flag is copied into a Boolean and then written as 1 for true, 0
                // for false and NULL when unset. This matches how getAllVideos reads it back.
                if (videoModel.isFavourite() == null) {
                    isFavourite = null;
                } else {
                    isFavourite = Boolean.valueOf(videoModel.isFavourite().booleanValue());
                }
                if (isFavourite == null) {
                    statementVar.bindNull(15);
                } else {
                    statementVar.bindLong(15, (long) (isFavourite.booleanValue() ? 1 : 0));
                }
                // The played flag goes through an Integer instead, with the same 1, 0 or NULL
                // result at position 16.
                if (videoModel.isPlayed() == null) {
                    num = null;
                } else {
                    num = videoModel.isPlayed().booleanValue() ? 1 : 0;
                }
                if (num == null) {
                    statementVar.bindNull(16);
                } else {
                    statementVar.bindLong(16, num.intValue());
                }
                // The uri at position 17 is the last bind; the return ends the case so control
                // never falls into the default branch.
                if (videoModel.getUri() == null) {
                    statementVar.bindNull(17);
                    return;
                } else {
                    statementVar.bindString(17, videoModel.getUri());
                    return;
                }
            default:
                // These are the same bindings as case 0, here for the INSERT OR REPLACE statement.
                statementVar.bindLong(1, videoModel.getId());
                if (videoModel.getTitle() == null) {
                    statementVar.bindNull(2);
                } else {
                    statementVar.bindString(2, videoModel.getTitle());
                }
                if (videoModel.getPath() == null) {
                    statementVar.bindNull(3);
                } else {
                    statementVar.bindString(3, videoModel.getPath());
                }
                if (videoModel.getDuration() == null) {
                    statementVar.bindNull(4);
                } else {
                    statementVar.bindString(4, videoModel.getDuration());
                }
                if (videoModel.getDurationWithLong() == null) {
                    statementVar.bindNull(5);
                } else {
                    statementVar.bindLong(5, videoModel.getDurationWithLong());
                }
                if (videoModel.getSize() == null) {
                    statementVar.bindNull(6);
                } else {
                    statementVar.bindString(6, videoModel.getSize());
                }
                if (videoModel.getPos() == null) {
                    statementVar.bindNull(7);
                } else {
                    statementVar.bindLong(7, videoModel.getPos().intValue());
                }
                if (videoModel.getAlbum() == null) {
                    statementVar.bindNull(8);
                } else {
                    statementVar.bindString(8, videoModel.getAlbum());
                }
                if (videoModel.getDisplayName() == null) {
                    statementVar.bindNull(9);
                } else {
                    statementVar.bindString(9, videoModel.getDisplayName());
                }
                statementVar.bindLong(10, videoModel.getCreatedDateWithLong());
                if (videoModel.getCreatedDate() == null) {
                    statementVar.bindNull(11);
                } else {
                    statementVar.bindString(11, videoModel.getCreatedDate());
                }
                if (videoModel.getFolderName() == null) {
                    statementVar.bindNull(12);
                } else {
                    statementVar.bindString(12, videoModel.getFolderName());
                }
                if (videoModel.getFolderPath() == null) {
                    statementVar.bindNull(13);
                } else {
                    statementVar.bindString(13, videoModel.getFolderPath());
                }
                if (videoModel.getSizeInLong() == null) {
                    statementVar.bindNull(14);
                } else {
                    statementVar.bindLong(14, videoModel.getSizeInLong());
                }
                // The local named isPlayed first holds the favourite flag for position 15 and is
                // then reused for the played flag at position 16.
                if (videoModel.isFavourite() == null) {
                    isPlayed = null;
                } else {
                    isPlayed = Boolean.valueOf(videoModel.isFavourite().booleanValue());
                }
                if (isPlayed == null) {
                    statementVar.bindNull(15);
                } else {
                    // true binds 1 and false binds 0, so a favourite video stores 1 in
                    // isFavourite.
                    statementVar.bindLong(15, (long) (isPlayed.booleanValue() ? 1 : 0));
                }
                if (videoModel.isPlayed() == null) {
                    isPlayed = null;
                } else {
                    isPlayed = Boolean.valueOf(videoModel.isPlayed().booleanValue());
                }
                if (isPlayed == null) {
                    statementVar.bindNull(16);
                } else {
                    statementVar.bindLong(16, (long) (isPlayed.booleanValue() ? 1 : 0));
                }
                // This is the final bind; a null uri stores NULL, which getAllVideos maps back to
                // a null uri.
                if (videoModel.getUri() == null) {
                    statementVar.bindNull(17);
                    return;
                } else {
                    statementVar.bindString(17, videoModel.getUri());
                    return;
                }
        }
    }
}
