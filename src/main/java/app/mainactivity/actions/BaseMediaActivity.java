/*
 * Serves as the shared base for the app's media screens, pulling the database, media loader,
 * settings and playback controller from the `ApplicationClass` in `onCreate` and exposing them
 * through getters that throw while unset. `attachBaseContext` wraps the context with the app's
 * `LocaleHelper`, and `applyOverrideConfiguration` then keeps only the UI mode from an override.
 * Video access runs in a loop: a result for request code 2000 either opens `VideosActivity` or
 * calls `checkVideoPermission`. That method may show a dialog leading to the system settings page,
 * and `permissionLauncher` checks the permissions again once the user returns. `reloadSongs` keeps
 * at most one load job referenced in `job`, cancelling the old one before it starts a new one.
 */
package app.mainactivity.actions;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.Analytics;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import musicplayer.mp3player.audioplayer.ApplicationClass;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.ActivityEqualizerMain;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

import com.google.android.exoplayer2.ExoPlayer;

import runtime.Checks;

import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import app.media.loader.MediaLoader;
import app.playback2.PlaybackController;
import app.playlist.EventType;
import common.LocaleHelper;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.prefs2.AppSettings;
import app.util.AndroidUtils;

public abstract class BaseMediaActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;

    /**
     * Sets the title text and icon together; a null `stringResId` sets null text, which a
     * `TextView` shows as empty, while the icon is always loaded from `drawableResId` through
     * `ContextCompat`.
     */
    public static void bindTitleAndIcon(Context context, TextView titleTextView, ImageView titleIcon, Integer stringResId, int drawableResId) {
        String string;
        if (stringResId != null) {
            int resId = stringResId;
            Context source = context;
            string = source.getString(resId);
        } else {
            string = null;
        }

        titleTextView.setText(string);
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        titleIcon.setImageDrawable(drawable);
    }


    /** The custom theme screen's name for bindTitleAndIcon. */
    public static void setupToolbar(Context context, TextView titleTextView, ImageView titleIcon, Integer stringResId, int drawableResId) {
        bindTitleAndIcon(context, titleTextView, titleIcon, stringResId, drawableResId);
    }

    /**
     * Passes a null string so the search header shows only the search icon with no text.
     */
    public static void bindSearchIcon(MainActivityX activity, TextView holder, ImageView song) {
        bindTitleAndIcon((Context) activity, holder, song, null, R.drawable.new_ic_search);
    }
    /**
     * Starts false; the first time `checkVideoPermission` finds a permanently denied permission it
     * only sets this to true, so the settings dialog appears from the second such call on.
     */
    public boolean permissionAskedOnce;
    public MusicRoomDataBase musicRoomDataBase;
    public AppSettings sharedPref;
    public PlaybackController mMusicPlayer;
    public MediaLoader musicRepository;
    public long startTime;
    public  Context wrappedContext;
    public final long timeoutMs = (long)3000;

    /**
     * Created as a plain Job in the constructor so that the first `reloadSongs` call has something
     * to cancel and needs no null check.
     */
    public Job job;
    /**
     * Created in the constructor because AndroidX requires `registerForActivityResult` to be
     * called before the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * The session id comes from the static `PlaybackController.player`, not from the `player`
     * argument; it is -1 when no player exists yet, and `destination` is passed through unchanged
     * for the equalizer screen.
     */
    public final void openEqualizer(int destination, PlaybackController player) {

        Bundle bundle = new Bundle();
        ExoPlayer audioPlayer = PlaybackController.player;
        int sessionId;
        if (audioPlayer != null) {
            sessionId = audioPlayer.getAudioSessionId();
        } else {
            sessionId = -1;
        }
        bundle.putInt("audio_session_id", sessionId);
        bundle.putInt("destination", destination);
        Intent songlistintent = new Intent(this, ActivityEqualizerMain.class);
        songlistintent.putExtras(bundle);
        this.startActivity(songlistintent);
        UiHelpersKt.applyFadeTransition(this);
    }

    /** Registers an activity result; the launcher wrapper is what the screens keep and call a() on. */
    public final f.g_2 s(androidx.activity.result.contract.ActivityResultContract contract, androidx.activity.result.ActivityResultCallback callback) {
        return new f.g_2(registerForActivityResult(contract, callback));
    }

    /** Other screens' name for s. */
    public final f.g_2 registerForResult(androidx.activity.result.contract.ActivityResultContract contract, androidx.activity.result.ActivityResultCallback callback) {
        return s(contract, callback);
    }

    /**
     * Cancelling first means a repeated call replaces the earlier load; `onComplete` is handed to
     * `MusicLoadContinuation`, which runs on the IO dispatcher.
     */
    public final void reloadSongs(Function0 onComplete) {
        this.job.cancel(null);
        this.job = Checks.launch(com.bumptech.glide.f_2.u(this), Dispatchers.getIO(), 0, new MusicLoadContinuation(this, onComplete, null), 2);
    }

    public final void checkVideoPermission() {
        String[] permissions = AndroidUtils.VIDEO_PERMISSIONS;
         boolean isPermissionPermanentlyDenied;
        isPermissionPermanentlyDenied = false;

        // A permission that shows no rationale has been denied with "don't ask again"
        for(String s : permissions){
            String permission = s;
            // Runtime permissions and `shouldShowRequestPermissionRationale` exist only from API
            // 23, so on older devices nothing counts as permanently denied.
            if (Build.VERSION.SDK_INT >= 23 && !this.shouldShowRequestPermissionRationale(permission)) {
                isPermissionPermanentlyDenied = true;
                break;
            }
        }
        if (isPermissionPermanentlyDenied) {
            if (this.permissionAskedOnce) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Permissions Required");
                builder.setMessage("Required permission(s) have been set not to ask again! Please provide them from settings.");
                // Settings opens this app's settings page; its result comes back to permissionLauncher.
                builder.setPositiveButton("Settings", (d, which) -> permissionLauncher.launch(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null))));
                // Variant 0 only dismisses the dialog.
                DialogDismissListener cancelListener = new DialogDismissListener(0);
                builder.setNegativeButton("Cancel", cancelListener);
                AlertDialog dialog = builder.create();
                // Button colours can only be set once the dialog is shown, because
                // `AlertDialog.getButton` has no buttons before then.
                dialog.setOnShowListener(new DialogShowListener(dialog, this, 0));
                dialog.show();
            } else {
                // First permanent denial: instead of a dialog, the FALSE event is passed on and
                // the flag is set, so the next call shows the dialog.
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_VIDEO_PERMISSION_GRANTED, Boolean.FALSE));
                this.permissionAskedOnce = true;
            }
        } else {
            // A rationale can still be shown here, so no dialog appears; only the FALSE event is
            // passed.
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_VIDEO_PERMISSION_GRANTED, Boolean.FALSE));
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(this.getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void attachBaseContext(Context base) {

        wrappedContext = base;
        LocaleHelper helper = ApplicationClass.appHelper;
        if (helper != null) {
            Context base1 = helper.wrap(base);
            super.attachBaseContext(base1);

        } else {
            super.attachBaseContext(base);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application;
        super.onCreate(savedInstanceState);
        application = this.getApplication();
        if (application instanceof ApplicationClass) {
            ApplicationClass appClass = (ApplicationClass)application;
        }

        if (application != null) {
            this.musicRoomDataBase = PlayerUtils.getDatabase(application);
            MediaLoader repository = ((ApplicationClass)application).musicRepository;
            if (repository != null) {
                this.musicRepository = repository;
            } else {
                Checks.throwUninitializedProperty("musicRepository");
                // Execution never continues past this branch: if the call above returns, `throw
                // null` raises a NullPointerException.
                throw null;
            }
            this.sharedPref = PlayerUtils.getSharedPref(application);
            this.mMusicPlayer = PlayerUtils.getMusicPlayer(application);
        }
        // Also applied again whenever the window regains focus, in `onWindowFocusChanged`.
        UiHelpersKt.setTransparentStatusBar(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2000, the video permission request, is handled; other codes go to the
        // superclass alone.
        if (requestCode == 2000) {
            // From API 34 the user may grant access to selected media only, so either the full
            // video permission or the partial one is enough; 0 is PERMISSION_GRANTED. The event is
            // logged as limited-allow for both cases.
            if (Build.VERSION.SDK_INT >= 34) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
                    this.checkVideoPermission();
                } else {
                    Analytics.logEvent(this, "videos_perm_access_limitedAllow");
                    this.startActivity(new Intent(this, VideosActivity.class));
                    UiHelpersKt.applyFadeTransition(this);
                }


            } else if (AndroidUtils.hasAllPermissions(this, AndroidUtils.VIDEO_PERMISSIONS)) {
                Analytics.logEvent(this, "videos_perm_access_allow");
                this.startActivity(new Intent(this, VideosActivity.class));
                UiHelpersKt.applyFadeTransition(this);
            } else {
                Analytics.logEvent(this, "videos_perm_access_dAllow");
                this.checkVideoPermission();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            UiHelpersKt.setTransparentStatusBar(this);
        }
    }

    /**
     * Throws while `mMusicPlayer` is unset, for example before `onCreate` has run or when
     * `getApplication()` returned null there.
     */
    public final PlaybackController getMMusicPlayer() {
        PlaybackController controller = mMusicPlayer;
        if (controller == null) {
            Checks.throwUninitializedProperty("mMusicPlayer");
            throw null;
        }
        return controller;
    }

    /**
     * Same rule as `getMMusicPlayer`, for the database set in `onCreate`.
     */
    public final MusicRoomDataBase getMusicRoomDataBase() {
        MusicRoomDataBase base = musicRoomDataBase;
        if (base == null) {
            Checks.throwUninitializedProperty("musicRoomDataBase");
            throw null;
        }
        return base;
    }

    /**
     * Same rule as `getMMusicPlayer`, for the settings set in `onCreate`.
     */
    public final AppSettings getSharedPref() {
        AppSettings settings = sharedPref;
        if (settings == null) {
            Checks.throwUninitializedProperty("sharedPref");
            throw null;
        }
        return settings;
    }

    public BaseMediaActivity() {
        super();
        this.job = JobKt.Job(null);
        // Back from the app's settings page: the videos open once their permission is held.
        ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (AndroidUtils.hasAllPermissions(this, AndroidUtils.VIDEO_PERMISSIONS)) {
                this.startActivity(new Intent(this, VideosActivity.class));
                UiHelpersKt.applyFadeTransition(this);
            }
        });
        this.permissionLauncher = launcher;
    }
}
