/*
 * Acts as the app's entry screen: it inflates the splash layout by hand, plays the logo video,
 * logs a launch event and decides where the user goes next. A VIEW or SEND intent is turned into a
 * file path, and the matching video is queued for playback, or the path is handed to the main
 * screen. Without such a file, navigateToNextScreen opens either the main screen or the language
 * picker, depending on a stored preference. showSplashAd may request an interstitial, then starts
 * a SplashTimer. onPause and onResume toggle that timer's paused flag, and onDestroy removes its
 * pending runnable.
 */
package musicplayer.mp3player.audioplayer.newplayerx.splash

import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.isPremiumUser
import app.analytics.Analytics
import app.core.ThemeHelper
import app.interstitial.showInterAdHigh
import app.mainactivity.actions.BaseMediaActivity
import app.mainactivity.actions.ConstantLambda
import app.playlist.SplashTimer
import app.playlist.getVideoByPath
import app.prefs.PrefsHelper
import app.queue3.PlaybackQueueHolder
import app.remoteconfig.AdsRemoteConfig
import app.splash.LoopCompletionListener
import app.splash.SplashAdStep
import app.splash.SplashTimerTick
import app.splash.SplashUpdateCheck
import app.timer.SplashTimerRunnable
import app.ui.binding.CardItemBinding
import app.util.AndroidUtils
import app.util2.AppHelpers
import app.videofolder.VideoFolderModel
import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.language.SelectLanguageActivity
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.nined.fcm.services.FcmFireBaseMessagingService

import java.io.File

class SplashActivityX : BaseMediaActivity() {

    /**
     * Set by showSplashAd, paused and unpaused by the lifecycle callbacks, and nulled in onDestroy
     * after its runnable is removed.
     */
    var splashTimer: SplashTimer? = null
    /**
     * Checked in onPostResume; when true, the current intent is handled once there.
     */
    var pendingLaunch = false
    lateinit var binding: CardItemBinding
    /**
     * Once true, handleIncomingIntent skips the incoming file and goes straight to
     * navigateToNextScreen(null).
     */
    var permissionGranted = false
    /**
     * Starts at 3 and is raised to 12 only for connected non-premium users; showSplashAd passes it
     * to SplashTimerRunnable as its first argument.
     */
    var adTimeout = 3
    /**
     * Loaded in onCreate from "Splash_first_time", which defaults to true, so only the first
     * launch after install sees true.
     */
    var isFirstAd = true

    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the activity reaches STARTED. The result itself is ignored, and the activity's
     * current intent is processed again.
     */
    val permissionLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        handleIncomingIntent(intent)
    }

    fun handleIncomingIntent(intent: Intent?) {
        // Intents without data, or any intent once permissionGranted is set, skip file handling
        // and open the next screen with no file path.
        if (intent?.data == null || permissionGranted) {
            navigateToNextScreen(null)
        } else {
            processExternalIntent(intent, SplashAdStep(this, 0))
        }
    }

    fun processExternalIntent(intent: Intent?, onFinished: () -> Unit) {
        // Shared files are only handled when the activity was not relaunched from recents
        if ((getIntent().flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            AndroidUtils.logError("intent coming from outside: $intent")
            // Only a VIEW intent that carries data, or any SEND intent, is resolved; every other
            // action falls through to onFinished.
            if ((intent?.action == "android.intent.action.VIEW" && intent.data != null) || intent?.action == "android.intent.action.SEND") {
                // AppHelpers reports a resolved path or null; a null path runs onFinished instead
                // of opening a video.
                AppHelpers().handleIncomingIntent(
                    this@SplashActivityX,
                    intent
                ) { path ->
                    if (path != null) handleVideoFile(path) else onFinished()
                }
            } else {
                onFinished()
            }
        } else {
            onFinished()
        }
    }

    fun handleVideoFile(path: String) {
        val videoFile = File(path)

        // First attempt: look up the video in the database by its file name
        val musicDao = this@SplashActivityX.getMusicRoomDataBase().videoDao()
        // Looks the video up by bare file name only, so "/sdcard/Movies/a.mp4" is looked up as
        // "a.mp4". A null DAO also gives null and falls through to the path lookup.
        val musicOrNull = musicDao?.getVideoFromSpecificPath(videoFile.name)
        if (musicOrNull != null) {
            val audioList = arrayListOf<VideoModel>()
            audioList.add(musicOrNull)
            PlaybackQueueHolder.playVideos(
                context = this@SplashActivityX,
                videoModelArrayList = audioList,
                position = musicOrNull,
                isComingFromAudioPlayerActivity = true
            )
            // Finishing here keeps the splash out of the back stack, and the return skips the
            // path-based lookup.
            finish()
            return
        }

        // Second attempt: resolve the video from its file path and store it
        val videoModel = getVideoByPath(this@SplashActivityX, videoFile.path)
        AndroidUtils.logError("video model: $videoModel")
        // An id of -1 is treated as "not found", and the raw path is then forwarded to the main
        // screen.
        if (videoModel.id != -1L) {
            // A null folderPath is stored as an empty string. The folder is inserted before the
            // video is updated, so the video's folder row already exists.
            val folderModal = VideoFolderModel(
                videoModel.folderPath ?: "",
                videoModel.folderName
            )
            this@SplashActivityX.getMusicRoomDataBase().videoFolderDao()?.insertFolder(folderModal)
            this@SplashActivityX.getMusicRoomDataBase().videoDao()?.updateVideo(videoModel)

            val audioList = arrayListOf<VideoModel>()
            audioList.add(videoModel)
            PlaybackQueueHolder.playVideos(
                context = this@SplashActivityX,
                videoModelArrayList = audioList,
                position = videoModel,
                isComingFromAudioPlayerActivity = true
            )
            finish()
        } else {
            navigateToNextScreen(path)
        }
    }

    fun navigateToNextScreen(filePath: String?) {
        // Defaults to false, so until the flag is stored the user is sent to
        // SelectLanguageActivity.
        val isLangSelected = PrefsHelper.getInstance(this@SplashActivityX)
            .prefs
            .getBoolean("IS_LANGUAGE_SCREEN_SHOW", false)
        // An intent carrying data skips the language screen even on first run.
        if (isLangSelected || intent.data != null) {
            val mainIntent = Intent(this@SplashActivityX, MainActivityX::class.java)
            val bundle = Bundle()
            if (filePath != null) {
                bundle.putString("open_with_this_file_key", filePath)
                mainIntent.putExtras(bundle)
            }
            AndroidUtils.logError("splash screen action: ${intent.action}")
            // The "new songs added" notification's songs go on to the main screen, which plays them.
            intent.getParcelableArrayListExtra<musicplayer.mp3player.audioplayer.db.entity.song.AudioModel>("PLAY_SONG_FROM_NEW_MEDIA_ADDED_NOTIFICATION")
                ?.let { mainIntent.putParcelableArrayListExtra("PLAY_SONG_FROM_NEW_MEDIA_ADDED_NOTIFICATION", it) }
            // NEW_TASK together with CLEAR_TASK makes the main screen the root of a fresh task,
            // and finishAndRemoveTask then drops the splash's task.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(mainIntent)
            overridePendingTransition(0, 0)
            finishAndRemoveTask()
        } else {
            // CLEAR_TOP with SINGLE_TOP reuses an existing language screen; COMING_FROM_SPLASH
            // tells it where it was opened from.
            val langIntent = Intent(this@SplashActivityX, SelectLanguageActivity::class.java)
            langIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            langIntent.putExtra("COMING_FROM_SPLASH", true)
            startActivity(langIntent)
            finish()
        }
    }

    /**
     * Shows the splash interstitial ad (or initialises pre-loaded ads) and starts the splash timer.
     */
    fun showSplashAd() {
        val torsaTecIdType = AdsRemoteConfig.getTorsaTecIdType()
        AndroidUtils.logError("isShowTorsaTec: $torsaTecIdType")

        if (!this@SplashActivityX.isPremiumUser()) {
            if (AndroidUtils.isConnected(this)) {
                // Premium users, and users who are offline, keep the default timeout of 3 and get
                // no ad request.
                adTimeout = 12
                // A type of 3 only initialises ads through ApplicationClass; any other type asks
                // showInterAdHigh with the new and old splash placements.
                if (torsaTecIdType == 3.toLong()) {
                    ApplicationClass.initAds(application as ApplicationClass, null)
                } else {
                    this@SplashActivityX.showInterAdHigh(
                        torsaTecIdType,
                        interId = AdPlacement.INTER_AD_SPLASH_NEW_N,
                        interIdHigh = AdPlacement.INTER_AD_SPLASH_OLD_N,
                        adIdDismissed = ConstantLambda.instance28
                    )
                }
            }
        }

        val timerThing = SplashTimerTick(torsaTecIdType, this)
        val onFinished = SplashAdStep(this, 3)
        val runner = SplashTimer(onFinished, timerThing)
        val millis = adTimeout
        val runnable = SplashTimerRunnable(millis, 3, runner)
        // The runnable is stored on the timer before posting, so onDestroy can reach it through
        // timer.runnable and remove it.
        runner.runnable = runnable
        // A zero delay queues the first run on the handler's next pass rather than running it
        // inline.
        runner.handler.postDelayed(runnable, 0L)
        splashTimer = runner
    }

    /**
     * findChildViewById returns null for an absent id; this turns that into a NullPointerException
     * naming the missing resource.
     */
    private fun <T : View> findRequiredView(rootView: View, id: Int): T =
        ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated without a parent, so the root must be a ConstraintLayout for the cast inside
        // the binding constructor to succeed.
        val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val group = findRequiredView<Group>(rootView, R.id.group)
        val guideline = findRequiredView<Guideline>(rootView, R.id.guide_line_1)
        val themeImage = findRequiredView<ImageView>(rootView, R.id.iv_theme_splash)
        val linearLayout = findRequiredView<LinearLayout>(rootView, R.id.linearLayout2)
        val loader = findRequiredView<LottieAnimationView>(rootView, R.id.loader)
        val logo = findRequiredView<VideoView>(rootView, R.id.logo)
        binding =
            CardItemBinding(
                rootView as ConstraintLayout,
                group,
                guideline,
                themeImage,
                linearLayout,
                loader,
                logo,
                0
            )
        setContentView(binding.getRootLayout())

        // The group stays hidden until the permission callback makes it visible before calling
        // showSplashAd.
        val view6 = binding.cardView as Group
        view6.visibility = View.GONE

        ThemeHelper.applyTheme(this, AppHelpers.createDefaultBarStyle())

        AndroidUtils.logError("splash created")
        // A launcher MAIN intent arriving while this activity is not the task root means the app's
        // task already exists, so the splash closes and that task comes forward.
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER") && getIntent()
                .getAction() != null && getIntent().getAction()
                .equals("android.intent.action.MAIN")
        ) {
            finish()
            AndroidUtils.logError("splash destroyed from here")
        } else {
            val view = findViewById<VideoView>(R.id.logo)
            view.setVideoURI(Uri.parse("android.resource://$packageName/2131886583"))
            view.start()
            view.setOnCompletionListener(LoopCompletionListener(view))

            (application as ApplicationClass).apply {
                // Resets the application-wide counters and re-enables ads on every splash start
                // that gets past the check above.
                appLaunchCount = 0
                currentIndex = 0
                adsEnabled = true
            }

            // The flag is written false right after it is read, so first_splash_activity is logged
            // only once and later launches log splash_activity_open.
            isFirstAd = PrefsHelper.getInstance(this).prefs.getBoolean("Splash_first_time", true)
            if (isFirstAd) {
                PrefsHelper.getInstance(this).putBoolean("Splash_first_time", false)
                Analytics.logEvent(this, "first_splash_activity")
            } else {
                Analytics.logEvent(this, "splash_activity_open")
            }

            AdManager.fetchRemoteConfig(SplashUpdateCheck(this, 1))

            // The launch intent is processed on creation; SplashAdStep(this, 4) runs when there is
            // no file to open.
            processExternalIntent(intent, SplashAdStep(this, 4))

            val fcmService = FcmFireBaseMessagingService.lastIntent
            PrefsHelper.currentInstance()
            // The callback holds this activity, so onDestroy sets it back to null.
            Analytics.splashCallback = SplashAdStep(this, 5)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AndroidUtils.logError("splash destroyed")
        // Removing the posted runnable stops the timer from firing its step after the activity is
        // gone.
        splashTimer?.let { timer ->
            timer.runnable?.let { timer.handler.removeCallbacks(it) }
        }
        splashTimer = null
        Analytics.splashCallback = null
        (binding.pagerHolder as LottieAnimationView).apply {
            cancelAnimation()
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.e("ddd", intent.data.toString())
        // Replacing the stored intent makes later calls that read intent, such as onPostResume,
        // see the new data.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Only sets the flag; onResume clears it again.
        splashTimer?.paused = true
    }

    override fun onPostResume() {
        super.onPostResume()
        if (pendingLaunch) {
            handleIncomingIntent(intent)
            // Cleared after handling, so later resumes do not repeat the launch.
            pendingLaunch = false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1000 is handled here; results for any other code go straight to super.
        if (requestCode == 1000) {
            val readPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO")
            val selectPerm =
                ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            // Without media access the incoming file is skipped and the regular splash flow continues
            if (readPerm != 0 && selectPerm != 0) {
                permissionGranted = true
                (binding.cardView as Group).visibility = View.VISIBLE
                showSplashAd()
            } else {
                // In the other case the intent is passed back to AppHelpers, with
                // SplashUpdateCheck(this, 2) as its callback.
                AppHelpers().handleIncomingIntent(
                    this,
                    intent,
                    SplashUpdateCheck(this, 2)
                )
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag that onPause set, so the timer runs again.
        splashTimer?.paused = false
        AndroidUtils.logError("on resume")
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
