package musicplayer.mp3player.audioplayer.newplayerx.main;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.Collections;

import adapters.FragmentPageAdapter;
import albums.AlbumsFragment;
import app.artist2.ArtistFragment;
import app.folders.FoldersFragment;
import app.foryou.ForYouFragment;
import app.foryou.SongListDetailsFragment;
import app.genre.GenreAlbumsFragment;
import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.MainActivityTask;
import app.mainactivity.actions.MainClickListener;
import app.mainactivity.actions.RatingCancelListener;
import app.mainactivity.actions.SongDeleteResultListener;
import app.mainactivity.actions.SongSyncCoroutine;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.playlist2.PlaylistListFragment;
import app.prefs.PrefsHelper;
import app.songs.SongsFragment;
import app.tasks.ActionDispatcher;
import app.ui.binding.AlbumSongsBinding;
import app.util.AndroidUtils;
import app.util.BottomSheetState;
import kotlinx.coroutines.Job;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileModel;
import musicplayer.mp3player.audioplayer.utils.BottomSheetLayout;
import pager.PageChangeHandler;

/**
 * The main screen: the toolbar, the tab strip over the eight library pages (For You, Songs,
 * Playlists, Folders, Albums, Artists, Genres, Favourites), the screens opened over them in
 * R.id.fragment_container, and the player sheet with the mini player (which carries the bottom
 * navigation) and the full player.
 */
public final class MainActivityX extends BaseMediaActivity {
    public AlbumSongsBinding binding;
    /** Set by the first back press; a second one within two seconds leaves the app. */
    public boolean backPressedOnce;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable hideFabRunnable = new MainActivityTask(this, 1);
    public ScaleRatingBar ratingView;
    public Job ratingJob;
    private Dialog ratingDialog;
    /** The song whose deletion the system is asked to confirm. */
    public AudioModel songToDelete;
    public boolean playerOpened;
    /** Stores each new play queue while the screen lives. */
    private Job queueBinding;
    /** The chosen theme's background behind the toolbar and the pages. */
    public ImageView themeImage;
    /** The theme-event subscriptions of themeImage, cancelled in onDestroy. */
    private final ArrayList<Object> themeJobs = new ArrayList<>();
    public final ActivityResultLauncher<IntentSenderRequest> deleteSongLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new SongDeleteResultListener(this));

    /** Marks the given tab as the selected one of the eight. */
    public static void selectTab(TextView tab, MainActivityX activity) {
        AlbumSongsBinding b = activity.binding;
        for (TextView view : new TextView[]{b.tabForYou, b.tabSongs, b.tabPlaylist, b.tabFolders, b.tabAlbums, b.tabArtists, b.tabGenres, b.tabFav}) {
            view.setSelected(view == tab);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        binding = new AlbumSongsBinding(findViewById(R.id.main_root), (AppBarLayout) findViewById(R.id.app_bar),
                (BottomSheetLayout) findViewById(R.id.bottom_sheet), (LinearLayout) findViewById(R.id.btn_equalizer),
                (ShapeableImageView) findViewById(R.id.iv_profile), (LinearLayout) findViewById(R.id.fab),
                (HorizontalScrollView) findViewById(R.id.tab_scroll), (LinearLayout) findViewById(R.id.btn_search),
                (FrameLayout) findViewById(R.id.mini_player_container), (FrameLayout) findViewById(R.id.main_player_container),
                null, null, null,
                (FragmentContainerView) findViewById(R.id.fragment_container),
                (FragmentContainerView) findViewById(R.id.fragment_container_over_mini_player),
                findViewById(R.id.tab_albums), findViewById(R.id.tab_artists), findViewById(R.id.tab_fav),
                findViewById(R.id.tab_folders), findViewById(R.id.tab_for_you), findViewById(R.id.tab_genres),
                findViewById(R.id.tab_playlist), findViewById(R.id.tab_songs),
                findViewById(R.id.options_layout), findViewById(R.id.view_pager));

        // The chosen theme (prefs selected_theme, theme_value, CUSTOM_THEME_PATH), and its later
        // changes from the theme screens.
        themeImage = findViewById(R.id.iv_theme_main);
        UiHelpersKt.addThemeEventJobs(this, themeJobs, themeImage);

        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(this);
        SongListDetailsFragment favourites = new SongListDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("fragment_name", "Favourite Songs");
        favourites.setArguments(arguments);
        Collections.addAll(pageAdapter.fragments, new ForYouFragment(), new SongsFragment(), new PlaylistListFragment(),
                new FoldersFragment(), new AlbumsFragment(), new ArtistFragment(), new GenreAlbumsFragment(), favourites);
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.registerOnPageChangeCallback(new PageChangeHandler(this, 4));
        binding.viewPager.setCurrentItem(defaultIndex, false);
        selectTab(binding.tabForYou, this);

        TextView[] tabs = {binding.tabForYou, binding.tabSongs, binding.tabPlaylist, binding.tabFolders,
                binding.tabAlbums, binding.tabArtists, binding.tabGenres, binding.tabFav};
        for (int page = 0; page < tabs.length; page++) {
            tabs[page].setOnClickListener(new MainClickListener(this, page + 3));
        }
        binding.btnShuffleAll.setOnClickListener(new MainClickListener(this, 0));
        binding.fab.setOnClickListener(new MainClickListener(this, 1));
        binding.ivMusic.setOnClickListener(new MainClickListener(this, 2));
        binding.btnAddToPlaylist.setOnClickListener(new MainClickListener(this, 11));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mini_player_container, new FragmentMiniPlayerX())
                    .replace(R.id.main_player_container, new FragmentMainPlayerX())
                    .commit();
        }
        // Screens opened over the pages hide the bottom navigation; it comes back with the pages.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.HIDE_BOTTOM_NAV, Boolean.FALSE));
            }
        });
        // While the main screen lives, MediaScannerReceiver leaves new files to its library load.
        PrefsHelper.getInstance(this).putBoolean("isAppDestroyed", false);
        // Library sync: the media store into the database, once the songs may be read.
        if (hasPermissions(AndroidUtils.AUDIO_PERMISSIONS)) reloadSongs(null);
        // Each new play queue is stored (table_queue, which the queue screen and the next start read).
        queueBinding = com.bumptech.glide.f_2.G(EventType.UPDATE_QUEUE, event -> q8.b_2.N(com.bumptech.glide.f_2.u(this),
                kotlinx.coroutines.Dispatchers.getIO(), 0, new SongSyncCoroutine(new java.util.ArrayList<>((java.util.Collection<?>) event.getData()), this, null), 2));
        // The "new songs added" notification (MediaScannerReceiver) comes here through the splash
        // with its songs: the first plays and they make the queue, as a tap on a song row does.
        java.util.ArrayList<AudioModel> newSongs = getIntent().getParcelableArrayListExtra("PLAY_SONG_FROM_NEW_MEDIA_ADDED_NOTIFICATION");
        // An audio file opened with the app (the splash's open_with_this_file_key) plays the same way.
        String openWith = getIntent().getStringExtra("open_with_this_file_key");
        AudioModel opened = openWith == null ? null : UiHelpersKt.getSongByPath(this, openWith);
        if (opened != null && opened.getId() != -1L) newSongs = new ArrayList<>(Collections.singletonList(opened));
        if (savedInstanceState == null && newSongs != null && !newSongs.isEmpty()) {
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY, newSongs.get(0)));
            app.playback2.PlayerEventHandler.queueUpdateHandler.invoke(newSongs);
        }
    }

    /**
     * On every return: the theme as stored (the theme screens post their events before they store
     * the choice), and the toolbar avatar (iv_profile) as the profile's custom photo or chosen default.
     */
    @Override
    public void onResume() {
        super.onResume();
        UiHelpersKt.loadThemeImage(this, themeImage);
        app.view.PrefsStore prefs = PrefsHelper.getInstance(this);
        if (prefs.prefs.getBoolean("CustomAvatarProfile", false)) {
            com.bumptech.glide.Glide.with(this).load(prefs.getString("CUSTOM_AVATAR_PROFILE_PATH", ""))
                    .into((ImageView) binding.btnShuffleAll);
        } else {
            Object avatar = ((UserProfileModel) UiHelpersKt.getDefaultProfiles().get(prefs.getInt("SELECTED_USER_DP", 1))).getItem();
            com.bumptech.glide.Glide.with(this).load(avatar).centerCrop().into((ImageView) binding.btnShuffleAll);
        }
    }

    public boolean hasPermissions(String[] permissions) {
        return AndroidUtils.hasAllPermissions(this, permissions);
    }

    /** Expands the player sheet to the full player, or collapses it to the mini player. */
    public void showPlayer(boolean expanded) {
        binding.bottomSheet.setState(expanded ? BottomSheetState.EXPANDED : BottomSheetState.COLLAPSED);
    }

    /** Rebuilds the screen so changed settings show (CaseLambda id 17); false leaves it as it is. */
    public void refreshUi(boolean rebuild) {
        if (rebuild) {
            recreate();
        }
    }

    /** Deletes the song from the device (ActionDispatcher action 7). */
    public void deleteSong(AudioModel song) {
        new ActionDispatcher(7, this, song).invoke();
    }

    /** The rate-us dialog shown on leaving the app; built on first use. */
    public Dialog getRatingDialog() {
        if (ratingDialog == null) {
            ratingDialog = new Dialog(this, R.style.Style_Dialog_Rounded_Corner);
            ratingDialog.setContentView(R.layout.bottom_sheet_rating_bar);
            TextView btnFeedback = ratingDialog.findViewById(R.id.btnFeedback);
            ratingView = ratingDialog.findViewById(R.id.simpleRatingBar);
            ratingDialog.findViewById(R.id.btnCancel).setOnClickListener(new MainClickListener(this, 12));
            btnFeedback.setOnClickListener(new MainClickListener(this, 13));
            ratingDialog.setOnCancelListener(new RatingCancelListener(btnFeedback, this));
        }
        return ratingDialog;
    }

    @Override
    public void onBackPressed() {
        if (binding.bottomSheet.state == BottomSheetState.EXPANDED) {
            showPlayer(false);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (!backPressedOnce) {
            backPressedOnce = true;
            Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            handler.postDelayed(new MainActivityTask(this, 0), 2000L);
        } else if (PrefsHelper.getInstance(this).getBoolean("ShowRatingDialogFirstTime", true)) {
            getRatingDialog().show();
        } else {
            finishAffinity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PrefsHelper.getInstance(this).putBoolean("isAppDestroyed", true);
        handler.removeCallbacksAndMessages(null);
        if (queueBinding != null) queueBinding.cancel(null);
        for (Object job : themeJobs) {
            ((Job) job).cancel(null);
        }
    }
}
