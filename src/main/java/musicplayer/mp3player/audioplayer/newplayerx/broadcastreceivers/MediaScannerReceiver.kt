/*
 * Reacts to a broadcast whose data path names an audio file, but only while the stored
 * isAppDestroyed flag is true. On an IO coroutine it reads that file's MediaStore row, builds an
 * AudioModel and saves it to the Room database along with its folder, album, artist and genre.
 * Each saved song is appended to a song list kept in preferences under a fixed key, and one
 * notification listing that list offers to play it through SplashActivityX. onReceive must set the
 * database field before saveAudioModel runs, because every DAO call is skipped while the field is
 * null.
 */
package musicplayer.mp3player.audioplayer.newplayerx.broadcastreceivers

import kotlinx.coroutines.Dispatchers

import model.album.AlbumModel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import androidx.core.app.NotificationCompat

import app.artist.ArtistModel

import model.folder.FolderInfo as FolderModel

import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import library.LibraryUpdater

import app.log.AppLog

import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX

import app.prefs.PrefsHelper as PreferenceStore

class MediaScannerReceiver: BroadcastReceiver() {

    /**
     * The channel id is used both when creating the channel on Android O and later and when
     * building the notification.
     */
    @JvmField
    val channelId = "New_Media"
    /**
     * This is set on each onReceive from the context. saveAudioModel reads it, so a null here
     * turns every insert into a no-op.
     */
    @JvmField
    var database: MusicRoomDataBase? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        AppLog.debug("receiver")
        database = context?.let { MusicRoomDataBase.getInstance(it) }
        val path = intent?.data?.path
        path?.let { AppLog.debug(it) }
        AppLog.debug("action: ${intent?.action}")
        try {
            // This stays null when context is null, which fails the == true check below, so
            // nothing is saved.
            var isAppDestroyed: Boolean? = null
            if (context != null){
                isAppDestroyed = PreferenceStore.getInstance(context).preferences.getBoolean("isAppDestroyed", false)
            }
            AppLog.debug("is app destroyed: $isAppDestroyed")
            // For example, a path ending in .M4A passes, because the extension is lower-cased,
            // while a .txt path stops here.
            if (isAppDestroyed == true && path != null && hasAudioExtension(path)){
                // The query and the database writes run off the main thread. The handler prints
                // any coroutine failure, and onReceive returns before this work finishes.
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> e.printStackTrace() }).launch {
                    if (context == null) return@launch
                    // Look up the scanned file in the media store and store it as a new song
                    context.contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        null,
                        MediaStore.Audio.Media.DATA + "=?",
                        arrayOf(path),
                        MediaStore.Audio.Media.DATE_ADDED
                    )?.use { cursor ->
                        if (cursor.moveToNext()) {
                            // Only the first row whose DATA equals the exact path, ordered by
                            // DATE_ADDED, is used. With no row, nothing is saved.
                            val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                            val title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                            val artist =
                                cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                            val artistId =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID))
                            val album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                            val albumId =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                            val fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))
                            val dateAdded =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED))
                            val dateModified =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED))
                            val duration =
                                cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                            // Rows with zero size or zero duration are skipped, so no song is
                            // stored and no notification is shown.
                            if (fileSize != 0L && duration != 0L) {
                                val audioModel = AudioModel()

                                audioModel.id = id
                                audioModel.title = title
                                audioModel.path = path
                                // The folder path and name come from the scanned path itself:
                                // /music/a/song.mp3 gives folderPath /music/a and folderName a.
                                audioModel.folderPath = File(path).parent
                                audioModel.folderName = File(path).parentFile?.name
                                audioModel.size = fileSize.toString()
                                audioModel.createdDateWithLong = dateAdded
                                audioModel.albumId = albumId
                                audioModel.album = album
                                audioModel.artist = artist
                                audioModel.artistId = artistId
                                audioModel.durationWithLong = duration
                                // What the player plays and the mini player shows, as the library loader sets them.
                                audioModel.uri = android.content.ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id).toString()
                                audioModel.thumbnail = android.content.ContentUris.withAppendedId(android.net.Uri.parse("content://media/external/audio/albumart"), albumId).toString()

                                saveAudioModel(audioModel, context)
                            }
                        }
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }



    /**
     * Takes the text after the last dot, lower-cases it with the default locale and checks it
     * against a fixed list. For a path with no dot, the whole path is compared, so it does not
     * match.
     */
    fun hasAudioExtension(filePath: String): Boolean {
        val allowedExtensions = listOf("mp3", "opus", "wav", "flac", "ogg", "aac", "m4a")
        val extension = filePath.substringAfterLast(".").lowercase(Locale.getDefault())
        return allowedExtensions.contains(extension)
    }

    /**
     * Inserts the folder, album, artist and genre before the song itself, then hands the song to
     * LibraryUpdater. Any exception skips the remaining steps, including the notification, and is
     * only printed.
     */
    fun saveAudioModel(audioModel: AudioModel,context: Context) {
        try {
            // An absent folder path becomes the empty string and an absent album id becomes -1. A
            // missing genre name is stored as unknown.
            val folderModel = FolderModel(audioModel.folderPath ?: "",audioModel.folderName)
            database?.folderDao()?.insertFolder(folderModel)

            val albumModel = AlbumModel(audioModel.albumId ?: -1L,audioModel.album)
            database?.albumDao()?.insertAlbum(albumModel)


            val artistModel = ArtistModel(audioModel.artist,audioModel.artistId)
            database?.artistDao()?.insertArtist(artistModel)

            val genreModel = GenreModel(audioModel.genreName ?: "unknown")
            database?.genreDao()?.insertGenre(genreModel)

            database?.songDao()?.insertSong(audioModel)
            database?.let { LibraryUpdater.addSong(audioModel, it,context) }
            // The list builds up across broadcasts. A song is appended only if the list does not
            // already contain it and its id is not -1, and the whole list is written back. The
            // notification therefore counts all songs in the stored list, not just this one.
            val songList = PreferenceStore.getInstance(context).getList(
                AudioModel::class.java, "SONGS_LIST_MEDIA_SCANNER_RECEIVER"
            )
            songList.let {
                    if (!it.contains(audioModel) && audioModel.id!=-1L) {
                        it.add(audioModel)
                    }
                }
            PreferenceStore.getInstance(context).putList(
                "SONGS_LIST_MEDIA_SCANNER_RECEIVER",
                songList
            )
            showNewMediaNotification(context,audioModel,songList)
        }catch (e: Exception){
            e.printStackTrace()
        }


    }

    fun showNewMediaNotification(context: Context,audioModel: AudioModel,songList:ArrayList<AudioModel>){


        // Notification channels exist only from Android O. Creating a channel again with the same
        // id does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "New Media"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)

            val notificationManager: NotificationManager? =
                context.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)

        }

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Counts the whole list: 1 song gives "1 New song added. Tap to play." and 3 songs give "3
        // New songs added. Tap to play."
        var title = if (songList.size>1)"${songList.size.toString()} New songs added" else "${songList.size.toString()} New song added"
        title+=". Tap to play."
        // Reverses the list in place so that the most recently appended song comes first, both in
        // the extras and in the inbox lines.
        Collections.reverse(songList)
        val intent = Intent(context, SplashActivityX::class.java)
        intent.action = "PLAY_SONG_FROM_NEW_MEDIA_ADDED_NOTIFICATION_ACTION"
        val bundle = Bundle()
        bundle.putParcelableArrayList("PLAY_SONG_FROM_NEW_MEDIA_ADDED_NOTIFICATION", songList)
        intent.putExtras(bundle)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // With request code 0, FLAG_UPDATE_CURRENT lets each new notification replace the extras
        // of the earlier PendingIntent. Android S and later also require a mutability flag.
        var flags =PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        val pIntent = PendingIntent.getActivity(context, 0, intent, flags)



        // Create the inbox style object
        val inboxStyle = NotificationCompat.InboxStyle()

        // add the additional content
        inboxStyle.setBigContentTitle(title)

        // Shows at most five titles plus one "more..." line. With 7 songs, indices 0 to 4 add
        // titles, index 5 adds "more..." and index 6 adds nothing. A song without a title adds no
        // line.
        val limit = 5
        for (i in 0 until songList.size){
            if (i<limit)
            songList.get(i).title?.let { inboxStyle.addLine(it) }
            else if(i==(limit))
            inboxStyle.addLine(("more..."))

        }

        val builder = NotificationCompat.Builder(context,channelId)
            .apply {
                setContentText(title)
                setContentTitle(audioModel.title)
                setSmallIcon(R.drawable.app_icon)
                priority = NotificationCompat.PRIORITY_HIGH
                setAutoCancel(true)
                setContentIntent(pIntent)
            }
            .setStyle(inboxStyle)
        // The fixed id 11 makes each new notification replace the previous one rather than stack
        // beside it.
        notificationManager.notify(11, builder.build())
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0
    }
}
