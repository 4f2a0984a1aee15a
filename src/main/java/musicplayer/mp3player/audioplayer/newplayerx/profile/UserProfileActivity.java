/*
 * Builds the profile screen from an inflated layout and fills it through showProfile. Name and
 * avatar come from preferences on the main thread. The song count, favourite count and today's
 * listening time are read from the Room database on a worker thread and handed back to the UI
 * thread. The back and edit views share ProfileNavigationClickListener, told apart by modes 0 and
 * 1. showProfile runs once in onCreate and again when the edit launcher reports result 55.
 */
package musicplayer.mp3player.audioplayer.newplayerx.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.mainactivity.actions.BaseMediaActivity;
import app.playlist.UiHelpersKt;
import app.prefs.PrefsHelper;
import app.profile.ProfileNavigationClickListener;
import app.profile.SongCountUpdater;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;

/**
 * The user profile: name, avatar, number of songs and favourites, and today's listening time.
 * Edit opens EditUserProfileActivity, whose result 55 (saved) shows the profile again.
 */
public final class UserProfileActivity extends BaseMediaActivity {
    public static final int INIT_MARKER = 0;

    /**
     * Assigned in onCreate before the first showProfile, which reads it, so showProfile must not
     * run earlier.
     */
    public Binding binding;

    /**
     * Any other result code, such as a cancelled edit, leaves the screen as it is.
     */
    public final f.g_2 editProfileLauncher = s(new g.c_2(), result -> {
        if (((ActivityResult) result).getResultCode() == 55) {
            showProfile();
        }
    });

    /** The views of activity_user_profile, under the names SongCountUpdater reads. */
    public static final class Binding {
        public final View root;
        public final ImageView ivAvatar;
        public final TextView tvName;
        public final TextView textMain;
        public final TextView ytSearch;
        public final TextView textDuration;

        Binding(View root) {
            this.root = root;
            ivAvatar = root.findViewById(R.id.profile_avatar);
            tvName = root.findViewById(R.id.profile_name);
            textMain = root.findViewById(R.id.profile_song_count);
            ytSearch = root.findViewById(R.id.profile_favourite_count);
            textDuration = root.findViewById(R.id.profile_listening_time);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it two lines below.
        View root = getLayoutInflater().inflate(R.layout.activity_user_profile, null, false);
        binding = new Binding(root);
        setContentView(root);
        root.findViewById(R.id.profile_back).setOnClickListener(new ProfileNavigationClickListener(this, 0));
        root.findViewById(R.id.profile_edit).setOnClickListener(new ProfileNavigationClickListener(this, 1));
        showProfile();
    }

    /** Shows the stored name and avatar, then counts and listening time read off the main thread. */
    public final void showProfile() {
        app.view.PrefsStore prefs = PrefsHelper.getInstance(this);
        // With no stored name, the user_name string resource is shown.
        binding.tvName.setText(prefs.getString("SELECTED_USER_NAME", getString(R.string.user_name)));
        if (prefs.prefs.getBoolean("CustomAvatarProfile", false)) {
            com.bumptech.glide.Glide.with(this).load(prefs.getString("CUSTOM_AVATAR_PROFILE_PATH", "")).into(binding.ivAvatar);
        } else {
            // With no stored choice, the default list's entry at index 1 is used.
            int index = prefs.getInt("SELECTED_USER_DP", 1);
            com.bumptech.glide.Glide.with(this).load(((UserProfileModel) UiHelpersKt.getDefaultProfiles().get(index)).getItem()).into(binding.ivAvatar);
        }
        // With no database, only the name and avatar are shown and the count views keep their
        // layout text.
        MusicRoomDataBase db = musicRoomDataBase;
        if (db == null) {
            return;
        }
        // The three DAO reads run off the main thread, and only the view updates go back to it.
        new Thread(() -> {
            List songs = db.songDao().getAllSongs();
            List favourites = db.libraryDao().getAllFavourites();
            // Locale.US keeps the weekday and month words the same on every device language, so
            // the day key text does not change with locale.
            String today = new SimpleDateFormat("EEE MMM dd yyyy", Locale.US).format(new Date());
            Long listened = db.preferenceWorkTagDao().getTotalListeningTime(today);
            runOnUiThread(() -> {
                // The thread can finish after the screen closes, and then no view is touched.
                if (isFinishing()) {
                    return;
                }
                // One updater class serves all three values, chosen by mode 0 for songs, 1 for
                // favourites and 2 for listening time.
                new SongCountUpdater(this, 0).invoke(songs);
                new SongCountUpdater(this, 1).invoke(favourites);
                new SongCountUpdater(this, 2).invoke(listened);
            });
        }).start();
    }
}
