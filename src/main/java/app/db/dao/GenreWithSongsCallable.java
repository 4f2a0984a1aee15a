/*
 * Loads genres with their songs as a Callable. call runs the query on the owner's database field
 * and gathers each distinct non-null genreName into a map of empty lists. It then passes that map
 * to the owner's fillSongsByGenre, rewinds the cursor and builds GenreWithSongs objects from the
 * rows. Kind 0 returns a list with one entry per row. Any other kind returns only the first row's
 * entry, or null for an empty result, and finalize releases the query.
 */
package app.db.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel;
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs;

public final class GenreWithSongsCallable implements Callable<Object> {
    /**
     * Selects the result shape in call: 0 gives a list covering all rows, and any other value
     * gives the first row only.
     */
    public final int kind;
    public final GenreDao owner;
    public final androidx.room.RoomSQLiteQuery query;

    public GenreWithSongsCallable(GenreDao _owner, androidx.room.RoomSQLiteQuery _query, int _malformPolicy) {
        this.kind = _malformPolicy;
        this.owner = _owner;
        this.query = _query;
    }

    @Override
    public final Object call() {
        Object _tmp;
        Cursor _allGenres;
        GenreModel _tmpGenre;
        ArrayList _tmpSongs1;
        int kt;
        kt = this.kind;
        androidx.room.RoomSQLiteQuery _query = this.query;
        GenreDao _dao = this.owner;
        switch (kt) {
            case 0: {
                _allGenres = com.bumptech.glide.f_2.F((androidx.room.RoomDatabase)_dao.database, _query, true);
                try {
                    int _cursorIndexOfGenreName = com.bumptech.glide.e_2.v(_allGenres, "genreName");
                    androidx.collection.ArrayMap _tmpSongMap = new androidx.collection.ArrayMap();
                    while (_allGenres.moveToNext()) {
                        if (_allGenres.isNull(_cursorIndexOfGenreName)) continue;
                        String _tmpName = _allGenres.getString(_cursorIndexOfGenreName);
                        // A row that repeats a genre name keeps the list created for the first
                        // such row, so every row with that name ends up with the same list object.
                        if (_tmpSongMap.getOrDefault(_tmpName, null) != null) continue;
                        androidx.collection.ArrayMap _map = _tmpSongMap;
                        _map.put(_tmpName, new ArrayList());
                    }
                    // Rewinds to before the first row so the second pass starts at row 0. Without
                    // this, moveToNext would find no rows left.
                    _allGenres.moveToPosition(-1);
                    _dao.fillSongsByGenre(_tmpSongMap);
                    // The list is sized to the row count because it gets one entry per row,
                    // including rows with a null genreName.
                    ArrayList<GenreWithSongs> _cursorCount = new ArrayList<GenreWithSongs>(_allGenres.getCount());
                    while (_allGenres.moveToNext()) {
                        if (!_allGenres.isNull(_cursorIndexOfGenreName)) {
                            _tmpGenre = new GenreModel();
                            _tmpGenre.setGenreName(_allGenres.isNull(_cursorIndexOfGenreName) ? null : _allGenres.getString(_cursorIndexOfGenreName));
                        }
                        else _tmpGenre = null;
                        if (!_allGenres.isNull(_cursorIndexOfGenreName)) _tmpSongs1 = (ArrayList)_tmpSongMap.getOrDefault(_allGenres.getString(_cursorIndexOfGenreName), null);
                        else _tmpSongs1 = null;
                        // A null genreName gives a null GenreModel and, since it has no map key,
                        // an empty list. A key missing from the map also gets an empty list, so
                        // the songs list passed on is never null.
                        if (_tmpSongs1 == null) _tmpSongs1 = new ArrayList();
                        _tmp = new GenreWithSongs(_tmpGenre, _tmpSongs1);
                        _cursorCount.add((GenreWithSongs) _tmp);
                    }
                    return _cursorCount;
                }
                finally {
                    _allGenres.close();
                }
            }
            default: {
                _allGenres = com.bumptech.glide.f_2.F((androidx.room.RoomDatabase)_dao.database, _query, true);
                try {
                    int _cursorIndexOfGenreName = com.bumptech.glide.e_2.v(_allGenres, "genreName");
                    androidx.collection.ArrayMap _wMap = new androidx.collection.ArrayMap();
                    while (_allGenres.moveToNext()) {
                        if (_allGenres.isNull(_cursorIndexOfGenreName)) continue;
                        String _tmpGenre2 = _allGenres.getString(_cursorIndexOfGenreName);
                        if (_wMap.getOrDefault(_tmpGenre2, null) != null) continue;
                        androidx.collection.ArrayMap _map = _wMap;
                        _map.put(_tmpGenre2, new ArrayList());
                    }
                    _allGenres.moveToPosition(-1);
                    _dao.fillSongsByGenre(_wMap);
                    _tmp = null;
                    // Only the first row is read. An empty cursor leaves _tmp null, and null is
                    // what gets returned.
                    if (_allGenres.moveToFirst()) {
                        if (!_allGenres.isNull(_cursorIndexOfGenreName)) {
                            _tmpGenre = new GenreModel();
                            _tmpGenre.setGenreName(_allGenres.isNull(_cursorIndexOfGenreName) ? null : _allGenres.getString(_cursorIndexOfGenreName));
                        }
                        else _tmpGenre = null;
                        if (!_allGenres.isNull(_cursorIndexOfGenreName)) _tmpSongs1 = (ArrayList)_wMap.getOrDefault(_allGenres.getString(_cursorIndexOfGenreName), null);
                        else _tmpSongs1 = null;
                        if (_tmpSongs1 == null) _tmpSongs1 = new ArrayList();
                        _tmp = new GenreWithSongs(_tmpGenre, _tmpSongs1);
                    }
                    return _tmp;
                }
                finally {
                    _allGenres.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        int kt = this.kind;
        androidx.room.RoomSQLiteQuery _statement = this.query;
        switch (kt) {
            case 0: {
                _statement.release();
                break;
            }
            default: {
                _statement.release();
                break;
            }
        }
    }
}
