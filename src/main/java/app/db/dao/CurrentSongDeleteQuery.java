package app.db.dao;

import a2.w;
import n.d_2;

public final class CurrentSongDeleteQuery extends d_2 {
    // selects which of the two delete statements is built
    public final int type;

    public CurrentSongDeleteQuery(w roomDatabase, int type) {
        super(roomDatabase);
        this.type = type;
    }

    /**
     * Both strings name the same table, because SQLite matches table names without regard to case.
     */
    @Override
    public final String m() {
        switch (this.type) {
            case 0:
                return "DELETE FROM table_current_song";
            default:
                return "DELETE FROM TABLE_CURRENT_SONG";
        }
    }
}
