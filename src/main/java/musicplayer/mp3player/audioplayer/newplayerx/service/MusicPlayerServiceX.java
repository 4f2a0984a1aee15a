/*
 * Runs music playback as a foreground Android service. onCreate builds the database, playback
 * controller and settings, applies the stored repeat mode and sets up a media session whose
 * playback state carries a favourite and an exit custom action. It then posts the foreground
 * notification and registers handlers for three event types. onStartCommand forwards media button
 * intents to the session, makes sure the notification exists and, for the PLAY_SONG_NOTI action,
 * passes the stored current song to playSong. playSong pushes metadata and state to the session
 * and text, artwork and buttons to the notification, and updateFavoriteAction replaces the state
 * builder that later updates reuse.
 */
package musicplayer.mp3player.audioplayer.newplayerx.service;

import app.playlist.EventType;
import app.playlist.FlowWrapper;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.BassBoost;
import android.media.audiofx.DynamicsProcessing;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import kotlinx.coroutines.Job;

import java.io.InputStream;
import java.util.ArrayList;

import app.mainactivity.actions.ConstantLambda;

import app.receiver.ScreenReceiver;

import kotlin.Lazy;

import playback.notification.PlaybackNotification;

import media.scan.RecursiveFileObserver;

import musicplayer.mp3player.audioplayer.ApplicationClass;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import app.playback2.PlaybackController;

import q8.b_2;

import app.playback.session.LoadNextThumbnailCoroutineKt;
import app.playback.session.FileObserverAttachTask;
import app.playback.session.MediaSessionCallback;
import app.playback.session.SessionActionLambda;

import app.util.AndroidUtils;

import app.prefs2.AppSettings;

import app.equalizer.presets.EqualizerFactory;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

public final class MusicPlayerServiceX extends Service {

    /**
     * Audio effects live in static fields shared by every instance. onDestroy disables, releases
     * and nulls the equalizer, bass boost, virtualizer, loudness enhancer and dynamics processing,
     * so any reader must expect null after the service ends.
     */
    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static Virtualizer virtualizer;
    public static LoudnessEnhancer loudnessEnhancer;
    public static DynamicsProcessing dynamicsProcessing;
    public static DynamicsProcessing.Eq dynamicsEq;
    public static DynamicsProcessing.Mbc dynamicsMbc;
    public static DynamicsProcessing.Limiter dynamicsLimiter;
    public static int currentPlayedSongIndex;
    public static int songClickCount;
    public static int playerViewState;

    /**
     * Set in onCreate only when an Application is available; getMusicRoomDataBase guards reads.
     */
    public MusicRoomDataBase musicRoomDataBase;
    public AppSettings sharedPref;
    public PlaybackController musicPlayer;
    /**
     * Assigned only after the session is configured and active. createNotification reads its
     * token, so it must be set before that call.
     */
    public MediaSessionCompat mediaSession;
    /**
     * Shared builder for every playback state pushed to the session. updateFavoriteAction swaps in
     * a new one, and playSong uses whichever builder is current, so the custom actions carry over
     * between updates.
     */
    public PlaybackStateCompat.Builder stateBuilder;
    /**
     * Null until createNotification runs; every method that touches the notification checks for
     * null first.
     */
    public PlaybackNotification notification;
    public ScreenReceiver screenReceiver;
    /**
     * Released in onDestroy when non-null.
     */
    public RecursiveFileObserver releasable;

    /**
     * Lazily created FlowWrapper whose job stopPlayback cancels.
     */
    public final Lazy sessionController = b_2.P(ConstantLambda.instance27);

    /**
     * Lazily created list that holds the jobs registered in onCreate; onDestroy cancels each one.
     */
    public final Lazy jobs = b_2.P(ConstantLambda.instance26);

    /**
     * Never returns null. When onCreate did not set the field, the field name goes to b_2.r0 and
     * the method ends in throw null, so callers get an exception instead of a null controller.
     */
    public final PlaybackController getMusicPlayer() {
        PlaybackController playbackController = this.musicPlayer;
        if (playbackController != null) {
            return playbackController;
        }
        b_2.r0("mMusicPlayer");
        throw null;
    }

    /**
     * Same guard as getMusicPlayer: an unset field ends in throw null rather than a null return.
     */
    public final MusicRoomDataBase getMusicRoomDataBase() {
        MusicRoomDataBase musicRoomDataBase = this.musicRoomDataBase;
        if (musicRoomDataBase != null) {
            return musicRoomDataBase;
        }
        b_2.r0("musicRoomDataBase");
        throw null;
    }

    /**
     * Builds and posts the foreground notification at most once per instance; later calls find
     * notification set and only log. mediaSession must already be assigned, because its token is
     * passed to the notification.
     */
    public final void createNotification() {
        AndroidUtils.logError("notification recreated");
        if (this.notification == null) {
            AndroidUtils.logError("notification recreated and starting");
            MediaSessionCompat y_2Var = this.mediaSession;
            b_2.m(y_2Var);
            MediaSessionCompat.Token sessionToken = y_2Var.getSessionToken();
            b_2.o(sessionToken, "getSessionToken(...)");
            PlaybackNotification playbackNotification = new PlaybackNotification(this, sessionToken);
            // Below API 33 the service enters the foreground directly with notification id 41120.
            // From API 33 it also names its foreground service type, media playback.
            if (Build.VERSION.SDK_INT < 33) {
                startForeground(41120, playbackNotification.build());
            } else {
                startForeground(41120, playbackNotification.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            }
            this.notification = playbackNotification;
        }
    }

    /**
     * Decodes the image behind uri through the content resolver, and try-with-resources closes the
     * stream. A null uri, or any exception while opening or decoding, gives the bundled
     * no-thumbnail drawable instead, so callers get a placeholder rather than an error.
     */
    public static final Bitmap loadArtwork(MusicPlayerServiceX musicPlayerServiceX, Uri uri) {
        musicPlayerServiceX.getClass();
        try {
            if (uri != null) {
                try (InputStream inputStream = musicPlayerServiceX.getContentResolver().openInputStream(uri)) {
                    Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                    b_2.m(decodeStream);
                    return decodeStream;
                }
            } else {
                Bitmap decodeResource = BitmapFactory.decodeResource(musicPlayerServiceX.getResources(), R.drawable.ic_no_song_thumbnail);
                b_2.m(decodeResource);
                return decodeResource;
            }
        } catch (Exception unused) {
            Bitmap decodeResource2 = BitmapFactory.decodeResource(musicPlayerServiceX.getResources(), R.drawable.ic_no_song_thumbnail);
            b_2.m(decodeResource2);
            return decodeResource2;
        }
    }

    /**
     * When playing, playback stops and the service stops itself a moment later, once the pause has
     * been handled. Otherwise the service stops itself at once.
     */
    public static final void stopPlayback(MusicPlayerServiceX musicPlayerServiceX, MediaSessionCompat y_2Var) {
        musicPlayerServiceX.getClass();
        // Deactivating the session and cancelling the shared FlowWrapper job both happen first,
        // whether or not audio is playing.
        y_2Var.setActive(false);
        FlowWrapper flowWrapper = (FlowWrapper) musicPlayerServiceX.sessionController.getValue();
        flowWrapper.job.cancel(null);
        AndroidUtils.logError("service stopped");
        PlaybackController musicPlayer = musicPlayerServiceX.getMusicPlayer();
        boolean playing = PlaybackController.isPlaying();
        if (playing) {
            PlaybackController musicPlayer2 = musicPlayerServiceX.getMusicPlayer();
            PlaybackController.stop();
            // The 500 ms delay is posted on the main looper, so stopSelf runs on the main thread
            // whichever thread called stopPlayback.
            new Handler(Looper.getMainLooper()).postDelayed(musicPlayerServiceX::stopSelf, 500L);
            return;
        }
        PlaybackController musicPlayer3 = musicPlayerServiceX.getMusicPlayer();
        PlaybackController.stop();
        musicPlayerServiceX.stopSelf();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AndroidUtils.logError("on create service");
        // The database, controller and settings are created only when getApplication returns
        // non-null. If any of them stays unset, the sharedPref check below or a later getter ends
        // in throw null.
        Application applicationContext = getApplication();
        if (applicationContext instanceof ApplicationClass) {
            ApplicationClass app2 = (ApplicationClass) applicationContext;
        }
        if (applicationContext != null) {
            this.musicRoomDataBase = PlayerUtils.createRoomDatabase(applicationContext);
            // The application is cast to ApplicationClass here, and its musicRepository must
            // already be set, or creation stops before the controller is built.
            if (((ApplicationClass) applicationContext).musicRepository == null) {
                b_2.r0("musicRepository");
                throw null;
            }
            this.musicPlayer = PlayerUtils.createPlaybackController(applicationContext);
            this.sharedPref = PlayerUtils.createAppSettings(applicationContext);
        }
        AppSettings appSettings = this.sharedPref;
        if (appSettings == null) {
            b_2.r0("sharedPref");
            throw null;
        }
        // Apply the stored repeat mode to the player
        switch (AppSettings.getRepeatMode().ordinal()) {
            // Ordinal 0 turns shuffle on with repeat mode 2, and ordinal 1 sets repeat mode 2 with
            // shuffle off. Ordinals 2 and 3 set repeat mode 1 and 2 and leave shuffle as it was.
            // For example, a stored ordinal of 2 gives repeat mode 1 with shuffle unchanged; any
            // other ordinal changes nothing.
            case 0:
                PlaybackController musicPlayer = getMusicPlayer();
                PlaybackController.setShuffleEnabled(true);
                PlaybackController musicPlayer2 = getMusicPlayer();
                PlaybackController.setRepeatMode(2);
                break;
            case 1:
                PlaybackController musicPlayer3 = getMusicPlayer();
                PlaybackController.setRepeatMode(2);
                PlaybackController musicPlayer4 = getMusicPlayer();
                PlaybackController.setShuffleEnabled(false);
                break;
            case 2:
                PlaybackController musicPlayer5 = getMusicPlayer();
                PlaybackController.setRepeatMode(1);
                break;
            case 3:
                PlaybackController musicPlayer6 = getMusicPlayer();
                PlaybackController.setRepeatMode(2);
                break;
        }
        MediaSessionCompat y_2Var = new MediaSessionCompat(getBaseContext(), "MusicPlayerServiceX");
        y_2Var.setFlags(3);
        PlaybackStateCompat.Builder c_2Var = new PlaybackStateCompat.Builder();
        // The same action mask is used in updateFavoriteAction, so both builders advertise the
        // same standard actions.
        c_2Var.setActions(2360319L);
        if (TextUtils.isEmpty("action_fav")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty("ACTION_FAV")) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        // Two custom actions, with ids action_fav and exit, are attached to the state.
        // updateFavoriteAction rebuilds both with the same ids, changing the favourite label and
        // icon.
        c_2Var.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("action_fav","ACTION_FAV", R.drawable.heart_stroke).build());
        if (TextUtils.isEmpty("exit")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty("ACTION_EXIT")) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        c_2Var.addCustomAction(new PlaybackStateCompat.CustomAction.Builder("exit","ACTION_EXIT", R.drawable.ic_close_noti).build());
        this.stateBuilder = c_2Var;
        // Session metadata is seeded from the stored current song before any playSong call. With
        // no stored song the session starts without metadata.
        AudioModel currentSong = PlayerUtils.getCurrentSong(getMusicRoomDataBase());
        if (currentSong != null) {
            MediaMetadataCompat.Builder o_2Var = new MediaMetadataCompat.Builder();
            o_2Var.putString("android.media.metadata.TITLE", currentSong.getTitle());
            o_2Var.putString("android.media.metadata.DISPLAY_TITLE", currentSong.getTitle());
            o_2Var.putString("android.media.metadata.ARTIST", currentSong.getArtistX());
            Long durationWithLong = currentSong.getDurationWithLong();
            // A null duration is sent as 0.
            o_2Var.putLong("android.media.metadata.DURATION", durationWithLong != null ? durationWithLong.longValue() : 0L);
            PlaybackController musicPlayer7 = getMusicPlayer();
            o_2Var.putLong("android.media.metadata.TRACK_NUMBER", PlaybackController.getCurrentPosition());
            y_2Var.setMetadata(o_2Var.build());
        }
        PlaybackController musicPlayer8 = getMusicPlayer();
        // 3 and 2 are PlaybackStateCompat.STATE_PLAYING and STATE_PAUSED. The position, speed 1.0
        // and elapsedRealtime timestamp let controllers advance the shown position themselves
        // while playing.
        int i2 = PlaybackController.isPlaying() ? 3 : 2;
        PlaybackStateCompat.Builder c_2Var2 = this.stateBuilder;
        if (c_2Var2 == null) {
            b_2.r0("stateBuilder");
            throw null;
        }
        PlaybackController musicPlayer9 = getMusicPlayer();
        long currentPosition = PlaybackController.getCurrentPosition();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        c_2Var2.setState(i2, currentPosition, 1.0f, elapsedRealtime);
        PlaybackStateCompat.Builder c_2Var3 = this.stateBuilder;
        if (c_2Var3 == null) {
            b_2.r0("stateBuilder");
            throw null;
        }
        y_2Var.setPlaybackState(c_2Var3.build());
        // new Handler() binds to the calling thread's looper, which for onCreate is the main
        // thread, so session callbacks run there.
        y_2Var.setCallback(new MediaSessionCallback(this, y_2Var), new Handler());
        y_2Var.setActive(true);
        this.mediaSession = y_2Var;
        // mediaSession was assigned just above, which this call needs for the session token.
        createNotification();
        // Each registration result is kept in jobs so that onDestroy can cancel it. Each handler
        // is a SessionActionLambda with its own index: 0, 1 and 2.
        ArrayList arrayList = (ArrayList) this.jobs.getValue();
        arrayList.add(f_2.G(EventType.SONG_UPDATE, new SessionActionLambda(this, 0)));
        arrayList.add(f_2.G(EventType.IS_FAVOURITE, new SessionActionLambda(this, 1)));
        arrayList.add(f_2.G(EventType.UI_PLAY_PAUSE, new SessionActionLambda(this, 2)));
        // Screen on, screen off and user-present broadcasts go to a ScreenReceiver, which
        // onDestroy unregisters.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        this.screenReceiver = new ScreenReceiver(2);
        registerReceiver(this.screenReceiver, intentFilter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The event jobs are cancelled before the session is released below.
        ArrayList arrayList = (ArrayList) this.jobs.getValue();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((Job) arrayList.get(i)).cancel(null);
        }

        BroadcastReceiver broadcastReceiver = this.screenReceiver;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }

        MediaSessionCompat session = this.mediaSession;
        if (session != null) {
            session.release();
        }

        // Each effect is disabled, released and its static field nulled, so a later reader finds
        // null rather than a released effect. Dynamics processing is disabled through
        // EqualizerFactory; the other four use setEnabled(false).
        DynamicsProcessing dp = MusicPlayerServiceX.dynamicsProcessing;
        if (dp != null) {
            EqualizerFactory.disableProcessing(dp);
            DynamicsProcessing dp2 = MusicPlayerServiceX.dynamicsProcessing;
            if (dp2 != null) {
                dp2.release();
            }
            MusicPlayerServiceX.dynamicsProcessing = null;
        }

        AudioEffect eq = MusicPlayerServiceX.loudnessEnhancer;
        if (eq != null) {
            eq.setEnabled(false);
            AudioEffect eq2 = MusicPlayerServiceX.loudnessEnhancer;
            if (eq2 != null) {
                eq2.release();
            }
            MusicPlayerServiceX.loudnessEnhancer = null;
        }

        eq = MusicPlayerServiceX.equalizer;
        if (eq != null) {
            eq.setEnabled(false);
            AudioEffect eq2 = MusicPlayerServiceX.equalizer;
            if (eq2 != null) {
                eq2.release();
            }
            MusicPlayerServiceX.equalizer = null;
        }

        eq = MusicPlayerServiceX.bassBoost;
        if (eq != null) {
            eq.setEnabled(false);
            AudioEffect eq2 = MusicPlayerServiceX.bassBoost;
            if (eq2 != null) {
                eq2.release();
            }
            MusicPlayerServiceX.bassBoost = null;
        }

        eq = MusicPlayerServiceX.virtualizer;
        if (eq != null) {
            eq.setEnabled(false);
            AudioEffect eq2 = MusicPlayerServiceX.virtualizer;
            if (eq2 != null) {
                eq2.release();
            }
            MusicPlayerServiceX.virtualizer = null;
        }

        RecursiveFileObserver recursiveFileObserver = this.releasable;
        if (recursiveFileObserver != null) {
            recursiveFileObserver.release();
        }
    }

    /**
     * Shows the favourite state in two places. Slot 0 of the notification's action list gets a
     * filled or outlined heart, and the session gets a fresh state builder whose favourite action
     * is labelled to match; for true that is Unfavorite with heart_fill. The notification is not
     * redrawn here: playSong calls update() after refreshFavourite.
     */
    public final void updateFavoriteAction(boolean isFavorite) {
        int drawableRes;
        String actionText;
        PlaybackStateCompat.CustomAction customAction;
        PlaybackNotification playbackNotification = this.notification;
        if (playbackNotification != null) {
            ArrayList arrayList = playbackNotification.actions;
            if (isFavorite) {
                drawableRes = R.drawable.heart_fill;
            } else {
                drawableRes = R.drawable.heart_stroke;
            }
            arrayList.set(0, PlaybackNotification.createAction(playbackNotification.appContext, "pause", drawableRes, 8L));
        }
        if (isFavorite) {
            actionText = "Unfavorite";
        } else {
            actionText = "Favorite";
        }
        if (isFavorite) {
            drawableRes = R.drawable.heart_fill;
        } else {
            drawableRes = R.drawable.heart_stroke;
        }
        if (TextUtils.isEmpty("action_fav")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(actionText)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        if (drawableRes == 0) {
            throw new IllegalArgumentException("You must specify an icon resource id to build a CustomAction");
        }
        customAction = new PlaybackStateCompat.CustomAction.Builder("action_fav", actionText, drawableRes).build();
        // The new builder replaces stateBuilder, so every later state push, including playSong's,
        // carries this favourite label until the next call.
        PlaybackStateCompat.Builder c_2Var2 = new PlaybackStateCompat.Builder();
        c_2Var2.setActions(2360319L);
        c_2Var2.addCustomAction(customAction);
        if (TextUtils.isEmpty("exit")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty("ACTION_EXIT")) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        customAction = new PlaybackStateCompat.CustomAction.Builder("exit", "ACTION_EXIT", R.drawable.cross).build();
        c_2Var2.addCustomAction(customAction);
        this.stateBuilder = c_2Var2;
        // The state is stamped with the current play flag and position before being pushed.
        // Without a session it is only stored in the builder.
        getMusicPlayer();
        boolean playing = PlaybackController.isPlaying();
        int state;
        if (playing) {
            state = 3;
        } else {
            state = 2;
        }
        PlaybackStateCompat.Builder stateBuilder = this.stateBuilder;
        if (stateBuilder == null) {
            b_2.r0("stateBuilder");
            throw null;
        }
        else {
            PlaybackController musicPlayer = getMusicPlayer();
            long currentPosition = PlaybackController.getCurrentPosition();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            stateBuilder.setState(state, currentPosition, 1.0f, elapsedRealtime);
            MediaSessionCompat mediaSession = this.mediaSession;
            if (mediaSession != null) {
                PlaybackStateCompat.Builder stateBuilder2 = this.stateBuilder;
                if (stateBuilder2 == null) {
                    b_2.r0("stateBuilder");
                    throw null;
                }
                else {
                    mediaSession.setPlaybackState(stateBuilder2.build());
                }
            }
        }
    }

    /**
     * With true, the check goes through PlayerUtils.checkFavourite, which is given
     * SessionActionLambda index 3. With false, the current song id is looked up directly. A
     * negative id leaves the display unchanged, and nothing is updated while notification is null.
     */
    public final void refreshFavourite(boolean shouldUpdateFavForNext) {
        if (shouldUpdateFavForNext) {
            PlayerUtils.checkFavourite(this, getMusicRoomDataBase(), new SessionActionLambda(this, 3));
        } else {
            long songId = PlayerUtils.getCurrentSongId(getMusicRoomDataBase());
            if (songId >= 0) {
                if (PlayerUtils.isFavourite(songId, getMusicRoomDataBase())) {
                    if (this.notification != null) {
                        this.updateFavoriteAction(true);
                    }
                } else {
                    if (this.notification != null) {
                        this.updateFavoriteAction(false);
                    }
                }
            }
        }
    }

    /**
     * A null model skips metadata, playback state and notification text. It still rebuilds the
     * play/pause button, refreshes the favourite state and redraws the notification when one
     * exists.
     */
    public final void playSong(AudioModel audioModel) {
        if (audioModel != null) {
            MediaMetadataCompat.Builder o_2Var = new MediaMetadataCompat.Builder();
            o_2Var.putString("android.media.metadata.TITLE", audioModel.getTitle());
            o_2Var.putString("android.media.metadata.DISPLAY_TITLE", audioModel.getTitle());
            o_2Var.putString("android.media.metadata.ARTIST", audioModel.getArtistX());
            Long durationWithLong = audioModel.getDurationWithLong();
            o_2Var.putLong("android.media.metadata.DURATION", durationWithLong != null ? durationWithLong.longValue() : 0L);
            PlaybackController musicPlayer = getMusicPlayer();
            o_2Var.putLong("android.media.metadata.TRACK_NUMBER", PlaybackController.getCurrentPosition());
            MediaMetadataCompat metadata = o_2Var.build();
            MediaSessionCompat mysession = this.mediaSession;
            if (mysession != null) {
                mysession.setMetadata(metadata);
            }
            getMusicPlayer();
            int i = PlaybackController.isPlaying() ? 3 : 2;
            PlaybackStateCompat.Builder c_2Var = this.stateBuilder;
            if (c_2Var == null) {
                b_2.r0("stateBuilder");
                throw null;
            }
            PlaybackController musicPlayer2 = getMusicPlayer();
            long p = PlaybackController.getCurrentPosition();
            long q = SystemClock.elapsedRealtime();
            c_2Var.setState(i, p, 1.0f, q);
            MediaSessionCompat y_2Var = this.mediaSession;
            if (y_2Var != null) {
                PlaybackStateCompat.Builder c_2Var2 = this.stateBuilder;
                if (c_2Var2 == null) {
                    b_2.r0("stateBuilder");
                    throw null;
                }
                y_2Var.setPlaybackState(c_2Var2.build());
            }
        }
        PlaybackNotification notification = this.notification;
        if (notification != null) {
            if (audioModel != null) {
                notification.setTitle(audioModel.getTitle());
                String artistX = audioModel.getArtistX();
                // A null artist or album becomes an empty string.
                notification.setArtist(artistX != null ? artistX : "");
                String album = audioModel.getAlbum();
                notification.setSubText(album != null ? album : "");
                if (audioModel.getThumbnail() != null) {
                    AndroidUtils.logError("update thumbnail");
                    // Artwork is loaded by a coroutine on the IO dispatcher, and only when the
                    // song has a thumbnail.
                    b_2.N(e_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, (scope, continuation) -> LoadNextThumbnailCoroutineKt.loadNextThumbnailCoroutine(this, audioModel, notification, audioModel, (kotlin.coroutines.Continuation) continuation), 3);
                }
            }
            PlaybackController musicPlayer3 = getMusicPlayer();
            // Slot 2 holds the play/pause action, rebuilt from the current playing flag.
            notification.actions.set(2, PlaybackNotification.createPauseAction(notification.appContext, PlaybackController.isPlaying()));
            boolean shouldUpdateFavForNext = false;
            // The synchronous path of refreshFavourite updates the heart in slot 0 before update()
            // redraws the notification.
            this.refreshFavourite(shouldUpdateFavForNext);
            notification.update();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported: every intent gets null.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        final MediaSessionCompat y_2Var = this.mediaSession;
        // Hand media button key events over to the session's controller
        if (y_2Var != null && intent != null && "android.intent.action.MEDIA_BUTTON".equals(intent.getAction())
                && intent.hasExtra("android.intent.extra.KEY_EVENT")) {
            KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            MediaControllerCompat controller = y_2Var.getController();
            // A MEDIA_BUTTON intent whose key event extra is null stops the command with
            // IllegalArgumentException.
            if (keyEvent == null) {
                throw new IllegalArgumentException("KeyEvent may not be null");
            }
            controller.dispatchMediaButtonEvent(keyEvent);
        }
        Object data;
        data = intent != null ? intent.getData() : null;
        String action;
        action = intent != null ? intent.getAction() : null;
        AndroidUtils.logError("onstart command: " + data + " , " + action);
        // Called on every start, so the service reaches the foreground on its first command; later
        // calls only log.
        createNotification();
        if (intent != null) {
            String action2 = intent.getAction();
            // The hashCode comparison is a precheck and equals decides the match. A match sends
            // the stored current song, if any, through playSong.
            if (action2 != null && action2.hashCode() == -2140314219 && action2.equals("PLAY_SONG_NOTI")) {
                AudioModel nsf = PlayerUtils.getCurrentSong(getMusicRoomDataBase());
                if (nsf != null) {
                    playSong(nsf);
                }
            }
        }
        // The file observer task runs on the IO dispatcher only when every audio permission is
        // granted; without them the command still completes.
        if (AndroidUtils.hasAllPermissions(this, AndroidUtils.AUDIO_PERMISSIONS)) {
            b_2.N(e_2.a(kotlinx.coroutines.Dispatchers.getIO()), null, 0, new FileObserverAttachTask(this, null), 3);
        }
        // 2 is START_NOT_STICKY: after the process is killed, the system does not recreate the
        // service until a new start intent arrives.
        return 2;
    }
}
