/*
 * Hosts full-screen video playback. It attaches the application's shared player to the player view
 * and connects the control buttons, seek bar and gestures to helper objects that call back into
 * this activity's public fields and methods. It also keeps a portrait bottom-sheet queue and a
 * landscape side-sheet queue in step. onCreate must run first, because it resolves every lateinit
 * view, builds both queue dialogs and stores one Job per event type in eventListeners, and
 * onDestroy cancels them. onConfigurationChanged handles rotation, and back press either drops
 * landscape to portrait or leaves for the videos screen, sometimes after an interstitial chosen
 * from remote config and ad counters.
 */
package musicplayer.mp3player.audioplayer.videoplayerx.activity.player

import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatSeekBar
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mainactivity.actions.BaseMediaActivity
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isPremiumUser
import app.adcallbacks.AdCallbacks
import app.playlist.PlayerEvent
import app.playlist.EventType
import app.playlist.applyFadeTransition
import app.playlist.setLayoutMargins
import app.remoteconfig.AdsRemoteConfig
import app.queue3.VideoQueueAdapter
import app.queue3.VideoGestureBinder
import app.queue3.VolumeManager
import app.drag.ItemDragCallback
import app.playlist2.ViewHolderForwarder
import app.dialog.DialogCancelListener
import app.interstitial.showInterstitialAd
import app.soundeffects.SeekBarChangeHandler
import app.consent.PlayerStateUpdater
import app.util2.AppHelpers
import app.core.ThemeHelper
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show
import app.util.AndroidUtils.logError
import app.util.AndroidUtils.isConnected
import app.util.AndroidUtils.hasValidatedInternet
import app.analytics.Analytics
import app.gestures.PlayerGestureListener
import app.modes.RepeatMode
import playerui.RatioLabelFlash
import playerui.PlayerDialogFactory
import playerui.PlayerStateObserver
import playerui.InterstitialAdShower
import app.playeractions.ClickHandler
import app.playeractions.ControllerVisibilityListener
import app.videosettings.ScreenRatio
import app.videosettings.PlaybackSpeed
import app.videosettings.ScreenOrientation
import app.videoplayback.PlaybackManager
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.databinding.ActivityPlayerBinding
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity

@Suppress("NAME_SHADOWING", "DEPRECATION")
class ActivityPlayer : BaseMediaActivity() {

    /**
     * Inflated in onCreate before any findViewById call, so every lookup into the player view and
     * its ad containers depends on it being set first.
     */
    lateinit var binding : ActivityPlayerBinding

    /**
     * Copied from the application's mediaSessionManager in onCreate, and stays null if the
     * application is not an ApplicationClass; every player call here uses a safe call so that case
     * does nothing.
     */
    var playbackManager : PlaybackManager? = null
    /**
     * Read only by the FULL branch of applyScreenRatio; while it is null, FULL keeps the frame at
     * match-parent size.
     */
    var contentSize : VideoSize? = null

    lateinit var exoContentFrameLayout : AspectRatioFrameLayout

    lateinit var volumeManager : VolumeManager
    lateinit var gestureListener : PlayerGestureListener


    var job1 : CompletableJob? = null
    var job2 : CompletableJob? = null
    var job3 : CompletableJob? = null
    var job4 : CompletableJob? = null
    var job5 : CompletableJob? = null

    /**
     * Holds the Job returned for each event type registered in onCreate; onDestroy cancels every
     * entry, so a new subscription must be added here to be cancelled with the activity.
     */
    val eventListeners = lazy { arrayListOf<Job>() }

    /**
     * Kept so that onConfigurationChanged can reapply the same ratio after rotation.
     */
    var screenRatio = ScreenRatio.BEST_FIT
    /**
     * Set to PORTRAIT by a back press in landscape; applyOrientation turns it into a requested
     * orientation.
     */
    var orientation = ScreenOrientation.AUTOMATIC
    var playbackSpeed : PlaybackSpeed = PlaybackSpeed.ONE_X

    /**
     * The factory object is passed as the lazy initializer, so the dialog is built on the first
     * read of queueSheet, which happens in onCreate.
     */
    val queueSheetLazy = lazy(PlayerDialogFactory(this, 0))
    /**
     * The cast assumes the factory produced a BottomSheetDialog, because behavior is read from it
     * in onCreate.
     */
    val queueSheet : BottomSheetDialog
        get() = queueSheetLazy.value as BottomSheetDialog

    /**
     * Built on first read, like the queue sheet; used as the landscape queue panel.
     */
    val sideSheetLazy = lazy(PlayerDialogFactory(this, 6))
    val sideSheet : Dialog
        get() = sideSheetLazy.value as Dialog

    /**
     * Portrait and landscape queues each have their own adapter and list, and both are filled from
     * the same videoList snapshot in onCreate.
     */
    var videoQueueAdapter : VideoQueueAdapter? = null
    var videoQueueAdapterLand : VideoQueueAdapter? = null

    /**
     * The view fields below stay null until the sheets are set up in onCreate, so every use goes
     * through a safe call.
     */
    var rvList : RecyclerView? = null
    var rvListLand : RecyclerView? = null
    var tvShuffle : TextView? = null
    var tvShuffleLand : TextView? = null
    var icShuffle : ImageView? = null
    var icShuffleLand : ImageView? = null
    var clShuffle : LinearLayout?=null
    var clShuffleLand : LinearLayout?=null
    var tvTotalVideos  : TextView?=null
    var tvTotalVideosLand  : TextView?=null
    var tvCurrentVideo  : TextView?=null
    var tvCurrentVideoLand  : TextView?=null

    var currentVideo : VideoModel = VideoModel()
    /**
     * onCreate calls cycleRepeatMode once, which shows this mode and then advances the field, so
     * after startup it holds the mode the next tap will show, not the one on screen.
     */
    var repeatMode : RepeatMode = RepeatMode.REPEAT_ALL

    lateinit var btnQueue: ImageView
    lateinit var btnPlaybackSpeed: TextView
    lateinit var btnRotate: ImageView
    lateinit var btnScreenResolution: ImageView
    lateinit var btnPlayPrev: ImageView
    lateinit var btnPlayNext: ImageView
    lateinit var tvTrackTotalPosition: TextView
    lateinit var tvTitle: TextView
    lateinit var tvTrackCurrentPosition: TextView
    lateinit var btnPlayPause: ImageView
    lateinit var playbackSeekBar: AppCompatSeekBar
    lateinit var playerLockControls: FrameLayout
    lateinit var playerUnlockControls: ConstraintLayout
    lateinit var lockControlsButton: ImageView
    lateinit var unlockControlsButton: ImageView
    lateinit var btnShuffle: ImageView
    lateinit var btnShareVideo: ImageView
    lateinit var clBottomControls: ConstraintLayout
    lateinit var clBottomOptions:ConstraintLayout
    lateinit var clBottomControlsParent : ConstraintLayout
    lateinit var btnBack : LinearLayout


    var pendingFlag : Boolean = false
    var unusedFlag : Boolean = false

    /**
     * Seconds added to the active fast-seek counter per tap, shown with an "s" suffix.
     */
    val seekStep = 10
    var skipResume : Boolean = false

    /**
     * Running totals for the fast-seek overlays; starting one direction resets the other to 0.
     */
    var seekIncrement: Int = 0
    var seekDecrement: Int = 0

    /** The player's state under the names its helpers (playerui, SeekBarChangeHandler) read. */
    @JvmField var playbackService: PlaybackManager? = PlaybackManager.INSTANCE
    @JvmField var resumeAfterSeek = false
    var wasPlaying = false
    val queueAdapter get() = videoQueueAdapter
    val queueDialogAdapter get() = videoQueueAdapterLand
    val queueDialog get() = sideSheet

    /** After an interstitial closes (or none shows), back goes on to the videos screen. */
    fun continueAfterAd() = openVideosScreen()

    /** Shows the position of the current video in both queue counters and scrolls both lists to it. */
    fun updateList(position: Int) {
        // Updates both counter labels and scrolls both lists, whichever sheet is open.
        setTrackCounter(this, position)
        rvList?.scrollToPosition(position)
        rvListLand?.scrollToPosition(position)
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val count = 0

        @JvmStatic
        fun setTrackCounter(player: ActivityPlayer, i: Int) {
            val view = player.tvCurrentVideo
            // Each label is null if its sheet layout lacked the view, so each one is written only
            // when present.
            if (view != null) {
                view.setText((i + 1).toString() + "/")
            }
            val view2 = player.tvCurrentVideoLand
            if (view2 != null) {
                view2.setText((i + 1).toString() + "/")
            }
        }
    }

    /**
     * Resets the frame to match-parent size (-1) and unit scale before choosing a mode, so a pixel
     * size left by FULL does not carry into another mode. An analytics event is logged on every
     * call, including the non-animated reapply after rotation.
     */
    fun applyScreenRatio(ratio: ScreenRatio, animate: Boolean) {
        screenRatio = ratio
        exoContentFrameLayout.layoutParams.width =  -1
        exoContentFrameLayout.layoutParams.height =  -1
        exoContentFrameLayout.scaleX = 1.0F
        exoContentFrameLayout.scaleY = 1.0F
        exoContentFrameLayout.requestLayout()
        when (ratio) {
            ScreenRatio.BEST_FIT -> {
                Analytics.logEvent(this, "video_player_best_fit_clicked")
                binding.playerView.resizeMode = 0 // FIT
                btnScreenResolution.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.new_ic_fit_screen))
            }

            ScreenRatio.STRETCH -> {
                Analytics.logEvent(this, "video_player_stretch_clicked")
                binding.playerView.resizeMode = 3 // FILL
                btnScreenResolution.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.new_ic_stretch))
            }

            ScreenRatio.CROP -> {
                Analytics.logEvent(this, "video_player_crop_clicked")
                binding.playerView.resizeMode = 4 // ZOOM
                btnScreenResolution.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.new_ic_crop))
            }

            ScreenRatio.FULL -> {
                Analytics.logEvent(this, "video_player_full_clicked")
                // The frame is sized to the video's own pixel dimensions, for example 1280x720,
                // while the resize mode stays FIT inside that box.
                contentSize?.let { size ->
                    exoContentFrameLayout.layoutParams.width = size.width
                    exoContentFrameLayout.layoutParams.height = size.height
                    exoContentFrameLayout.requestLayout()
                }
                binding.playerView.resizeMode = 0 // Same as FIT
                btnScreenResolution.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.new_ic_hundred_percent))
            }
        }

        if (animate) {
            // Only user-driven changes flash the ratio label; the reapply after rotation passes
            // false.
            lifecycleScope.launch(block = RatioLabelFlash(this, ratio))
        }
    }

    fun openVideosScreen() {
        val intent = Intent(this, VideosActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing VideosActivity in the task is reused through
        // onNewIntent, and the activities above it, including this one, are finished. This
        // activity never calls finish itself.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        applyFadeTransition()
    }

    /**
     * Shifts layout for landscape and hides the ad container. It runs from onCreate when the
     * activity starts in landscape, because onConfigurationChanged does not fire for the starting
     * orientation.
     */
    fun applyLandscapeConstraints() {
        ConstraintSet().apply {
            clone(clBottomOptions)

            // Converts 54 dp to pixels; at density 2.0 this is 108 px. The portrait branch of
            // onConfigurationChanged resets both margins to 0.
            val margin = (54 * resources.displayMetrics.density).toInt()

            setMargin(btnScreenResolution.id, ConstraintSet.START, margin)
            setMargin(btnQueue.id, ConstraintSet.END, margin)

            applyTo(clBottomOptions)
        }

        setLayoutMargins(clBottomControls, 70, 10)

        binding.adConstraintLayout.hide()
    }

    fun applyOrientation() {
        // AUTOMATIC follows the sensor in all directions, while LANDSCAPE uses the sensor to allow
        // either landscape side.
        val plan = when (orientation) {
            ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            ScreenOrientation.AUTOMATIC -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        requestedOrientation = plan
    }

    fun showInterstitialOrOpen(ac: ApplicationClass) {
        val interAd = ac.interstitialAdManager

        // An ad is shown only when the manager reports at least one loaded ad and the device is
        // connected; otherwise the videos screen opens at once.
        val res = interAd?.let {
            val count = it.getAvailableAdCount()
            if (count > 0 && isConnected(ac)) {
                ac.interstitialAdManager?.showAd(this, PlayerStateUpdater(ac, 2), PlayerDialogFactory(this, 3), null)
            } else {
                openVideosScreen()
            }
        }

        // If no ad manager exists -> directly open videos screen
        if (res == null) {
            openVideosScreen()
        }
    }

    /**
     * Only the overlay and the counters change here; this method makes no player call. Three taps
     * in a row show 10s, 20s, then 30s.
     */
    fun seekBackward() {
        binding.fastSeekForwardLayout.hide()
        seekIncrement = 0
        seekDecrement += seekStep

        binding.fastSeekBackwardLayout.show()

        // The animation is started only when it is not already running, so rapid taps keep it
        // going instead of restarting it.
        if (!binding.fastSeekBackwardLottie.isAnimating)
            binding.fastSeekBackwardLottie.playAnimation()

        binding.tvFastSeekBackward.text = "${seekDecrement}s"
        logError("seek decrement: $seekDecrement")
    }

    fun seekForward() {

        // Switching direction hides the other overlay and zeroes its counter, so a backward run
        // followed by a forward tap starts again at 10s.
        binding.fastSeekBackwardLayout.hide()

        seekDecrement = 0
        seekIncrement += seekStep

        binding.fastSeekForwardLayout.show()

        if (!binding.fastSeekForwardLottie.isAnimating)
            binding.fastSeekForwardLottie.playAnimation()

        binding.tvFastSeekForward.text = "${seekIncrement}s"
        logError("seek increment: $seekIncrement")
    }

    /**
     * Shows the labels for the current mode and passes that same mode in the event, then advances.
     * With n modes, ordinal n-1 wraps back to 0, following the enum's declaration order.
     */
    fun cycleRepeatMode() {

        when (repeatMode) {
            RepeatMode.SHUFFLE -> {
                Analytics.logEvent(this, "video_player_shuffle_clicked")
                updateShuffleLabels(R.string.shuffle,R.drawable.new_ic_shuffle)
            }
            RepeatMode.SEQUENCE -> {
                Analytics.logEvent(this, "video_player_sequence_clicked")
                updateShuffleLabels(R.string.order_mode_x,R.drawable.new_ic_order)
            }
            RepeatMode.REPEAT_ONE -> {
                Analytics.logEvent(this, "video_player_repeat_one_clicked")
                updateShuffleLabels(R.string.mode_repeal_one,R.drawable.new_ic_repeat_current)
            }
            RepeatMode.REPEAT_ALL -> {
                Analytics.logEvent(this, "video_player_repeat_all_clicked")
                updateShuffleLabels(R.string.model_loop_all,R.drawable.new_ic_repeat_all)
            }
        }

        com.bumptech.glide.f_2.J(PlayerEvent(EventType.PLAYABLE_MODE_VIDEOS, repeatMode))

        // Move to next mode in same order
        repeatMode = RepeatMode.values()[(repeatMode.ordinal + 1) % RepeatMode.values().size]
    }

    /**
     * Writes to the player button and to whichever queue sheets were set up. onCreate calls
     * cycleRepeatMode only after both sheets exist, so the first labels reach all three places.
     */
    fun updateShuffleLabels(textRes: Int, iconRes: Int) {
        // Update the main player_view button
        btnShuffle.setImageDrawable(ContextCompat.getDrawable(this, iconRes))

        // Update the portrait queue bottom sheet (if inflated)
        tvShuffle?.text = getString(textRes)
        icShuffle?.setImageDrawable(ContextCompat.getDrawable(this, iconRes))

        // Update the landscape queue side sheet (if inflated)
        tvShuffleLand?.text = getString(textRes)
        icShuffleLand?.setImageDrawable(ContextCompat.getDrawable(this, iconRes))
    }

    /**
     * super.onBackPressed is never called, so back never finishes this activity directly; it
     * either rotates to portrait or goes toward the videos screen.
     */
    override fun onBackPressed() {
        // first check orientation:
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, back only locks to portrait and updates the rotate icon; a second
            // press then takes the portrait path.
            orientation = ScreenOrientation.PORTRAIT
            btnRotate.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.new_ic_potrait_locked))
            applyOrientation()
        }else {
            val ctx = application as ApplicationClass
            val actx = application as ApplicationClass
            val adCacheValue = AdsRemoteConfig.getTorsaTecIdType()

            // Only the value 3 uses the cached-interstitial path; any other value is passed to
            // showInterstitialAd together with a placement pair chosen by adsEnabled.
            if (adCacheValue == 3L) {
                if (actx.adsEnabled) {
                    showInterstitialOrOpen(actx)
                } else {
                    val config = AdPlacement.INTER_AD_CACHE.configProvider.fetchAdConfigFromRemote("INTER_AD_CACHE")
                    val adSession = config.getFullScreenAdSessionCount()
                    val adCount = config.getFullScreenAdCount()
                    // The ad is skipped once currentIndex reaches the session count, or while
                    // launches are below the ad count. For example, with a session count of 2,
                    // currentIndex 2 opens directly, while currentIndex 1 with 5 launches and a
                    // count of 3 tries an ad.
                    if (actx.currentIndex >= adSession || ctx.appLaunchCount < adCount) {
                        openVideosScreen()
                    } else {
                        showInterstitialOrOpen(actx)
                    }
                }
            } else {
                val actx = application as ApplicationClass
                if (actx.adsEnabled) {
                    showInterstitialAd(
                        this,
                        adCacheValue,
                        AdPlacement.FIRST_INTER_AD_V_P_NEW_N,
                        AdPlacement.FIRST_INTER_AD_V_P_OLD_N,
                        InterstitialAdShower(this, adCacheValue, 0),
                        PlayerStateUpdater(actx, 3),
                        PlayerDialogFactory(this, 4)
                    )
                } else {
                    showInterstitialAd(
                        this,
                        adCacheValue,
                        AdPlacement.INTER_AD_V_P_NEW_N,
                        AdPlacement.INTER_AD_V_P_OLD_N,
                        InterstitialAdShower(this, adCacheValue, 1),
                        PlayerStateUpdater(actx, 4),
                        PlayerDialogFactory(this, 5)
                    )
                }
            }
        }
    }

    /**
     * Because this runs instead of recreation, layout must be adjusted by hand for the new
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both queues are closed because each one is laid out for a single orientation.
        sideSheet.dismiss()
        queueSheet.dismiss()
        // Reapplying the ratio resets the frame, so FULL is re-sized against the new layout
        // without flashing the label.
        applyScreenRatio(screenRatio, false)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {

                ConstraintSet().apply {
                    clone(clBottomOptions)

                    setMargin(btnScreenResolution.id, ConstraintSet.START, 0)
                    setMargin(btnQueue.id, ConstraintSet.END, 0)

                    applyTo(clBottomOptions)
                }

                // Clears any margins on the bottom-controls parent; the landscape branch does not
                // set them.
                val params = clBottomControlsParent.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                clBottomControlsParent.layoutParams = params

                setLayoutMargins(clBottomControls, 14, 19)

                // show ad container if ad exists
                if (binding.nativeAdContainerMain.childCount != 0) {
                    binding.adConstraintLayout.show()
                }
                binding.containerLandscapeAd.hide()
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                applyLandscapeConstraints()
            }

        }
    }

    /**
     * Order matters here: binding before the view lookups, the views before the sheets, the sheets
     * before cycleRepeatMode, and the counters after the sheet views are resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        logError("on create")
        Analytics.logEvent(this, "video_player_started")
        ThemeHelper.applyStyle(this, AppHelpers.themeStyle())
        val ctx = application as? ApplicationClass
        ctx?.let {
            playbackManager = it.mediaSessionManager
        }

        // The controls live inside the player view's controller layout, so they are looked up on
        // playerView rather than on the binding.
        btnQueue = binding.playerView.findViewById(R.id.btn_queue)
        btnPlaybackSpeed = binding.playerView.findViewById(R.id.btn_playback_speed)
        btnRotate = binding.playerView.findViewById(R.id.btn_rotate)
        btnScreenResolution = binding.playerView.findViewById(R.id.btn_screen_resolution)
        btnPlayPrev = binding.playerView.findViewById(R.id.btn_play_prev)
        btnPlayNext = binding.playerView.findViewById(R.id.btn_play_next)
        tvTrackTotalPosition = binding.playerView.findViewById(R.id.tvTrackTotalPosition)
        tvTitle = binding.playerView.findViewById(R.id.tv_title)
        tvTrackCurrentPosition = binding.playerView.findViewById(R.id.tvTrackCurrentPosition)
        btnPlayPause = binding.playerView.findViewById(R.id.btn_play_pause)
        playbackSeekBar = binding.playerView.findViewById(R.id.playback_seek_bar)
        playerLockControls = binding.playerView.findViewById(R.id.player_lock_controls)
        playerUnlockControls = binding.playerView.findViewById(R.id.player_unlock_controls)
        lockControlsButton = binding.playerView.findViewById(R.id.btn_lock_controls)
        unlockControlsButton = binding.playerView.findViewById(R.id.btn_unlock_controls)
        btnShuffle = binding.playerView.findViewById(R.id.btn_shuffle_player)
        val clControls = binding.playerView.findViewById<ConstraintLayout>(R.id.cl_controls)
        btnShareVideo = binding.playerView.findViewById(R.id.btn_share)
        clBottomControls = binding.playerView.findViewById(R.id.cl_bottom_options)
        clBottomOptions = binding.playerView.findViewById(R.id.cl_options)
        clBottomControlsParent = binding.playerView.findViewById(R.id.cl_bottom_options_parent)
        btnBack = binding.playerView.findViewById(R.id.btnBack)

        val controlsGroup = binding.playerView.findViewById<Group>(R.id.group_controls)


        // Each returned Job is kept so that onDestroy can cancel it; the number passed to
        // PlayerStateObserver selects its handler.
        eventListeners.value.apply {
            add(com.bumptech.glide.f_2.G(EventType.VIDEO_SHOW_ERROR_SNACK_BAR, PlayerStateObserver(this@ActivityPlayer, 0)))
            add(com.bumptech.glide.f_2.G(EventType.VIDEO_SONG_UPDATE, PlayerStateObserver(this@ActivityPlayer, 1)))
            add(com.bumptech.glide.f_2.G(EventType.VIDEO_UI_PLAY_PAUSE, PlayerStateObserver(this@ActivityPlayer, 2)))
            add(com.bumptech.glide.f_2.G(EventType.VIDEO_PLAY_PAUSE, PlayerStateObserver(this@ActivityPlayer, 3)))
            add(com.bumptech.glide.f_2.G(EventType.VIDEO_PROGRESS, PlayerStateObserver(this@ActivityPlayer, 4)))
            add(com.bumptech.glide.f_2.G(EventType.ON_VIDEO_SIZE_CHANGED, PlayerStateObserver(this@ActivityPlayer, 5)))
        }

        applyOrientation()

        // onConfigurationChanged is not called for the starting orientation, so landscape layout
        // is applied here.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyLandscapeConstraints()
        }

        val isVideoComingFromOutside = intent.getBooleanExtra("IS_VIDEO_COMING_FROM_OUTSIDE", false)
        val video_model = intent.getParcelableExtra<VideoModel>("video_model")
        video_model?.let {
            // Playback of the video passed in the intent starts before the player view is attached
            // to the player.
            PlaybackManager.playVideo(it)
        }

        exoContentFrameLayout = binding.playerView.findViewById(R.id.exo_content_frame)
        binding.playerView.apply {
            player = playbackManager?.exoPlayer
            useController = true
            // The controller hides after 4000 ms without interaction.
            controllerShowTimeoutMs = 4000

            setControllerVisibilityListener(ControllerVisibilityListener(this@ActivityPlayer))

            // Speed starts at 1x, matching the ONE_X default of playbackSpeed.
            player?.setPlaybackSpeed(1f)
        }

        // Rebuild the track selection parameters from the current selector state
        playbackManager?.exoPlayer?.let { exoPlayer ->
            val trackSelector = exoPlayer.trackSelector as DefaultTrackSelector
            exoPlayer.trackSelectionParameters = trackSelector.parameters.buildUpon().build()
        }

        volumeManager = VolumeManager(getSystemService(AUDIO_SERVICE) as AudioManager)

        gestureListener = PlayerGestureListener(this)

        val player_gesture_helper = VideoGestureBinder(
            this,
            volumeManager,
            gestureListener,
        )

        // The first read here builds the dialog; setContentView must come before the findViewById
        // calls, which search this dialog's layout.
        queueSheet.apply {
            setContentView(R.layout.bottom_sheet_queue_video)
            behavior.apply {
                // Expanded and not draggable, so the sheet cannot be dragged to a half state and
                // only closes by cancel.
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
            rvList = findViewById(R.id.rvList)
            tvShuffle = findViewById(R.id.tv_shuffle)
            icShuffle = findViewById(R.id.ic_shuffle)
            clShuffle = findViewById(R.id.cl_shuffle)
            tvTotalVideos = findViewById(R.id.tv_total_videos)
            tvCurrentVideo = findViewById(R.id.tv_current_video)

            clShuffle?.setOnClickListener(ClickHandler(this@ActivityPlayer, 13))

            val queueAdapter = VideoQueueAdapter()
            videoQueueAdapter = queueAdapter
            // Drag-to-reorder comes from an ItemTouchHelper whose callback wraps the same adapter,
            // and the helper is also handed to the select callback.
            val itemTouchHandler = ItemTouchHelper(ItemDragCallback(queueAdapter))
            itemTouchHandler.attachToRecyclerView(rvList)
            rvList?.layoutManager = LinearLayoutManager(context)
            rvList?.adapter = videoQueueAdapter
            // Both queues get the list as it is now, or an empty list when there is no manager.
            videoQueueAdapter?.submitList(playbackManager?.videoList ?: arrayListOf())

            videoQueueAdapter?.onVideoSelected = ViewHolderForwarder(itemTouchHandler, 3)
            setOnCancelListener(DialogCancelListener(10))

            videoQueueAdapter?.onRemoveRequested = PlayerStateObserver(this@ActivityPlayer, 6)
            videoQueueAdapter?.onDragFinished = PlayerStateObserver(this@ActivityPlayer, 7)
        }

        sideSheet.apply {
            setContentView(R.layout.bottom_sheet_queue_video_land)
            window?.apply {
                // Full-height panel as wide as its content, docked to the end edge with the
                // activity dimmed to half behind it.
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.END)
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes = attributes.apply {
                    flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    dimAmount = 0.5f
                }
                setWindowAnimations(R.style.SideSheetAnimation)
            }

            // These ids repeat the portrait layout's ids, but the lookup searches only this
            // dialog, so the two sets of views stay separate.
            rvListLand = findViewById(R.id.rvList)
            tvShuffleLand = findViewById(R.id.tv_shuffle_land)
            icShuffleLand = findViewById(R.id.ic_shuffle_land)
            clShuffleLand = findViewById(R.id.cl_shuffle_land)
            tvTotalVideosLand = findViewById(R.id.tv_total_videos)
            tvCurrentVideoLand = findViewById(R.id.tv_current_video)

            clShuffleLand?.setOnClickListener(ClickHandler(this@ActivityPlayer, 14))

            val queueAdapterLand = VideoQueueAdapter()
            videoQueueAdapterLand = queueAdapterLand
            val itemTouchHandlerLand = ItemTouchHelper(ItemDragCallback(queueAdapterLand))
            itemTouchHandlerLand.attachToRecyclerView(rvListLand)
            rvListLand?.layoutManager = LinearLayoutManager(context)
            rvListLand?.adapter = videoQueueAdapterLand
            videoQueueAdapterLand?.submitList(playbackManager?.videoList ?: arrayListOf())

            videoQueueAdapterLand?.onVideoSelected = ViewHolderForwarder(itemTouchHandlerLand, 4)

            videoQueueAdapterLand?.onRemoveRequested = PlayerStateObserver(this@ActivityPlayer, 8)
            videoQueueAdapterLand?.onDragFinished = PlayerStateObserver(this@ActivityPlayer, 9)
        }

        // Displays REPEAT_ALL in all three places and advances the field, as noted on repeatMode.
        cycleRepeatMode()

        // update total videos text

        tvTotalVideos?.text = (playbackManager?.videoList?.size ?: 0).toString()

        // Set once here from the list size, or "0" with no manager.
        tvTotalVideosLand?.text = (playbackManager?.videoList?.size ?: 0).toString()

        // ------------------------------------------------
        // AD Load Block
        // ------------------------------------------------
        // Hide the ad container for premium users or without a usable connection
        if (isPremiumUser() || !isConnected(this) || !hasValidatedInternet(this)) {
            binding.adConstraintLayout.hide()
        } else {
            AdManager.loadAd(
                this,
                AdPlacement.V_P_NATIVE_AD_PORT_N,
                binding.nativeAdContainerMain,
                PlayerDialogFactory(this,2),
                AdCallbacks.DEFAULT
            )
        }

        // AD LOAD WITH Cache Ads
        val actx = application as ApplicationClass

        // Remote config for cached ads is fetched only when ads are enabled; the observer with
        // index 10 receives the result.
        if (actx.adsEnabled){
            AdManager.fetchRemoteConfig(PlayerStateObserver(this@ActivityPlayer, 10))
        }


        // ------------------------------------------------

        playbackSeekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this, 3))

        // Each control gets the same handler class with its own index, which selects what the
        // click does.
        binding.adClose.setOnClickListener(ClickHandler(this, 0))

        btnBack.setOnClickListener(ClickHandler(this, 4))

        btnShareVideo.setOnClickListener(ClickHandler(this, 5))

        btnPlayNext.setOnClickListener(ClickHandler(this, 6))
        btnPlayPrev.setOnClickListener(ClickHandler(this, 7))
        btnPlayPause.setOnClickListener(ClickHandler(this, 8))

        btnScreenResolution.setOnClickListener(ClickHandler(this, 9))

        btnRotate.setOnClickListener(ClickHandler(this, 10))

        btnPlaybackSpeed.setOnClickListener(ClickHandler(this, 11))

        btnQueue.setOnClickListener(ClickHandler(this, 12))

        lockControlsButton.setOnClickListener(ClickHandler(this, 1))

        unlockControlsButton.setOnClickListener(ClickHandler(this, 2))

        btnShuffle.setOnClickListener(ClickHandler(this, 3))

    }

    override fun onDestroy() {
        super.onDestroy()

        // The manager comes from the application, so playback is paused explicitly rather than
        // left running after this screen.
        playbackManager?.pausePlayer()

        // Reading value creates the list if needed; here it was filled in onCreate.
        eventListeners.value.forEach { listener ->
            listener.cancel(null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing here is undone by onResume, which restarts playback if the player is not already
        // playing.
        playbackManager?.pausePlayer()
    }

    override fun onResume() {
        super.onResume()

        // When skipResume is false, playback restarts on return if the player is not already
        // playing.
        if (!skipResume) {
            skipResume = false

            playbackManager?.exoPlayer?.let {
                if (!it.isPlaying)
                    it.playWhenReady = true
            }
        }
    }

}
