/*
 * Gives Room the SQL for one of several song-table statements, chosen by the type fixed at
 * construction. Callers bind the placeholders in the order they appear.
 */
package app.db.dao;

public final class SongStatement extends androidx.room.SharedSQLiteStatement {

    public final int statementType;

    public SongStatement(androidx.room.RoomDatabase roomDatabase, int type) {
        super(roomDatabase);
        this.statementType = type;
    }

    @Override
    public final String createQuery() {
        String str;
        int type = this.statementType;
        // Type 0 empties the song-playlist cross-reference table, type 1 deletes one song by id,
        // and type 2 retitles one song (title at ?1, songId at ?2).
        switch (type) {
            case 0:
                str = "DELETE FROM table_song_pl_cross_ref";
                break;
            case 1:
                str = "Delete from table_song where table_song.songId= ?";
                break;
            case 2:
                str = "UPDATE TABLE_SONG SET title = ? WHERE songId = ?";
                break;
            case 3:
                // Takes six binds in order: title, album, artist, genreName, thumbnail, then
                // songId at ?6.
                str = "UPDATE TABLE_SONG SET title = ?, album =?, artist=?, genreName=?, thumbnail=? WHERE songId = ?";
                break;
            case 5:
                // Clears one song's favourite mark; songId is the only placeholder.
                str = "UPDATE table_song SET isFavourite = 0 WHERE songId = ?";
                break;
            default:
                // Type 4, and any type outside 0 to 5, deletes every song.
                str = "DELETE FROM TABLE_SONG";
                break;
        }
        return str;
    }
}
