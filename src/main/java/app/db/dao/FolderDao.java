/*
 * Reads and writes folder rows through the Room database stored in self, and loads songs and
 * hidden songs grouped by folder path. The constructor builds insert adapters and shared
 * statements over that same database. Each write method wraps its adapter or statement in a
 * transaction that it opens and ends on self. fillHiddenSongs and fillAudioSongs take a map from
 * folder path to a list the caller has already created, and they append one model to that list for
 * each matching row. The observe methods return LiveData that Room re-evaluates when table_song or
 * TABLE_FOLDER changes.
 */
package app.db.dao;

import android.database.Cursor;


import java.util.ArrayList;

import androidx.room.EntityInsertionAdapter;
import app.media.folders.EntityDeleteAdapter;
import model.folder.FolderInfo;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel;

/**
 * DAO of table_folder and of the songs and hidden songs by folder. The seven fields are untyped:
 * self holds the database, the others its insert adapters and statements.
 */
public final class FolderDao {
    public Object self;
    /**
     * The constructor fills these fields as follows: database and hiddenFoldersCache hold
     * FolderInsertAdapter kinds 0 and 1, genreDao holds an EntityDeleteAdapter, and
     * folderStatements, songDao and sourceFactories hold FolderStatement kinds 0, 1 and 2.
     * insertFolder and insertFolders use database, and updateFolderHidden uses sourceFactories.
     */
    public Object database;
    public Object hiddenFoldersCache;
    public Object genreDao;
    public Object folderStatements;
    public Object songDao;
    public Object sourceFactories;

    /**
     * Appends to each list in the map the hidden_songs_table rows whose folderPath equals that
     * list's key. It returns nothing because the lists are changed in place; a key with no
     * matching rows keeps its list unchanged, and rows are added in cursor order.
     */
    public final void fillHiddenSongs(androidx.collection.ArrayMap _map) {
        java.util.Set _keys;
        // With no keys there is nothing to match, so the method builds and runs no query.
        if ((_keys = (java.util.Set) _map.keySet()).isEmpty()) return;
        // SQLite limits bound arguments, so large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            androidx.collection.ArrayMap _tmpInnerMap;
            _tmpInnerMap = new androidx.collection.ArrayMap(999);
            int _tmpIndex;
            _tmpIndex = 0;
            int _tmpKeyIndex;
            _tmpKeyIndex = _map.size();
            int _mapIndex;
            _mapIndex = 0;
            // Copies entries in map order into chunks and recurses on each full chunk of 999. A
            // chunk never exceeds 999 keys, so the recursive call always takes the single-query
            // path below. For 2500 keys this gives calls with 999, 999 and 502 keys.
            while (_mapIndex < _tmpKeyIndex) {
                // The chunk holds the caller's own list objects as values, so rows the recursive
                // call appends still land in the original map's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillHiddenSongs(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap(999);
                    _tmpIndex = 0;
                }
                _mapIndex++;
            }
            // Sends the last partial chunk. When the size is an exact multiple of 999 the counter
            // is back at 0, so no empty chunk is sent.
            if (_tmpIndex > 0) fillHiddenSongs(_tmpInnerMap);
            return;
        }
        StringBuilder _stringBuilder;
        // Selects 22 columns in a fixed order, and the row mapping below reads them by position 0
        // to 21. This column list and those indexes must change together.
        _stringBuilder = new StringBuilder("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `hidden_songs_table` WHERE `folderPath` IN (");
        int _tmpKeyIndex;
        _tmpKeyIndex = _keys.size();
        com.bumptech.glide.e_2.d(_stringBuilder, _tmpKeyIndex);
        _stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery _statement;
        // The statement takes one bind argument per key. Keys are bound from index 1 in the set's
        // iteration order, and a null key is bound as SQL NULL.
        _statement = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _tmpKeyIndex);
        _tmpKeyIndex = 1;
        for (String _item : (Iterable<String>) _keys) {
            if (_item == null) _statement.bindNull(_tmpKeyIndex);
            else _statement.bindString(_tmpKeyIndex, _item);
            _tmpKeyIndex++;
        }
        androidx.room.RoomDatabase roomDatabase;
        roomDatabase = (androidx.room.RoomDatabase)this.self;
        Cursor cursor;
        cursor = com.bumptech.glide.f_2.F(roomDatabase, _statement, false);
        try {
            int _cursorIndexOfFolderPath;
            // Without a folderPath column in the cursor, rows can't be matched to lists, so the
            // method returns with no list changed; the finally block still closes the cursor.
            _cursorIndexOfFolderPath = com.bumptech.glide.e_2.u(cursor, "folderPath");
            if (_cursorIndexOfFolderPath == -1) return;
            while (cursor.moveToNext()) {
                String _tmpKey;
                // A row with a null folderPath matches no key and is skipped. A row whose key maps
                // to no list in the map is also skipped.
                if (cursor.isNull(_cursorIndexOfFolderPath)) continue;
                _tmpKey = cursor.getString(_cursorIndexOfFolderPath);
                androidx.collection.ArrayMap arrayMap;
                arrayMap = _map;
                ArrayList _collection;
                _collection = (ArrayList)(arrayMap.getOrDefault(_tmpKey, null));
                if (_collection == null) continue;
                HiddenSongsModel _item_1;
                _item_1 = new HiddenSongsModel();
                Long _tmpCount;
                Integer _tmpIsFavourite;
                Integer _tmpPos_1;
                Long _tmpArtistId;
                Long _tmpDurationWithLong_1;
                Long _tmpAlbumId_1;
                Integer _tmpYear_1;
                Boolean _tmpIsFavourite_2;
                // songId and createdDateWithLong are read with no null check. Every other column
                // turns SQL NULL into a null field.
                _item_1.setId(cursor.getLong(0));
                _item_1.setTitle(cursor.isNull(1) ? null : cursor.getString(1));
                _item_1.setPath(cursor.isNull(2) ? null : cursor.getString(2));
                _item_1.setDuration(cursor.isNull(3) ? null : cursor.getString(3));
                if (cursor.isNull(4)) _tmpDurationWithLong_1 = null;
                else _tmpDurationWithLong_1 = cursor.getLong(4);
                _item_1.setDurationWithLong(_tmpDurationWithLong_1);
                _item_1.setSize(cursor.isNull(5) ? null : cursor.getString(5));
                if (cursor.isNull(6)) _tmpPos_1 = null;
                else _tmpPos_1 = cursor.getInt(6);
                _item_1.setPos(_tmpPos_1);
                if (cursor.isNull(7)) _tmpArtistId = null;
                else _tmpArtistId = cursor.getLong(7);
                _item_1.setArtistId(_tmpArtistId);
                _item_1.setArtist(cursor.isNull(8) ? null : cursor.getString(8));
                if (cursor.isNull(9)) _tmpAlbumId_1 = null;
                else _tmpAlbumId_1 = cursor.getLong(9);
                _item_1.setAlbumId(_tmpAlbumId_1);
                _item_1.setAlbum(cursor.isNull(10) ? null : cursor.getString(10));
                _item_1.setDisplayName(cursor.isNull(11) ? null : cursor.getString(11));
                _item_1.setCreatedDateWithLong(cursor.getLong(12));
                _item_1.setThumbnail(cursor.isNull(13) ? null : cursor.getString(13));
                _item_1.setCreatedDate(cursor.isNull(14) ? null : cursor.getString(14));
                _item_1.setFolderName(cursor.isNull(15) ? null : cursor.getString(15));
                _item_1.setFolderPath(cursor.isNull(16) ? null : cursor.getString(16));
                if (cursor.isNull(17)) _tmpYear_1 = null;
                else _tmpYear_1 = cursor.getInt(17);
                _item_1.setYear(_tmpYear_1);
                // isFavourite is stored as an integer: NULL stays null, 0 becomes false and any
                // other value becomes true, so 1 gives true.
                if (cursor.isNull(18)) _tmpIsFavourite = null;
                else _tmpIsFavourite = cursor.getInt(18);
                if (_tmpIsFavourite == null) _tmpIsFavourite_2 = null;
                else _tmpIsFavourite_2 = _tmpIsFavourite != 0;
                _item_1.setFavourite(_tmpIsFavourite_2);
                if (cursor.isNull(19)) _tmpCount = null;
                else _tmpCount = cursor.getLong(19);
                _item_1.setCount(_tmpCount);
                _item_1.setUri(cursor.isNull(20) ? null : cursor.getString(20));
                _item_1.setGenreName(cursor.isNull(21) ? null : cursor.getString(21));
                // The list is the one held in the caller's map, which is how the loaded rows reach
                // the caller.
                _collection.add(_item_1);
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Works as fillHiddenSongs does, with the same 999-key batching, column positions and null
     * rules, but it reads table_song and appends AudioModel objects.
     */
    public final void fillAudioSongs(androidx.collection.ArrayMap _map) {
        java.util.Set _keySet;
        if ((_keySet = (java.util.Set) _map.keySet()).isEmpty()) return;
        // SQLite limits bound arguments, so large key sets are loaded in batches of 999
        if (_map.size() > 999) {
            androidx.collection.ArrayMap _tmpInnerMap;
            _tmpInnerMap = new androidx.collection.ArrayMap(999);
            int _tmpIndex;
            _tmpIndex = 0;
            int _tmpKeyIndex;
            _tmpKeyIndex = _map.size();
            int _mapIndex;
            _mapIndex = 0;
            while (_mapIndex < _tmpKeyIndex) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillAudioSongs(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap(999);
                    _tmpIndex = 0;
                }
                _mapIndex++;
            }
            if (_tmpIndex > 0) fillAudioSongs(_tmpInnerMap);
            return;
        }
        StringBuilder _stringBuilder;
        // Uses the same 22-column order as the hidden-song query, so both mappings read identical
        // positions 0 to 21.
        _stringBuilder = new StringBuilder("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `table_song` WHERE `folderPath` IN (");
        int _tmpKeyIndex;
        _tmpKeyIndex = _keySet.size();
        com.bumptech.glide.e_2.d(_stringBuilder, _tmpKeyIndex);
        _stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery _statement;
        _statement = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.toString(), 0 + _tmpKeyIndex);
        _tmpKeyIndex = 1;
        for (String _item : (Iterable<String>) _keySet) {
            if (_item == null) _statement.bindNull(_tmpKeyIndex);
            else _statement.bindString(_tmpKeyIndex, _item);
            _tmpKeyIndex++;
        }
        androidx.room.RoomDatabase roomDatabase;
        roomDatabase = (androidx.room.RoomDatabase)this.self;
        Cursor _cursor;
        _cursor = com.bumptech.glide.f_2.F(roomDatabase, _statement, false);
        try {
            int _cursorIndexOfFolderPath;
            _cursorIndexOfFolderPath = com.bumptech.glide.e_2.u(_cursor, "folderPath");
            // As in fillHiddenSongs, with no folderPath column the method returns and no list is
            // changed.
            if (_cursorIndexOfFolderPath == -1) return;
            while (_cursor.moveToNext()) {
                String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfFolderPath)) continue;
                _tmpKey = _cursor.getString(_cursorIndexOfFolderPath);
                androidx.collection.ArrayMap arrayMap;
                arrayMap = _map;
                ArrayList _collection;
                _collection = (ArrayList)(arrayMap.getOrDefault(_tmpKey, null));
                if (_collection == null) continue;
                AudioModel _item_1;
                _item_1 = new AudioModel();
                Long _tmpCount;
                Integer _tmpIsFavourite;
                Integer _tmpPos_1;
                Long _tmpArtistId;
                Long _tmpDurationWithLong_1;
                Long _tmpAlbumId_1;
                Integer _tmpYear_1;
                Boolean _tmpIsFavourite_2;
                _item_1.setId(_cursor.getLong(0));
                _item_1.setTitle(_cursor.isNull(1) ? null : _cursor.getString(1));
                _item_1.setPath(_cursor.isNull(2) ? null : _cursor.getString(2));
                _item_1.setDuration(_cursor.isNull(3) ? null : _cursor.getString(3));
                if (_cursor.isNull(4)) _tmpDurationWithLong_1 = null;
                else _tmpDurationWithLong_1 = _cursor.getLong(4);
                _item_1.setDurationWithLong(_tmpDurationWithLong_1);
                _item_1.setSize(_cursor.isNull(5) ? null : _cursor.getString(5));
                if (_cursor.isNull(6)) _tmpPos_1 = null;
                else _tmpPos_1 = _cursor.getInt(6);
                _item_1.setPos(_tmpPos_1);
                if (_cursor.isNull(7)) _tmpArtistId = null;
                else _tmpArtistId = _cursor.getLong(7);
                _item_1.setArtistId(_tmpArtistId);
                _item_1.setArtist(_cursor.isNull(8) ? null : _cursor.getString(8));
                if (_cursor.isNull(9)) _tmpAlbumId_1 = null;
                else _tmpAlbumId_1 = _cursor.getLong(9);
                _item_1.setAlbumId(_tmpAlbumId_1);
                _item_1.setAlbum(_cursor.isNull(10) ? null : _cursor.getString(10));
                _item_1.setDisplayName(_cursor.isNull(11) ? null : _cursor.getString(11));
                _item_1.setCreatedDateWithLong(_cursor.getLong(12));
                _item_1.setThumbnail(_cursor.isNull(13) ? null : _cursor.getString(13));
                _item_1.setCreatedDate(_cursor.isNull(14) ? null : _cursor.getString(14));
                _item_1.setFolderName(_cursor.isNull(15) ? null : _cursor.getString(15));
                _item_1.setFolderPath(_cursor.isNull(16) ? null : _cursor.getString(16));
                if (_cursor.isNull(17)) _tmpYear_1 = null;
                else _tmpYear_1 = _cursor.getInt(17);
                _item_1.setYear(_tmpYear_1);
                if (_cursor.isNull(18)) _tmpIsFavourite = null;
                else _tmpIsFavourite = _cursor.getInt(18);
                if (_tmpIsFavourite == null) _tmpIsFavourite_2 = null;
                else _tmpIsFavourite_2 = _tmpIsFavourite != 0;
                _item_1.setFavourite(_tmpIsFavourite_2);
                if (_cursor.isNull(19)) _tmpCount = null;
                else _tmpCount = _cursor.getLong(19);
                _item_1.setCount(_tmpCount);
                _item_1.setUri(_cursor.isNull(20) ? null : _cursor.getString(20));
                _item_1.setGenreName(_cursor.isNull(21) ? null : _cursor.getString(21));
                _collection.add(_item_1);
            }
        }
        finally {
            _cursor.close();
        }
    }

    /**
     * Returns the isHidden value stored for the folder path, or 0 when no row matches, so an
     * unknown folder reads the same as a stored 0.
     */
    public final int isFolderHidden(String _folderPath) {
        String _sql;
        _sql = "Select isHidden from table_folder where folderPath =?";
        androidx.room.RoomSQLiteQuery _statement;
        _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (_folderPath == null) _statement.bindNull(1);
        else _statement.bindString(1, _folderPath);
        ((androidx.room.RoomDatabase)self).assertNotSuspendingTransaction();
        Cursor _cursor;
        _cursor = com.bumptech.glide.f_2.F((androidx.room.RoomDatabase)self, _statement, false);
        try {
            Integer _result;
            // moveToFirst is false when there are zero rows, which gives 0. If several rows share
            // the path, only the first row's value is read.
            if (_cursor.moveToFirst()) _result = _cursor.getInt(0);
            else _result = 0;
            return _result;
        }
        finally {
            _cursor.close();
            // Released in finally, so the query is returned on both the normal path and the
            // exception path.
            _statement.release();
        }
    }

    /**
     * Returns LiveData for one folder row. Room re-runs the FolderQueryCallable built with kind 1
     * whenever table_song or TABLE_FOLDER changes, not only when the folder table changes.
     */
    public final androidx.lifecycle.LiveData observeFolder(String _folderPath) {
        String _sql;
        _sql = "SELECT * FROM TABLE_FOLDER WHERE TABLE_FOLDER.folderPath = ?";
        androidx.room.RoomSQLiteQuery _statement;
        _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        if (_folderPath == null) _statement.bindNull(1);
        else _statement.bindString(1, _folderPath);
        // The statement is passed to the callable instead of being released here, because the
        // LiveData runs it again on each change. false means the query does not run inside a
        // transaction.
        return ((androidx.room.RoomDatabase)self).getInvalidationTracker().createLiveData(new String[] {"table_song", "TABLE_FOLDER"}, false, new FolderQueryCallable(this, _statement, 1));
    }

    /**
     * Works like observeFolder with no bind arguments and kind 2, and covers every folder sorted
     * by folderName ascending.
     */
    public final androidx.lifecycle.LiveData observeAllFolders() {
        String _sql;
        _sql = "SELECT * FROM TABLE_FOLDER ORDER BY folderName ASC";
        androidx.room.RoomSQLiteQuery _statement;
        _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        return ((androidx.room.RoomDatabase)self).getInvalidationTracker().createLiveData(new String[] {"table_song", "TABLE_FOLDER"}, false, new FolderQueryCallable(this, _statement, 2));
    }

    /**
     * Inserts one folder through the adapter in the database field. If insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
     */
    public final void insertFolder(FolderInfo _folder) {
        ((androidx.room.RoomDatabase)self).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase)self).beginTransaction();
        try {
            ((EntityInsertionAdapter)database).insert(_folder);
            ((androidx.room.RoomDatabase)self).setTransactionSuccessful();
        }
        finally {
            ((androidx.room.RoomDatabase)self).endTransaction();
        }
    }

    /**
     * Works like insertFolder for a list. Because all the inserts share one transaction, an
     * exception leaves none of the folders written.
     */
    public final void insertFolders(ArrayList<FolderInfo> _folders) {
        ((androidx.room.RoomDatabase)self).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase)self).beginTransaction();
        try {
            ((EntityInsertionAdapter)database).insert(_folders);
            ((androidx.room.RoomDatabase)self).setTransactionSuccessful();
        }
        finally {
            ((androidx.room.RoomDatabase)self).endTransaction();
        }
    }

    /**
     * Sets isHidden for the folder path and returns the number of rows changed, which is 0 when no
     * folder has that path.
     */
    public final int updateFolderHidden(int _isHidden, String _folderPath) {
        ((androidx.room.RoomDatabase)self).assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt;
        // The shared statement is acquired before the transaction and released in finally, so it
        // is returned even when the update throws.
        _stmt = ((androidx.room.SharedSQLiteStatement)sourceFactories).acquire();
        // Binds isHidden at index 1 and folderPath at index 2, so the statement's SQL must list
        // its placeholders in that order.
        _stmt.bindLong(1, _isHidden);
        if (_folderPath == null) _stmt.bindNull(2);
        else _stmt.bindString(2, _folderPath);
        ((androidx.room.RoomDatabase)self).beginTransaction();
        try {
            int opError;
            opError = _stmt.executeUpdateDelete();
            ((androidx.room.RoomDatabase)self).setTransactionSuccessful();
            return opError;
        }
        finally {
            ((androidx.room.RoomDatabase)self).endTransaction();
            ((androidx.room.SharedSQLiteStatement)sourceFactories).release(_stmt);
        }
    }

    /**
     * This is the form the query, observe and update methods expect: self holds the androidx.room.RoomDatabase they cast
     * it to.
     */
    public FolderDao(androidx.room.RoomDatabase roomDatabase) {
        FolderInsertAdapter _tmp;
        FolderInsertAdapter _tmp1;
        FolderStatement _tmp3;
        FolderStatement _tmp4;
        FolderStatement _tmp5;
        final int cond;
        // cond is 1. It is passed to the EntityDeleteAdapter and is also the kind of the second
        // FolderStatement.
        cond = 1;
        this.self = roomDatabase;
        // Every adapter and statement gets the same roomDatabase that is stored in self. That is
        // what lets the write methods wrap them in transactions on self.
        _tmp = new FolderInsertAdapter(roomDatabase, 0);
        this.database = _tmp;
        _tmp1 = new FolderInsertAdapter(roomDatabase, 1);
        this.hiddenFoldersCache = _tmp1;
        // Unlike the other adapters, the delete adapter also receives this FolderDao.
        this.genreDao = new EntityDeleteAdapter(this, roomDatabase, cond);
        _tmp3 = new FolderStatement(roomDatabase, 0);
        this.folderStatements = _tmp3;
        _tmp4 = new FolderStatement(roomDatabase, cond);
        this.songDao = _tmp4;
        _tmp5 = new FolderStatement(roomDatabase, 2);
        this.sourceFactories = _tmp5;
    }

}
