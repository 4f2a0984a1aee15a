/*
 * Reads artist rows and attaches each artist's songs, acting as the Callable that Room's LiveData
 * re-runs when watched tables change. The kind set at construction picks the result: 1 gives a
 * single ArtistWithSongs or null, and every other kind gives a list with one entry per cursor row.
 * Each path reads the cursor twice. A first pass puts an empty list under every distinct non-null
 * artistId, ArtistDaoImpl.loadSongsForArtists fills those lists from table_song, and a second pass
 * over the rewound cursor pairs each row's ArtistModel with its list. The query belongs to this
 * object until finalize releases it.
 */
package app.db.dao;

import android.database.Cursor;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.artist.ArtistModel;
import app.artist.ArtistWithSongs;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ArtistSongsCallable implements Callable<Object> {
    /**
     * Acquired by the DAO and reused by call on each run, until finalize releases it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only 1 takes the single-artist path in call; 0, 2 and every other value read a list through
     * queryArtists.
     */
    public final int kind;
    /**
     * Supplies both the database and loadSongsForArtists.
     */
    public final ArtistDaoImpl dao;

    public ArtistSongsCallable(ArtistDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                return queryArtists();
            }
            case 1: {
                // Loads a single artist with its songs inside a transaction
                ArtistDaoImpl dao = this.dao;
                Object dbObj = dao.database;
                RoomDatabase db = (RoomDatabase) dbObj;
                // The transaction spans the artist read and the song read inside
                // loadSongsForArtists. Both therefore see the same database state, and a write
                // between them cannot pair an artist with songs from a later state.
                db.beginTransaction();
                try {
                    Cursor c2 = f_2.F(db, query, true);
                    try {
                        int colId = e_2.v(c2, "artistId");
                        int colName = e_2.v(c2, "artist");
                        // Only distinct ids get a list, so several rows with the same artistId
                        // share one list.
                        LongSparseArray songsPerArtist = new LongSparseArray();
                        while (c2.moveToNext()) {
                            if (!c2.isNull(colId)) {
                                long ck = c2.getLong(colId);
                                ArrayList vv = (ArrayList) songsPerArtist.get(ck, null);
                                if (vv == null) {
                                    vv = new ArrayList();
                                    songsPerArtist.put(ck, vv);
                                }
                            }
                        }
                        // Rewinds the cursor after the first pass, so the reads below start again
                        // from the first row.
                        c2.moveToPosition(-1);
                        // Has to run before any result is built, because it fills the lists those
                        // results hold.
                        dao.loadSongsForArtists(songsPerArtist);
                        ArtistWithSongs _result = null;
                        // Only the first row is used. An empty cursor leaves _result null, and
                        // that null is the value the LiveData delivers.
                        if (c2.moveToFirst()) {
                            ArtistModel _tmpArtistModel;
                            // The ArtistModel is null only when both id and name are NULL. A row
                            // with just one of them gets a model whose other field is null.
                            if (((c2.isNull(colId)) && (c2.isNull(colName)))) {
                                _tmpArtistModel = null;
                            } else {
                                _tmpArtistModel = new ArtistModel();
                                if (c2.isNull(colId)) {
                                    _tmpArtistModel.artistId = null;
                                } else {
                                    _tmpArtistModel.artistId = c2.getLong(colId);
                                }
                                if (c2.isNull(colName)) {
                                    _tmpArtistModel.artistName = null;
                                } else {
                                    _tmpArtistModel.artistName = c2.getString(colName);
                                }
                            }
                            ArrayList _tmpSongs;
                            if (c2.isNull(colId)) {
                                _tmpSongs = null;
                            } else {
                                long when = c2.getLong(colId);
                                _tmpSongs = (ArrayList) songsPerArtist.get(when, null);
                            }
                            // A NULL artistId skips the lookup, so an empty list stands in. An
                            // artist with no songs already holds the empty list made in the first
                            // pass, so the list is never null.
                            if (_tmpSongs == null) {
                                _tmpSongs = new ArrayList();
                            }
                            _result = new ArtistWithSongs(_tmpArtistModel, _tmpSongs);
                        }
                        // Marked successful just before returning. The inner finally closes the
                        // cursor first, then the outer finally ends the transaction and commits
                        // it.
                        db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        c2.close();
                    }
                } finally {
                    db.endTransaction();
                }
            }
            case 2: {
                return queryArtists();
            }
            default: {
                return queryArtists();
            }
        }
    }

    /**
     * Builds one ArtistWithSongs per cursor row, in cursor order, with no transaction of its own.
     * call reaches this method for every kind except 1, and each branch below runs the same steps
     * on the stored query.
     */
    public final ArrayList queryArtists() {
        switch (kind) {
            case 0: {
                ArtistDaoImpl dao = this.dao;
                RoomSQLiteQuery statement = this.query;
                Object dbObj = dao.database;
                RoomDatabase db = (RoomDatabase) dbObj;
                final Cursor _cursor = f_2.F(db, statement, true);
                try {
                    final int _cursorIndexOfArtistId = e_2.v(_cursor, "artistId");
                    final int _cursorIndexOfArtist = e_2.v(_cursor, "artist");
                    final LongSparseArray _collectionSongs = new LongSparseArray();
                    while (_cursor.moveToNext()) {
                        final long _tmpKey;
                        if (!_cursor.isNull(_cursorIndexOfArtistId)) {
                            _tmpKey = _cursor.getLong(_cursorIndexOfArtistId);
                            // Example: rows (7, "A"), (7, "A"), (9, NULL name) leave keys 7 and 9
                            // after this pass. The second pass then yields three results: the two
                            // for 7 hold the same list object, and the one for 9 has an
                            // ArtistModel whose name is null.
                            if ((ArrayList) _collectionSongs.get(_tmpKey, null) == null) {
                                _collectionSongs.put(_tmpKey, new ArrayList());
                            }
                        }
                    }
                    // Rewinds to before the first row, so the moveToNext loop below visits every
                    // row again.
                    _cursor.moveToPosition(-1);
                    dao.loadSongsForArtists(_collectionSongs);
                    // Sized to the row count, which is also the final size, since every row,
                    // duplicates included, adds exactly one entry.
                    final ArrayList<ArtistWithSongs> _result = new ArrayList<ArtistWithSongs>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ArtistModel _tmpArtistModel;
                        if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtistModel = null;
                        } else {
                            _tmpArtistModel = new ArtistModel();
                            if (_cursor.isNull(_cursorIndexOfArtistId)) {
                                _tmpArtistModel.artistId = null;
                            } else {
                                _tmpArtistModel.artistId = _cursor.getLong(_cursorIndexOfArtistId);
                            }
                            if (_cursor.isNull(_cursorIndexOfArtist)) {
                                _tmpArtistModel.artistName = null;
                            } else {
                                _tmpArtistModel.artistName = _cursor.getString(_cursorIndexOfArtist);
                            }
                        }
                        final ArrayList _tmpSongs;
                        if (_cursor.isNull(_cursorIndexOfArtistId)) {
                            _tmpSongs = null;
                        } else {
                            _tmpSongs = (ArrayList) _collectionSongs.get(_cursor.getLong(_cursorIndexOfArtistId), null);
                        }
                        // A NULL artistId gives this row a fresh empty list instead of null.
                        final ArtistWithSongs _item = new ArtistWithSongs(_tmpArtistModel, _tmpSongs != null ? _tmpSongs : new ArrayList());
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Kind 2 comes here, and the steps match case 0.
            case 2: {
                ArtistDaoImpl dao = this.dao;
                RoomSQLiteQuery statement = this.query;
                Object dbObj = dao.database;
                RoomDatabase db = (RoomDatabase) dbObj;
                final Cursor _cursor = f_2.F(db, statement, true);
                try {
                    final int _cursorIndexOfArtistId = e_2.v(_cursor, "artistId");
                    final int _cursorIndexOfArtist = e_2.v(_cursor, "artist");
                    final LongSparseArray _collectionSongs = new LongSparseArray();
                    while (_cursor.moveToNext()) {
                        final long _tmpKey;
                        if (!_cursor.isNull(_cursorIndexOfArtistId)) {
                            _tmpKey = _cursor.getLong(_cursorIndexOfArtistId);
                            if ((ArrayList) _collectionSongs.get(_tmpKey, null) == null) {
                                _collectionSongs.put(_tmpKey, new ArrayList());
                            }
                        }
                    }
                    _cursor.moveToPosition(-1);
                    // Fills the lists in place before the second pass reads them back by key.
                    dao.loadSongsForArtists(_collectionSongs);
                    final ArrayList<ArtistWithSongs> _result = new ArrayList<ArtistWithSongs>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ArtistModel _tmpArtistModel;
                        if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtistModel = null;
                        } else {
                            _tmpArtistModel = new ArtistModel();
                            if (_cursor.isNull(_cursorIndexOfArtistId)) {
                                _tmpArtistModel.artistId = null;
                            } else {
                                _tmpArtistModel.artistId = _cursor.getLong(_cursorIndexOfArtistId);
                            }
                            if (_cursor.isNull(_cursorIndexOfArtist)) {
                                _tmpArtistModel.artistName = null;
                            } else {
                                _tmpArtistModel.artistName = _cursor.getString(_cursorIndexOfArtist);
                            }
                        }
                        final ArrayList _tmpSongs;
                        if (_cursor.isNull(_cursorIndexOfArtistId)) {
                            _tmpSongs = null;
                        } else {
                            _tmpSongs = (ArrayList) _collectionSongs.get(_cursor.getLong(_cursorIndexOfArtistId), null);
                        }
                        final ArtistWithSongs _item = new ArtistWithSongs(_tmpArtistModel, _tmpSongs != null ? _tmpSongs : new ArrayList());
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            // Reached for any kind other than 0 and 2. For kind 1 that happens only if
            // queryArtists is called directly rather than through call.
            default: {
                ArtistDaoImpl dao = this.dao;
                RoomSQLiteQuery statement = this.query;
                Object dbObj = dao.database;
                RoomDatabase db = (RoomDatabase) dbObj;
                final Cursor _cursor = f_2.F(db, statement, true);
                try {
                    final int _cursorIndexOfArtistId = e_2.v(_cursor, "artistId");
                    final int _cursorIndexOfArtist = e_2.v(_cursor, "artist");
                    final LongSparseArray _collectionSongs = new LongSparseArray();
                    while (_cursor.moveToNext()) {
                        final long _tmpKey;
                        if (!_cursor.isNull(_cursorIndexOfArtistId)) {
                            _tmpKey = _cursor.getLong(_cursorIndexOfArtistId);
                            if ((ArrayList) _collectionSongs.get(_tmpKey, null) == null) {
                                _collectionSongs.put(_tmpKey, new ArrayList());
                            }
                        }
                    }
                    _cursor.moveToPosition(-1);
                    // The lists placed in the first pass are filled here, so the loop below finds
                    // them already populated.
                    dao.loadSongsForArtists(_collectionSongs);
                    final ArrayList<ArtistWithSongs> _result = new ArrayList<ArtistWithSongs>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ArtistModel _tmpArtistModel;
                        if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtist)) {
                            _tmpArtistModel = null;
                        } else {
                            _tmpArtistModel = new ArtistModel();
                            if (_cursor.isNull(_cursorIndexOfArtistId)) {
                                _tmpArtistModel.artistId = null;
                            } else {
                                _tmpArtistModel.artistId = _cursor.getLong(_cursorIndexOfArtistId);
                            }
                            if (_cursor.isNull(_cursorIndexOfArtist)) {
                                _tmpArtistModel.artistName = null;
                            } else {
                                _tmpArtistModel.artistName = _cursor.getString(_cursorIndexOfArtist);
                            }
                        }
                        final ArrayList _tmpSongs;
                        if (_cursor.isNull(_cursorIndexOfArtistId)) {
                            _tmpSongs = null;
                        } else {
                            _tmpSongs = (ArrayList) _collectionSongs.get(_cursor.getLong(_cursorIndexOfArtistId), null);
                        }
                        // As in the other branches, every row adds one entry, and a missing list
                        // is replaced by a new empty one.
                        final ArtistWithSongs _item = new ArtistWithSongs(_tmpArtistModel, _tmpSongs != null ? _tmpSongs : new ArrayList());
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }
    }

    /**
     * Java calls finalize when the garbage collector reclaims this object, so the release happens
     * at no set point after the callable becomes unreachable.
     */
    @Override
    public final void finalize() {
        // The query is released for every kind. A RoomSQLiteQuery therefore must not be shared by two
        // callables or used after this one is gone.
        switch (kind) {
            case 0: {
                query.release();
                break;
            }
            case 1: {
                query.release();
                break;
            }
            case 2: {
                query.release();
                break;
            }
            default: {
                query.release();
                break;
            }
        }
    }
}
