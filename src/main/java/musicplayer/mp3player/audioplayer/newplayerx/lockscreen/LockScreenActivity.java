/*
 * Shows a player over the keyguard. onCreate lets the window appear while locked and wake the
 * screen, fills a pager with a copy of the current play queue, wires the control buttons to
 * PlayerEvents and subscribes to song and play-state updates. showSong brings the title, pager
 * position and artwork in line with a song; it is called once at start with the current song and
 * again on each SONG_UPDATE. The subscription jobs and backgroundJob live until onDestroy cancels
 * them.
 */
package musicplayer.mp3player.audioplayer.newplayerx.lockscreen;

import android.app.KeyguardManager;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f_2;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

import app.foryou.ForYouAdapter;
import app.foryou.ImageLoadListener;
import app.playback2.PlaybackController;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.prefs2.AppSettings;
import app.ui.binding.SearchBinding;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;
import pager.PageChangeHandler;

/**
 * The player shown over the lock screen while a song plays, started by app.receiver.ScreenReceiver
 * when "lock_screen_key" is on: the queue as a pager, the playing song's title and artwork, and
 * the play/pause, next and previous buttons.
 */
public final class LockScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public SearchBinding binding;
    public Job backgroundJob = w8.c_2.a();
    /** Set to 1 while the pager is dragged (see PageChangeHandler type 3). */
    public int playbackPosition;
    public ForYouAdapter pagerAdapter;
    /**
     * Jobs returned by the two event subscriptions made in onCreate; onDestroy cancels each so
     * their handlers stop touching this activity's views.
     */
    public final ArrayList<Job> subscriptions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setShowWhenLocked and setTurnScreenOn exist from API 27; older releases get the same
        // behaviour from the two window flags.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        setContentView(R.layout.activity_lock_screen);
        ConstraintLayout root = findViewById(R.id.cl_lock_screen);
        ViewPager2 pager = findViewById(R.id.vp_lock_screen);
        this.binding = new SearchBinding(root, (ImageView) findViewById(R.id.iv_lock_background), pager, (TextView) findViewById(R.id.tv_lock_title));
        this.pagerAdapter = new ForYouAdapter(1);
        pager.setAdapter(this.pagerAdapter);
        pager.registerOnPageChangeCallback(new PageChangeHandler(this, 3));
        // The pager gets a new list copied from the queue at this moment, so showSong can find
        // only songs that were queued when the screen was created.
        this.pagerAdapter.setItems(new ArrayList<>(PlaybackController.playlist));

        findViewById(R.id.btn_lock_play_pause).setOnClickListener(v -> {
            // With no current song the tap does nothing.
            AudioModel song = PlayerUtils.getCurrentSong(null);
            if (song != null) {
                f_2.J(new PlayerEvent(EventType.PLAY_PAUSE, song));
            }
        });
        findViewById(R.id.btn_lock_next).setOnClickListener(v -> f_2.J(new PlayerEvent(EventType.NEXT, null)));
        findViewById(R.id.btn_lock_previous).setOnClickListener(v -> f_2.J(new PlayerEvent(EventType.PREVIOUS, null)));
        // Turns the lock-screen player off, as the settings switch does, and leaves.
        findViewById(R.id.btn_lock_disable).setOnClickListener(v -> {
            unlockScreen();
            // If either prefs reference is null the switch is not stored, but the screen still
            // unlocks and closes.
            if (AppSettings.prefs != null && AppSettings.prefs.prefs != null) {
                AppSettings.prefs.prefs.edit().putBoolean("lock_screen_key", false).apply();
            }
            finish();
        });

        this.subscriptions.add(f_2.G(EventType.SONG_UPDATE, event -> {
            // The event data is cast to AudioModel; null data ends in showSong's early return.
            showSong((AudioModel) event.getData());
            return kotlin.Unit.INSTANCE;
        }));
        this.subscriptions.add(f_2.G(EventType.UI_PLAY_PAUSE, event -> {
            Object playing = event.getData();
            // Data that is not a Boolean is ignored, and the button keeps its state.
            if (playing instanceof Boolean) {
                findViewById(R.id.btn_lock_play_pause).setSelected((Boolean) playing);
            }
            return kotlin.Unit.INSTANCE;
        }));
        // Sets the button from the live playing state now, instead of waiting for the first
        // UI_PLAY_PAUSE event.
        findViewById(R.id.btn_lock_play_pause).setSelected(PlaybackController.isPlaying());
        showSong(PlayerUtils.getCurrentSong(null));
    }

    /** Shows the song's title, moves the pager to it and paints the background from its artwork. */
    public final void showSong(AudioModel song) {
        // Without a song the title, pager and artwork keep whatever they showed before.
        if (song == null) {
            return;
        }
        this.binding.textViewSongName.setText(song.getTitle());
        ArrayList items = this.pagerAdapter.items;
        // Linear search by id. With item ids 5, 9 and 12 and a song id of 9, the pager jumps to
        // page 1 without animation. A song not in the list leaves the pager where it is.
        for (int i = 0; i < items.size(); i++) {
            if (((AudioModel) items.get(i)).getId() == song.getId()) {
                ((ViewPager2) this.binding.ytSearch).setCurrentItem(i, false);
                break;
            }
        }
        Glide.with(this).asBitmap().load(song.getThumbnail()).listener(new ImageLoadListener(this, 1)).into((ImageView) this.binding.btnCancel);
    }

    /** Asks the system to dismiss the keyguard, so the phone is unlocked when this screen closes. */
    public final void unlockScreen() {
        // requestDismissKeyguard exists from API 26; on older releases this method does nothing
        // and the keyguard stays.
        if (Build.VERSION.SDK_INT >= 26) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                keyguardManager.requestDismissKeyguard(this, null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Job job : this.subscriptions) {
            job.cancel(null);
        }
        // backgroundJob is cancelled after the subscriptions, with no cause given.
        this.backgroundJob.cancel(null);
    }
}
