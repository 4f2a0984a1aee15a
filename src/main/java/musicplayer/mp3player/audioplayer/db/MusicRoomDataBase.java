/*
 * Declares the music Room database and keeps one process-wide instance of it. Callers reach it
 * through getInstance or lock.getDatabase, and both build it lazily, once, under the Companion's
 * monitor. DAOs come from the abstract getters that Room's generated subclass implements, or from
 * the final aliases that forward to them.
 */
package musicplayer.mp3player.audioplayer.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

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

import app.media.folders.DatabaseProvider;
import app.media.folders.VideoDao;

import migrations.DatabaseMigrations;

/**
 * Room database with fifteen DAOs. Each DAO has one abstract getter named for what it returns; the
 * final getters below it are the other names callers use for the same DAOs.
 */
public abstract class MusicRoomDataBase extends RoomDatabase {
    /**
     * volatile so that the unlocked first read in getDatabase sees a fully built database once
     * another thread has published it.
     */
    public static volatile MusicRoomDataBase instance;

    /**
     * The Companion object itself is the monitor that getDatabase synchronizes on, so every path
     * into the singleton shares one lock.
     */
    public static final Companion lock = new Companion();

    // One getter per DAO, named for what it returns.
    public abstract SongDao songDao();
    public abstract AlbumDao albumDao();
    public abstract ArtistDaoImpl artistDao();
    public abstract GenreDao genreDao();
    public abstract FolderDao folderDao();
    public abstract PlaylistSongDao playlistSongDao();
    public abstract GenreDao2 playlistDao();
    public abstract QueueManager queueManager();
    public abstract LibraryDao libraryDao();
    public abstract SongQueryHelper songQueryHelper();
    public abstract SongDaoProvider songDaoProvider();
    public abstract RenamedSongDao renamedSongDao();
    public abstract PreferenceWorkTagDao preferenceWorkTagDao();
    public abstract VideoDao videoDao();
    public abstract DatabaseProvider videoFolderDao();

    // The other names callers use for the same DAOs.
    public final SongDao getSongDao() { return songDao(); }
    public final AlbumDao getAlbumDao() { return albumDao(); }
    public final ArtistDaoImpl getArtistDao() { return artistDao(); }
    /**
     * Aliases hold no state of their own: each forwards to its abstract getter, so for example
     * getFolderVideoDao(), folderVideoDao(), recentPlayedDao() and getRecentlyPlayedDao() all
     * return the one SongQueryHelper the subclass caches.
     */
    public final ArtistDaoImpl getFavouriteDao() { return artistDao(); }
    public final GenreDao getDayListeningDao() { return genreDao(); }
    public final FolderDao getRecentPlayedDao() { return folderDao(); }
    public final PlaylistSongDao getPlaylistSongDao() { return playlistSongDao(); }
    public final PlaylistSongDao getHiddenSongDao() { return playlistSongDao(); }
    public final GenreDao2 getRenamedSongDao() { return playlistDao(); }
    public final QueueManager getQueueManager() { return queueManager(); }
    public final QueueManager getVideoDao() { return queueManager(); }
    public final LibraryDao getLibraryDao() { return libraryDao(); }
    public final LibraryDao getGenreDao() { return libraryDao(); }
    public final SongQueryHelper getSongQueryHelper() { return songQueryHelper(); }
    public final SongQueryHelper getFolderVideoDao() { return songQueryHelper(); }
    public final SongQueryHelper folderVideoDao() { return songQueryHelper(); }
    public final SongQueryHelper recentPlayedDao() { return songQueryHelper(); }
    public final SongQueryHelper getRecentlyPlayedDao() { return songQueryHelper(); }
    public final SongDaoProvider getFolderDao() { return songDaoProvider(); }
    public final SongDaoProvider getCurrentPlayedDao() { return songDaoProvider(); }
    public final DatabaseProvider getDatabaseProvider() { return videoFolderDao(); }

    /**
     * Static shortcut for callers that do not go through lock; it returns the same singleton.
     */
    public static MusicRoomDataBase getInstance(Context context) {
        return lock.getDatabase(context);
    }

    /**
     * Builds the one database, "music_database", with migrations DatabaseMigrations.first to
     * fourth; queries may run on the main thread.
     */
    public static final class Companion {
        /**
         * The fast path reads the volatile field without locking. Only callers that find null
         * enter the block, and the null check is repeated inside so that two racing threads build
         * just one database.
         */
        public MusicRoomDataBase getDatabase(Context context) {
            MusicRoomDataBase database = instance;
            if (database != null) {
                return database;
            }
            synchronized (this) {
                if (instance == null) {
                    // The application context is used so the singleton does not keep the caller's
                    // Activity or Service alive. Opening a file at an older version applies
                    // whichever of the four migrations lead to the current one.
                    instance = Room.databaseBuilder(context.getApplicationContext(), MusicRoomDataBase.class, "music_database")
                            .allowMainThreadQueries()
                            .addMigrations(DatabaseMigrations.first, DatabaseMigrations.second, DatabaseMigrations.third, DatabaseMigrations.fourth)
                            .build();
                }
                return instance;
            }
        }

        public MusicRoomDataBase getInstance(Context context) {
            return getDatabase(context);
        }
    }
}
