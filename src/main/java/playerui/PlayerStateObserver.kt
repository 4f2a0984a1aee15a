/*
 * Turns values pushed to the player screen into UI updates, with mode fixing both the type of
 * value expected and the handler. Modes 0–5 take a PlayerEvent and refresh the title, duration,
 * seek bar, play button, video size or landscape ad. Modes 6 and 8 take a chosen VideoModel, send
 * it on as a VIDEO_PLAY event and close a queue view. Modes 7 and 9 take a new track list, push it
 * into PlaybackManager when a playbackService is bound, and reload an adapter. Any other mode
 * takes a Boolean and starts the first interstitial. All state lives on the ActivityPlayer and
 * PlaybackManager.
 */
package playerui

import app.ads.AdManager
import app.ads.AdPlacement
import android.content.res.Configuration
import android.widget.FrameLayout
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.logError
import app.util.AndroidUtils.show
import app.textappearance.formatDuration
import app.interstitial.showInterstitialAd
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.activity.player.ActivityPlayer
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import app.videoplayback.PlaybackManager
import app.remoteconfig.AdsRemoteConfig
import app.util.AndroidUtils.showToast
import java.util.ArrayList

/**
 * mode is fixed at construction, so each instance handles one kind of value, and a separate
 * instance is needed for each mode.
 */
class PlayerStateObserver(private val activity: ActivityPlayer, private val mode: Int) : (Any?) -> Unit {

    /**
     * event.data is cast according to mode. A null payload makes the safe call skip the update,
     * but a payload of another type throws.
     */
    private fun handlePlayerEvent(event: PlayerEvent) {
        when (mode) {
            // Mode 0 ignores the error text itself and shows a fixed string resource.
            0 -> (event.data as String?)?.let {
                showToast(activity, 0, activity.getString(R.string.playing_track_error))
            }
            // Mode 1 expects a Triple whose second item is the new VideoModel and whose third is
            // its index in the queue.
            1 -> (event.data as Triple<*, *, *>?)?.let {
                com.bumptech.glide.f_2.k = false
                // <editor-fold desc="Setting Data">
                (it.second as VideoModel?)?.let { track ->
                    activity.tvTitle.text = track.title
                    // The seek bar range is the duration in milliseconds narrowed by toInt; for
                    // example, 95000 ms gives max 95000.
                    track.durationWithLong?.let { durationInMs ->
                        activity.playbackSeekBar.max = durationInMs.toInt()
                        activity.tvTrackTotalPosition.text = formatDuration(
                            durationInMs
                        )
                    }
                }

                (it.second as VideoModel?)?.let { track ->
                    activity.queueAdapter?.updateCurrentSong(track)
                    activity.queueDialogAdapter?.updateCurrentSong(track)
                    // currentVideo is what handleTrackList later passes to updateQueue with a
                    // rebuilt list.
                    activity.currentVideo = track
                }

                // A null or non-numeric third item makes this cast throw rather than being
                // skipped.
                activity.updateList((it.third as Number).toInt())
                // </editor-fold>
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    // A newly started video takes the landscape ad off screen; mode 3 decides
                    // again from the play button's state.
                    activity.binding.containerLandscapeAd.hide()
            }
            // Mode 3 reads no payload. It first saves the play button's selected state into
            // wasPlaying.
            3 -> {
                activity.wasPlaying = activity.btnPlayPause.isSelected

                // In portrait, mode 3 leaves the landscape ad container as it is.
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (activity.btnPlayPause.isSelected) {
                        // A frame with no children gets a native ad load, with PlayerDialogFactory
                        // mode 1 as the callback that shows the container. Otherwise the existing
                        // container is simply shown again.
                        if ((activity.binding.landscapeAdFrame as FrameLayout).childCount == 0) {
                            AdManager.loadNativeAd(
                                activity,
                                AdPlacement.V_P_NATIVE_AD_LAND_N,
                                activity.binding.landscapeAdFrame as FrameLayout,
                                PlayerDialogFactory(activity, 1)
                            )
                        } else {
                            activity.binding.containerLandscapeAd.show()
                        }
                    } else {
                        activity.binding.containerLandscapeAd.hide()
                    }
                }
            }
            // Mode 2 copies the Boolean payload into the play button's selected state, which mode
            // 3 later reads.
            2 -> (event.data as Boolean?)?.let {
                activity.btnPlayPause.isSelected = it
            }
            // Mode 4 moves the seek bar and the current-time label to a position in the same unit
            // as the max set in mode 1.
            4 -> (event.data as Long?)?.let {
                activity.playbackSeekBar.progress = it.toInt()
                activity.tvTrackCurrentPosition.text = formatDuration(it)
            }
            // Mode 5 stores the ExoPlayer VideoSize in contentSize and logs it.
            5 -> (event.data as com.google.android.exoplayer2.video.VideoSize?)?.let {
                activity.contentSize = it
                logError("video Size: $it")
            }
        }
    }

    /**
     * Modes 6 and 8 differ only in the view that closes: mode 6 dismisses queueSheet, and mode 8
     * (the else branch) dismisses queueDialog.
     */
    private fun handleVideoSelected(video: VideoModel) {
        when (mode) {
            6 -> {
                // The play event is sent before the sheet is dismissed.
                com.bumptech.glide.f_2.J(PlayerEvent(EventType.VIDEO_PLAY, video))

                activity.queueSheet.dismiss()
            }
            else -> {
                com.bumptech.glide.f_2.J(PlayerEvent(EventType.VIDEO_PLAY, video))
                activity.queueDialog.dismiss()
            }
        }
    }

    /**
     * Mode 7 feeds queueDialogAdapter and logs the current index; mode 9 (else) logs the list and
     * feeds queueAdapter. Both then call updateList with the current index.
     */
    private fun handleTrackList(trackList: ArrayList<VideoModel>) {
        when (mode) {
            7 -> {
                // Without a bound playbackService the queue is not updated, the adapter gets an
                // empty list, and updateList receives 0.
                if (activity.playbackService != null) PlaybackManager.updateQueue(trackList, activity.currentVideo)
                logError(
                    "current song position: ${
                        if (activity.playbackService != null) PlaybackManager.currentIndex else null
                    }"
                )

                // The adapter takes PlaybackManager.playlist as it stands after updateQueue, not
                // trackList directly.
                activity.queueDialogAdapter?.videos =
                    (if (activity.playbackService != null) PlaybackManager.playlist else null) ?: ArrayList()
                // The whole list was replaced, so the adapter is told to redraw every row.
                activity.queueDialogAdapter?.notifyDataSetChanged()

                activity.updateList(
                    if (activity.playbackService != null) PlaybackManager.currentIndex else 0
                )
            }
            else -> {
                logError("new list: $trackList")
                // currentVideo, set by mode 1, is passed along with the new list.
                if (activity.playbackService != null) PlaybackManager.updateQueue(trackList, activity.currentVideo)

                activity.queueAdapter?.videos =
                    (if (activity.playbackService != null) PlaybackManager.playlist else null) ?: ArrayList()
                activity.queueAdapter?.notifyDataSetChanged()

                activity.updateList(
                    if (activity.playbackService != null) PlaybackManager.currentIndex else 0
                )
            }
        }
    }

    /**
     * Every mode that reaches here takes the same path, chosen only by the remote-config cache
     * type.
     */
    private fun handleInterstitialAd(shouldShowAnyAd: Boolean) {
        when (mode) {
            else -> {
                // Any value other than 3 is passed through unchanged as the interstitial's ad
                // mode.
                val adCacheType = AdsRemoteConfig.getTorsaTecIdType()
                // Cache type 3 hands the ad setup over to the application
                if (adCacheType == 3L)
                    ApplicationClass.initAds(activity.application as ApplicationClass, androidx.work.p_2(9))
                else {
                    activity.showInterstitialAd(
                        adCacheType,
                        AdPlacement.FIRST_INTER_AD_V_P_NEW_N,
                        AdPlacement.FIRST_INTER_AD_V_P_OLD_N
                    )
                }
            }
        }
    }

    /**
     * A null or wrongly typed value throws at the cast. The list cast checks only for ArrayList,
     * not its elements, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0, 1, 2, 3, 4, 5 ->
                handlePlayerEvent(value as PlayerEvent)
            6, 8 ->
                handleVideoSelected(value as VideoModel)
            7, 9 ->
                handleTrackList(value as ArrayList<VideoModel>)
            else ->
                handleInterstitialAd(value as Boolean)
        }
    }
}
