/*
 * Sets up the whole process at start: the locale helper before the base context is attached, then
 * in onCreate the ad startup, billing listeners, the Room database and media loader,
 * permission-gated genre work, and the audio and video playback singletons with their event
 * bindings. Audio goes through PlaybackController and video through PlaybackManager. Each keeps
 * static players and a list of EventType-to-handler bindings that onCreate fills. The fields
 * mediaController and mediaSessionManager then point back at those two singletons. initAds and
 * saveProductPrices are static helpers that take the application as an argument and write into its
 * fields or its preferences.
 */
package musicplayer.mp3player.audioplayer;

import app.ads.AdManager;
import app.ads.AdCacheManager;
import app.ads.AdPlacement;
import app.ads.AdUtilsKt;
import app.ads.InitCompleteListener;
import app.ads.MobileAdsInitializer;

import app.playlist.EventType;
import common.LocaleHelper;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;
import com.hm.admanagerx.AdConfig;

import app.prefs.PrefsHelper;

import app.db.dao.QueueManager;

import androidx.core.content.ContextCompat;

import app.billing.BillingManager;

import app.util.AndroidUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;

import app.playback2.PlaybackController;
import app.playback2.PlayerEventHandler;
import app.playback2.PlayerEventListener;
import app.playback2.SongActionHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads2.TorsaTecManager;

import app.requests.UrlRequests;

import app.media.loader.MediaLoader;

import app.consent.GenreInitCoroutine;
import app.consent.GenreRefreshCoroutine;
import app.consent.PlayerStateUpdater;
import app.consent.PurchaseStatusListener;
import app.consent.SubscriptionStatusListener;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import app.util2.AppHelpers;

import app.videoplayback.PlaybackManager;
import videoplayback.VideoHandlers;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;


public final class ApplicationClass extends Application {
    /**
     * Built in onCreate from musicDatabase, so it is null until onCreate has run and must be
     * created after the database.
     */
    public MediaLoader musicRepository;
    /**
     * Set at the end of the audio setup in onCreate to PlaybackController.INSTANCE, after its
     * bindings and listener are in place.
     */
    public PlaybackController mediaController;
    /**
     * Set last in onCreate to PlaybackManager.INSTANCE, once the video player and its bindings
     * exist.
     */
    public PlaybackManager mediaSessionManager;
    /**
     * Static and created once, from the first base context passed to attachBaseContext; later
     * attaches reuse it.
     */
    public static LocaleHelper appHelper;
    public int appLaunchCount = 0;
    public int currentIndex = 0;
    public MusicRoomDataBase musicDatabase;
    public int pendingCount;
    /**
     * Assigned by initAds the shared TorsaTecManager instance; initAds leaves it unassigned for
     * premium users.
     */
    public TorsaTecManager interstitialAdManager;
    public boolean adsEnabled = true;
    public boolean isReady = false;
    /** How many times the full player has been opened in this process. */
    public int playerOpenCount;


    @Override
    public final void attachBaseContext(Context base) {
        q8.b_2.p(base, "base");
        // Only the first attach creates the helper, so it keeps the context it was first built
        // with.
        if (appHelper == null) {
            appHelper = new LocaleHelper(base);
        }
        super.attachBaseContext(base);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        q8.b_2.p(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // The locale is reapplied only after super has taken in the new configuration; before the
        // first attach there is no helper and nothing is updated.
        LocaleHelper localeHelper = appHelper;
        if (localeHelper != null) {
            localeHelper.updateLocale(this);
        }
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        AndroidUtils.logError("app class");
        // isReady starts false on every onCreate, and nothing in this method sets it back to true.
        isReady = false;
        AdCacheManager adManager = AdManager.INSTANCE;
        PlayerStateUpdater playerStateUpdater = new PlayerStateUpdater(this, 0);
        // AdManager is given this application and has its initialized flag cleared before
        // MobileAdsInitializer is created, so the initializer starts from a not-initialized state.
        adManager.application = this;
        AdManager.initialized = false;
        AdUtilsKt.logError("_AD Manager initialization requested", "-->");
        // The ad initializer is built with this application and the PlayerStateUpdater, and is
        // passed along with a scope over Kotlin's IO dispatcher.
        q8.b_2.N(com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new MobileAdsInitializer(this, playerStateUpdater, null), 3);
        // Billing gets the one-time and subscription product ids from UrlRequests, each passed
        // through w8.c_2.Z; saveProductPrices matches its keys against these same ids.
        BillingManager billingManager = new BillingManager(this, w8.c_2.Z(UrlRequests.oneTimeProductId(this)), w8.c_2.Z(UrlRequests.subscriptionProductId(this)));
        billingManager.setPurchaseListener(new PurchaseStatusListener(this, this));
        billingManager.setSubscriptionListener(new SubscriptionStatusListener(this, this));
        // The database comes from the Companion singleton, so later getInstance calls return this
        // same instance; musicRepository depends on it, hence this order.
        musicDatabase = MusicRoomDataBase.lock.getDatabase(this);
        musicRepository = new MediaLoader(this, musicDatabase);

        // Genre setup for audio runs only when every audio permission is already held at process
        // start; a grant made later does not trigger it from here.
        if (AndroidUtils.hasAllPermissions(this, AndroidUtils.AUDIO_PERMISSIONS)) {
            q8.b_2.N(com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new GenreInitCoroutine(this, null), 3);
        }

        // From API 34 either full video access or the partial selected-media grant is enough,
        // while below 34 every video permission must be held. Example: on API 34 a user who picked
        // only some videos still gets a GenreRefreshCoroutine created and passed on.
        if (android.os.Build.VERSION.SDK_INT >= 34) {

            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
                q8.b_2.N(com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new GenreRefreshCoroutine(this, null), 3);
            }
        } else {
            if (AndroidUtils.hasAllPermissions(this, AndroidUtils.VIDEO_PERMISSIONS)) {
                q8.b_2.N(com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new GenreRefreshCoroutine(this, null), 3);
            }
        }

        final PlaybackController playbackController = PlaybackController.INSTANCE;
        // initialize must run before appInstance and player are read below.
        playbackController.initialize(this);

        // If appInstance is still null after initialize, no audio bindings are added at all.
        Application application = PlaybackController.appInstance;
        if (application != null) {
            // Every SongActionHandler below shares this database and differs only by its int
            // argument (3, 4, 0, 1, 2).
            MusicRoomDataBase database = PlayerUtils.getDatabase(application);
            // The bindings list is shared state on PlaybackController; these entries are appended
            // after anything already in it, in this order.
            ArrayList bindings = (ArrayList) PlaybackController.eventBindings.getValue();
            bindings.add(com.bumptech.glide.f_2.G(EventType.PLAY, new SongActionHandler(database, 3)));
            bindings.add(com.bumptech.glide.f_2.G(EventType.NEXT, PlayerEventHandler.shuffleHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.IS_FAVOURITE, PlayerEventHandler.repeatHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.PLAY_FROM_CURRENT_POSITION, new SongActionHandler(database, 4)));
            bindings.add(com.bumptech.glide.f_2.G(EventType.PREVIOUS, PlayerEventHandler.resetHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.PREVIOUS_FROM_WIDGET, PlayerEventHandler.previousHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.PLAY_PAUSE, PlayerEventHandler.nextHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.PLAY_PAUSE_FROM_WIDGET, PlayerEventHandler.triggerHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.SEEK_TO, PlayerEventHandler.seekHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.SHUFFLE_MODE, PlayerEventHandler.playingHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.PLAYABLE_MODE, PlayerEventHandler.stateHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.ADD_SONGS_TO_PLAYER, PlayerEventHandler.queueAddHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.SONG_DELETED, new SongActionHandler(database, 0)));
            bindings.add(com.bumptech.glide.f_2.G(EventType.DELETE_SONG_FROM_DB, new SongActionHandler(database, 1)));
            bindings.add(com.bumptech.glide.f_2.G(EventType.SONG_DELETED_OR_HIDDEN, PlayerEventHandler.queueRemoveHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.QUEUE_SONG_DELETED, new SongActionHandler(database, 2)));
            bindings.add(com.bumptech.glide.f_2.G(EventType.SONG_UPDATE, PlayerEventHandler.completionHandler));
            bindings.add(com.bumptech.glide.f_2.G(EventType.UPDATE_PLAYER_LIST, app.playback2.PlayerListHandler.INSTANCE));
            // the queue the Songs tab loads at the start (the stored queue, or the whole library), while the player has none
            bindings.add(com.bumptech.glide.f_2.G(EventType.UPDATE_PLAYER_LIST_FIRST_TIME, app.playback2.FirstPlayerListHandler.INSTANCE));
        }

        // The default callbacks are attached only when a player exists; a null player is left
        // without them.
        ExoPlayer audioPlayer = PlaybackController.player;
        PlayerEventListener playerEventListener = PlaybackController.defaultCallbacks;
        if (audioPlayer != null) {
            audioPlayer.addListener(playerEventListener);
        }
        mediaController = playbackController;

        final PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        // Drop any previous video player and its position updates before building a new one
        android.support.v4.media.f_2 positionUpdater = PlaybackManager.positionUpdater;
        // The updater is removed from the Handler held in its f field, so position updates it
        // already posted stop reaching the old player.
        if (positionUpdater != null) {
            ((Handler) positionUpdater.f).removeCallbacks(positionUpdater);
        }
        PlaybackManager.positionUpdater = null;
        // Only a player of this application is released; one of an earlier Application (a test's) is dropped.
        ExoPlayer oldVideoPlayer = PlaybackManager.application == this ? PlaybackManager.player : null;
        if (oldVideoPlayer != null) {
            // The old player's resources are released before a new player takes its place in the
            // static field.
            oldVideoPlayer.release();
            PlaybackManager.player = null;
        }
        PlaybackManager.player = null;
        // Recording this application lets the next onCreate tell its own player apart from one
        // left behind by another Application.
        PlaybackManager.application = this;
        ExoPlayer.Builder playerConfig = new ExoPlayer.Builder(this);
        // A builder builds at most one player.
        ExoPlayer videoPlayer = playerConfig.build();
        PlaybackManager.player = videoPlayer;
        // Playback pauses when the headphones are unplugged.
        videoPlayer.setHandleAudioBecomingNoisy(true);
        ExoPlayer attributesPlayer = PlaybackManager.player;
        if (attributesPlayer != null) {
            // Music content type with media usage; the true argument lets ExoPlayer handle audio
            // focus itself, pausing or ducking when another app takes focus.
            attributesPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).setUsage(C.USAGE_MEDIA).build(), true);
        }
        PlayerEventHandler videoPositionHandler = PlayerEventHandler.videoPositionHandler;
        ExoPlayer updaterPlayer = PlaybackManager.player;
        if (updaterPlayer != null) {
            // A fresh updater ties the new player to videoPositionHandler, replacing the one
            // removed above.
            PlaybackManager.positionUpdater = new android.support.v4.media.f_2(updaterPlayer, videoPositionHandler);
        }
        ExoPlayer preparedPlayer = PlaybackManager.player;
        if (preparedPlayer != null) {
            preparedPlayer.prepare();
        }
        ExoPlayer listenedPlayer = PlaybackManager.player;
        PlayerEventListener videoListener = PlaybackManager.playerListener;
        if (listenedPlayer != null) {
            listenedPlayer.addListener(videoListener);
        }
        // Video events get their own bindings list on PlaybackManager, separate from the audio
        // list above.
        ArrayList videoBindings = (ArrayList) PlaybackManager.eventBindings.getValue();
        videoBindings.add(com.bumptech.glide.f_2.G(EventType.PLAYABLE_MODE_VIDEOS, PlayerEventHandler.videoStateHandler));
        videoBindings.add(com.bumptech.glide.f_2.G(EventType.VIDEO_UPDATE_PLAYER_LIST, PlayerEventHandler.videoQueueHandler));
        videoBindings.add(com.bumptech.glide.f_2.G(EventType.VIDEO_PLAY, PlayerEventHandler.videoHandler));
        videoBindings.add(com.bumptech.glide.f_2.G(EventType.VIDEO_NEXT, PlayerEventHandler.defaultHandler));
        videoBindings.add(com.bumptech.glide.f_2.G(EventType.VIDEO_PREVIOUS, VideoHandlers.videoPreviousHandler));
        videoBindings.add(com.bumptech.glide.f_2.G(EventType.VIDEO_PLAY_PAUSE, VideoHandlers.videoPlayPauseHandler));
        videoBindings.add(com.bumptech.glide.f_2.G(EventType.VIDEO_SEEK_TO, VideoHandlers.videoSeekToHandler));
        mediaSessionManager = playbackManager;
    }


    // Stores the prices of the yearly subscription and the one-time purchase
    public static final void saveProductPrices(ApplicationClass app, Map prices) {
        // Each entry is checked against both product ids, and keys that match neither are ignored.
        // Because of the continue, if both ids were equal only yearly_sub_value would be written.
        // Example: a map with the subscription id mapped to "4.99" plus an unknown key writes only
        // yearly_sub_value = "4.99".
        for (Map.Entry entry : (Set<Map.Entry>) prices.entrySet()) {
            String key = (String) entry.getKey();
            if (q8.b_2.d(key, UrlRequests.subscriptionProductId(app))) {
                String value = (String) entry.getValue();
                PrefsHelper.getInstance(app).putString("yearly_sub_value", value);
                continue;
            }
            if (q8.b_2.d(key, UrlRequests.oneTimeProductId(app))) {
                String value = (String) entry.getValue();
                PrefsHelper.getInstance(app).putString("one_time_value", value);
            }
        }
    }


    /**
     * For non-premium users this gets or creates the shared TorsaTecManager and loads its remote
     * config for the INTER_AD_CACHE placement. Unless ads are blocked, it then builds a one-slot
     * QueueManager that receives resultCallback and initializes MobileAds.
     */
    public static void initAds(ApplicationClass app, androidx.work.p_2 resultCallback) {
        try {
            AdPlacement adConfigManager = AdPlacement.INTER_AD_CACHE;
            q8.b_2.p(adConfigManager, "adConfigManager");
            // Premium users skip everything, so interstitialAdManager and the manager's config are
            // left as they were.
            if (!AdUtilsKt.isPremiumUser(app)) {
                AppHelpers lock = TorsaTecManager.lock;
                TorsaTecManager adManager = TorsaTecManager.instance;
                // Creation is double-checked under TorsaTecManager.lock, so concurrent callers
                // share one instance.
                if (adManager == null) {
                    synchronized (lock) {
                        adManager = TorsaTecManager.instance;
                        if (adManager == null) {
                            adManager = new TorsaTecManager();
                            TorsaTecManager.instance = adManager;
                        }
                    }
                }
                app.interstitialAdManager = adManager;
                // The remote config is looked up by the enum constant's name, here INTER_AD_CACHE,
                // and replaces any earlier config on the shared manager.
                AdConfig config = adConfigManager.adConfig.fetchAdConfigFromRemote(adConfigManager.name());
                adManager.adConfig = config;
                // The queue and MobileAds setup run only when isAdBlocked returns false.
                if (!adManager.isAdBlocked(app)) {
                    // str ends up empty when there is no config or the config has no id; otherwise
                    // it holds the config's id.
                    String adId = "";
                    AdConfig resolvedId = adManager.adConfig;
                    String str = adId;
                    if (resolvedId != null) {
                        adId = resolvedId.getAdId();
                        str = adId;
                        if (adId == null) {
                            str = "";
                        }
                    }
                    adManager.adUnitId = AdUtilsKt.resolveAdId(app, str);
                    JSONArray jSONArray = new JSONArray();
                    String unitId = adManager.adUnitId;
                    String str2 = unitId;
                    if (unitId == null) {
                        str2 = "";
                    }
                    // One queue entry: a single interstitial slot (queueSize 1) with loadInterval
                    // 500, for the resolved unit id or for an empty string when none resolved.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("adUnitId", str2);
                    jSONObject.put("format", "INTERSTITIAL");
                    jSONObject.put("queueSize", 1);
                    jSONObject.put("loadInterval", 500);
                    jSONArray.put(jSONObject);
                    // Each run that gets this far replaces the manager's QueueManager with a new
                    // one.
                    adManager.queueManager = new QueueManager(app, jSONArray, resultCallback);
                    MobileAds.initialize(app, new InitCompleteListener(adManager, 1));

                }
            }
        } catch (Throwable th) {
            // Any Throwable, including the checked JSONException that JSONObject.put can throw,
            // leaves unchanged through sneakyThrow; the outer throw is never reached and only lets
            // the catch block end in a throw statement.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
