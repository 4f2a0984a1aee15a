package musicplayer.mp3player.audioplayer.db;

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

import app.util2.AppHelpers;

/**
 * Room database with fifteen DAOs. Getter names do not follow their return types, so pick a DAO by
 * the type it returns.
 */
public abstract class MusicRoomDataBase extends RoomDatabase {
    /**
     * Volatile, so a fully built instance is visible to other threads without taking the lock.
     */
    public static volatile MusicRoomDataBase instance;

    public abstract AlbumDao getArtistDao();
    public abstract PlaylistSongDao getHiddenSongDao();

    public static final AppHelpers lock = new AppHelpers();

    public abstract FolderDao getRecentPlayedDao();

    public abstract GenreDao getDayListeningDao();


    public abstract VideoDao getPlaylistDao();

    public abstract QueueManager getVideoDao();

    public abstract LibraryDao getGenreDao();

    public abstract GenreDao2 getRenamedSongDao();

    public abstract RenamedSongDao getQueueDao();

    public abstract ArtistDaoImpl getFavouriteDao();
    public abstract SongDao getSongDao();

    public abstract DatabaseProvider getCurrentSongDao();
    public abstract SongDaoProvider getFolderDao();
    public abstract PreferenceWorkTagDao getAlbumDao();

    public abstract SongQueryHelper getFolderVideoDao();
}
