/*
 * Supplies the SQL for a Room shared statement on genre rows, chosen by kind. Kind 0 deletes the
 * genre with the bound name, 1 deletes every genre row, and any other value renames a genre,
 * binding the new name first and the old name second.
 */
package app.db.dao;

public final class GenreSharedStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public GenreSharedStatement(androidx.room.RoomDatabase _cfg, int _malformPolicy) {
        super(_cfg);
        this.kind = _malformPolicy;
    }

    @Override
    public final String createQuery() {
        String _tmp;
        switch (this.kind) {
            case 0:
                _tmp = "Delete from TABLE_GENRE where genreName = ?";
                break;
            case 1:
                _tmp = "DELETE FROM TABLE_GENRE";
                break;
            default:
                _tmp = "UPDATE table_genre SET genreName = ? WHERE genreName = ?";
        }
        return _tmp;
    }
}
