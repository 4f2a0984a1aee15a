package app.db.dao;


import androidx.room.RoomDatabase;
import app.playback.model.CurrentPlayedItem;

/**
 * DAO of table_current_song and table_current_song_x: the fields hold the database and its two
 * insert adapters and two delete statements.
 */
public final class SongDaoProvider {
    // Hold either five providers or the database with its current-song adapters, depending on the constructor
    public final Object executorProvider;
    public final Object queryProvider;
    public final Object configProvider;
    public final Object connectionProvider;
    public final Object listenerProvider;

    public SongDaoProvider(RoomDatabase database) {
        this.executorProvider = database;
        this.queryProvider = new CurrentSongInsertAdapter(database, 0);
        this.configProvider = new CurrentSongInsertAdapter(database, 1);
        this.connectionProvider = new CurrentSongDeleteQuery(database, 0);
        this.listenerProvider = new CurrentSongDeleteQuery(database, 1);
    }

    /**
     * Needs the database constructor: this writes through the type 1 CurrentSongInsertAdapter held
     * in configProvider.
     */
    public final void insertAll(CurrentPlayedItem item) {
        final RoomDatabase database = (RoomDatabase) this.executorProvider;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.configProvider).insert(item);
            ((RoomDatabase) this.executorProvider).setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

}
