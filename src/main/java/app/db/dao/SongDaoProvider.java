package app.db.dao;

import java.util.concurrent.Executor;

import a2.w;
import a3.j_2;
import app.playback.model.CurrentPlayedItem;
import q5.f_2;
import r5.b_2;
import u5.k_2;
import w5.c_2;

/**
 * The fields are filled one of two ways, depending on the constructor. Calling insertAll on an
 * instance built the other way, or get() on one built from the database, fails on the casts with
 * ClassCastException.
 */
public final class SongDaoProvider implements b_2 {
    // Hold either five providers or the database with its current-song adapters, depending on the constructor
    public final Object executorProvider;
    public final Object queryProvider;
    public final Object configProvider;
    public final Object connectionProvider;
    public final Object listenerProvider;

    public SongDaoProvider(w database) {
        this.executorProvider = database;
        this.queryProvider = new CurrentSongInsertAdapter(database, 0);
        this.configProvider = new CurrentSongInsertAdapter(database, 1);
        this.connectionProvider = new CurrentSongDeleteQuery(database, 0);
        this.listenerProvider = new CurrentSongDeleteQuery(database, 1);
    }

    /**
     * The providers are stored in the order get() reads them.
     */
    public SongDaoProvider(final kb.a_2 provider, final kb.a_2 provider2, final j_2 callback, final kb.a_2 provider3, final kb.a_2 provider4) {
        this.executorProvider = provider;
        this.queryProvider = provider2;
        this.configProvider = callback;
        this.connectionProvider = provider3;
        this.listenerProvider = provider4;
    }

    /**
     * Needs the database constructor: this writes through the type 1 CurrentSongInsertAdapter held
     * in configProvider.
     */
    public final void insertAll(CurrentPlayedItem item) {
        final w database = (w) this.executorProvider;
        database.b();
        database.c();
        try {
            ((a2.d_2) this.configProvider).v(item);
            ((w) this.executorProvider).m();
        } finally {
            database.j();
        }
    }

    @Override
    public final Object get() {
        // Every call to get() asks each provider once, in field order, and builds a new instance.
        Executor executor = (Executor) ((kb.a_2) this.executorProvider).get();
        f_2 query = (f_2) ((kb.a_2) this.queryProvider).get();
        k_2 config = (k_2) ((kb.a_2) this.configProvider).get();
        v5.d_2 connection = (v5.d_2) ((kb.a_2) this.connectionProvider).get();
        c_2 listener = (c_2) ((kb.a_2) this.listenerProvider).get();

        return new t5.a_2(executor, query, config, connection, listener);
    }
}
