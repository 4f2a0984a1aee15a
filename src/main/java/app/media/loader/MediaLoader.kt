/*
 * Reads audio and video rows from the Android media store and syncs them into the Room database;
 * in its second form it only posts a Runnable to the main thread after a delay. In the repository
 * form, the load methods run syncSongs or syncVideos on the IO dispatcher. Those write parent rows
 * before their children, delete rows whose files the store no longer lists, and hand results to
 * callbacks on the main thread. Both forms share the untyped fields, and the getters cast them, so
 * only the repository form may load.
 */
package app.media.loader

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import app.artist.ArtistModel
import app.mainactivity.actions.GenreInsertCoroutine
import app.mainactivity.actions.GenreSyncCoroutine
import app.util.AndroidUtils
import app.videofolder.VideoFolderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.album.AlbumModel
import model.folder.FolderInfo
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The music repository: loads the media store's audio and video rows into the database
 * (folders, albums, artists, genres and songs; video folders and videos) and drops the rows of
 * files that are gone. Built with a Runnable and a delay instead, it runs that Runnable once on
 * the main thread after the delay (first holds the Handler, second the Runnable).
 */
class MediaLoader {
    /** The Context (repository) or the Handler (delayed task). */
    @JvmField var first: Any?

    /** The database (repository) or the Runnable (delayed task). */
    @JvmField var second: Any?

    constructor(context: Context, database: MusicRoomDataBase) {
        first = context
        second = database
    }

    /**
     * The action is posted at once. The Handler and Runnable stay in first and second, so the
     * context and database getters would fail their casts on this form.
     */
    constructor(action: Runnable, delayMillis: Long) {
        val handler = Handler(Looper.getMainLooper())
        first = handler
        second = action
        handler.postDelayed(action, delayMillis)
    }

    /**
     * The delay defaults to 1000 ms.
     */
    constructor(action: Runnable) : this(action, 1000L)

    /**
     * Both getters cast on every read, so they are valid only while first holds a Context and
     * second holds the database.
     */
    private val context: Context
        get() = first as Context

    private val database: MusicRoomDataBase
        get() = second as MusicRoomDataBase

    /** Same load as loadSongs, for the very first start. */
    suspend fun loadSongsFirstTime(callback: SongListsCallback?): ArrayList<AudioModel> =
        loadSongs(true, callback)

    /**
     * Syncs table_song (and its folders, albums, artists and genres) with the media store's
     * audio files, then hands the callback, on the main thread: all songs, one song per folder,
     * per album and per artist, and the WhatsApp audio files among them.
     */
    suspend fun loadSongs(firstLaunch: Boolean, callback: SongListsCallback?): ArrayList<AudioModel> {
        // The timing covers only the IO sync, not the list building that follows.
        val startTime = System.currentTimeMillis()
        // Database and media store work runs on the IO dispatcher; the rest of this method
        // continues in the caller's context.
        val songs = withContext(Dispatchers.IO) { syncSongs() }
        AndroidUtils.logError("loaded ${songs.size} songs in ${System.currentTimeMillis() - startTime} ms (first launch $firstLaunch)")
        // distinctBy keeps the first song for each key, and songs arrive in title order from
        // queryAudio. So if one folder has songs "Alpha" and "Beta", "Alpha" stands for that
        // folder. A null folderPath, albumId or artistId counts as a single key of its own.
        val folders = songs.distinctBy { it.folderPath }.toCollection(ArrayList())
        val albums = songs.distinctBy { it.albumId }.toCollection(ArrayList())
        val artists = songs.distinctBy { it.artistId }.toCollection(ArrayList())
        // Only songs that passed the filters are checked, so this list is empty when the system
        // audio setting is off.
        val whatsApp = songs.filter { isSystemAudio(it) }.toCollection(ArrayList())
        // The first-run load (genres filled) clears insert_genre_first_time; either hands the lists
        // to the callback, on the main thread (without a callback nothing waits for that thread).
        val handOver: (Any?, Any?) -> Any? =
            if (firstLaunch) GenreInsertCoroutine(this, callback, songs, folders, albums, artists, whatsApp, null)
            else GenreSyncCoroutine(callback, songs, folders, albums, artists, whatsApp, null)
        // Without a callback, the hand-over runs in the caller's context with no scope. With a
        // callback, it runs inside withContext on Main, and loadSongs waits for it before
        // returning the songs.
        if (callback == null) handOver(null, null) else withContext(Dispatchers.Main) { handOver(this, null) }
        return songs
    }

    /** Syncs table_videos and table_folder_videos with the media store's video files. */
    suspend fun loadVideoList(callback: ((ArrayList<VideoModel>) -> Unit)?): ArrayList<VideoModel> {
        val videos = withContext(Dispatchers.IO) { syncVideos() }
        // With a callback, this method waits for the callback to finish on Main before returning
        // the list; without one, it only returns the list.
        if (callback != null) {
            withContext(Dispatchers.Main) { callback.invoke(videos) }
        }
        return videos
    }

    /** The media store's videos, without touching the database. */
    suspend fun loadVideos(callback: ((ArrayList<VideoModel>) -> Unit)?): ArrayList<VideoModel> {
        val videos = withContext(Dispatchers.IO) { queryVideos() }
        if (callback != null) {
            withContext(Dispatchers.Main) { callback.invoke(videos) }
        }
        return videos
    }

    private fun syncSongs(): ArrayList<AudioModel> {
        // found keeps every row the store returned, hidden ones included, because the deletion
        // pass below measures what is gone against it.
        val found = queryAudio()
        val hidden = ids("SELECT songId FROM hidden_songs_table")
        val hiddenFolders = texts("SELECT folderPath FROM table_folder WHERE isHidden = 1")
        // Settings' "Include WhatsApp and system audio" (SYSTEM_AUDIO_KEY, on unless written) off
        // leaves those files out of the library.
        val systemAudio = app.prefs.PrefsHelper.getInstance(context).preferences.getBoolean("SYSTEM_AUDIO_KEY", true)
        // A song is kept only if its id is not hidden, its folder is not hidden, and, when the
        // setting is off, it is not a system audio file. For example, a song in a folder whose
        // table_folder row has isHidden = 1 is left out of songs and out of every parent list
        // built from songs.
        val songs = found.filter { it.id !in hidden && it.folderPath !in hiddenFolders && (systemAudio || !isSystemAudio(it)) }
            .toCollection(ArrayList())
        // Parent rows first: table_song's foreign keys point at folders, albums, artists and genres.
        database.folderDao().insertFolders(
            songs.distinctBy { it.folderPath }.mapTo(ArrayList()) { FolderInfo(it.folderPath ?: "", it.folderName, 0) })
        database.albumDao().insertAll(
            songs.distinctBy { it.albumId }.mapTo(ArrayList()) { AlbumModel(it.albumId ?: 0L, it.album) })
        database.artistDao().insertSongs(
            songs.distinctBy { it.artistId }.mapTo(ArrayList()) { ArtistModel(it.artist, it.artistId) })
        database.genreDao().insertSongs(
            songs.distinctBy { it.genreName }.mapTo(ArrayList()) { GenreModel(it.genreName ?: "unknown") })
        val songDao = database.songDao()
        songDao.insertSongs(songs)
        val onDevice = found.mapTo(HashSet()) { it.id }
        // A row is dropped when the store no longer lists its id, or when the setting is off and
        // the row is a system audio file. Hidden songs are still in found, so they are not deleted
        // here.
        val gone = songDao.getAllSongs().filter { it.id !in onDevice || !systemAudio && isSystemAudio(it) }
        if (gone.isNotEmpty()) {
            songDao.deleteSongs(gone)
        }
        return songs
    }

    /** A WhatsApp voice note or audio file, told as the song selection screen tells it (LoadSelectableSongs). */
    private fun isSystemAudio(song: AudioModel): Boolean =
        song.path?.let { it.contains("WhatsApp") && (it.endsWith(".opus") || it.endsWith(".m4a")) } == true

    private fun syncVideos(): ArrayList<VideoModel> {
        val videos = queryVideos()
        // Folder rows go in first, one per distinct folderPath. Videos come newest first from
        // queryVideos, so each folder takes its name from its newest video, and a null path
        // becomes an empty string.
        database.videoFolderDao().insertFolders(
            videos.distinctBy { it.folderPath }.map { VideoFolderModel(it.folderPath ?: "", it.folderName) })
        val videoDao = database.videoDao()
        videoDao.updateVideos(videos)
        val onDevice = videos.mapTo(HashSet()) { it.id }
        // allVideos is read untyped, and any element that is not a VideoModel is dropped before
        // the id check. Videos have no hidden or setting filter, so any id missing from the store
        // is removed.
        val gone = (videoDao.allVideos as List<*>).filterIsInstance<VideoModel>().filter { it.id !in onDevice }
        if (gone.isNotEmpty()) {
            videoDao.deleteVideos(ArrayList(gone))
        }
        return videos
    }

    /**
     * Reads column 0 of every row as a long, and use closes the cursor even if reading throws.
     * texts does the same with strings and keeps a null as one set entry.
     */
    private fun ids(sql: String): Set<Long> {
        val ids = HashSet<Long>()
        database.query(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0))
            }
        }
        return ids
    }

    private fun texts(sql: String): Set<String?> {
        val texts = HashSet<String?>()
        database.query(sql, null).use { cursor ->
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0))
            }
        }
        return texts
    }

    private fun queryAudio(): ArrayList<AudioModel> {
        val songs = ArrayList<AudioModel>()
        // The Q projection adds bucket columns, plus GENRE from R on. Reading a column absent from
        // the projection yields null through the string and long helpers.
        val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) AUDIO_PROJECTION_Q else AUDIO_PROJECTION
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Audio.Media.TITLE + " ASC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // A row that throws is logged and skipped, so one bad file does not stop the load.
                // Examples are a row with no DATA path or a path with no parent.
                try {
                    songs.add(readSong(cursor))
                } catch (e: Exception) {
                    AndroidUtils.logError("error message while getting song from media store: " + e.message)
                }
            }
        } ?: AndroidUtils.logError("media store gave no audio cursor")
        return songs
    }

    private fun queryVideos(): ArrayList<VideoModel> {
        val videos = ArrayList<VideoModel>()
        // The R projection adds bucket, year and genre columns, which readVideo does not read.
        val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) VIDEO_PROJECTION_R else VIDEO_PROJECTION
        context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                try {
                    videos.add(readVideo(cursor))
                } catch (e: Exception) {
                    AndroidUtils.logError("error message while getting video from media store: " + e.message)
                }
            }
        } ?: AndroidUtils.logError("media store gave no video cursor")
        return videos
    }

    private fun readSong(cursor: Cursor): AudioModel {
        val song = AudioModel()
        // _ID is read with getColumnIndexOrThrow, so a cursor without that column throws and the
        // caller skips the row. Every other column falls back to null or 0.
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
        song.id = id
        song.title = cursor.string(MediaStore.Audio.Media.TITLE)
        val size = cursor.long(MediaStore.Audio.Media.SIZE) ?: 0L
        song.size = formatSize(size)
        // count holds the raw byte size next to the formatted text.
        song.count = size
        song.pos = 0
        val duration = cursor.long(MediaStore.Audio.Media.DURATION) ?: 0L
        song.durationWithLong = duration
        song.duration = formatDuration(duration)
        val path = cursor.string(MediaStore.Audio.Media.DATA)
        song.path = path
        song.displayName = cursor.string(MediaStore.Audio.Media.DISPLAY_NAME)
        song.artistId = cursor.long(MediaStore.Audio.Media.ARTIST_ID)
        // Artist names are trimmed and have their angle brackets removed, so " <unknown> " becomes
        // "unknown".
        song.artist = cursor.string(MediaStore.Audio.Media.ARTIST)?.trim()?.replace("<", "")?.replace(">", "")
        // YEAR is narrowed to Int; a null YEAR stays null.
        song.year = cursor.long(MediaStore.Audio.Media.YEAR)?.toInt()
        song.albumId = cursor.long(MediaStore.Audio.Media.ALBUM_ID)
        song.album = cursor.string(MediaStore.Audio.Media.ALBUM)
        // DATE_ADDED is in seconds since the epoch, as MediaStore stores it.
        val added = cursor.long(MediaStore.Audio.Media.DATE_ADDED) ?: 0L
        song.createdDateWithLong = added
        song.createdDate = formatDate(added)
        // A null albumId gives an album art URI ending in id 0.
        song.thumbnail = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song.albumId ?: 0L).toString()
        song.uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString()
        // Both !! throw when the path is null or has no parent; queryAudio catches the throw and
        // skips the row.
        val parent = File(path!!).parentFile!!
        song.folderName = parent.name
        song.folderPath = parent.path
        // The media store gives each file's genre tag from API 30 on.
        song.genreName = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) cursor.string(MediaStore.Audio.Media.GENRE) else null) ?: "unknown"
        song.isFavourite = false
        return song
    }

    private fun readVideo(cursor: Cursor): VideoModel {
        val video = VideoModel()
        val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
        video.id = id
        video.title = cursor.string(MediaStore.Video.Media.TITLE)
        val size = cursor.long(MediaStore.Video.Media.SIZE) ?: 0L
        video.size = formatSize(size)
        video.sizeInLong = size
        video.pos = 0
        val duration = cursor.long(MediaStore.Video.Media.DURATION) ?: 0L
        video.durationWithLong = duration
        video.duration = formatDuration(duration)
        val path = cursor.string(MediaStore.Video.Media.DATA)
        video.path = path
        video.album = cursor.string(MediaStore.Video.Media.ALBUM)
        video.displayName = cursor.string(MediaStore.Video.Media.DISPLAY_NAME)
        val added = cursor.long(MediaStore.Video.Media.DATE_ADDED) ?: 0L
        video.createdDateWithLong = added
        video.createdDate = formatDate(added)
        video.uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id).toString()
        val parent = File(path!!).parentFile!!
        video.folderName = parent.name
        video.folderPath = parent.path
        video.isFavourite = false
        video.isPlayed = false
        return video
    }

    private fun Cursor.string(column: String): String? {
        val index = getColumnIndex(column)
        // A missing column (index -1) and an SQL NULL both give null, so each caller picks its own
        // default.
        return if (index < 0 || isNull(index)) null else getString(index)
    }

    private fun Cursor.long(column: String): Long? {
        val index = getColumnIndex(column)
        return if (index < 0 || isNull(index)) null else getLong(index)
    }

    /**
     * Sizes use binary units. For example, 1,572,864 bytes prints as 1.50 MB, and 512 bytes prints
     * as 0.50 KB. Anything under 1,048,576 bytes stays in KB.
     */
    private fun formatSize(bytes: Long): String =
        if (bytes >= 1024 * 1024) String.format(Locale.US, "%.2f MB", bytes / (1024.0 * 1024.0))
        else String.format(Locale.US, "%.2f KB", bytes / 1024.0)

    /**
     * Hours appear only when there is at least one. For example, 3,725,000 ms is 3725 s and prints
     * as 1:02:05, while 65,000 ms prints as 01:05. Fractions of a second are truncated.
     */
    private fun formatDuration(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Seconds are scaled to milliseconds for Date, so a missing DATE_ADDED, read as 0, formats as
     * the epoch. A new SimpleDateFormat is built on each call, so no formatter is shared between
     * threads.
     */
    private fun formatDate(secondsSinceEpoch: Long): String =
        SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date(secondsSinceEpoch * 1000))

    companion object {
        // The same columns as audioProjectionColumns and videoProjectionColumns in app/playlist/UiHelpers.kt.
        private val AUDIO_PROJECTION = arrayOf(
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DATE_MODIFIED,
        )
        // Arrays joined with + keep their order: the base columns first, then the bucket columns,
        // then GENRE when present.
        private val AUDIO_PROJECTION_Q = AUDIO_PROJECTION +
            arrayOf(MediaStore.Audio.Media.BUCKET_DISPLAY_NAME, MediaStore.Audio.Media.BUCKET_ID) +
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(MediaStore.Audio.Media.GENRE) else emptyArray())
        private val VIDEO_PROJECTION = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.ARTIST, MediaStore.Video.Media.ALBUM, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_MODIFIED,
        )
        private val VIDEO_PROJECTION_R = VIDEO_PROJECTION + arrayOf(
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.YEAR, MediaStore.Video.Media.GENRE,
        )
    }
}

/** What loadSongs hands its caller: songs, then one song per folder, album and artist, then WhatsApp songs. */
typealias SongListsCallback = (ArrayList<AudioModel>, ArrayList<AudioModel>, ArrayList<AudioModel>, ArrayList<AudioModel>, ArrayList<AudioModel>) -> Unit
