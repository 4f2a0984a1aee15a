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

import sqlite.OpenHelperConfiguration;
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

/**
 * Room-generated implementation. It builds the open helper and lists the tables to watch. It
 * creates each DAO lazily, at most one per database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicRoomDataBase_Impl extends MusicRoomDataBase {
  // Every DAO field is volatile, so the unlocked read in each getter sees a fully constructed DAO
  // published by another thread.
  public volatile RenamedSongDao queueDaoInstance;

  public volatile SongDao songDaoInstance;

  public volatile VideoDao playlistCrossRefDaoInstance;

  public volatile ArtistDaoImpl favouriteDaoInstance;

  public volatile PlaylistSongDao hiddenSongDaoInstance;

  public volatile LibraryDao genreDaoInstance;

  public volatile SongDaoProvider artistDaoInstance;

  public volatile FolderDao albumDaoInstance;

  public volatile AlbumDao currentSongDaoInstance;

  public volatile SongQueryHelper folderVideoDaoInstance;

  public volatile GenreDao dayListeningDaoInstance;

  public volatile PreferenceWorkTagDao recentPlayedDaoInstance;

  public volatile DatabaseProvider renamedSongDaoInstance;

  public volatile QueueManager videoDaoInstance;

  public volatile GenreDao2 folderDaoInstance;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomSchemaCallback receives this database. The two strings are the schema identity hashes
    // Room checks on open, so they change only together with the schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomSchemaCallback(this, 5, 1), "bb0128c4905f1b5e39f7a1d8efd223a1", "fe58de5619b1c702eadfc889b1725899");
    final Context context = config.context;
    q8.b_2.p(context, "context");
    // The database name comes from the configuration passed in by the builder.
    final OpenHelperConfiguration sqliteConfig = new OpenHelperConfiguration(context, config.name, _openCallback, false);
    // The concrete helper comes from the factory in the configuration, not from this class.
    return config.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views to map onto base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these seventeen tables produce change notifications. A table missing from this list
    // never invalidates observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_song","table_favourite","table_playlist","table_song_pl_cross_ref","table_queue","table_current_song","table_current_song_x","table_artist","table_folder","table_album","table_recent_played","table_genre","table_day_listening","table_renamed_song","hidden_songs_table","table_videos","table_folder_videos");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Every DAO maps to an empty list, so none needs a type converter. A new DAO is listed the
    // same way.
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
    // The set is empty because no auto-migration spec classes are required.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are produced here.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final RenamedSongDao getQueueDao() {
    // The fast path reads without locking. The second check inside the monitor stops two threads
    // that both saw null from building two DAOs. Every getter below follows the same pattern.
    if (queueDaoInstance != null) {
      return queueDaoInstance;
    } else {
      synchronized(this) {
        if(queueDaoInstance == null) {
          // RenamedSongDao, GenreDao2 and PreferenceWorkTagDao are the only DAOs here built with
          // an extra int argument.
          queueDaoInstance = new RenamedSongDao(this, 0);
        }
        return queueDaoInstance;
      }
    }
  }

  @Override
  public final SongDao getSongDao() {
    if (songDaoInstance != null) {
      return songDaoInstance;
    } else {
      synchronized(this) {
        if(songDaoInstance == null) {
          songDaoInstance = new SongDao(this);
        }
        return songDaoInstance;
      }
    }
  }

  @Override
  public final PreferenceWorkTagDao getAlbumDao() {
    // Field names do not track getter names here; this getter caches into recentPlayedDaoInstance.
    // Keep each getter paired with the field it checks.
    if (recentPlayedDaoInstance != null) {
      return recentPlayedDaoInstance;
    } else {
      synchronized(this) {
        if(recentPlayedDaoInstance == null) {
          recentPlayedDaoInstance = new PreferenceWorkTagDao(this, 0);
        }
        return recentPlayedDaoInstance;
      }
    }
  }

  @Override
  public final VideoDao getPlaylistDao() {
    if (playlistCrossRefDaoInstance != null) {
      return playlistCrossRefDaoInstance;
    } else {
      synchronized(this) {
        if(playlistCrossRefDaoInstance == null) {
          playlistCrossRefDaoInstance = new VideoDao(this);
        }
        return playlistCrossRefDaoInstance;
      }
    }
  }

  @Override
  public final AlbumDao getArtistDao() {
    if (currentSongDaoInstance != null) {
      return currentSongDaoInstance;
    } else {
      synchronized(this) {
        if(currentSongDaoInstance == null) {
          currentSongDaoInstance = new AlbumDao(this);
        }
        return currentSongDaoInstance;
      }
    }
  }

  @Override
  public final ArtistDaoImpl getFavouriteDao() {
    if (favouriteDaoInstance != null) {
      return favouriteDaoInstance;
    } else {
      synchronized(this) {
        if(favouriteDaoInstance == null) {
          favouriteDaoInstance = new ArtistDaoImpl(this);
        }
        return favouriteDaoInstance;
      }
    }
  }

  @Override
  public final SongDaoProvider getFolderDao() {
    if (artistDaoInstance != null) {
      return artistDaoInstance;
    } else {
      synchronized(this) {
        if(artistDaoInstance == null) {
          artistDaoInstance = new SongDaoProvider(this);
        }
        return artistDaoInstance;
      }
    }
  }

  @Override
  public final FolderDao getRecentPlayedDao() {
    if (albumDaoInstance != null) {
      return albumDaoInstance;
    } else {
      synchronized(this) {
        if(albumDaoInstance == null) {
          albumDaoInstance = new FolderDao(this);
        }
        return albumDaoInstance;
      }
    }
  }

  @Override
  public final LibraryDao getGenreDao() {
    if (genreDaoInstance != null) {
      return genreDaoInstance;
    } else {
      synchronized(this) {
        if(genreDaoInstance == null) {
          genreDaoInstance = new LibraryDao(this);
        }
        return genreDaoInstance;
      }
    }
  }

  @Override
  public final PlaylistSongDao getHiddenSongDao() {
    if (hiddenSongDaoInstance != null) {
      return hiddenSongDaoInstance;
    } else {
      synchronized(this) {
        if(hiddenSongDaoInstance == null) {
          hiddenSongDaoInstance = new PlaylistSongDao(this);
        }
        return hiddenSongDaoInstance;
      }
    }
  }

  @Override
  public final GenreDao getDayListeningDao() {
    if (dayListeningDaoInstance != null) {
      return dayListeningDaoInstance;
    } else {
      synchronized(this) {
        if(dayListeningDaoInstance == null) {
          dayListeningDaoInstance = new GenreDao(this);
        }
        return dayListeningDaoInstance;
      }
    }
  }

  @Override
  public final SongQueryHelper getFolderVideoDao() {
    if (folderVideoDaoInstance != null) {
      return folderVideoDaoInstance;
    } else {
      synchronized(this) {
        if(folderVideoDaoInstance == null) {
          folderVideoDaoInstance = new SongQueryHelper(this);
        }
        return folderVideoDaoInstance;
      }
    }
  }

  @Override
  public final DatabaseProvider getCurrentSongDao() {
    if (renamedSongDaoInstance != null) {
      return renamedSongDaoInstance;
    } else {
      synchronized(this) {
        if(renamedSongDaoInstance == null) {
          renamedSongDaoInstance = new DatabaseProvider(this);
        }
        return renamedSongDaoInstance;
      }
    }
  }

  @Override
  public final QueueManager getVideoDao() {
    if (videoDaoInstance != null) {
      return videoDaoInstance;
    } else {
      synchronized(this) {
        if(videoDaoInstance == null) {
          videoDaoInstance = new QueueManager(this);
        }
        return videoDaoInstance;
      }
    }
  }

  @Override
  public final GenreDao2 getRenamedSongDao() {
    if (folderDaoInstance != null) {
      return folderDaoInstance;
    } else {
      synchronized(this) {
        if(folderDaoInstance == null) {
          folderDaoInstance = new GenreDao2(this, 0);
        }
        return folderDaoInstance;
      }
    }
  }
}
