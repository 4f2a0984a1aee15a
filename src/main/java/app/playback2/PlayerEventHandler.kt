/*
 * Turns player callbacks and PlayerEvent messages into changes on the audio state in
 * PlaybackController and the video state in PlaybackManager, with one shared instance per kind.
 * invoke takes the raw payload and, by kind, sends numbers to updatePosition, strings to
 * onTimeUpdate and song lists to onQueueUpdate. Every other kind casts the payload to PlayerEvent
 * and runs handleEvent. Several kinds pass a new PlayerEvent to f_2.J rather than acting directly.
 * All the state is static on those controllers, so every instance reads and writes the same
 * playlist, index, position and flags.
 */
package app.playback2

import com.bumptech.glide.f_2
import app.playlist.EventType
import app.playlist.PlayerEvent
import kotlin.jvm.internal.Lambda
import app.playback.RepeatMode
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import app.prefs.SharedPreferencesHolder
import app.util.AndroidUtils
import app.videoplayback.PlaybackManager

// Callbacks for the audio and video players; `kind` selects which one an instance runs
class PlayerEventHandler(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // Publishes a new playback position for the audio (kind 0) or the video player
    fun updatePosition(position: Long) {
        // Only a changed position is acted on, so repeated identical ticks publish nothing. Kind 0
        // takes the audio branch, and every other kind, which from invoke means 25, takes the
        // video branch.
        when (kind) {
            0 -> {
                if (PlaybackController.currentPos != position) {
                    f_2.J(PlayerEvent(EventType.PROGRESS, position))
                    // A position of 0 is still published and kept in currentPos but is not stored,
                    // so the last positive value under current_song_pos survives; for example,
                    // 5000 followed by 0 leaves 5000 in preferences.
                    if (position > 0) {
                        SharedPreferencesHolder.getInstance(PlaybackController.appInstance)
                            .preferences.edit().putLong("current_song_pos", position).apply()
                    }
                    PlaybackController.currentPos = position
                    PlaybackController.updateWidgets()
                }
            }
            else -> {
                // The video position is published and kept in memory only; unlike the audio
                // branch, it is never written to preferences.
                if (PlaybackManager.videoPosition != position) {
                    f_2.J(PlayerEvent(EventType.VIDEO_PROGRESS, position))
                    PlaybackManager.videoPosition = position
                }
            }
        }
    }

    /**
     * Payload types are fixed per kind and cast without checks, so a payload of another type makes
     * the cast throw. Kinds 2 to 13, 15 to 18 and 26 to 29 fall to the else branch and need a
     * PlayerEvent.
     */
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> updatePosition((payload as Number).toLong())
            1 -> onTimeUpdate(payload as String)
            14 -> {
                // The Number goes through Double before Long, so a fractional value is truncated
                // toward zero; for example, 1234.9 becomes 1234.
                f_2.J(PlayerEvent(EventType.SEEK_TO, (payload as Number).toDouble().toLong()))
            }
            21 -> f_2.J(PlayerEvent(EventType.IS_FAVOURITE, payload as Boolean))
            19, 20 -> onQueueUpdate(payload as ArrayList<AudioModel>)
            22 -> (payload as Number).toFloat()
            23, 24 -> onTimeUpdate(payload as String)
            // Kind 25 shares updatePosition but, because it is not 0, takes the video branch
            // there.
            25 -> updatePosition((payload as Number).toLong())
            else -> handleEvent(payload as PlayerEvent)
        }
    }

    /**
     * Acts on an event's data according to kind, casting data to the type that kind expects. Kinds
     * that read data do nothing when it is null.
     */
    fun handleEvent(event: PlayerEvent) {
        when (kind) {
            2 -> {
                val enabled = event.data as Boolean?
                enabled?.let {
                    PlaybackController.setShuffleEnabled(it)
                    // Enabling shuffle also advances to the next track at once, played as PLAY plays
                    // a song (with the playback service); disabling only changes the flag.
                    if (it) f_2.J(PlayerEvent(EventType.PLAY, PlaybackController.INSTANCE.skipToNext()))
                }
            }
            3 -> {
                val repeatMode = event.data as RepeatMode?
                if (repeatMode != null) {
                    // The event's RepeatMode is stored in shuffleMode before the player settings
                    // derived from its ordinal are applied.
                    PlaybackController.shuffleMode = repeatMode
                    // Ordinal 0 turns shuffle on with repeat mode 2. Ordinal 1 keeps repeat mode 2
                    // with shuffle off. Ordinal 2 sets repeat mode 1, and ordinal 3 sets repeat
                    // mode 2 with shuffle left as it is. Any higher ordinal changes only the
                    // stored field and the widgets.
                    when (repeatMode.ordinal) {
                        0 -> {
                            PlaybackController.setShuffleEnabled(true)
                            PlaybackController.setRepeatMode(2)
                        }
                        1 -> {
                            PlaybackController.setRepeatMode(2)
                            PlaybackController.setShuffleEnabled(false)
                        }
                        2 -> PlaybackController.setRepeatMode(1)
                        3 -> PlaybackController.setRepeatMode(2)
                    }
                    PlaybackController.updateWidgets()
                }
            }
            4 -> {
                val data = event.data as ArrayList<AudioModel>?
                data?.let {
                    // The new songs are appended, then duplicates by AudioModel equality are
                    // dropped, keeping each first occurrence. Songs already in the playlist
                    // therefore keep their places.
                    PlaybackController.playlist.addAll(it)
                    // The field gets a new ArrayList, so any reference to the old list held
                    // elsewhere still sees the appended items, duplicates included.
                    PlaybackController.playlist = ArrayList(PlaybackController.playlist.distinct())
                }
            }
            5 -> {
                val list = event.data as ArrayList<AudioModel>?
                if (list != null && PlaybackController.playlist.isNotEmpty()) {
                    val current = PlaybackController.playlist[PlaybackController.currentIndex]
                    for (model in list) {
                        if (current.id == model.id) {
                            PlaybackController.INSTANCE.skipToNext()
                        }
                    }
                }
            }
            6 -> {
                // Clears isRunning, which kind 11 checks to decide whether to load the current
                // song before toggling play.
                PlaybackController.isRunning = false
                PlaybackController.refreshWidgets()
            }
            7 -> {
                PlaybackController.isRunning = false
                PlaybackController.INSTANCE.skipToNext()
            }
            8 -> {
                val shuffled = event.data as Boolean?
                shuffled?.let {
                    PlaybackController.refreshWidgets()
                }
            }
            9 -> {
                PlaybackController.isRunning = false
                PlaybackController.INSTANCE.previous()
            }
            10 -> {
                PlaybackController.isRunning = false
                // The index comes from the curr_pos preference, defaulting to 0, rather than from
                // currentIndex.
                val raw = SharedPreferencesHolder.getInstance(PlaybackController.appInstance)
                    .preferences.getInt("curr_pos", 0)
                if (PlaybackController.playlist.isNotEmpty() && PlaybackController.playlist.size != 1) {
                    // Steps back one place with wrap-around. With 5 songs, a stored 3 gives (5 +
                    // 2) % 5 = 2, and a stored 0 gives (5 - 1) % 5 = 4, the last song. A one-song
                    // playlist does nothing.
                    PlaybackController.currentIndex =
                        (PlaybackController.playlist.size + (raw - 1)) % PlaybackController.playlist.size
                    PlaybackController.playModel(
                        PlaybackController.playlist[PlaybackController.currentIndex], true, false, PlaybackController.currentIndex
                    )
                }
            }
            11 -> {
                // While isRunning is set, the current song is saved and loaded with false as the
                // second playModel argument. isRunning is then cleared, so the next toggle skips
                // this step.
                if (PlaybackController.isRunning && PlaybackController.playlist.isNotEmpty()) {
                    PlaybackController.saveCurrentPosition(PlaybackController.currentIndex)
                    PlaybackController.playModel(
                        PlaybackController.playlist[PlaybackController.currentIndex],
                        false,
                        false,
                        PlaybackController.currentIndex
                    )
                    PlaybackController.isRunning = false
                }

                // Then it toggles. A playing player is paused; otherwise playWhenReady is set only
                // if the player is not already playing. Nothing starts while player is null.
                if (PlaybackController.isPlaying()) {
                    PlaybackController.pause()
                    PlaybackController.refreshWidgets()
                } else {
                    PlaybackController.player?.let {
                        if (!it.isPlaying) it.playWhenReady = true
                    }
                    PlaybackController.refreshWidgets()
                }
            }
            12 -> {
                AndroidUtils.logError("after event trigger queue list size: " + PlaybackController.playlist.size)
                // Replays the song at currentIndex from the existing playlist; an empty playlist
                // is only logged.
                if (PlaybackController.playlist.isNotEmpty()) {
                    PlaybackController.playModel(
                        PlaybackController.playlist[PlaybackController.currentIndex],
                        true,
                        false,
                        PlaybackController.currentIndex
                    )
                }
            }
            13 -> {
                // The seek bar posts its Int progress, the lyrics and widgets a Long.
                val positionMs = (event.data as Number?)?.toLong()
                if (positionMs != null) {
                    PlaybackController.player?.seekTo(positionMs)
                }
            }
            15 -> (event.data as Boolean?)?.let { }
            16 -> event.data as AudioModel?
            17 -> (event.data as Int?)?.let { }
            18 -> event.data as AudioModel?
            26 -> {
                val mode = event.data as app.modes.RepeatMode?
                if (mode != null) {
                    // The mode is stored on PlaybackManager even while its player is null.
                    PlaybackManager.repeatMode = mode
                    // Same ordinal mapping as kind 3, applied to the video player; nothing happens
                    // while the video player is null.
                    when (mode.ordinal) {
                        0 -> {
                            PlaybackManager.player?.shuffleModeEnabled = true
                            PlaybackManager.player?.repeatMode = 2
                        }
                        1 -> {
                            PlaybackManager.player?.repeatMode = 2
                            PlaybackManager.player?.shuffleModeEnabled = false
                        }
                        2 -> PlaybackManager.player?.repeatMode = 1
                        3 -> PlaybackManager.player?.repeatMode = 2
                    }
                }
            }
            27 -> {
                val pair = event.data as Pair<*, *>?
                if (pair != null) {
                    // The first element must be an ArrayList, with element types not checked here,
                    // and the second must be a VideoModel or null; otherwise these casts throw.
                    val queue = pair.first as ArrayList<VideoModel>
                    AndroidUtils.logError("list queue: " + queue.size)
                    PlaybackManager.updateQueue(
                        queue,
                        pair.second as VideoModel?
                    )
                }
            }
            28 -> {
                val video = event.data as VideoModel?
                if (video != null) {
                    PlaybackManager.playVideo(video)
                }
            }
            else -> {
                // Kind 29 (bound to VIDEO_NEXT) and any other unlisted kind move to the next video.
                PlaybackManager.skipToNext()
            }
        }
    }

    /**
     * Publishes the time string as GLOBAL_TIME_UPDATE when kind is 1.
     */
    fun onTimeUpdate(time: String) {
        when (kind) {
            1 -> f_2.J(PlayerEvent(EventType.GLOBAL_TIME_UPDATE, time))
            else -> { }
        }
    }

    // Pushes the new list to both the queue and the player list
    fun onQueueUpdate(list: ArrayList<AudioModel>) {
        f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, list))
        f_2.J(PlayerEvent(EventType.UPDATE_PLAYER_LIST, list))
    }

    /**
     * Thirty shared instances, one for each kind from 0 to 29. Behaviour follows the kind number
     * rather than the field name; for example, shuffleHandler (7) advances to the next song and
     * repeatHandler (8) only refreshes widgets.
     */
    companion object {
        @JvmField val progressHandler = PlayerEventHandler(0)
        @JvmField val timeHandler = PlayerEventHandler(1)
        @JvmField val playingHandler = PlayerEventHandler(2)
        @JvmField val stateHandler = PlayerEventHandler(3)
        @JvmField val queueAddHandler = PlayerEventHandler(4)
        @JvmField val queueRemoveHandler = PlayerEventHandler(5)
        @JvmField val completionHandler = PlayerEventHandler(6)
        @JvmField val shuffleHandler = PlayerEventHandler(7)
        @JvmField val repeatHandler = PlayerEventHandler(8)
        @JvmField val resetHandler = PlayerEventHandler(9)
        @JvmField val previousHandler = PlayerEventHandler(10)
        @JvmField val nextHandler = PlayerEventHandler(11)
        @JvmField val triggerHandler = PlayerEventHandler(12)
        @JvmField val seekHandler = PlayerEventHandler(13)
        @JvmField val seekToHandler = PlayerEventHandler(14)
        @JvmField val volumeHandler = PlayerEventHandler(15)
        @JvmField val muteHandler = PlayerEventHandler(16)
        @JvmField val speedHandler = PlayerEventHandler(17)
        @JvmField val songHandler = PlayerEventHandler(18)
        @JvmField val queueUpdateHandler = PlayerEventHandler(19)
        @JvmField val playerListHandler = PlayerEventHandler(20)
        @JvmField val favouriteHandler = PlayerEventHandler(21)
        @JvmField val fadeHandler = PlayerEventHandler(22)
        @JvmField val clearHandler = PlayerEventHandler(23)
        @JvmField val pathHandler = PlayerEventHandler(24)
        @JvmField val videoPositionHandler = PlayerEventHandler(25)
        @JvmField val videoStateHandler = PlayerEventHandler(26)
        @JvmField val videoQueueHandler = PlayerEventHandler(27)
        @JvmField val videoHandler = PlayerEventHandler(28)
        @JvmField val defaultHandler = PlayerEventHandler(29)
    }
}
