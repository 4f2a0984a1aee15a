/*
 * Wraps one of three actions in a no-argument function so that callers can keep it and run it
 * later. The constructor taking a QueueActivityX fixes kind 2, while the other takes the kind
 * explicitly. The meaning of value and target changes with the kind. Kind 1 expects a Context and
 * an EqualizerFragment, kind 2 a song list and the activity, and other kinds a QueueFragment and a
 * song list. So count is either a preset index or a song index.
 */
package app.equalizer.ui

import app.analytics.Analytics
import android.content.Context
import app.core.ResourceMapper
import app.dialogs.SheetDialogs
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel
import musicplayer.mp3player.audioplayer.newplayerx.queue.QueueActivityX
import app.prefs.PrefsHelper
import app.equalizer.presets.EqualizerFragment
import app.queue2.QueueFragment
import app.textappearance.showToast

/**
 * The kind picks the behaviour. 1 deletes a custom preset, 2 opens
 * song options from the queue activity, and anything else opens them from the queue fragment.
 */
class DeferredEqualizerAction private constructor(
    private val kind: Int,
    private val count: Int,
    private val value: Any?,
    private val target: Any?
) : () -> Any {
    constructor(count: Int, value: ArrayList<AudioModel>, target: QueueActivityX) : this(2, count, value, target)

    constructor(value: Any?, target: Any?, count: Int, kind: Int) : this(kind, count, value, target)

    /**
     * The when has only an else branch, so every kind runs perform and returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            else -> {
                perform()
                return Unit
            }
        }
    }

    private fun perform() {
        when (kind) {
            1 -> {
                // Deleting keeps two lists in step. Count indexes the fragment's combined preset
                // list, and count minus 21 indexes the stored custom list, so count 23 removes
                // stored entry 2 and combined entry 23.
                val prefs = PrefsHelper.prefsStore(value as Context)
                val equalizer = target as EqualizerFragment

                val customList = prefs.getList(PresetsModel::class.java, "CUSTOM_PRESETS_LIST")
                // The stored custom list is offset by 21 from the combined preset list
                customList.removeAt(count - 21)
                equalizer.presetList.removeAt(count)
                prefs.putList("CUSTOM_PRESETS_LIST", customList)

                // After a deletion the selection falls back to preset 1, and its sliders and saved
                // object are refreshed; session preferences are saved only when a session id
                // exists.
                equalizer.selectedPosition = 1
                equalizer.selectedPreset = equalizer.presetList[1]
                equalizer.sessionId?.let { equalizer.savePreferences(it) }
                equalizer.restoreSliderPositions()
                equalizer.selectedPreset?.let {
                    prefs.putObject(it, it.presetName)
                }

                // Show toast
                if (equalizer.hostContext is ActivityEqualizerMain) {
                    (equalizer.hostContext as ActivityEqualizerMain).showToast(equalizer.getString(R.string.deleted))
                }
            }
            2 -> {
                SheetDialogs.showSongOptions(
                    (value as ArrayList<AudioModel>)[count], target as QueueActivityX, target.musicRoomDataBase
                )
            }
            else -> {
                val getResult = value as QueueFragment
                val it = getResult.mainActivity
                // Without a main activity, nothing is logged or shown.
                if (it != null) {
                    val songs = target as ArrayList<AudioModel>
                    getResult.fragmentContext?.let { context ->
                        Analytics.logEvent(context, "song_playing_queue_menuPress")
                    }
                    SheetDialogs.showSongOptions(
                        songs[count], it, it.musicRoomDataBase
                    )
                }
            }
        }
    }
}
