/*
 * Room's concrete database for MusicRoomDataBase: it opens the SQLite file through a
 * RoomOpenHelper driven by RoomSchemaCallback, tracks writes to seventeen tables, and hands out
 * one DAO object of each kind. Every DAO getter creates its DAO on first call, using
 * double-checked locking on this database, and caches it in a volatile field. Later calls, from
 * any thread, return that same object. RoomSchemaCallback reaches back into this class through
 * setDatabase, initInvalidationTracker and getCallbacks while the file is being opened.
 */
package musicplayer.mp3player.audioplayer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import android.content.Context;

import app.db.schema.RoomSchemaCallback;

import app.db.dao.AlbumDao;
import app.db.dao.ArtistDaoImpl;
import app.db.dao.FolderDao;
import app.db.dao.GenreDao;
import app.db.dao.GenreDao2;
import app.db.dao.LibraryDao;
import app.db.dao.PlaylistSongDao;
import app.db.dao.PreferenceWorkTagDao;
import app.db.dao.QueueManager;
import app.db.dao.RenamedSongDao;
import app.db.dao.SongDao;
import app.db.dao.SongDaoProvider;
import app.db.dao.SongQueryHelper;

import androidx.room.migration.Migration;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.media.folders.DatabaseProvider;
import app.media.folders.VideoDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicRoomDataBase_Impl extends MusicRoomDataBase {
  // These fields are volatile so that a DAO written inside the lock is visible to the unlocked
  // read at the top of its getter; each stays null until its getter first runs.
  public volatile SongDao songDaoInstance;

  public volatile AlbumDao albumDaoInstance;

  public volatile ArtistDaoImpl artistDaoInstance;

  public volatile GenreDao genreDaoInstance;

  public volatile FolderDao folderDaoInstance;

  public volatile PlaylistSongDao playlistSongDaoInstance;

  public volatile GenreDao2 playlistDaoInstance;

  public volatile QueueManager queueManagerInstance;

  public volatile LibraryDao libraryDaoInstance;

  public volatile SongQueryHelper songQueryHelperInstance;

  public volatile SongDaoProvider songDaoProviderInstance;

  public volatile RenamedSongDao renamedSongDaoInstance;

  public volatile PreferenceWorkTagDao preferenceWorkTagDaoInstance;

  public volatile VideoDao videoDaoInstance;

  public volatile DatabaseProvider videoFolderDaoInstance;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper checks the two hash strings against the identity recorded in the database
    // file when it opens, and calls into RoomSchemaCallback as its delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomSchemaCallback(this, 5, 1), "bb0128c4905f1b5e39f7a1d8efd223a1", "fe58de5619b1c702eadfc889b1725899");
    final Context context = config.context;
    q8.b_2.p(context, "context");
    // The two false flags keep the file out of the no-backup directory and do not allow data loss
    // when recovering from a corrupt file.
    final SupportSQLiteOpenHelper.Configuration sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The open helper comes from whichever factory the configuration carries.
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and every listed name is
    // a plain table whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_song","table_favourite","table_playlist","table_song_pl_cross_ref","table_queue","table_current_song","table_current_song_x","table_artist","table_folder","table_album","table_recent_played","table_genre","table_day_listening","table_renamed_song","hidden_songs_table","table_videos","table_folder_videos");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none needs a type converter supplied when the database
    // is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SongDao.class, Collections.emptyList());
    _typeConvertersMap.put(QueueManager.class, Collections.emptyList());
    _typeConvertersMap.put(ArtistDaoImpl.class, Collections.emptyList());
    _typeConvertersMap.put(PlaylistSongDao.class, Collections.emptyList());
    _typeConvertersMap.put(LibraryDao.class, Collections.emptyList());
    _typeConvertersMap.put(SongDaoProvider.class, Collections.emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.emptyList());
    _typeConvertersMap.put(AlbumDao.class, Collections.emptyList());
    _typeConvertersMap.put(SongQueryHelper.class, Collections.emptyList());
    _typeConvertersMap.put(GenreDao.class, Collections.emptyList());
    _typeConvertersMap.put(PreferenceWorkTagDao.class, Collections.emptyList());
    _typeConvertersMap.put(RenamedSongDao.class, Collections.emptyList());
    _typeConvertersMap.put(GenreDao2.class, Collections.emptyList());
    _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
    _typeConvertersMap.put(DatabaseProvider.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, so schema upgrades rely only on
    // the hand-written migrations the builder adds in MusicRoomDataBase.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final void clearAllTables() {
    // Clears every music table in one call; performClear turns foreign keys off around the
    // deletes when they are on.
    performClear(true, "table_song","table_favourite","table_playlist","table_song_pl_cross_ref","table_queue","table_current_song","table_current_song_x","table_artist","table_folder","table_album","table_recent_played","table_genre","table_day_listening","table_renamed_song","hidden_songs_table","table_videos","table_folder_videos");
  }

  // RoomSchemaCallback, the open-helper delegate, reaches this database's open connection, its
  // invalidation tracker and its callbacks through these three.
  public final void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  public final void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  public final List<? extends RoomDatabase.Callback> getCallbacks() {
    return mCallbacks;
  }

  @Override
  public final SongDao songDao() {
    // Unlocked fast path: after the first call this returns without synchronizing.
    if (songDaoInstance != null) {
      return songDaoInstance;
    } else {
      // Locking on this database makes concurrent first calls create a single SongDao; the second
      // null check catches a thread that waited while another one created it.
      synchronized(this) {
        if(songDaoInstance == null) {
          songDaoInstance = new SongDao(this);
        }
        return songDaoInstance;
      }
    }
  }

  @Override
  public final AlbumDao albumDao() {
    if (albumDaoInstance != null) {
      return albumDaoInstance;
    } else {
      synchronized(this) {
        if(albumDaoInstance == null) {
          albumDaoInstance = new AlbumDao(this);
        }
        return albumDaoInstance;
      }
    }
  }

  @Override
  public final ArtistDaoImpl artistDao() {
    if (artistDaoInstance != null) {
      return artistDaoInstance;
    } else {
      synchronized(this) {
        if(artistDaoInstance == null) {
          artistDaoInstance = new ArtistDaoImpl(this);
        }
        return artistDaoInstance;
      }
    }
  }

  @Override
  public final GenreDao genreDao() {
    if (genreDaoInstance != null) {
      return genreDaoInstance;
    } else {
      synchronized(this) {
        if(genreDaoInstance == null) {
          genreDaoInstance = new GenreDao(this);
        }
        return genreDaoInstance;
      }
    }
  }

  @Override
  public final FolderDao folderDao() {
    if (folderDaoInstance != null) {
      return folderDaoInstance;
    } else {
      synchronized(this) {
        if(folderDaoInstance == null) {
          // Same double-checked pattern; this FolderDao is also what
          // MusicRoomDataBase.getRecentPlayedDao returns.
          folderDaoInstance = new FolderDao(this);
        }
        return folderDaoInstance;
      }
    }
  }

  @Override
  public final PlaylistSongDao playlistSongDao() {
    if (playlistSongDaoInstance != null) {
      return playlistSongDaoInstance;
    } else {
      synchronized(this) {
        if(playlistSongDaoInstance == null) {
          // This PlaylistSongDao is also what MusicRoomDataBase.getHiddenSongDao returns.
          playlistSongDaoInstance = new PlaylistSongDao(this);
        }
        return playlistSongDaoInstance;
      }
    }
  }

  @Override
  public final GenreDao2 playlistDao() {
    if (playlistDaoInstance != null) {
      return playlistDaoInstance;
    } else {
      synchronized(this) {
        if(playlistDaoInstance == null) {
          // GenreDao2 gets an extra argument 0 here, and this cached object is what
          // getRenamedSongDao on MusicRoomDataBase returns.
          playlistDaoInstance = new GenreDao2(this, 0);
        }
        return playlistDaoInstance;
      }
    }
  }

  @Override
  public final QueueManager queueManager() {
    if (queueManagerInstance != null) {
      return queueManagerInstance;
    } else {
      synchronized(this) {
        if(queueManagerInstance == null) {
          // This cached QueueManager, built from the database alone, is what getQueueManager and
          // getVideoDao return; it is a different object from the QueueManager that initAds
          // builds.
          queueManagerInstance = new QueueManager(this);
        }
        return queueManagerInstance;
      }
    }
  }

  @Override
  public final LibraryDao libraryDao() {
    if (libraryDaoInstance != null) {
      return libraryDaoInstance;
    } else {
      synchronized(this) {
        if(libraryDaoInstance == null) {
          // Also returned through MusicRoomDataBase.getGenreDao.
          libraryDaoInstance = new LibraryDao(this);
        }
        return libraryDaoInstance;
      }
    }
  }

  @Override
  public final SongQueryHelper songQueryHelper() {
    if (songQueryHelperInstance != null) {
      return songQueryHelperInstance;
    } else {
      synchronized(this) {
        if(songQueryHelperInstance == null) {
          // This one SongQueryHelper serves five alias names on MusicRoomDataBase as well as
          // songQueryHelper itself.
          songQueryHelperInstance = new SongQueryHelper(this);
        }
        return songQueryHelperInstance;
      }
    }
  }

  @Override
  public final SongDaoProvider songDaoProvider() {
    if (songDaoProviderInstance != null) {
      return songDaoProviderInstance;
    } else {
      synchronized(this) {
        if(songDaoProviderInstance == null) {
          // Also reached as getFolderDao and getCurrentPlayedDao on MusicRoomDataBase.
          songDaoProviderInstance = new SongDaoProvider(this);
        }
        return songDaoProviderInstance;
      }
    }
  }

  @Override
  public final RenamedSongDao renamedSongDao() {
    if (renamedSongDaoInstance != null) {
      return renamedSongDaoInstance;
    } else {
      synchronized(this) {
        if(renamedSongDaoInstance == null) {
          // Built with an extra argument 0, like GenreDao2 and PreferenceWorkTagDao.
          renamedSongDaoInstance = new RenamedSongDao(this, 0);
        }
        return renamedSongDaoInstance;
      }
    }
  }

  @Override
  public final PreferenceWorkTagDao preferenceWorkTagDao() {
    if (preferenceWorkTagDaoInstance != null) {
      return preferenceWorkTagDaoInstance;
    } else {
      synchronized(this) {
        if(preferenceWorkTagDaoInstance == null) {
          preferenceWorkTagDaoInstance = new PreferenceWorkTagDao(this, 0);
        }
        return preferenceWorkTagDaoInstance;
      }
    }
  }

  @Override
  public final VideoDao videoDao() {
    if (videoDaoInstance != null) {
      return videoDaoInstance;
    } else {
      synchronized(this) {
        if(videoDaoInstance == null) {
          // Cached like the rest; it is created only when videoDao is first called.
          videoDaoInstance = new VideoDao(this);
        }
        return videoDaoInstance;
      }
    }
  }

  @Override
  public final DatabaseProvider videoFolderDao() {
    if (videoFolderDaoInstance != null) {
      return videoFolderDaoInstance;
    } else {
      synchronized(this) {
        if(videoFolderDaoInstance == null) {
          // This DatabaseProvider is also what MusicRoomDataBase.getDatabaseProvider returns.
          videoFolderDaoInstance = new DatabaseProvider(this);
        }
        return videoFolderDaoInstance;
      }
    }
  }
}
