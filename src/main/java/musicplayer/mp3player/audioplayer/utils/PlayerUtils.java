package musicplayer.mp3player.audioplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import androidx.room.RoomDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.playback2.PlaybackController;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.prefs2.AppSettings;
import app.prefs2.PrefsManager;
import kotlin.jvm.functions.Function1;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.language.LanguageModel;
import musicplayer.mp3player.audioplayer.R;
import app.util.BottomSheetState;

/**
 * Shared player helper: the app's database, settings and player, the song playing now, its
 * favourite mark, and marking the playing song in a list about to be shown.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static MusicRoomDataBase getDatabase(Context context) {
        return MusicRoomDataBase.lock.getDatabase(context);
    }

    public static MusicRoomDataBase createRoomDatabase(Context context) {
        return getDatabase(context);
    }

    /** The settings, reading the app's preferences file from the first call on. */
    public static synchronized AppSettings getSharedPref(Context context) {
        if (AppSettings.prefs == null) {
            AppSettings.prefs = new PrefsManager(context.getApplicationContext());
        }
        if (AppSettings.instance == null) {
            AppSettings.instance = new AppSettings();
        }
        return AppSettings.instance;
    }

    public static AppSettings createAppSettings(Context context) {
        return getSharedPref(context);
    }

    public static PlaybackController getMusicPlayer(Context context) {
        return PlaybackController.INSTANCE;
    }

    public static PlaybackController createPlaybackController(Context context) {
        return getMusicPlayer(context);
    }

    /** Makes sure the settings are readable. */
    public static void init(Context context) {
        getSharedPref(context);
    }

    public static void initialize(Context context) {
        getSharedPref(context);
    }

    public static void start(Context context) {
        getMusicPlayer(context);
    }

    /** The song at the player's current position, or null; source (database or service) is not read. */
    public static AudioModel getCurrentSong(Object source) {
        ArrayList<AudioModel> playlist = PlaybackController.playlist;
        int index = PlaybackController.currentIndex;
        return index >= 0 && index < playlist.size() ? playlist.get(index) : null;
    }

    public static AudioModel currentSong(Object source) {
        return getCurrentSong(source);
    }

    public static AudioModel getCurrentModel(Object source) {
        return getCurrentSong(source);
    }

    /** The playing song's id, or -1 when there is none. */
    public static long getCurrentSongId(Object source) {
        AudioModel song = getCurrentSong(source);
        return song != null ? song.getId() : -1L;
    }

    public static long currentSongId(Object source) {
        return getCurrentSongId(source);
    }

    /**
     * The id of the song last stored as playing (table_current_song_x, written when a song is
     * played) when source is the database, so the player's item change can tell a new song from
     * the one already stored; otherwise the player's current song, or -1.
     */
    public static long getPlayingId(Object source) {
        if (source instanceof RoomDatabase) {
            try (Cursor cursor = ((RoomDatabase) source).query("SELECT songID FROM table_current_song_x LIMIT 1", null)) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : -1L;
            }
        }
        return getCurrentSongId(source);
    }

    public static boolean isFavourite(long songId, RoomDatabase database) {
        if (database == null) {
            return false;
        }
        try (Cursor cursor = database.query("SELECT isFavourite FROM table_song WHERE songId = ?", new Object[]{songId})) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    private static void setFavourite(long songId, boolean favourite, RoomDatabase database) {
        database.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE table_song SET isFavourite = ? WHERE songId = ?", new Object[]{favourite ? 1 : 0, songId});
        // The favourites list reads table_favourite, so its row follows the mark.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM table_favourite WHERE songId = ?", new Object[]{songId});
        if (favourite) {
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO table_favourite (songId, created_at) VALUES (?, ?)", new Object[]{songId, System.currentTimeMillis()});
        }
        // The write bypasses the DAOs, so observers of table_song are told here.
        database.getInvalidationTracker().refreshVersionsAsync();
    }

    /** Turns the favourite mark of the playing song over and tells onChanged the new mark. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void checkFavourite(Object source, RoomDatabase database, Function1 onChanged) {
        AudioModel song = getCurrentSong(source);
        if (song == null || database == null) {
            return;
        }
        boolean favourite = !isFavourite(song.getId(), database);
        setFavourite(song.getId(), favourite, database);
        song.setFavourite(favourite);
        onChanged.invoke(favourite);
    }

    @SuppressWarnings("rawtypes")
    public static void runWithDatabase(Context context, RoomDatabase database, Function1 onChanged) {
        checkFavourite(context, database, onChanged);
    }

    /**
     * Turns a song's favourite mark over from its options sheet: the sheet's favourite row shows
     * the new mark, a toast says it, and the player hears of it when the song is the playing one.
     */
    public static void addToFavourites(Activity activity, View favouriteRow, Object sheet, RoomDatabase database, AudioModel song) {
        if (database == null) {
            return;
        }
        boolean favourite = !isFavourite(song.getId(), database);
        setFavourite(song.getId(), favourite, database);
        song.setFavourite(favourite);
        favouriteRow.setSelected(favourite);
        Toast.makeText(activity, favourite ? "Added to favourite" : "Removed from favourite", Toast.LENGTH_SHORT).show();
        if (song.getId() == getCurrentSongId(null)) {
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.IS_FAVOURITE, favourite));
        }
    }

    /**
     * Marks the playing song in songs (and its animation while the player plays) and unmarks the
     * others, before the list is shown. The other two arguments are not read.
     */
    public static void syncSongs(List<?> songs, Object database, Object player) {
        long playingId = getCurrentSongId(null);
        boolean playing = PlaybackController.isPlaying();
        for (Object item : songs) {
            AudioModel song = (AudioModel) item;
            boolean current = song.getId() == playingId;
            song.setPlaying(current);
            song.setPlayingAnim(current && playing);
        }
    }

    public static void prepareQueue(List<?> songs, Object database, Object player) {
        syncSongs(songs, database, player);
    }

    public static void updateSongs(List<?> songs, Object database, Object player) {
        syncSongs(songs, database, player);
    }

    public static void updatePlayerQueue(List<?> songs, Object database, Object player) {
        syncSongs(songs, database, player);
    }

    public static void prepareSongs(List<?> songs, Object database, Object settings) {
        syncSongs(songs, database, settings);
    }

    public static void processSongList(List<?> songs, Object source, Object context) {
        syncSongs(songs, source, context);
    }

    public static void saveQueue(List<?> songs, Object service, Object settings) {
        syncSongs(songs, service, settings);
    }

    /**
     * The unhide step's favourites (DeleteSelectedSongsCoroutine, its only caller, passes each
     * unhidden song that was a favourite): the song is a favourite again, as the folder unhide does
     * with FavouriteHelper.addFavourite. The file stays.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void deleteSongFile(AudioModel song, RoomDatabase database, Function1 onDone) {
        favourites.FavouriteHelper.addFavourite(song, (musicplayer.mp3player.audioplayer.db.MusicRoomDataBase) database, null);
        if (onDone != null) {
            onDone.invoke(Boolean.TRUE);
        }
    }

    /** Shows the mini player once a first queue has been set up. */
    public static void resetPlayer(Activity activity) {
        // The main screen's player sheet, collapsed as MainActivityX.showPlayer(false) does.
        BottomSheetLayout sheet = activity.findViewById(R.id.bottom_sheet);
        if (sheet != null) {
            sheet.setState(BottomSheetState.COLLAPSED);
        }
    }

    public static ArrayList<LanguageModel> getLanguageList() {
        ArrayList<LanguageModel> languages = new ArrayList<>();
        languages.add(new LanguageModel(null, "Default", "(System)", "default"));
        languages.add(new LanguageModel(null, "English", "(English)", "en"));
        languages.add(new LanguageModel(null, "हिन्दी", "(Hindi)", "hi"));
        languages.add(new LanguageModel(null, "Español", "(Spanish)", "es"));
        languages.add(new LanguageModel(null, "Français", "(French)", "fr"));
        return languages;
    }
}
