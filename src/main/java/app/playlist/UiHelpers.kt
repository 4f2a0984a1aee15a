/*
 * Top-level helpers shared by the music and video screens: layout and status-bar adjustments, fade
 * and list animations, fragment and activity navigation, theme image loading, MediaStore lookups
 * by file path, playlist and hidden-song database writes, and the fixed option lists used by
 * menus. Song clicks flow through onSongItemClicked, which checks the file, hands PlayerEvent
 * objects to f_2.J, tracks fragment changes through the shared lastFragmentName, and then calls
 * showInterstitialAd. That ad step reads and updates the shared counter
 * MusicPlayerServiceX.currentPlayedSongIndex. Song and video lists pass to the selection screens
 * through the static SelectionHolder and VideoSelectionStore lists, not through intent extras, so
 * those lists must be filled before the activity starts.
 */
package app.playlist

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import app.mainactivity.actions.AppFlags
import app.mainactivity.actions.BaseMediaActivity
import app.playlist.selectsongs.SelectionHolder
import app.ads.AdPlacement
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog
import app.tasks.ActionDispatcher
import app.util.AndroidUtils
import app.video.BaseFragment
import app.textappearance.formatDate
import app.textappearance.formatDuration
import app.textappearance.formatSize
import app.textappearance.formatVideoDuration
import app.textappearance.showFullScreenAd
import app.remoteconfig.AdsRemoteConfig
import app.playlist.ui.PlaylistAdapter
import app.prefs2.AppSettings
import app.playback2.PlaybackController
import videoselect.VideoSelectionStore
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jgabrielfreitas.core.BlurImageView
import com.willy.ratingbar.ScaleRatingBar
import app.analytics.logEvent
import app.analytics.Analytics.playlistExists
import cursors.getLongValue
import cursors.getStringValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.model.OptionItem
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistSongRef
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs
import app.playback.RepeatMode as PlayMode
import app.prefs.PrefsHelper as SharedPrefs
import state.lastFragmentName
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileModel
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

/**
 * Puts the status bar height on top so the view sits below it. The margin argument is used as the
 * left margin in raw pixels with no dp conversion. Right and bottom margins are reset to 0, and
 * the view's layout params must be MarginLayoutParams or the cast throws.
 */
fun Context.setTopMargin(view: ViewGroup,margin:Int){
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(margin,getStatusBarHeight(),0,0)
    view.layoutParams = params
}
/**
 * Converts start and bottom from dp to pixels and uses start on both sides, with the top margin
 * set to 0. For example, start = 16 at density 2.75 gives 44 px left and right, and the fractional
 * part is dropped by toInt.
 */
fun Context.setLayoutMargins(view:ConstraintLayout,start: Int,bottom: Int){
    val metrics = resources.displayMetrics
    val dpsStart = start * metrics.density
    val dpsBottom = bottom * metrics.density
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(dpsStart.toInt(),0,dpsStart.toInt(),dpsBottom.toInt())
    view.layoutParams = params

}
/**
 * Sets 2 dp of left and right padding, which is 6 px at density 3.0. The top padding is reset to 0
 * and the existing bottom padding is kept.
 */
fun RecyclerView.setNarrowHorizontalPadding() {
    val resources = resources
    val displayMetrics = resources.displayMetrics
    val dpValue = 2f // Desired padding in dp
    val paddingPx = (dpValue * displayMetrics.density).toInt()

    val bottomPadding = paddingBottom

    setPadding(paddingPx, 0, paddingPx, bottomPadding)
}
/**
 * Same as setNarrowHorizontalPadding but with 8 dp, which is 24 px at density 3.0. The top padding
 * is again forced to 0 and the bottom padding is kept.
 */
fun RecyclerView.setWideHorizontalPadding() {
    val resources = resources
    val displayMetrics = resources.displayMetrics
    val dpValue = 8f // Desired padding in dp
    val paddingPx = (dpValue * displayMetrics.density).toInt()

    val bottomPadding = paddingBottom

    setPadding(paddingPx, 0, paddingPx, bottomPadding)
}

/**
 * Loads the item animation on each call and starts it on the holder's root view. Call it from a
 * bind path so recycled rows animate again.
 */
fun animateRecyclerItem(holder: RecyclerView.ViewHolder) {
    val fallDown = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.recview_item_anim)
    holder.itemView.startAnimation(fallDown)
}

/**
 * The appSettings parameter is not read; the static AppSettings accessors are used instead. When
 * the current mode's ordinal is 1 it is left unchanged, and the event then reports whatever mode
 * is stored.
 */
fun toggleShuffleMode(appSettings: AppSettings) {
    // Every mode except the one at ordinal 1 falls back to SHUFFLE_OFF
    when (AppSettings.getRepeatMode().ordinal) {
        0, 2, 3 -> {
            AppSettings.setRepeatMode(PlayMode.SHUFFLE_OFF)
        }
    }
    // Posts a PLAYABLE_MODE event carrying the mode read back after any change, so listeners
    // receive the stored value.
    com.bumptech.glide.f_2.J(PlayerEvent(EventType.PLAYABLE_MODE, AppSettings.getRepeatMode()))
}

/**
 * Replaces whatever is in the video container and pushes the transaction under tag. Back
 * navigation therefore restores the previous fragment rather than closing the activity.
 */
fun replaceVideoFragment(
    activity: VideosActivity,
    fragment: BaseFragment,
    tag: String,
) {
    val fragmentTransaction = activity.supportFragmentManager.beginTransaction().apply {
        replace(R.id.fragment_container_videos, fragment, tag)
        addToBackStack(tag)
    }
    fragmentTransaction.commit()
}

/**
 * Builds a fresh list of seven avatar entries, all with the flag false. avatar1 appears twice, so
 * index 0 and index 1 show the same image.
 */
fun getDefaultProfiles(): ArrayList<UserProfileModel> {
    val items = ArrayList<UserProfileModel>().apply {
        add(UserProfileModel(R.drawable.avatar1, false))
        add(UserProfileModel(R.drawable.avatar1, false))
        add(UserProfileModel(R.drawable.avatar2, false))
        add(UserProfileModel(R.drawable.avatar3, false))
        add(UserProfileModel(R.drawable.avatar4, false))
        add(UserProfileModel(R.drawable.avatar5, false))
        add(UserProfileModel(R.drawable.avatar6, false))

    }
    return items
}

/**
 * Compares the fragment's class simple name with the shared lastFragmentName and stores the new
 * name whenever it differs. The first call, when the stored name is null, always returns true. For
 * example, calls from fragment A, then A, then B return true, false, true. Every caller updates
 * the same global value.
 */
fun isFragmentChanged(baseFragmentX: BaseFragmentX): Boolean {
    if (lastFragmentName != null) {
        if (getFragmentName(baseFragmentX) != lastFragmentName) {
            lastFragmentName = getFragmentName(baseFragmentX)
            return true
        }
    } else {
        lastFragmentName = getFragmentName(baseFragmentX)
        return true
    }
    return false
}

/**
 * Does nothing while the global songClickEnabled is false. Only negative positions are filtered;
 * an index at or past songList.size throws from the list access.
 */
fun BaseFragmentX.onSongItemClicked(
    context: Context?,
    songList: ArrayList<AudioModel>,
    position: Int,
    mainActivityX: MainActivityX?,
) {
    if (songClickEnabled) {
        if (context != null) {
            logEvent(context, "song_item_clicked")
        }
        if (position > -1) {
            val song = songList[position]
            // A null path becomes an empty string, and File("").exists() is false, so such songs
            // take the missing-file branch.
            if (File(song.path ?: "").exists()) {
                AndroidUtils.logError("song : " + song.title)
                // Both counters go up before any event is posted. currentPlayedSongIndex is the
                // value showInterstitialAd compares against the remote ad threshold.
                MusicPlayerServiceX.currentPlayedSongIndex++
                MusicPlayerServiceX.songClickCount++
                if (song.isPlaying) {
                    // The tapped song is already the current one. A paused player resumes from its
                    // position; a running player only opens the player UI, and only when context
                    // is a MainActivityX.
                    if (!PlaybackController.isPlaying()) {
                        com.bumptech.glide.f_2.J(PlayerEvent(EventType.PLAY_FROM_CURRENT_POSITION, song))
                    } else {
                        (if (context is MainActivityX) context else null)?.showPlayer(true)
                    }
                } else {
                    com.bumptech.glide.f_2.J(PlayerEvent(EventType.PLAY, song))
                    AndroidUtils.logError(getFragmentName(this) + " fragment")
                    // The queue and player list are replaced with this screen's list only when the
                    // click comes from a different fragment class than the last one. Repeated taps
                    // inside one screen therefore keep the queue that is already loaded.
                    if (isFragmentChanged(this)) {
                        com.bumptech.glide.f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, songList))
                        com.bumptech.glide.f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, songList))
                    }
                }
            } else {
                AndroidUtils.logError("song : not exists")
                // For a file that no longer exists, an error snack bar is shown and the song is
                // removed from the database.
                com.bumptech.glide.f_2.J(
                    PlayerEvent(EventType.SHOW_ERROR_SNACK_BAR, getString(R.string.playing_track_error))
                )
                com.bumptech.glide.f_2.J(PlayerEvent(EventType.DELETE_SONG_FROM_DB, song))
            }
            // Runs on both the played and the missing-file paths, but only for a non-negative
            // position.
            showInterstitialAd(context, mainActivityX)
        }
    }
}

/**
 * The context must be a MainActivityX. For any other value, the function returns before any ad
 * logic runs.
 */
fun showInterstitialAd(
    context: Context?,
    mainActivityX: MainActivityX?,
) {
    // Returns early when context is not a MainActivityX or when its application is not an
    // ApplicationClass.
    val applicationClass = (if (context is MainActivityX) context else null)?.application as? ApplicationClass ?: return
    val adMode = AdsRemoteConfig.getTorsaTecIdType()
    // With the remote type equal to 3, ads come from the cached interstitial manager. Any other
    // value goes to showFullScreenAd, which requires a non-null mainActivityX.
    if (adMode == 3L) {
        val config = AdPlacement.INTER_AD_CACHE.configManager.fetchAdConfigFromRemote("INTER_AD_CACHE")

        // All three conditions must hold: fewer shows this session than fullScreenAdSessionCount,
        // at least fullScreenAdCount plays counted, and an activity to show on. For example, with
        // limits 3 and 2, pendingCount 1 and index 2, the ad is attempted.
        if (applicationClass.pendingCount < config.fullScreenAdSessionCount && MusicPlayerServiceX.currentPlayedSongIndex >= config.fullScreenAdCount && mainActivityX != null) {
            applicationClass.interstitialAdManager?.let { adCacheManager ->
                if (adCacheManager.getAvailableAdCount() > 0) {
                    // Shows a cached ad with an ActionDispatcher built from the value 11, the
                    // context and the application; the dismissal callback is empty.
                    adCacheManager.showAd(mainActivityX, ActionDispatcher(
                        11,
                        context,
                        applicationClass,
                    ), {}, null)
                } else {
                    // When the cache is empty, or when the manager itself is null, initAds is
                    // called with a p_2 built from 5 or 6 respectively, and no ad is shown on this
                    // click.
                    ApplicationClass.initAds(applicationClass, androidx.work.p_2(5))
                }
            } ?: ApplicationClass.initAds(applicationClass, androidx.work.p_2(6))
        }
    } else if (mainActivityX != null) {
        mainActivityX.showFullScreenAd(
            adMode,
            AdPlacement.INTER_AD_A_P_NEW_N,
            AdPlacement.INTER_AD_A_P_OLD_N,
            {},
            {
                // In this path the play counter is advanced from inside the callback that
                // showFullScreenAd invokes, in addition to the increment done on each song click.
                MusicPlayerServiceX.currentPlayedSongIndex++
            },
            {})
    }
}

/**
 * Links one song to the playlist named Recently Added when it exists. Any exception is printed and
 * swallowed, so a failed insert leaves the caller unaware.
 */
fun addToRecentlyAdded(
    context: Context,
    musicRoomDataBase: MusicRoomDataBase,
    songList: AudioModel,
) {
    try {
        if (playlistExists("Recently Added", musicRoomDataBase)) {
            // The playlist id is looked up by name. A null DAO or a missing id skips the insert,
            // and createdAt is stamped with the current wall-clock time.
            musicRoomDataBase.getHiddenSongDao()?.findPlaylistIdByName("Recently Added")
                ?.let { hiddenId ->
                    val songOrder = PlaylistSongRef(
                        playlistId = hiddenId,
                        songId = songList.id,
                        createdAt = System.currentTimeMillis()
                    )
                    musicRoomDataBase.getHiddenSongDao()?.insertPlaylistSong(songOrder)
                }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.setTransparentStatusBar() = giveTransparentStatusBar(this)

/**
 * Turns off decor fitting so content draws behind the system bars, then hides the navigation bar.
 * Swiping reveals the bars transiently, after which they hide again. The status bar itself is not
 * hidden here.
 */
fun giveTransparentStatusBar(activity: Activity) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    val window = activity.window
    val parentLayout = activity.window.decorView.findViewById<View>(android.R.id.content)
    val insetsController = WindowInsetsControllerCompat(window, parentLayout)
    insetsController.hide(WindowInsetsCompat.Type.navigationBars())
    insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun loadThemeImage(context: Context, view: ImageView) {
    // The literal string "null" is the stored default that means no custom theme image.
    // selected_theme defaults to 1 and the custom count defaults to 1.
    val customThemePath = SharedPrefs.getInstance(context).getString("CUSTOM_THEME_PATH", "null")
    val customCount = SharedPrefs.getInstance(context).getInt("CUSTOM_THEME_COUNT", 1)
    val themePosition = SharedPrefs.getInstance(context).getInt("selected_theme", 1)
    // Positions 1 through customCount select the custom image loaded from its stored path. For
    // example, with count 2 and position 2, the custom path is shown.
    if (customThemePath != "null" && themePosition >= 1 && themePosition <= customCount) {
        Glide.with(context).load(customThemePath)
            .into(view)
        AndroidUtils.show(view)
    } else if (SharedPrefs.getInstance(context).getInt("theme_value", 11111) != 11111) {
        AndroidUtils.show(view)
        var selectedTheme = SharedPrefs.getInstance(context).getInt("selected_theme", 1)
        if (selectedTheme > 1) {
            val requestOption = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
            // Built-in theme images are listed after the custom ones
            if (customCount > 0) {
                val requestManager = Glide.with(context)
                val themeImages = com.bumptech.glide.f_2.y()
                // Subtracts 2 and then the custom count to index the built-in image list. For
                // example, customCount 2 and selected_theme 5 give 5 - 2 - 2 = 1, the second
                // entry. An index outside the list throws from the array access.
                selectedTheme -= 2
                requestManager.load(themeImages[selectedTheme - customCount] as Int).centerCrop().diskCacheStrategy(requestOption)
                    .into(view)
            } else {
                val requestManager = Glide.with(context)
                val themeImages = com.bumptech.glide.f_2.y()
                selectedTheme -= 2
                requestManager.load(themeImages[selectedTheme] as Int).centerCrop().diskCacheStrategy(requestOption)
                    .into(view)
            }
        }
    } else {
        // When neither a custom nor a built-in theme is set, the image view is hidden.
        AndroidUtils.hide(view)
    }
}

/**
 * Registers three handlers with f_2.G for THEME_IMAGES, THEME_DEFAULT and CUSTOM_THEME_IMAGES.
 * Each ImageUpdateHandler is built with 0, 1 or 2 respectively and writes into the same view. The
 * returned objects are kept in eventJobs so the caller holds them.
 */
fun Context.addThemeEventJobs(
    eventJobs: ArrayList<Any>,
    view: ImageView,
) {
    eventJobs.add(com.bumptech.glide.f_2.G(EventType.THEME_IMAGES, ImageUpdateHandler(0, this, view)::handle))
    eventJobs.add(com.bumptech.glide.f_2.G(EventType.THEME_DEFAULT, ImageUpdateHandler(1, this, view)::handle))
    eventJobs.add(com.bumptech.glide.f_2.G(EventType.CUSTOM_THEME_IMAGES, ImageUpdateHandler(2, this, view)::handle))
}


/**
 * Visibility is set before the animation starts so the fade can be seen. If the view's alpha is
 * already 1, the call only makes the view visible.
 */
fun fadeIn(view: View) {
    view.visibility = View.VISIBLE
    view.animate()
        .alpha(1f)
        .setDuration(300)
}

/**
 * GONE is applied in the end action, after the 300 ms fade, so the view stops taking layout space
 * only once it is fully transparent.
 */
fun fadeOut(view: View) {
    view.animate()
        .alpha(0f)
        .setDuration(300)
        .withEndAction {
            view.visibility = View.GONE
        }
}

/**
 * Same as fadeOut, restricted to a ConstraintLayout.
 */
fun fadeOutLayout(view: ConstraintLayout) {
    view.animate()
        .alpha(0f)
        .setDuration(300)
        .withEndAction {
            view.visibility = View.GONE
        }
}

/**
 * Replaces only the top padding with the status bar height and keeps the other three padding
 * values.
 */
fun setStatusBarPadding(context: Context, appBarLayout: AppBarLayout) {
    val statusBarHeight = context.getStatusBarHeight()
    appBarLayout.setPadding(appBarLayout.paddingLeft, statusBarHeight, appBarLayout.paddingRight, appBarLayout.paddingBottom)
}

/**
 * Uses the runtime class's simple name, so two instances of the same fragment class count as the
 * same fragment in isFragmentChanged.
 */
fun getFragmentName(baseFragmentX: BaseFragmentX): String {
    return baseFragmentX.javaClass.simpleName
}

/**
 * Writes the bitmap as a JPEG at quality 100 under a random UUID name in directory. The callback
 * receives true before the media scan broadcast is sent. A name collision or any exception reports
 * false.
 */
fun Context.saveBitmapToFile(
    bitmap: Bitmap,
    directory: File,
    callback: (Boolean) -> Any?,
) {
    // This stream is never opened; only the output stream is closed in finally.
    var inputStream: FileInputStream? = null
    var outputStream: FileOutputStream? = null
    try {
        val randomFileName = UUID.randomUUID().toString() + ".jpg"
        val file = File(directory, randomFileName)
        if (file.exists()) {
            callback(false)
            return
        }
        file.createNewFile()
        outputStream = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        callback(true)

        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
        sendBroadcast(intent)
    } catch (e: Exception) {
        callback(false)
    } finally {
        inputStream?.close()
        outputStream?.close()
    }
}

/**
 * The callback's argument means the image is unusable, not that it is valid. A null uri, a
 * resolver that returns no stream, and a missing file all report true.
 */
fun isImageValid(context: BaseMediaActivity, uri: Uri?, callback: ((Boolean) -> Any?)) {
    if (uri == null) {
        callback(true)
        return
    }

    var inputStream: InputStream? = null
    try {
        inputStream = context.contentResolver?.openInputStream(uri)
        if (inputStream == null) {
            callback(true)
            return
        }

        val options = BitmapFactory.Options()
        // Only the bounds are decoded, so no pixel memory is allocated. BitmapFactory leaves the
        // width and height at -1 when the stream cannot be decoded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeStream(inputStream, null, options)

        // The callback receives true when the image cannot be decoded
        val isWrongSize = options.outWidth == -1 || options.outHeight == -1
        callback(isWrongSize)
    } catch (e: FileNotFoundException) {

        callback(true)
        return
    } finally {
        try {
            inputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * Copies each selected song into a HiddenSongsModel, with isFavourite taken from countFavourite.
 * All rows are inserted into the hidden table first, and then the originals are deleted from the
 * song table.
 */
fun hideSongs(musicRoomDataBase: MusicRoomDataBase, selectedSongs: ArrayList<AudioModel>) {

    val hiddenSongs = ArrayList<HiddenSongsModel>()
    for (item in selectedSongs) {
        val y = HiddenSongsModel(
            id = item.id,
            title = item.title,
            path = item.path,
            duration = item.duration,
            durationWithLong = item.durationWithLong,
            size = item.size,
            pos = item.pos,
            artistId = item.artistId,
            artist = item.artist,
            albumId = item.albumId,
            album = item.album,
            displayName = item.displayName,
            createdDateWithLong = item.createdDateWithLong,
            thumbnail = item.thumbnail,
            createdDate = item.createdDate,
            folderName = item.folderName,
            folderPath = item.folderPath,
            year = item.year,
            isFavourite = musicRoomDataBase.getGenreDao()?.countFavourite(item.id) != 0,
            count = item.count,
            uri = item.uri,
            genreName = item.genreName
        )
        hiddenSongs.add(y)
    }
    musicRoomDataBase.getLibraryDao()?.insertHiddenSongs(hiddenSongs)
    musicRoomDataBase.getSongDao()?.deleteSongs(selectedSongs)

}

/**
 * Looks up the MediaStore audio row whose DATA column equals path. With no match, a null cursor or
 * an error, it returns a default AudioModel. If several rows match, the fields keep the last row's
 * values.
 */
fun getSongByPath(
    context: Context,
    path: String,
): AudioModel {
    val songModel = AudioModel()
    var cursor: Cursor? = null
    try {
        val contentResolver = context.contentResolver
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val selection = MediaStore.Audio.Media.DATA + "=?"
        val selectionArgs = arrayOf(path)
        AndroidUtils.logError("song path: " + path)
        val sortOrder = MediaStore.Audio.Media.TITLE + " ASC"
        val projection = audioProjectionColumns
        cursor = contentResolver?.query(uri, projection, selection, selectionArgs, sortOrder)
        if (cursor != null) {
            // An exception partway through the loop leaves the fields read so far set, and the
            // partly filled model is still returned.
            while (cursor.moveToNext()) {
                val id = cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                songModel.id = id
                var column = cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                songModel.title = column
                column = cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                // SIZE is read as text and parsed for the formatted size, and read again as a long
                // into count.
                songModel.size = formatSize(java.lang.Long.parseLong(column))
                songModel.count = cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                songModel.pos = 0 // Default value
                // Duration failures are swallowed, so the duration fields keep their defaults
                // while the rest of the row is still read.
                try {
                    songModel.durationWithLong =
                        cursor.getLongValue(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))
                    songModel.duration =
                        formatDuration(cursor.getLongValue(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)))
                } catch (e: java.lang.Exception) {
                }
                column = cursor.getStringValue(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                songModel.path = column
                try {
                    songModel.artistId =
                        cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST_ID))
                } catch (e: Exception) {
                }
                column = cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                var artistName = column
                songModel.artist = column
                // The artist is trimmed and every '<' is removed. A null ARTIST value makes !!
                // throw, and the outer catch then ends the lookup.
                artistName = songModel.artist!!.trim().replace("<", "")
                songModel.artist = artistName
                val yearIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR)
                songModel.year = if (yearIndex != -1) {
                    cursor.getInt(yearIndex)
                } else {
                    -1
                }
                songModel.albumId = cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))
                songModel.album = cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
                songModel.createdDate =
                    formatDate(cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)))
                songModel.createdDateWithLong =
                    cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED))
                val albumId = cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))
                songModel.thumbnail =
                    ContentUris.withAppendedId((Uri.parse("content://media/external/audio/albumart")),
                        albumId).toString()
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                )
                songModel.uri = contentUri.toString()
                // The folder name and path come from the file's parent directory; a path with no
                // parent makes !! throw into the outer catch.
                songModel.folderName = File(songModel.path!!).parentFile!!.name
                songModel.folderPath = File(songModel.path!!).parentFile!!.path
                songModel.genreName = "unknown"
                val genreId =
                    java.lang.Long.parseLong(cursor.getStringValue(cursor.getColumnIndex(MediaStore.Audio.Media._ID)))
            }
        } else {
            AndroidUtils.logError(" cursor null : $cursor")
        }
    } catch (e: Exception) {
        AndroidUtils.logError("error message while getting song from media store: " + e.message)
    } finally {
        cursor?.close()
    }
    return songModel
}

/**
 * Video counterpart of getSongByPath. A null context makes the resolver null, so no query runs and
 * a default VideoModel is returned. If several rows match, the last row wins.
 */
fun getVideoByPath(
    context: Context?,
    path: String,
): VideoModel {
    val videoModel = VideoModel()
    var cursor: Cursor? = null
    try {
        val contentResolver = context?.contentResolver
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val selection = MediaStore.Video.Media.DATA + "=?"
        val selectionArgs = arrayOf(path)
        AndroidUtils.logError("video path: " + path)
        val sortOrder = MediaStore.Video.Media.TITLE + " ASC"
        val projection = videoProjectionColumns
        cursor = contentResolver?.query(uri, projection, selection, selectionArgs, sortOrder)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id = cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                videoModel.id = id
                var column = cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE))
                videoModel.title = column
                column = cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                // SIZE is parsed twice: once for the formatted text and once for sizeInLong.
                videoModel.size = formatSize(java.lang.Long.parseLong(column))
                videoModel.sizeInLong =
                    java.lang.Long.parseLong(cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)))
                videoModel.pos = 0 // Default value
                try {
                    videoModel.durationWithLong =
                        cursor.getLongValue(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                    videoModel.duration =
                        formatVideoDuration(cursor.getLongValue(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)))
                } catch (e: java.lang.Exception) {
                }
                column = cursor.getStringValue(cursor.getColumnIndex(MediaStore.Video.Media.DATA))
                videoModel.path = column
                column = cursor.getStringValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM))
                videoModel.album = column
                videoModel.createdDate =
                    formatDate(cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)))
                videoModel.createdDateWithLong =
                    cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED))
                val contentUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLongValue(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                )
                videoModel.uri = contentUri.toString()
                videoModel.folderName = File(videoModel.path!!).parentFile!!.name
                videoModel.folderPath = File(videoModel.path!!).parentFile!!.path
                val genreId =
                    java.lang.Long.parseLong(cursor.getStringValue(cursor.getColumnIndex(MediaStore.Video.Media._ID)))
            }
        } else {
            AndroidUtils.logError(" cursor null : $cursor")
        }
    } catch (e: Exception) {
        AndroidUtils.logError("error message while getting song from media store: " + e.message)
    } finally {
        cursor?.close()
    }
    return videoModel
}

/**
 * Adds the fragment on top of the container above the mini player instead of replacing it, with a
 * fade transition and a back-stack entry under tag. The fragment below stays attached.
 */
fun AppCompatActivity.loadFragment(fragments: BaseFragmentX, tag: String) {
    val fragmentTransaction = supportFragmentManager.beginTransaction().apply {
        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        add(R.id.fragment_container_over_mini_player, fragments, tag)
        addToBackStack(tag)
    }
    fragmentTransaction.commit()
}

/**
 * Clears the translucent-status window flag and asks the layout to extend under the status bar
 * with stable insets. Padding such as setStatusBarPadding is then needed to keep content clear of
 * the bar.
 */
fun Activity.setFullScreen() {
    val decorView = window.decorView
    val attributes = window.attributes
    attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
    window.attributes = attributes
    val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or flags
}

/**
 * Reads the platform's status_bar_height dimension. It returns 0 when the resource id is not
 * found.
 */
fun Context.getStatusBarHeight(): Int {
    val result: Int
    val resourceId =
        resources.getIdentifier("status_bar_height",
            "dimen",
            "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    } else result = 0

    return result
}

/**
 * Steps the bar through ratings 1 to 5, pausing 260 ms after each step, about 1.3 s in total, and
 * then resets it to 0. Rating changes run on the main dispatcher, so this can be called from any
 * coroutine context.
 */
suspend fun ratingBarSetter(ratingBarSpring: ScaleRatingBar) {
    for (i in 1..6) {
        if (i != 6) {
            withContext(Dispatchers.Main) {
                ratingBarSpring.rating = i.toFloat()
            }
            delay(260)
        } else {
            withContext(Dispatchers.Main) {
                ratingBarSpring.rating = 0f
            }
        }
    }
}

/**
 * Opens the song selection screen. The songs travel through the static SelectionHolder list, which
 * is cleared and refilled just before the start, so a list filled earlier by another screen is
 * replaced. Nothing happens when context is null.
 */
fun MainActivityX.openSongSelection(
    context: Context?,
    songList: ArrayList<AudioModel>,
    position: Int? = null,
    isFromActivitySelectionButton: Boolean = false,
) {
    if (context != null) {
        val songSelectionIntent = Intent(context, ActivitySelectSongs::class.java).apply {
            val bundle = Bundle().apply {
                putBoolean("coming_from_song_selection", true)
                // The selected position is added only when one is given, so readers must handle
                // its absence.
                position?.let {
                    putInt(
                        "coming_from_song_selection_song_list_selected_position",
                        position,
                    )
                }
                putBoolean("COMING_FROM_SELECTION_BTN", isFromActivitySelectionButton)
            }
            SelectionHolder.songs.clear()
            SelectionHolder.songs.addAll(songList)
            putExtras(bundle)
        }
        context.startActivity(songSelectionIntent)
        applyFadeTransition()
    }
}

/**
 * Builds a bottom sheet listing playlists, fully expanded and not hideable. Nothing is shown when
 * the hidden-song DAO is null.
 */
fun Activity.showAllPlaylistsSheet(
    context: Context,
    songList: ArrayList<AudioModel>,
    showInterstitialAd: (() -> Unit)?,
    musicRoomDataBase: MusicRoomDataBase,
) {
    val playlistDao = musicRoomDataBase.getHiddenSongDao()
    if (playlistDao != null) {
        val playlists = playlistDao.getPlaylistsList()
        val adapter = PlaylistAdapter(musicRoomDataBase)
        val appBottomSheetDialog = AppBottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        appBottomSheetDialog.setContentView(R.layout.bottom_sheet_all_playlist)
        val bottomSheetBehaviour = appBottomSheetDialog.behavior
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehaviour.isHideable = false
        val recyclerView = appBottomSheetDialog.findViewById<RecyclerView>(R.id.rvList)
        val ivTheme = appBottomSheetDialog.findViewById<BlurImageView>(R.id.iv_theme_bottom_sheet_all_playlist)
        recyclerView?.adapter = adapter
        // The entry at index 0 is removed whenever a playlist named Recently Added exists, so that
        // entry is taken to be the Recently Added one and kept out of this sheet.
        if (playlistExists("Recently Added", musicRoomDataBase)) {
            playlists.removeAt(0)
        }
        adapter.playlists.clear()
        // A PlaylistWithSongs with null fields is always put at position 0, ahead of the real
        // playlists.
        adapter.playlists.add(PlaylistWithSongs(null, null))
        adapter.playlists.addAll(playlists)
        adapter.notifyDataSetChanged()
        // A tap goes to AddToPlaylistHandler with the dialog, the songs, the database, the
        // optional ad callback and this activity.
        adapter.onItemClick = AddToPlaylistHandler(
            context,
            appBottomSheetDialog,
            songList,
            musicRoomDataBase,
            showInterstitialAd,
            this,
        )::invoke
        // The flag is cleared only on cancel and set to true right after show, so other ways of
        // closing the sheet must reset it themselves.
        appBottomSheetDialog.setOnCancelListener {
            AppFlags.isPlaylistSheetShowing = false
        }
        appBottomSheetDialog.show()
        AppFlags.isPlaylistSheetShowing = true
    }

}
/**
 * Video counterpart of openSongSelection. The videos pass through VideoSelectionStore, which is
 * cleared and refilled before ActivitySelectVideos starts, and the position extra is added only
 * when one is given.
 */
fun VideosActivity.openVideoSelection(
    songList: ArrayList<VideoModel>,
    position: Int? = null,
    isFromActivitySelectionButton:Boolean = false
) {
    logEvent(this, "video_item_selected")
    val songSelectionIntent = Intent(this, ActivitySelectVideos::class.java).apply {
        val bundle = Bundle().apply {
            position?.let {
                putInt(
                    "coming_from_song_selection_song_list_selected_position",
                    position
                )
            }
            putBoolean("COMING_FROM_SELECTION_BTN_VIDEO",isFromActivitySelectionButton)
        }
        VideoSelectionStore.selectedVideos.clear()
        VideoSelectionStore.selectedVideos.addAll(songList)
        putExtras(bundle)
    }
    startActivity(songSelectionIntent)
    applyFadeTransition()
}
/**
 * Must be called right after startActivity or finish for the fade-in and fade-out animations to
 * apply to that transition.
 */
fun Activity.applyFadeTransition() {
    overridePendingTransition(
        R.anim.fade_in,
        R.anim.fade_out,
    )
}

/**
 * The 26 uppercase Latin letters in order.
 */
@JvmField val alphabetLetters = arrayListOf(
    "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
    "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
)
/**
 * From Android Q on, the audio projection also includes BUCKET_DISPLAY_NAME and BUCKET_ID, which
 * shifts later columns. That is why getSongByPath reads columns by name rather than by the index
 * notes below.
 */
val audioProjectionColumns =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.ARTIST_ID,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Audio.Media.BUCKET_ID,
            MediaStore.Audio.Media.YEAR,
            MediaStore.Audio.Media.DATE_MODIFIED,
        )
    } else {
        arrayOf(
            MediaStore.Audio.Media._ID, // 0
            MediaStore.Audio.Media.TITLE, // 1
            MediaStore.Audio.Media.DATA, // 2
            MediaStore.Audio.Media.SIZE, // 3
            MediaStore.Audio.Media.DURATION, // 4
            MediaStore.Audio.Media.DATE_ADDED, // 5
            MediaStore.Audio.Media.ARTIST_ID, // 6
            MediaStore.Audio.Media.ARTIST, // 7
            MediaStore.Audio.Media.ALBUM_ID, // 8
            MediaStore.Audio.Media.ALBUM, // 9
            MediaStore.Audio.Media.DISPLAY_NAME, // 10
            MediaStore.Audio.Media.YEAR, // 11
            MediaStore.Audio.Media.DATE_MODIFIED, // 12
        )
    }
/**
 * From Android R on, the video projection adds BUCKET_DISPLAY_NAME, BUCKET_ID, YEAR and GENRE, so
 * the index notes in the other branch apply only to older releases.
 */
val videoProjectionColumns =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.ARTIST,
            MediaStore.Video.Media.ALBUM,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.YEAR,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.GENRE,
        )
    } else {
        arrayOf(
            MediaStore.Video.Media._ID, // 0
            MediaStore.Video.Media.TITLE, // 1
            MediaStore.Video.Media.DATA, // 2
            MediaStore.Video.Media.SIZE, // 3
            MediaStore.Video.Media.DURATION, // 4
            MediaStore.Video.Media.DATE_ADDED, // 5
            MediaStore.Video.Media.ARTIST, // 6
            MediaStore.Video.Media.ALBUM, // 7
            MediaStore.Video.Media.DISPLAY_NAME, // 8
            MediaStore.Video.Media.DATE_MODIFIED, // 9
        )
    }

/**
 * Global switch read by onSongItemClicked; while it is false, song taps are ignored.
 */
@JvmField var songClickEnabled = true

/** Set once the system's delete-confirmation dialog has answered (SongDeleteResultListener). */
@JvmField var returnedFromSystemDialog = false

/**
 * The first OptionItem argument is the action id, and the same id keeps the same label across
 * lists where it appears. The exception is 11, which is the sleep timer here and the ringtone
 * option in songMenuItems.
 */
val playlistMenuItems = arrayListOf(
    OptionItem(6, R.string.menu_add_to_playlist, R.drawable.new_ic_add_to_playlist),
    OptionItem(11, R.string.menu_sleep_timer, R.drawable.new_ic_clock),
    OptionItem(9, R.string.menu_share_with_friends, R.drawable.new_ic_share),
    OptionItem(101, R.string.hide, R.drawable.new_ic_hide),
    OptionItem(10, R.string.menu_delete_from_device, R.drawable.new_ic_delete),
    OptionItem(7, R.string.menu_details, R.drawable.new_ic_details),
)
/**
 * Full per-song menu; ids 4 through 11 and 99 and 101 each appear once.
 */
val songMenuItems = arrayListOf(
    OptionItem(4, R.string.menu_play_next, R.drawable.new_ic_play_next),
    OptionItem(5, R.string.menu_add_to_queue, R.drawable.new_ic_queue),
    OptionItem(6, R.string.menu_add_to_playlist, R.drawable.new_ic_add_to_playlist),
    OptionItem(7, R.string.menu_details, R.drawable.new_ic_details),
    OptionItem(99, R.string.edit_tags, R.drawable.new_ic_edit_tags),
    OptionItem(8, R.string.menu_rename, R.drawable.new_ic_edit),
    OptionItem(9, R.string.menu_share_with_friends, R.drawable.new_ic_share),
    OptionItem(11, R.string.set_as_ringtone, R.drawable.new_ic_ringtone),
    OptionItem(101, R.string.hide, R.drawable.new_ic_hide),
    OptionItem(10, R.string.menu_delete_from_device, R.drawable.new_ic_delete),
)

/**
 * Short play menu: id 104 for play, then the play-next, queue and add-to-playlist ids shared with
 * songMenuItems.
 */
val playMenuItems = arrayListOf(
    OptionItem(104, R.string.play, R.drawable.new_ic_play_stroke),
    OptionItem(4, R.string.menu_play_next, R.drawable.new_ic_play_next),
    OptionItem(5, R.string.menu_add_to_queue, R.drawable.new_ic_queue),
    OptionItem(6, R.string.menu_add_to_playlist, R.drawable.new_ic_add_to_playlist),
)
/**
 * Menu for selected songs; id 23 removes them from the queue.
 */
@JvmField val selectedSongMenuItems = arrayListOf(

    OptionItem(6, R.string.menu_add_to_playlist, R.drawable.new_ic_add_to_playlist),
    OptionItem(7, R.string.menu_details, R.drawable.new_ic_details),
    OptionItem(9, R.string.menu_share_with_friends, R.drawable.new_ic_share),
    OptionItem(23, R.string.menu_remove_from_queue, R.drawable.new_ic_remove),
)
/**
 * Sleep timer choices: ids 16 through 20 map to off, 15, 30, 45 and 60 minutes in that order.
 */
@JvmField val sleepTimerOptions = arrayListOf(
    OptionItem(16, R.string.turn_off),
    OptionItem(17, R.string.dialog_15_minutes),
    OptionItem(18, R.string.dialog_30_minutes),
    OptionItem(19, R.string.dialog_45_minutes),
    OptionItem(20, R.string.dialog_60_minutes),
)

/** Plays videos in the video player, starting at position (the video lists' long click). */
fun VideosActivity.playVideoList(videos: ArrayList<*>, position: Int) {
    // Returns without playing when position is out of range or the element is not a VideoModel.
    // Otherwise the whole list and the chosen video go to PlaybackQueueHolder.playVideo with the
    // flag false.
    val video = videos.getOrNull(position) as? VideoModel ?: return
    app.queue3.PlaybackQueueHolder.playVideo(this, videos, video, false)
}
