/*
 * Routes a click on one of several unrelated views to the behaviour picked by kind, treating
 * target and argument as a pair whose types depend on that kind. Each branch casts both objects
 * first, so a listener built with a kind that does not match its objects fails with a cast
 * exception on the first click. The branches cover running a wrapped listener, toggling a seek bar
 * or the music stream between zero and a remembered level, starting a database task, handling
 * purchase-screen dialogs and removing a video from a queue. No state is kept between clicks
 * except through the Ref.IntRef objects that callers pass in.
 */
package app.player.clicks

import android.app.Dialog
import android.media.AudioManager
import android.view.View
import app.callbacks2.CallbackDispatcher
import app.mainactivity.actions.AppFlags
import app.playlist.songClickEnabled
import app.queue3.VideoQueueAdapter
import app.soundeffects.SoundEffectsFragment
import app.ui.binding.FragmentMainPlayerBinding
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import app.player.clicks.l_2
import app.player.clicks.o_2
import kotlin.jvm.internal.Ref
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

// Click handler shared by several screens; [kind] selects the behaviour.
class PlayerClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The target is cast to o_2 but held as l_2, and only a(1) is called on it after
                // the wrapped listener has finished.
                val binding: l_2 = target as o_2
                val original = argument as View.OnClickListener
                original.onClick(view)
                
                // Dismiss after the action has run
                binding.a(1) 
            }

            1 -> {
                val fragment = target as SoundEffectsFragment
                val previousProgress = argument as Ref.IntRef
                
                // Clicks toggle the bar between zero and its last non-zero value, e.g. progress 40
                // saves 40 and sets 0, and the next click restores 40; a first click at 0 restores
                // whatever the IntRef already held.
                val currentProgress = fragment.binding.btnRoot.progress
                
                if (currentProgress != 0) {
                    previousProgress.element = currentProgress
                    fragment.binding.btnRoot.progress = 0
                } else {
                    fragment.binding.btnRoot.progress = previousProgress.element
                }
            }

            2 -> {
                val fragment = target as FragmentMainPlayerX
                val pageBinding = argument as FragmentMainPlayerBinding

                // Nothing happens while songClickEnabled is false or the fragment has no context.
                if (songClickEnabled) {
                    fragment.context?.let { ctx ->
                        PlayerUtils.runWithDatabase(
                            ctx,
                            fragment.musicRoomDataBase,
                            CallbackDispatcher(12, fragment, pageBinding) 
                        )
                    }
                }
            }

            3 -> {
                val fragment = target as FragmentMainPlayerX
                val previousVolume = argument as Ref.IntRef
                
                // A missing AudioManager reads as volume 0, so the click takes the restore branch.
                val currentVol = fragment.audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
                
                if (currentVol != 0) {
                    previousVolume.element = currentVol
                    fragment.speaker.isSelected = false
                    fragment.audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                } else {
                    fragment.speaker.isSelected = true
                    // Restoring sets only the seek bar progress and the speaker state; unlike
                    // muting, this branch does not call setStreamVolume itself.
                    fragment.seekBar.progress = previousVolume.element
                }
            }

            4 -> {
                val activity = target as ActivityInAppPurchase
                val dialog = argument as Dialog
                // The activity action runs before the dialog is dismissed.
                activity.onDialogAction()
                dialog.dismiss()
            }

            5 -> {
                val onConfirm = target as (Boolean) -> Unit
                val dialog = argument as Dialog

                // The callback receives true before the pro flag is cleared and the dialog closes.
                onConfirm.invoke(true)
                AppFlags.proEnabled = false
                dialog.dismiss()
            }

            else -> {
                // Every kind not matched above, not only 6, is handled as removing this model;
                // nothing happens if onRemoveRequested is null.
                val adapter = target as VideoQueueAdapter
                val model = argument as VideoModel
                adapter.onRemoveRequested?.invoke(model)
            }
        }
    }
}
