/*
 * Reacts to updates on the queue screen of QueueActivityX, with mode choosing the job. Mode 0
 * takes a loaded song list: a non-empty one is shown, passed to f_2.J in a PlayerEvent, saved as
 * the queue and scrolled to the current song. An empty one falls back to the repository's songs,
 * which are sorted by the saved settings and sent out as queue, play and current-song events, or
 * else the no-data view is shown. The other modes read one PlayerEvent's data: play state, repeat
 * mode or the current song.
 */
package app.queue2

import app.playlist.EventType
import app.playlist.PlayerEvent
import app.prefs2.AppSettings
import app.util.AndroidUtils
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show
import com.bumptech.glide.f_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.queue.QueueActivityX
import app.playback.RepeatMode
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import sorting.SongSorter

class QueueObserver(
    @JvmField val activity: QueueActivityX,
    @JvmField val mode: Int

) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Mode 0 expects a nullable List of AudioModel. The other modes expect a PlayerEvent, and any
     * other type throws at the cast.
     */
    override operator fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val songs = p1 as List<AudioModel>?
                val binding = activity.binding
                // The loading indicator is hidden before any branch runs, so it goes away even
                // when no songs are found.
                binding.toolbar.llProgressBar.hide()
                // songs!! throws NullPointerException on a null list, and every later step in this
                // branch uses the collectValues result, not songs.
                val songsCopy = AndroidUtils.collectValues(songs!!)
                if (songsCopy.isNotEmpty()) {
                    binding.clTop.show()
                    // The header shows the song count as text, e.g. a list of 12 songs shows "12".
                    binding.tvTitle2.text = songsCopy.size.toString()
                    QueueActivityX.setUpTitle(activity)
                    f_2.J(
                        PlayerEvent(EventType.UPDATE_PLAYER_LIST, songsCopy)
                    )
                    PlayerUtils.saveQueue(
                        songsCopy,
                        activity.playerService,
                        activity.pref
                    )
                    // indexOfFirst gives -1 when no song has the current id, and that value goes
                    // straight to scrollToPosition.
                    binding.rvList.scrollToPosition(
                        songsCopy.indexOfFirst {
                            // The current id is fetched again for each song checked, until one
                            // matches.
                            it.id == PlayerUtils.getCurrentSongId(
                                activity.playerService
                            )
                        }
                    )
                    activity.adapter?.submitSongs(songsCopy, null, activity.context)

                } else {
                    // Runs when the incoming list is empty; a null repository gives an empty
                    // ArrayList, which leads to the no-data branch.
                    val songsCheck = activity.playerService.songRepository?.getAllSongs() ?: arrayListOf()
                    if (songsCheck.isNotEmpty()) {
                        binding.clTop.show()
                        binding.tvTitle2.text = songsCheck.size.toString()
                        QueueActivityX.setUpTitle(activity)
                        // This event is built before the sort below, so it carries the songs in
                        // repository order, unlike the events sent after the sort.
                        f_2.J(
                            PlayerEvent(
                                EventType.UPDATE_PLAYER_LIST_FIRST_TIME,
                                songsCheck.toMutableList()
                            )
                        )
                        // Applies the saved sort type and sort order to the restored songs
                        when (AppSettings.getSortType().ordinal) {
                            0 -> {
                                val ordinal = AppSettings.getSortOrder().ordinal
                                if (ordinal == 0) {
                                    // Lists of zero or one song are never sorted, and each branch
                                    // has this size guard.
                                    if (songsCheck.size > 1) {
                                        SongSorter.sortByTextKey(29, songsCheck)
                                    }
                                } else if (ordinal == 1 && songsCheck.size > 1) {
                                    SongSorter.sortByKey(6, songsCheck)
                                }
                            }
                            1 -> {
                                val ordinal = AppSettings.getSortOrder().ordinal
                                if (ordinal == 0) {
                                    if (songsCheck.size > 1) {
                                        SongSorter.sortByTextKey(28, songsCheck)
                                    }
                                } else if (ordinal == 1 && songsCheck.size > 1) {
                                    SongSorter.sortByKey(5, songsCheck)
                                }
                            }
                            2 -> {
                                val ordinal = AppSettings.getSortOrder().ordinal
                                if (ordinal == 0) {
                                    if (songsCheck.size > 1) {
                                        SongSorter.sortByTextKey(27, songsCheck)
                                    }
                                } else if (ordinal == 1 && songsCheck.size > 1) {
                                    SongSorter.sortByKey(4, songsCheck)
                                }
                            }
                            3 -> {
                                val ordinal = AppSettings.getSortOrder().ordinal
                                if (ordinal == 0) {
                                    if (songsCheck.size > 1) {
                                        // From type 3 on, both orders use sortByKey with different
                                        // keys, e.g. type 3 uses 7 for order 0 and 0 for order 1.
                                        SongSorter.sortByKey(7, songsCheck)
                                    }
                                } else if (ordinal == 1 && songsCheck.size > 1) {
                                    SongSorter.sortByKey(0, songsCheck)
                                }
                            }
                            4 -> {
                                val ordinal = AppSettings.getSortOrder().ordinal
                                if (ordinal == 0) {
                                    if (songsCheck.size > 1) {
                                        SongSorter.sortByKey(1, songsCheck)
                                    }
                                } else if (ordinal == 1 && songsCheck.size > 1) {
                                    SongSorter.sortByKey(8, songsCheck)
                                }
                            }
                            5 -> {
                                val ordinal = AppSettings.getSortOrder().ordinal
                                if (ordinal == 0) {
                                    if (songsCheck.size > 1) {
                                        SongSorter.sortByKey(2, songsCheck)
                                    }
                                } else if (ordinal == 1 && songsCheck.size > 1) {
                                    SongSorter.sortByKey(9, songsCheck)
                                }
                            }
                            6 -> {
                                val ordinal = AppSettings.getSortOrder().ordinal
                                if (ordinal == 0) {
                                    if (songsCheck.size > 1) {
                                        SongSorter.sortByKey(3, songsCheck)
                                    }
                                } else if (ordinal == 1 && songsCheck.size > 1) {
                                    SongSorter.sortByKey(10, songsCheck)
                                }
                            }
                            else -> {}
                        }
                        // Each event gets its own copy from toMutableList, so a receiver that
                        // changes one list does not touch songsCheck or the others. The queue
                        // event and refreshQueue run after the sort, so they match PLAY.
                        f_2.J(PlayerEvent(EventType.UPDATE_QUEUE, songsCheck.toMutableList()))
                        activity.refreshQueue()
                        f_2.J(PlayerEvent(EventType.PLAY, songsCheck.toMutableList()))
                        f_2.J(
                            PlayerEvent(
                                EventType.UPDATE_CURRENT_PLAYING_SONG,
                                songsCheck.toMutableList()
                            )
                        )
                        // The adapter gets songsCheck itself, after all events have been sent.
                        activity.adapter?.submitSongs(songsCheck, null, activity.context)
                        binding.progress.noDataFoundLayout.hide()
                    } else {
                        // Both the incoming list and the repository are empty: the header and list
                        // are hidden and only the no-data layout is shown.
                        binding.clTop.hide()
                        binding.rvList.hide()
                        binding.progress.noDataFoundLayout.show()
                    }
                }

            }

            // Modes 1, 2 and any other all go to handleEvent, which splits by mode again to decide
            // how to read the event's data.
            1 -> handleEvent(p1 as PlayerEvent)

            2 -> handleEvent(p1 as PlayerEvent)

            else -> handleEvent(p1 as PlayerEvent)
        }
    }

    /**
     * Each branch reads updatePair.data with a nullable cast, so null data does nothing, while
     * data of the wrong non-null type throws ClassCastException.
     */
    fun handleEvent(updatePair: PlayerEvent) {
        when (mode) {
            1 -> {
                // Play state is applied to the song the service reports as current, and nothing
                // happens when there is no current song.
                val isPlaying = updatePair.data as Boolean?
                isPlaying?.let {
                    val currentPlayingSong =
                        PlayerUtils.getCurrentSong(activity.playerService)
                    currentPlayingSong?.let { it1 -> activity.adapter?.setPlayingAnim2(it1, it) }
                }
            }

            2 -> {
                // Only the null check uses this value; updateRepeatMode is called without it.
                val repeatModePlaying = updatePair.data as RepeatMode?
                repeatModePlaying?.let {
                    activity.updateRepeatMode()
                }
            }

            else -> {
                // Any mode other than 1 or 2 treats the data as the new current song, refreshing
                // the title and marking that song in the adapter.
                val song = updatePair.data as AudioModel?
                song?.let {
                    QueueActivityX.setUpTitle(activity)
                    activity.adapter?.setPlayingSong(it)
                }
            }
        }
    }
}
