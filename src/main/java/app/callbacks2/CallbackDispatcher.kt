/*
 * Turns one captured type code and two captured values into a single-argument callback. invoke
 * casts the incoming value and passes it to a handler picked by the code, and that handler
 * switches on the same code again to choose the concrete action. The actions include completing a
 * future from a Deferred, launching billing, refreshing song rows, renaming records in Room,
 * opening croppers, saving choices, showing ads and marking a cache entry failed. receiver and
 * argument are read-only and cast differently per code, so the code fixes what all three values
 * must be; any mismatch throws ClassCastException.
 */
package app.callbacks2

import actions.PendingFileAction
import adconfig.AdConfig
import app.ads.AdPlacement
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.p_2
import base.ListItem
import kotlin.Unit
import app.billing.BillingHelper
import bindings.DriveModeBinding
import app.ui.binding.FragmentMainPlayerBinding
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import app.util.AndroidUtils as CommonUtils
import common.PermissionResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Deferred
import diskcache.DiskCache
import diskentry.CacheEntry
import app.playlist.PlayerEvent as BusEvent
import app.playlist.EventType as BusEventType
import events.UiFlags
import extensions.ActivityExtensions
import handlers.HandlerDispatcher
import kotlin.jvm.internal.Lambda
import q8.b_2
import locks.OwnedLock
import mediatypes.MediaTypes
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.renamedSong.RenamedSongModel
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity
import musicplayer.mp3player.audioplayer.newplayerx.splash.SplashActivityX
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView
import musicplayer.mp3player.audioplayer.ui.drivemode.DriveMode
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import nowplaying.NowPlaying
import androidx.core.app.ActivityCompat as PermissionCompat
import playertasks.PlayerInputTask
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist as PlaylistModel
import app.prefs.PrefsHelper as PreferenceAccess
import queue.QueueAdapter
import androidx.room.RoomDatabase as RoomDb
import songlist.SongAdapter
import androidx.room.SharedSQLiteStatement as SharedStatement
import app.themes.CustomThemeSelectionTask as SaveCustomThemeTask
import app.analytics.Analytics as AppUtils
import videotasks.VideoInputTask
import app.video.BaseFragment as VideoOptionsHost
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * type selects the action, and receiver and argument are the two values captured for it. Their
 * runtime classes must match the branch that type leads to. The Lambda arity of 1 agrees with the
 * single parameter of Function1.
 */
class CallbackDispatcher(
    val type: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

   /**
    * Routes the single argument to a typed handler and always returns Unit. Any type
    * not listed here, including 1 and 2, falls to the disk-cache branch and must pass an
    * IOException.
    */
   override fun invoke(arg: Any?): Any {
        // Several codes share a typed handler, and that handler switches on type again. For
        // example, type 5 reaches onCompletion and lands in its else branch, which releases an
        // OwnedLock.
        when (type) {
            // A null Throwable here means the awaited Deferred finished normally.
            0 -> this.onCompletion(arg as Throwable?)
            3 -> {
                // A null SkuDetails launches nothing; the early return gives the same Unit as the
                // normal path.
                val details = arg as SkuDetails?
                if (details != null) {
                    // The flow is launched from the Activity held in argument, using the billing
                    // client of the BillingHelper held in receiver.
                    val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                    val billingClient = (receiver as BillingHelper).mBillingClient
                    billingClient.launchBillingFlow(argument as Activity, params)
                }
                return Unit
            }
            4 -> this.onCompletion(arg as Throwable?)
            5 -> this.onCompletion(arg as Throwable?)
            // Type 6 refreshes a SongAdapter; type 7 reaches onEvent's else branch and refreshes a
            // QueueAdapter.
            6 -> this.onEvent(arg as BusEvent)
            7 -> this.onEvent(arg as BusEvent)
            // Codes 8, 9, 11, 16 and 21 expect text or a path, which may be null only for 16.
            8 -> this.onInput(arg as String?)
            9 -> this.onInput(arg as String?)
            11 -> this.onInput(arg as String?)
            // Because arg is cast to Boolean, this call resolves to the invoke(Boolean) overload,
            // not back to this method.
            10, 12, 13, 14, 15 -> this.invoke((arg as Boolean))
            16 -> this.onInput(arg as String?)
            17 -> this.invoke((arg as Boolean))
            in 18..20 -> this.invoke((arg as Boolean))
            21 -> this.onInput(arg as String?)
            else ->{
                // The cast only checks the type; the exception is never read. Any other Throwable
                // fails here, before the entry is touched.
                arg as IOException
                val cache = receiver as DiskCache
                val entry = argument as CacheEntry
                // Holding the cache's monitor serializes the mark with any other code that
                // synchronizes on the same DiskCache instance.
                synchronized(cache) {
                    entry.markFailed()
                }
            }
        }
        return Unit
    }

    /**
     * Handles codes 0, 4 and 5; a null e means success. Code 0 settles a future adapter's
     * completer, 4 drops a pending Runnable, and anything else releases the lock, passing argument
     * as the owner.
     */
    fun onCompletion(e: Throwable?) {
        when (type) {
            // The three outcomes share one pattern: set attemptedSetting, then clear tag, future
            // and cancellationFuture only if the delegate accepted the result. If future is
            // already null or the delegate was already settled, those fields are left as they are.
            0 -> {
                if (e != null) {
                    val target = receiver
                    // A CancellationException turns into cancel(true) rather than setException, so
                    // the future reports cancellation instead of failure.
                    if (e is CancellationException) {
                        val completer = target as CallbackToFutureAdapter.Completer<Any?>
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        val completer = target as CallbackToFutureAdapter.Completer<Any?>
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(e)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val completer = receiver as CallbackToFutureAdapter.Completer<Any?>
                    // getCompleted does not suspend and throws if the Deferred has not completed,
                    // so this branch must only run after completion.
                    val result = (argument as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(result)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }
            4 -> {
                // Only pending posts of this exact Runnable are removed from the handler's queue.
                val dispatcher = receiver as HandlerDispatcher
                dispatcher.handler.removeCallbacks(argument as Runnable)
            }
            else -> (receiver as OwnedLock).release(argument)
        }
    }



    /**
     * The event payload is the playing flag, and a null payload changes nothing. The current song
     * is looked up in the fragment's database. A missing current song or a null adapter also
     * leaves the list untouched.
     */
    fun onEvent(g: BusEvent) {
        when (type) {
            6 -> {
                val playing = g.payload as Boolean?
                if (playing != null) {
                    val x = receiver as BaseFragmentX
                    val m = argument as SongAdapter?
                    val z = playing
                    val current = NowPlaying.currentSong(x.appDatabase())
                    if (current != null && m != null) {
                        m.updatePlayingState(current, z)
                    }
                }
            }
            else -> {
                val playing = g.payload as Boolean?
                if (playing != null) {
                    val x = receiver as BaseFragmentX
                    val r = argument as QueueAdapter?
                    val z = playing
                    val current = NowPlaying.currentSong(x.appDatabase())
                    if (current != null && r != null) {
                        // This is a linear search for the first item whose AudioModel id matches
                        // the current song, and t stays -1 if none does. For ids [4, 9, 9] with
                        // current id 9, t becomes 1 and only row 1 is updated.
                        val list = r.listState().items
                        var i = 0
                        var t = -1
                        while (i < list.size) {
                            // Every item scanned before the match must wrap an AudioModel, or the
                            // cast throws.
                            if (((list[i] as ListItem).value as AudioModel).id == current.id) {
                                t = i
                                break
                            }
                            i++
                        }
                        // Only the matched position is notified, so only that row rebinds its
                        // playing animation.
                        if (t >= 0) {
                            ((r.listState().items[t] as ListItem).value as AudioModel).isPlayingAnim = z
                            r.notifyItemChanged(t)
                        }
                    }
                }
            }
        }
    }

    /**
     * input is user-entered text for codes 8, 9, 11 and 21, where null throws at the !! check. For
     * 16 it is a file path, and null runs the fallback held in argument.
     */
    fun onInput(input: String?) {
        when (type) {
            8 -> {
                // A null title throws here, before the dialog flag or any database row is changed.
                input!!
                UiFlags.isDialogShowing = false
                val x = receiver as BaseFragmentX
                val audio = argument as AudioModel
                // With no songDao the database update is skipped, but the in-memory title and the
                // events below still change.
                val songDao = x.appDatabase().songDao()

                if (songDao != null) {
                    val id = audio.id
                    val database = songDao.database
                    database.assertNotSuspendingTransaction()
                    // The shared statement in deleteAllQuery takes the new title as parameter 1
                    // and the song id as parameter 2.
                    val renameStatement = songDao.deleteAllQuery
                    // The statement is released and the transaction ended in finally, even if the
                    // update throws. Success is marked only after the update returns, so a thrown
                    // update is not committed.
                    val statement = renameStatement.acquire()
                    statement.bindString(1, input)
                    statement.bindLong(2, id)
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                        renameStatement.release(statement)
                    }
                }

                val path = audio.path
                // The match is case-sensitive. A path like /x/WhatsApp/a.opus adds a
                // RenamedSongModel row, while /x/whatsapp/a.opus or /x/WhatsApp/a.mp3 does not.
                if (path != null && path.contains("WhatsApp") &&
                    (path.endsWith(".opus") || path.endsWith(".m4a"))
                ) {
                    val renamedDao = x.appDatabase().renamedSongDao()
                    if (renamedDao != null) {
                        val renamed = RenamedSongModel(audio.id, input)
                        val database = renamedDao.database
                        database.assertNotSuspendingTransaction()
                        database.beginTransaction()
                        try {
                            renamedDao.insertAdapter.insert(renamed)
                            database.setTransactionSuccessful()
                        } finally {
                            database.endTransaction()
                        }
                    }
                }

                // The model's title changes only after the database writes have finished.
                audio.title = input
                // With no current song, none of these three events is built, including the success
                // snack bar. SONG_UPDATE is built only when the renamed song is the one playing,
                // and SONG_RENAME carries the playing song.
                NowPlaying.currentSong(x.appDatabase())?.let { playing ->
                    if (playing.id == audio.id) {
                        f_2.J(BusEvent(BusEventType.SONG_UPDATE, audio))
                    }
                    f_2.J(BusEvent(BusEventType.SONG_RENAME, playing))
                    f_2.J(BusEvent(BusEventType.SHOW_SNACK_BAR, x.getString(R.string.rename_success)))
                }
            }
            9 -> {
                input!!
                val x = receiver as BaseFragmentX
                // An existing name only shows a message, and only if mainActivity is non-null;
                // nothing is written.
                if (AppUtils.playlistExists(input, x.appDatabase())) {
                    x.mainActivity?.let {
                        ActivityExtensions.showMessage(it, x.getString(R.string.playlist_already_exist))
                    }
                } else {
                    val playlistDao = x.appDatabase().playlistDao()
                    if (playlistDao != null) {
                        // A null playlist binds id -1.
                        val id = (argument as PlaylistModel?)?.playlistId ?: -1L
                        (playlistDao.database as RoomDb).assertNotSuspendingTransaction()
                        val statement = (playlistDao.renamePlaylistStatement as SharedStatement).acquire()
                        statement.bindString(1, input)
                        statement.bindLong(2, id)
                        (playlistDao.database as RoomDb).beginTransaction()
                        try {
                            statement.executeUpdateDelete()
                            (playlistDao.database as RoomDb).setTransactionSuccessful()
                        } finally {
                            (playlistDao.database as RoomDb).endTransaction()
                            (playlistDao.renamePlaylistStatement as SharedStatement).release(statement)
                        }
                    }
                    // The success snack bar event is built even when playlistDao is null.
                    f_2.J(BusEvent(BusEventType.SHOW_SNACK_BAR, x.getString(R.string.playlist_rename_success)))
                }
            }
            11->{
                input!!
                val x = receiver as FragmentMainPlayerX
                // input, the AudioModel and the fragment go into a PlayerInputTask, which is
                // handed to b_2.N together with Dispatchers.IO.
                b_2.N(f_2.u(x), Dispatchers.IO, 0, PlayerInputTask(input, null, argument as AudioModel, x), 2)
            }
            16 -> if (input != null) {
                val x = receiver as SplashActivityX
                val fallback = argument as Function0<*>
                val file = File(input)
                // Audio paths go straight on to the next screen; every other path is treated as
                // video.
                if (MediaTypes.isAudioPath(file.path)) {
                    x.navigateToNextScreen(input)
                } else {
                    // On API 34 and above, either READ_MEDIA_VIDEO or
                    // READ_MEDIA_VISUAL_USER_SELECTED is enough, since 0 is PERMISSION_GRANTED. If
                    // both are missing, request code 1000 is used and the file is not handled in
                    // this branch.
                    if (Build.VERSION.SDK_INT>=34) {
                        if (PermissionCompat.checkSelfPermission(x, "android.permission.READ_MEDIA_VIDEO")!=0 && PermissionCompat.checkSelfPermission(x, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")!=0) {
                            CommonUtils.log("asking video permission")
                            PermissionCompat.requestPermissions(
                                x, CommonUtils.MEDIA_PERMISSIONS,
                                1000
                            )
                        } else {
                            x.handleVideoFile(input)
                        }
                    } else {
                        // Below API 34, every entry of MEDIA_PERMISSIONS must be granted.
                        // Otherwise a PendingFileAction of type 5 carrying the path and the
                        // fallback is handed to e_2.j.
                        val permissions = CommonUtils.MEDIA_PERMISSIONS
                        if (CommonUtils.hasAllPermissions(
                                x, permissions,
                            )
                        ) {
                            x.handleVideoFile(input)
                        } else {
                            val action = PendingFileAction(5, x, input, fallback)
                            e_2.j(x, permissions, null, PermissionResultCallback(action, 0))
                        }
                    }
                }
            } else {
                (argument as Function0<*>).invoke()
            }
            else -> {
                // Code 21: the host, the text and the VideoModel go into a VideoInputTask, which
                // is handed to b_2.N with Dispatchers.IO.
                input!!
                val x = receiver as VideoOptionsHost
                val video = argument as VideoModel
                b_2.N(e_2.a(Dispatchers.IO), null, 0, VideoInputTask(x, input, video, null), 3)
            }
        }
    }

    /**
     * The meaning of z depends on the code. For 10, 14, 17 and 19, true means an unsupported
     * format and shows a toast, while false opens a cropper for the Uri. For 12 and 20 it is the
     * favourite state. Codes 13, 15 and 18 ignore it.
     */
    fun invoke(z: Boolean) {
        when (type) {
            12 -> {
                val x = receiver as FragmentMainPlayerX
                // The analytics event is logged only while the player is shown; the favourite UI
                // updates either way.
                if (x.isPlayerShown) {
                    x.fragmentContext?.let { AppUtils.logEvent(it, "song_playing_add_fav") }
                }
                (argument as FragmentMainPlayerBinding).favouriteButton.isSelected = z
                // INVISIBLE hides the glow but keeps its layout space.
                x.binding.favouriteGlow.visibility = if (z) View.VISIBLE else View.INVISIBLE
                FragmentMainPlayerX.updateFavourite(x, z)
                f_2.J(BusEvent(BusEventType.IS_FAVOURITE, z))
            }

            17 -> {
                if (z) {
                    val context = receiver as ActivityCustomTheme
                    AppUtils.showToast(context, 0, context.getString(R.string.file_format_not_supported))
                } else {
                    val activity = receiver as ActivityCustomTheme
                    // The Uri is passed as text, and a null Uri becomes the string "null".
                    val intent =
                        Intent(receiver as ActivityCustomTheme?, ActivityZoomCropImage::class.java)
                    intent.putExtra("custom_theme_uri", (argument as Uri?).toString())
                    activity.startActivity(intent)
                    UiFlags.applyOpenTransition(activity)
                }
            }
            10 -> {
                if (z) {
                    val activity = receiver as EditTagsActivity
                    AppUtils.showToast(
                        activity,
                        0,
                        activity.getString(R.string.file_format_not_supported)
                    )
                } else {
                    val uri = argument as Uri?
                    CommonUtils.log("new profile pic uri: $uri")
                    val activity = receiver as EditTagsActivity
                    val intent =
                        Intent(receiver as EditTagsActivity?, ActivityZoomCropImageEditTags::class.java)
                    intent.putExtra(
                        "img_uri_coming_from_edit_tags",
                        uri.toString()
                    )
                    // This cropper is started through cropImageLauncher so its result returns to
                    // EditTagsActivity. Codes 17 and 19 use plain startActivity instead.
                    activity.cropImageLauncher.launch(intent)
                }
            }

            14 -> {
                if (z) {
                    val activity = receiver as EditUserProfileActivity
                    AppUtils.showToast(
                        activity,
                        0,
                        activity.getString(R.string.file_format_not_supported)
                    )
                } else {
                    val activity =
                        receiver as EditUserProfileActivity
                    val intent =
                        Intent(
                            receiver as EditUserProfileActivity,
                            ActivityZoomCropImageEditTags::class.java
                        )
                    intent.putExtra(
                        "img_uri_coming_from_edit_tags",
                        (argument as Uri?).toString()
                    )
                    activity.cropImageLauncher.launch(intent)
                }
            }
            // The flag is stored first, then the newest file in the argument directory is found by
            // lastModified. A null listing or an empty folder stores no path, but the flag stays
            // true.
            15 -> {
                val context = receiver as Context
                PreferenceAccess.of(context).putBoolean("CustomAvatarProfile", true)
                (argument as File).listFiles()?.let {
                    var lastModifiedFile: File? = if (it.isNotEmpty()) it[0] else null
                    // The loop starts at index 1 with the first file as the candidate, and strict
                    // < keeps the earlier file on a tie. Times [100, 300, 200] pick index 1. For
                    // zero or one file the range is empty, so !! never sees null.
                    for (i in 1..it.size - 1) {
                        val nextFile = it[i]
                        if (lastModifiedFile!!.lastModified() < nextFile.lastModified())
                            lastModifiedFile = nextFile
                    }

                    lastModifiedFile?.let {
                        PreferenceAccess.of(context)
                            .putString(
                                "CUSTOM_AVATAR_PROFILE_PATH",
                                it.path
                            )
                    }
                }
            }
            18 -> {
                val activity = receiver as ActivityCustomTheme
                // The captured File and the activity go into a SaveCustomThemeTask, handed to
                // b_2.N with Dispatchers.Main.
                b_2.N(f_2.u(activity), Dispatchers.Main, 0, SaveCustomThemeTask(activity, argument as File, null), 2)
            }
            19 -> {
                if (z) {
                    val context = receiver as ActivityTheme
                    AppUtils.showToast(context, 0, context.getString(R.string.file_format_not_supported))
                } else {
                    val activity = receiver as ActivityTheme
                    val intent =
                        Intent(receiver as ActivityTheme?, ActivityZoomCropImage::class.java)
                    intent.putExtra("custom_theme_uri", (argument as Uri?).toString())
                    activity.startActivity(intent)
                    UiFlags.applyOpenTransition(activity)
                }
            }
            13 -> {
                // Mode 3 passes p_2(3) to initAds on the ApplicationClass receiver. Any other mode
                // shows an interstitial through the fragment's mainActivity with both placements,
                // and is skipped if that activity is null.
                val mode = AdConfig.interstitialMode()
                if (mode == 3L) {
                    ApplicationClass.initAds(receiver as ApplicationClass, p_2(3))
                } else {
                    val fragment = argument as FragmentMainPlayerX
                    fragment.mainActivity?.let {
                        ActivityExtensions.showInterstitialAd(
                            it, mode,
                            AdPlacement.INTER_AD_A_P_OUT_NEW_N,
                            AdPlacement.INTER_AD_A_P_OUT_OLD_N
                        )
                    }
                }

            }
            else -> {
                ((receiver as DriveModeBinding).favouriteLayout as ConstraintLayout).isSelected = z
                // true shows the glow through CommonUtils.show; false makes it INVISIBLE.
                if (z) {
                    ((argument as DriveMode).binding.icFavGlow as CustomShadowImageView).let { CommonUtils.show(it) }
                } else
                    ((argument as DriveMode).binding.icFavGlow as CustomShadowImageView).visibility = View.INVISIBLE
                // The favourite state is stored through DriveMode before IS_FAVOURITE is built
                // with the same value.
                DriveMode.updateFavourite(argument as DriveMode?, z)
                f_2.J(BusEvent(BusEventType.IS_FAVOURITE, z))
            }
        }
    }
}
