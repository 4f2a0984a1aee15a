/*
 * Packs one numbered action and two untyped arguments into a callable object, so a caller can
 * build it now and run it later through invoke. The action code given at construction selects a
 * when branch, and that branch casts target and payload to the types it needs; a mismatch throws
 * ClassCastException when invoke runs, not at construction. Codes 0 to 2 return a computed value.
 * Codes 3 to 11 act on activities, fragments, the media store or preferences and return Unit, and
 * any other code falls to the video deletion branch.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PlayerEqualizerBinding
import app.ui.equalizer.VolumeFragment
import app.playlist.EventType
import events.FragmentAction
import app.playlist.PlayerEvent
import app.textappearance.showToast
import app.folders.HiddenFoldersFragment
import app.folders.SyncHiddenSongsCoroutine
import model.folder.FolderItem
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mainactivity.actions.MediaScanListener
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import app.prefs.PrefsHelper
import app.songs.SongsFragment
import app.videos.listeners.LoadVideoCoroutine

/**
 * action picks the branch, while target and payload have no fixed type, so each caller must pass
 * them in the exact order and types that branch casts to.
 */
class ActionDispatcher(
    val action: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any {

    /**
     * Shortcut for action 10: the context becomes target and the fragment becomes payload, which
     * matches the casts in that branch.
     */
    constructor(fragment: SongsFragment, context: Context) : this(10, context, fragment)

    /**
     * Each call runs the branch again, so codes with side effects repeat those effects if invoke
     * is called twice.
     */
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                val context = target as Context
                // Payload must be a b1.b_2, and its a field supplies the base file name.
                val name = (payload as b1.b_2).a
                // Only builds a File object and does not create or read anything; for a name of
                // settings the path is filesDir/datastore/settings.preferences_pb.
                File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
            }

            1 -> {
                val serializer = target as tc.c0_2<*>
                // A non-null d is returned unchanged; otherwise a new tc.b0_2 is built from the
                // payload string and the size of c.
                serializer.d ?: tc.b0_2(payload as String, serializer.c.size).also { descriptor ->
                    for (value in serializer.c) {
                        // Every element of c is passed to k by its name, together with false, in
                        // the order of c.
                        descriptor.k(value.name, false)
                    }
                }
            }

            2 -> {
                // Target must be a String and payload a tc.c0_2, and the result of o is returned
                // directly.
                vc.n_2.o(
                    target as String,
                    rc.n_2.d,
                    arrayOf(),
                    z0.r_2(payload as tc.c0_2<*>, 11)
                )
            }

            else -> {

                // Codes 3 and above run only for their effects, and every one of them ends at the
                // shared Unit below.
                when (action) {

                    3 -> {
                        val context = target as Context
                        val fragment = payload as BaseFragmentX
                        // The package: URI opens the system screen for modifying system settings
                        // on this app's own entry.
                        val intent = Intent(
                            Settings.ACTION_MANAGE_WRITE_SETTINGS,
                            "package:${context.packageName}".toUri()
                        )
                        // Launched from the fragment, so the fragment must still be attached or
                        // startActivity throws.
                        fragment.startActivity(intent)
                    }

                    4 -> {
                        val fragment = target as BaseFragmentX
                        // A null payload deletes by id -1, and nothing is deleted when playlistDao
                        // returns null.
                        fragment.musicRoomDataBase.playlistDao()
                            ?.deletePlaylist((payload as Playlist?)?.id ?: -1L)

                        // The deleted message is sent after the delete call whether or not any row
                        // matched.
                        com.bumptech.glide.f_2.J(
                            PlayerEvent(
                                EventType.SHOW_SNACK_BAR,
                                fragment.getString(R.string.playlist_deleted)
                            )
                        )
                    }

                    5 -> {
                        val fragment = target as VolumeFragment

                        // mContext must be non-null or the !! throws; the flag is written before
                        // the booster changes, so it stays cleared even if a later step fails.
                        PrefsHelper.getInstance(fragment.mContext!!)
                            .putBoolean("showAlertDialogueFirstTime", false)

                        val binding = fragment.binding
                        binding.boosterController.setActiveState(true)
                        com.bumptech.glide.d_2.c?.invoke(true)
                        fragment.wasBoosted = true
                        val switch = payload as PlayerEqualizerBinding
                        // presetLabel is cast to TextView, and fixed gain and level values are
                        // then applied to the fragment.
                        fragment.highlightPreset(switch.presetLabel as TextView)
                        fragment.applyBoosterGain(100)
                        fragment.setBoosterLevel(19)
                    }

                    6 -> {
                        val item = target as FolderItem
                        val paths = item.songs
                        val fragment = payload as HiddenFoldersFragment
                        // When there are no paths, the branch returns Unit and no coroutine is
                        // started.
                        if (paths.isEmpty()) return Unit
                        // The sync runs on the IO dispatcher inside the fragment's lifecycle
                        // scope, so it is cancelled when that lifecycle ends.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            // Only the paths and the fragment carry data in; each of the ten lists
                            // starts empty.
                            SyncHiddenSongsCoroutine(
                                paths,
                                ArrayList(),
                                ArrayList(),
                                fragment,
                                ArrayList(),
                                ArrayList(),
                                ArrayList(),
                                ArrayList(),
                                ArrayList(),
                                ArrayList(),
                                ArrayList(),
                                ArrayList()
                            ).invoke(this)
                        }
                    }

                    7 -> {
                        // Both flags are reset before the attempt, so a failure left over from an
                        // earlier delete does not carry into this one.
                        q8.b_2.songDeletePending = false
                        FragmentAction.deleteFailed = false
                        val service = target as MainActivityX
                        val audioModel = payload as AudioModel

                        // From Android 11 the song is removed through a system delete request that
                        // the user confirms, and songToDelete keeps the model for code that
                        // handles the launcher's result.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            service.songToDelete = audioModel
                            val uri = MediaStore.createDeleteRequest(
                                service.contentResolver,
                                listOf(
                                    Uri.withAppendedPath(
                                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                        audioModel.id.toString()
                                    )
                                )
                            )
                            service.deleteSongLauncher.launch(
                                IntentSenderRequest.Builder(uri.intentSender).build()
                            )
                        } else {
                            val audio = audioModel
                            // path must be non-null or this throws.
                            val file = File(audio.path!!)

                            // When the file is missing, the branch ends with no event, toast or
                            // scan.
                            if (file.exists()) {

                                if (file.delete()) {
                                    // Three PlayerEvents carrying the same model are passed to J
                                    // in this fixed order.
                                    com.bumptech.glide.f_2.J(PlayerEvent(EventType.SONG_DELETED, audio))

                                    com.bumptech.glide.f_2.J(
                                        PlayerEvent(
                                            EventType.SONG_RENAME_OR_DELETE,
                                            audio
                                        )
                                    )

                                    com.bumptech.glide.f_2.J(
                                        PlayerEvent(
                                            EventType.SONG_RENAME,
                                            audio
                                        )
                                    )
                                    // Show toast
                                    service.showToast(service.getString(R.string.song_deleted_successfully))

                                    // Scan the file
                                    MediaScannerConnection.scanFile(
                                        service,
                                        arrayOf(file.path),
                                        null,
                                        MediaScanListener()
                                    )
                                } else {
                                    // Show toast if deletion failed
                                    FragmentAction.deleteFailed = true
                                    // deleteFailed is set before the toast, so any later read of
                                    // it sees the failure.
                                    Toast.makeText(
                                        service,
                                        service.getString(R.string.cant_be_deleted),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }

                    8 -> {
                        val service = target as MainActivityX
                        val playerApp = payload as ApplicationClass
                        // The opened flag and view state are set before the bottom sheet expands,
                        // and the counter then rises by one on each call.
                        service.playerOpened = true
                        MusicPlayerServiceX.playerViewState = 0

                        service.binding.bottomSheet.expand()

                        playerApp.playerOpenCount++
                    }

                    9 -> {
                        val player = target as MusicPlayerServiceX
                        val song = payload as AudioModel
                        // Target must be the service and payload the song to play.
                        player.playSong(song)
                    }

                    10 -> {
                        val fragment = payload as SongsFragment
                        // The log call is skipped when the fragment has no context, but the
                        // remaining steps still run.
                        fragment.mContext?.let {
                            vc.n_2.logEvent(
                                it,
                                "whatsapp_audio_dialog_hide"
                            )
                        }
                        // The preference is read through target, which the secondary constructor
                        // fills with the context.
                        PrefsHelper.getInstance(target as Context).putBoolean("SYSTEM_AUDIO_KEY", false)
                        // The refresh indicator is turned on before the reload starts.
                        fragment.binding.swipeRefresh.isRefreshing = true
                        SongsFragment.loadSongs(fragment, true, 1)
                    }

                    11 -> {
                        MusicPlayerServiceX.playerViewState = 0
                        // Unlike code 8, the player is shown only when target is a MainActivityX;
                        // the view state and the counter change in either case, and payload must
                        // still be an ApplicationClass.
                        if (target is MainActivityX) target.showPlayer(true)
                        (payload as ApplicationClass).playerOpenCount++
                    }

                    else -> {
                        // Up to Android 10 the video file is deleted directly, while later
                        // versions go through a media store delete request.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            val activity = target as VideosActivity
                            val video = payload as VideoModel
                            val file = File(video.path!!)
                            if (file.exists()) {
                                // The reload coroutine runs only after a successful delete; a
                                // failed delete shows a toast, and a missing file does nothing.
                                if (file.delete()) activity.lifecycleScope.launch(Dispatchers.IO) {
                                    LoadVideoCoroutine(
                                        activity,
                                        video
                                    ).execute()
                                }
                                else Toast.makeText(
                                    activity,
                                    activity.getString(R.string.cant_be_deleted),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            val activity = target as VideosActivity
                            val video = payload as VideoModel
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // videoToDelete keeps the model for code that handles the
                                // launcher's result, matching the song case in code 7.
                                activity.videoToDelete = video
                                val pendingIntent =
                                    MediaStore.createDeleteRequest(
                                        activity.contentResolver,
                                        listOf(
                                            Uri.withAppendedPath(
                                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                video.id.toString()
                                            )
                                        )
                                    )
                                activity.deleteVideoLauncher.launch(
                                    IntentSenderRequest.Builder(pendingIntent.intentSender).build()
                                )
                            }

                        }
                    }

                }
                // Returned for every code from 3 upward, including branches that returned early or
                // did nothing.
                Unit
            }

        }
    }
}
