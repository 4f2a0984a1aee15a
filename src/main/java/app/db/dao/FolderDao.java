package app.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.media.folders.EntityDeleteAdapter;
import entity.FolderInfo;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel;

/**
 * The seven fields are untyped, and what they hold depends on which constructor built the
 * instance. Each method casts fields to what one particular constructor stored, so calling it on
 * an instance built another way fails with ClassCastException. The query and update methods cast
 * self to a2.w, which the a2.w constructor stores. getSourceFactory casts database and
 * hiddenFoldersCache to Map and Set, which the e6.k_2 constructor stores.
 */
public final class FolderDao {
    public Object self;
    public Object database;
    public Object hiddenFoldersCache;
    public Object genreDao;
    public Object folderStatements;
    public Object songDao;
    public Object sourceFactories;

    /**
     * Wiring order matters. genreDao is built from database and hiddenFoldersCache, songDao from
     * genreDao, folderStatements and database, and sourceFactories from songDao, so each field
     * must be assigned before a later one reads it.
     */
    public FolderDao(m.a_2 _module) {
        self = this;
        f9.f_2 _instanceProvider = new f9.f_2(_module);
        this.database = _instanceProvider;
        g9.c_2 _firstScoped = (g9.c_2) (hiddenFoldersCache = g9.b_2.a(new f9.d_2(_instanceProvider, 2)));
        g9.c_2 _instance = (g9.c_2) this.database;
        this.genreDao = g9.b_2.a(new android.support.v4.media.k_2(29, _instance, _firstScoped));
        g9.c_2 _instance1 = (g9.c_2) this.database;
        g9.c_2 _secondScoped = (g9.c_2) (folderStatements = g9.b_2.a(new f9.d_2(_instance1, 0)));
        g9.c_2 _combined = (g9.c_2) this.genreDao;
        g9.c_2 _instance2 = (g9.c_2) this.database;
        g9.c_2 _thirdScoped = g9.b_2.a(new y4.b_2(16, _combined, _secondScoped, _instance2));
        songDao = _thirdScoped;
        sourceFactories = g9.b_2.a(new f9.d_2(_thirdScoped, 1));
    }

    /**
     * Appends to each list value in the map every hidden_songs_table row whose folderPath equals
     * that value's key. Values must be ArrayLists. An empty map returns without querying. Rows
     * whose folderPath is null or is not a key are skipped, so keys with no rows keep their lists
     * unchanged.
     */
    public final void fillHiddenSongs(u.a_2 _map) {
        u.g_2 _keys;
        if ((_keys = (u.g_2) _map.keySet()).isEmpty()) return;
        // SQLite limits bound arguments, so large key sets are loaded in batches of 999
        if (_map.d > 999) {
            u.a_2 _tmpInnerMap;
            _tmpInnerMap = new u.a_2(999);
            int _tmpIndex;
            _tmpIndex = 0;
            int _tmpKeyIndex;
            _tmpKeyIndex = _map.d;
            int _mapIndex;
            _mapIndex = 0;
            // With d at 2500, the inner calls receive 999, 999 and 502 entries. No chunk exceeds
            // 999, so the recursion goes only one level deep.
            while (_mapIndex < _tmpKeyIndex) {
                _tmpInnerMap.put(_map.h(_mapIndex), _map.m(_mapIndex));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillHiddenSongs(_tmpInnerMap);
                    _tmpInnerMap = new u.a_2(999);
                    _tmpIndex = 0;
                }
                _mapIndex++;
            }
            // Flushes the remainder. When the count is an exact multiple of 999 this is skipped,
            // so no empty query is issued.
            if (_tmpIndex > 0) fillHiddenSongs(_tmpInnerMap);
            return;
        }
        StringBuilder _stringBuilder;
        _stringBuilder = v.h_2.b("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `hidden_songs_table` WHERE `folderPath` IN (");
        int _tmpKeyIndex;
        _tmpKeyIndex = _keys.size();
        com.bumptech.glide.e_2.d(_stringBuilder, _tmpKeyIndex);
        _stringBuilder.append(")");
        a2.a0_2 _statement;
        // One bind slot per key. SQL parameters count from 1, which is why the index restarts at 1
        // below.
        _statement = a2.a0_2.a(0 + _tmpKeyIndex, _stringBuilder.toString());
        _tmpKeyIndex = 1;
        for (String _item : (Iterable<String>) _keys) {
            if (_item == null) _statement.n(_tmpKeyIndex);
            else _statement.i(_tmpKeyIndex, _item);
            _tmpKeyIndex++;
        }
        a2.w roomDatabase;
        roomDatabase = (a2.w)this.self;
        Cursor cursor;
        cursor = com.bumptech.glide.f_2.F(roomDatabase, _statement, false);
        try {
            int _cursorIndexOfFolderPath;
            _cursorIndexOfFolderPath = com.bumptech.glide.e_2.u(cursor, "folderPath");
            // Without a folderPath column no row can be matched, so the method returns with every
            // list untouched. finally still closes the cursor.
            if (_cursorIndexOfFolderPath == -1) return;
            while (cursor.moveToNext()) {
                String _tmpKey;
                if (cursor.isNull(_cursorIndexOfFolderPath)) continue;
                _tmpKey = cursor.getString(_cursorIndexOfFolderPath);
                u.a_2 arrayMap;
                arrayMap = _map;
                ArrayList _collection;
                // Lists are taken from the caller's map and filled in place; nothing is returned.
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
                // Column indices 0 to 21 follow the SELECT list order exactly, so reordering or
                // extending the SELECT means changing these indices too. songId and
                // createdDateWithLong are read without a null check, unlike the other nullable
                // columns.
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
                if (cursor.isNull(18)) _tmpIsFavourite = null;
                else _tmpIsFavourite = cursor.getInt(18);
                // isFavourite is stored as an integer. Any non-zero value is true, 0 is false, and
                // NULL stays null rather than becoming false.
                if (_tmpIsFavourite == null) _tmpIsFavourite_2 = null;
                else _tmpIsFavourite_2 = _tmpIsFavourite != 0;
                _item_1.setFavourite(_tmpIsFavourite_2);
                if (cursor.isNull(19)) _tmpCount = null;
                else _tmpCount = cursor.getLong(19);
                _item_1.setCount(_tmpCount);
                _item_1.setUri(cursor.isNull(20) ? null : cursor.getString(20));
                _item_1.setGenreName(cursor.isNull(21) ? null : cursor.getString(21));
                _collection.add(_item_1);
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Same as fillHiddenSongs, but it reads table_song and builds AudioModel items. The batching,
     * skipping and column order rules are identical.
     */
    public final void fillAudioSongs(u.a_2 _map) {
        u.g_2 _keySet;
        if ((_keySet = (u.g_2) _map.keySet()).isEmpty()) return;
        // SQLite limits bound arguments, so large key sets are loaded in batches of 999
        if (_map.d > 999) {
            u.a_2 _tmpInnerMap;
            _tmpInnerMap = new u.a_2(999);
            int _tmpIndex;
            _tmpIndex = 0;
            int _tmpKeyIndex;
            _tmpKeyIndex = _map.d;
            int _mapIndex;
            _mapIndex = 0;
            while (_mapIndex < _tmpKeyIndex) {
                _tmpInnerMap.put(_map.h(_mapIndex), _map.m(_mapIndex));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillAudioSongs(_tmpInnerMap);
                    _tmpInnerMap = new u.a_2(999);
                    _tmpIndex = 0;
                }
                _mapIndex++;
            }
            if (_tmpIndex > 0) fillAudioSongs(_tmpInnerMap);
            return;
        }
        StringBuilder _stringBuilder;
        _stringBuilder = v.h_2.b("SELECT `songId`,`title`,`path`,`duration`,`durationWithLong`,`size`,`pos`,`artistId`,`artist`,`albumId`,`album`,`displayName`,`createdDateWithLong`,`thumbnail`,`createdDate`,`folderName`,`folderPath`,`year`,`isFavourite`,`count`,`uri`,`genreName` FROM `table_song` WHERE `folderPath` IN (");
        int _tmpKeyIndex;
        _tmpKeyIndex = _keySet.size();
        com.bumptech.glide.e_2.d(_stringBuilder, _tmpKeyIndex);
        _stringBuilder.append(")");
        a2.a0_2 _statement;
        _statement = a2.a0_2.a(0 + _tmpKeyIndex, _stringBuilder.toString());
        _tmpKeyIndex = 1;
        for (String _item : (Iterable<String>) _keySet) {
            if (_item == null) _statement.n(_tmpKeyIndex);
            else _statement.i(_tmpKeyIndex, _item);
            _tmpKeyIndex++;
        }
        a2.w roomDatabase;
        roomDatabase = (a2.w)this.self;
        Cursor _cursor;
        _cursor = com.bumptech.glide.f_2.F(roomDatabase, _statement, false);
        try {
            int _cursorIndexOfFolderPath;
            _cursorIndexOfFolderPath = com.bumptech.glide.e_2.u(_cursor, "folderPath");
            if (_cursorIndexOfFolderPath == -1) return;
            while (_cursor.moveToNext()) {
                String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfFolderPath)) continue;
                _tmpKey = _cursor.getString(_cursorIndexOfFolderPath);
                u.a_2 arrayMap;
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
     * Returns isHidden from the first matching table_folder row, or 0 when no row matches. In SQL,
     * `= ?` with a null value matches no row, so a null path always yields 0.
     */
    public final int isFolderHidden(String _folderPath) {
        String _sql;
        _sql = "Select isHidden from table_folder where folderPath =?";
        a2.a0_2 _statement;
        _statement = a2.a0_2.a(1, _sql);
        if (_folderPath == null) _statement.n(1);
        else _statement.i(1, _folderPath);
        ((a2.w)self).b();
        Cursor _cursor;
        _cursor = com.bumptech.glide.f_2.F((a2.w)self, _statement, false);
        try {
            Integer _result;
            if (_cursor.moveToFirst()) _result = _cursor.getInt(0);
            else _result = 0;
            return _result;
        }
        finally {
            // The cursor is closed before the statement is released, both on a normal return and
            // on an exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * In SQL, `= ?` with a null value matches no row, so a null path makes this query return no
     * rows.
     */
    public final a2.c0_2 observeFolder(String _folderPath) {
        String _sql;
        _sql = "SELECT * FROM TABLE_FOLDER WHERE TABLE_FOLDER.folderPath = ?";
        a2.a0_2 _statement;
        _statement = a2.a0_2.a(1, _sql);
        if (_folderPath == null) _statement.n(1);
        else _statement.i(1, _folderPath);
        return ((a2.w)self).e.b(new String[] {"table_song", "TABLE_FOLDER"}, false, new FolderQueryCallable(this, _statement, 1));
    }

    public final a2.c0_2 observeAllFolders() {
        String _sql;
        // Rows with equal folderName values have no defined order between them.
        _sql = "SELECT * FROM TABLE_FOLDER ORDER BY folderName ASC";
        a2.a0_2 _statement;
        _statement = a2.a0_2.a(0, _sql);
        return ((a2.w)self).e.b(new String[] {"table_song", "TABLE_FOLDER"}, false, new FolderQueryCallable(this, _statement, 2));
    }

    /**
     * m() is reached only when the write returns normally. j() runs in finally either way, so a
     * failed write still reaches j().
     */
    public final void insertFolder(FolderInfo _folder) {
        ((a2.w)self).b();
        ((a2.w)self).c();
        try {
            ((a2.d_2)database).v(_folder);
            ((a2.w)self).m();
        }
        finally {
            ((a2.w)self).j();
        }
    }

    /**
     * Same bracketing as insertFolder, applied once around the whole list rather than once per
     * item.
     */
    public final void insertFolders(ArrayList<FolderInfo> _folders) {
        ((a2.w)self).b();
        ((a2.w)self).c();
        try {
            ((a2.d_2)database).u(_folders);
            ((a2.w)self).m();
        }
        finally {
            ((a2.w)self).j();
        }
    }

    /**
     * Returns the factory for content type 0 to 4, creating it on first request: 0 DASH, 1
     * SmoothStreaming, 2 HLS, 3 RTSP, and 4 one built around this object. Any other type yields
     * null.
     */
    public final j9.p_2 getSourceFactory(int _contentType) {
        // containsKey is used instead of a null check because null results are cached too. An
        // unknown type is computed once, then answered as null straight from the map.
        if (((Map)database).containsKey(_contentType)) {
            return (j9.p_2)((Map)database).get(_contentType);
        }
        j9.p_2 _tmp = null;
        Class _tmpClass;
        // the unreachable throws keep the ClassNotFoundException handlers valid
        if (_contentType != 0) {
            if (_contentType != 1) {
                if (_contentType != 2) {
                    if (_contentType != 3) {
                        if (_contentType == 4) {
                            try {
                                if (false) {
                                    throw (ClassNotFoundException) null;
                                }
                                _tmp = new z5.i0_2(this, 2);
                            }
                            catch (ClassNotFoundException e) {}
                        }
                    }
                    else {
                        try {
                            if (false) {
                                throw (ClassNotFoundException) null;
                            }
                            // asSubclass throws ClassCastException, which is not caught here, if
                            // the factory class is not a b7.z_2 subtype.
                            _tmpClass = RtspMediaSource.Factory.class.asSubclass(b7.z_2.class);
                            _tmp = new z5.i0_2(_tmpClass, 1);
                        }
                        catch (ClassNotFoundException e) {}
                    }
                }
                else {
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        _tmpClass = HlsMediaSource.Factory.class.asSubclass(b7.z_2.class);
                        _tmp = new b7.k_2(this, _tmpClass, 2);
                    }
                    catch (ClassNotFoundException e) {}
                }
            }
            else {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    _tmpClass = SsMediaSource.Factory.class.asSubclass(b7.z_2.class);
                    _tmp = new b7.k_2(this, _tmpClass, 1);
                }
                catch (ClassNotFoundException e) {}
            }
        }
        else {
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                _tmpClass = DashMediaSource.Factory.class.asSubclass(b7.z_2.class);
                _tmp = new b7.k_2(this, _tmpClass, 0);
            }
            catch (ClassNotFoundException e) {}
        }
        ((Map)database).put(_contentType, _tmp);
        // The set records only the types that produced a factory. Null results sit in the map but
        // are never added here.
        if (_tmp != null) ((Set)hiddenFoldersCache).add(_contentType);
        return _tmp;
    }

    /**
     * Sets isHidden on rows matching the path; parameter 1 is the flag and 2 the path. In SQL, a
     * null path matches no row.
     */
    public final int updateFolderHidden(int _isHidden, String _folderPath) {
        ((a2.w)self).b();
        e2.i_2 _stmt;
        _stmt = ((n.d_2)sourceFactories).c();
        _stmt.l(1, _isHidden);
        if (_folderPath == null) _stmt.n(2);
        else _stmt.i(2, _folderPath);
        ((a2.w)self).c();
        try {
            int opError;
            // The value is captured before finally runs, so both j() and p(_stmt) complete before
            // it reaches the caller.
            opError = _stmt.D();
            ((a2.w)self).m();
            return opError;
        }
        finally {
            ((a2.w)self).j();
            ((n.d_2)sourceFactories).p(_stmt);
        }
    }

    /**
     * This is the form the query, observe and update methods expect: self holds the a2.w they cast
     * it to.
     */
    public FolderDao(a2.w roomDatabase) {
        ActivityVideosBinding _tmp;
        ActivityVideosBinding _tmp1;
        BottomNavBarBinding _tmp3;
        BottomNavBarBinding _tmp4;
        BottomNavBarBinding _tmp5;
        final int cond;
        cond = 1;
        this.self = roomDatabase;
        _tmp = new ActivityVideosBinding(roomDatabase, 0);
        this.database = _tmp;
        _tmp1 = new ActivityVideosBinding(roomDatabase, 1);
        this.hiddenFoldersCache = _tmp1;
        this.genreDao = new EntityDeleteAdapter(this, roomDatabase, cond);
        _tmp3 = new BottomNavBarBinding(roomDatabase, 0);
        this.folderStatements = _tmp3;
        _tmp4 = new BottomNavBarBinding(roomDatabase, cond);
        this.songDao = _tmp4;
        _tmp5 = new BottomNavBarBinding(roomDatabase, 2);
        this.sourceFactories = _tmp5;
    }

    public FolderDao(Context context) {
        this.genreDao = new WindowManager.LayoutParams();
        this.folderStatements = new Rect();
        this.songDao = new int[2];
        this.sourceFactories = new int[2];
        this.self = context;
        // Inflated with a null root, so layout_ attributes on the layout's root are not applied.
        // The size comes from the window parameters instead.
        this.database = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.hiddenFoldersCache = ((TextView)((View)this.database).findViewById(R.id.message));
        ((WindowManager.LayoutParams)this.genreDao).setTitle(FolderDao.class.getSimpleName());
        ((WindowManager.LayoutParams)this.genreDao).packageName = ((Context)this.self).getPackageName();
        ((WindowManager.LayoutParams)this.genreDao).type = 1002;
        ((WindowManager.LayoutParams)this.genreDao).width = -2;
        ((WindowManager.LayoutParams)this.genreDao).height = -2;
        ((WindowManager.LayoutParams)this.genreDao).format = -3;
        ((WindowManager.LayoutParams)this.genreDao).windowAnimations = R.style.Animation_AppCompat_Tooltip;
        WindowManager.LayoutParams layoutParams;
        layoutParams = (WindowManager.LayoutParams)this.genreDao;
        // 8 is FLAG_NOT_FOCUSABLE and 16 is FLAG_NOT_TOUCHABLE, so the tooltip never takes focus
        // and touches pass through it. Above, type 1002 is TYPE_APPLICATION_SUB_PANEL, -2 is
        // WRAP_CONTENT and -3 is PixelFormat.TRANSLUCENT.
        layoutParams.flags = 8 | 16;
    }

    /**
     * Starts with the empty map and set that getSourceFactory uses as its cache and its record of
     * types. genreDao gets its own empty map.
     */
    public FolderDao(e6.k_2 selfRef) {
        this.self = selfRef;
        this.database = new HashMap();
        this.hiddenFoldersCache = new HashSet();
        this.genreDao = new HashMap();
    }

    public FolderDao(e4.d_2 _selfRef, e4.d_2 _playlistRef, e4.d_2 _exoPlaylistRef, e4.d_2 _databaseRef, b4.v_2 _bindingRef, b4.x_2 _cacheRef) {
        this.sourceFactories = vc.n_2.b0(150, new f2.d_2(this, 9));
        this.self = _selfRef;
        this.database = _playlistRef;
        this.hiddenFoldersCache = _exoPlaylistRef;
        this.genreDao = _databaseRef;
        this.folderStatements = _bindingRef;
        this.songDao = _cacheRef;
    }
}
