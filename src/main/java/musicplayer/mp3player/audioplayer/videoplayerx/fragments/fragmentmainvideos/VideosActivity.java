/*
 * Runs the videos screen. onCreate binds the layout view by view, fills a two-page pager (a
 * VideosFragment page, then a VideoFoldersFragment page) that only the tab buttons can turn, wires
 * the click handlers and keeps two event subscriptions that onDestroy cancels. Video media access
 * is checked on the first onResume. With access, loadVideosFirstTime starts a one-time reload;
 * without it, requestVideoPermission asks under request code 2000. onRequestPermissionsResult then
 * sends PlayerEvent values to f_2.J or falls to showPermissionRationale. Each onResume also
 * reloads the profile image and, on API 34 and up, sets the visibility of the manage-access panel.
 */
package musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos;

import app.songs.ActionClickListener;
import adapters.VideosPagerAdapter;
import albums.AppBarOffsetListener;
import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.DialogDismissListener;
import app.mainactivity.actions.DialogShowListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.compat.ContextColors;
import app.ui.binding.ActivityVideosBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.ItemSongsSearchBinding;
import app.ui.binding.PermissionDialogBinding;
import display.BarStyles;
import app.core.ThemeHelper;
import app.videos.ui.VideoFoldersFragment;
import kotlin.Lazy;
import app.videos.listeners.EmptyPageChangeListener;
import app.videos.listeners.VideoActionHandler;
import app.videos.listeners.VideoStateHandler;
import app.videos.listeners.VideosClickListener;
import app.videos.listeners.VideosResultCallback;
import app.prefs.PrefsHelper;
import app.splash.SplashLambdaProvider;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import theme.ThemeStyles;
import app.util.AndroidUtils;
import app.ui.sorting.VideosFragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileModel;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

public final class VideosActivity extends BaseMediaActivity {
    /** Index read by ActionClickListener for this screen (as SongsFragment.DEFAULT_INDEX). */
    public static final int DEFAULT_INDEX = 0;

    public static final int INITIAL_VALUE;

    /**
     * Created on the first getValue from the provider's initializer; kotlin.Lazy caches the
     * result, so later reads get the same object.
     */
    public final Lazy mainEventsLazy = LazyKt.lazy(SplashLambdaProvider.MAIN_EVENTS_INITIALIZER);

    /**
     * The subscription list: onCreate adds the two values returned by f_2.G, and onDestroy casts
     * each element to Job and cancels it, so only Job values may be stored here.
     */
    public final Lazy subscriptions$delegate = LazyKt.lazy(SplashLambdaProvider.SUBSCRIPTIONS_INITIALIZER);
    /**
     * Starts true and is cleared on the first onResume, so the permission check and first load
     * there run once per activity instance; a recreated activity is a new instance and checks
     * again.
     */
    public boolean firstResume = true;
    /**
     * Stays false until showPermissionRationale meets a blocked rationale once; after that, a
     * blocked rationale shows the settings dialog instead of only sending the event.
     */
    public boolean hasAskedPermission;

    public final ActivityResultLauncher<Intent> settingsLauncher;

    public final ActivityResultLauncher<IntentSenderRequest> deleteVideoLauncher;
    public VideoModel videoToDelete;

    /**
     * Built in onCreate once every required view is found; selectTab, requestVideoPermission,
     * loadVideosFirstTime and onResume all read it, so none of them may run before onCreate.
     */
    public ActivityVideosBinding binding;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Both launchers are registered during construction, which meets the AndroidX rule that
     * registerForActivityResult be called before the activity reaches STARTED. Each result goes to
     * a VideosResultCallback, told apart by its second argument: 0 for settings, 1 for deletion.
     */
    public VideosActivity() {

        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideosResultCallback(this, 0));

        deleteVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new VideosResultCallback(this, 1));
    }

    /**
     * Runs after a denied request. A permission counts as blocked when
     * shouldShowRequestPermissionRationale returns false for it. With nothing blocked, a
     * PlayerEvent with false goes to f_2.J. When one is blocked, the first time only sends that
     * event and sets hasAskedPermission, and later times build the settings dialog instead.
     */
    private final void showPermissionRationale() {
        boolean rationaleBlocked;
        String[] permissions = AndroidUtils.VIDEO_PERMISSIONS;
        int length = permissions.length;
        int i = 0;
        // True when the system will not show a rationale for one of the permissions
        while (true) {
            if (i >= length) {
                rationaleBlocked = false;
                break;
            } else if (Build.VERSION.SDK_INT < 23 || shouldShowRequestPermissionRationale(permissions[i])) {
                i++;
            } else {
                rationaleBlocked = true;
                break;
            }
        }
        // Example: with two permissions where only the second returns false, the loop stops at i =
        // 1 with rationaleBlocked true.
        if (rationaleBlocked) {
            if (this.hasAskedPermission) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Permissions Required");
                builder.setMessage("Required permission(s) have been set not to ask again! Please provide them from settings.");
                builder.setPositiveButton("Settings", new com.vungle.ads.internal.presenter.b_2(this, 2));
                builder.setNegativeButton("Cancel", new DialogDismissListener(1));
                final AlertDialog dialog = builder.create();

                // The show listener is attached before show() so it is in place when the dialog
                // first appears.
                dialog.setOnShowListener(new DialogShowListener(dialog, this, 1));

                dialog.show();
            } else {
                // First blocked result: the attempt is only recorded, and the dialog waits for the
                // next blocked denial.
                f_2.J(new PlayerEvent(EventType.ON_VIDEO_PERMISSION_GRANTED, false));
                this.hasAskedPermission = true;
            }
        } else {
            f_2.J(new PlayerEvent(EventType.ON_VIDEO_PERMISSION_GRANTED, false));
        }

    }

    /**
     * Does nothing when every VIDEO_PERMISSIONS entry is already held. Otherwise it hides the
     * pager and sets the permission panel title before the system request. Request code 2000 is
     * the one onRequestPermissionsResult checks for.
     */
    public final void requestVideoPermission() {
        String[] strArr = AndroidUtils.VIDEO_PERMISSIONS;
        if (!AndroidUtils.hasAllPermissions(this, strArr)) {
            ViewPager2 viewPager = binding.vpMainVideos;
            AndroidUtils.hide(viewPager);
            ((TextView) ((PermissionDialogBinding) binding.permissionLayout).titleText).setText(getString(R.string.permission_detail_video));
            ContextColors.requestPermissions(this, strArr, 2000);
        }
    }

    /**
     * The reload runs once per install. The preference is cleared before the reload starts, so a reload that
     * never completes is not retried through this path.
     */
    public final void loadVideosFirstTime() {
        // onResume calls this only with the permission held: the panel that asks for it goes.
        ConstraintLayout rootLayout = binding.permissionLayout.rootLayout;
        AndroidUtils.hide(rootLayout);
        // The key defaults to true when absent. Example: the first run reads true, writes false,
        // shows the progress bar and calls reloadSongs; every later run reads false and only hides
        // the panel.
        if (PrefsHelper.getPrefsStore(this).preferences.getBoolean("LOAD_VIDEOS_FIRST_TIME", true)) {
            PrefsHelper.getPrefsStore(this).putBool("LOAD_VIDEOS_FIRST_TIME", false);
            LoaderBinding b = binding.includeProgress;
            LinearLayout llProgressBar = b.llProgressBar;
            AndroidUtils.show(llProgressBar);
            // reloadSongs gets a VideoActionHandler bound to this activity; this method shows the
            // progress bar but never hides it.
            reloadSongs(new VideoActionHandler(this, 7));
        }
    }

    /**
     * Deselects both tabs first, so at most one stays selected. It then maps tabVideos to page 0
     * and tabFolders to page 1, matching the order the fragments are added in onCreate. Any other
     * view leaves both tabs deselected and the page unchanged.
     */
    public final void selectTab(TextView view) {
        TextView tabVideos2 = binding.tabVideos;
        tabVideos2.setSelected(false);

        TextView tabFolders2 = binding.tabFolders;
        tabFolders2.setSelected(false);

        if (Objects.equals(view, binding.tabVideos)) {
            TextView tabVideos = binding.tabVideos;
            tabVideos.setSelected(true);
            ViewPager2 vPMainVideos = binding.vpMainVideos;
            vPMainVideos.setCurrentItem(0);
        } else if (Objects.equals(view, binding.tabFolders)) {
            TextView tabFolders = binding.tabFolders;
            tabFolders.setSelected(true);
            ViewPager2 vPMainVideos2 = binding.vpMainVideos;
            vPMainVideos2.setCurrentItem(1);
        }

    }

    @Override
    public final void onBackPressed() {
        AndroidUtils.logError("videos onBackPress");

        // A fragment on the back stack is popped first, so the activity closes only when no entry
        // is left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // With nothing left to pop, MainActivityX is started before super.onBackPressed ends
            // this screen, and the fade transition is applied last.
            Intent intent = new Intent(this, MainActivityX.class);
            intent.setFlags(603979776);
            startActivity(intent);
            super.onBackPressed();
            UiHelpersKt.applyFadeTransition(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views are looked up by hand. Before each lookup, i is set to the id about to be
        // searched, so when a lookup returns null, control falls out of the nesting and the
        // exception below names that id.
        View inflate = getLayoutInflater().inflate(R.layout.activity_videos, null, false);
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) e_2.s(R.id.app_bar_layout, inflate);
        if (appBarLayout != null) {
            i = R.id.blurView;
            BlurView blurView = (BlurView) e_2.s(R.id.blurView, inflate);
            if (blurView != null) {
                i = R.id.bottom_nav_bar;
                View mboundView0 = e_2.s(R.id.bottom_nav_bar, inflate);
                if (mboundView0 != null) {
                    ItemSongsSearchBinding bottomNavBar = ItemSongsSearchBinding.bind(mboundView0);
                    i = R.id.btn_manage;
                    TextView btnManage = (TextView) e_2.s(R.id.btn_manage, inflate);
                    if (btnManage != null) {
                        i = R.id.btn_profile;
                        ShapeableImageView btnProfile = (ShapeableImageView) e_2.s(R.id.btn_profile, inflate);
                        if (btnProfile != null) {
                            i = R.id.btn_search;
                            LinearLayout btnSearch = (LinearLayout) e_2.s(R.id.btn_search, inflate);
                            if (btnSearch != null) {
                                i = R.id.cl_bottom_nav_bar;
                                ConstraintLayout clBottomNavBar = (ConstraintLayout) e_2.s(R.id.cl_bottom_nav_bar, inflate);
                                if (clBottomNavBar != null) {
                                    i = R.id.cl_manage_permission;
                                    ConstraintLayout clManagePermission = (ConstraintLayout) e_2.s(R.id.cl_manage_permission, inflate);
                                    if (clManagePermission != null) {
                                        i = R.id.cl_tabs;
                                        // cl_tabs must exist but is not kept in the binding.
                                        if (e_2.s(R.id.cl_tabs, inflate) != null) {
                                            i = R.id.fragment_container_videos;
                                            FrameLayout fragmentContainer = (FrameLayout) e_2.s(R.id.fragment_container_videos, inflate);
                                            if (fragmentContainer != null) {
                                                i = R.id.include_progress;
                                                View mboundView02 = e_2.s(R.id.include_progress, inflate);
                                                if (mboundView02 != null) {
                                                    LoaderBinding includeProgress = LoaderBinding.bind(mboundView02);
                                                    i = R.id.iv_theme_videos;
                                                    ImageView ivThemeVideos = (ImageView) e_2.s(R.id.iv_theme_videos, inflate);
                                                    if (ivThemeVideos != null) {
                                                        i = R.id.permissionLayout;
                                                        View mboundView03 = e_2.s(R.id.permissionLayout, inflate);
                                                        if (mboundView03 != null) {
                                                            PermissionDialogBinding permissionLayout = PermissionDialogBinding.bind(mboundView03);
                                                            i = R.id.tab_folders;
                                                            TextView tabFolders = (TextView) e_2.s(R.id.tab_folders, inflate);
                                                            if (tabFolders != null) {
                                                                i = R.id.tab_videos;
                                                                TextView tabVideos = (TextView) e_2.s(R.id.tab_videos, inflate);
                                                                if (tabVideos != null) {
                                                                    i = R.id.toolbar;
                                                                    ConstraintLayout toolbar = (ConstraintLayout) e_2.s(R.id.toolbar, inflate);
                                                                    if (toolbar != null) {
                                                                        i = R.id.vpMainVideos;
                                                                        ViewPager2 vpMainVideos = (ViewPager2) e_2.s(R.id.vpMainVideos, inflate);
                                                                        if (vpMainVideos != null) {
                                                                            // The root of the inflated layout is passed to
                                                                            // setContentView only after the binding is complete.
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                            binding = new ActivityVideosBinding(rootLayout, appBarLayout, blurView, bottomNavBar, btnManage, btnProfile, btnSearch, clBottomNavBar, clManagePermission, fragmentContainer, includeProgress, ivThemeVideos, permissionLayout, tabFolders, tabVideos, toolbar, vpMainVideos);
                                                                            setContentView(rootLayout);
                                                                            final ConstraintLayout guideline = (ConstraintLayout) binding.bottomNavBar.guideline;
                                                                            guideline.setSelected(true);
                                                                            CustomShadowImageView icVideoBg = (CustomShadowImageView) binding.bottomNavBar.icVideoBg;
                                                                            AndroidUtils.show(icVideoBg);
                                                                            ImageView themeImage = binding.ivThemeVideos;
                                                                            UiHelpersKt.loadThemeImage(this, themeImage);
                                                                            int defaultBarStyle = BarStyles.defaultStyle;
                                                                            ThemeHelper.apply(this, ThemeStyles.current());
                                                                            // The adapter's fragments list is filled before
                                                                            // setAdapter, in the order selectTab relies on:
                                                                            // index 0 holds the VideosFragment and index 1 the
                                                                            // VideoFoldersFragment.
                                                                            VideosPagerAdapter pagerAdapter = new VideosPagerAdapter(this);
                                                                            VideosFragment videosFragment = new VideosFragment();
                                                                            ArrayList fragments = pagerAdapter.fragments;
                                                                            fragments.add(videosFragment);
                                                                            fragments.add(new VideoFoldersFragment());
                                                                            vpMainVideos.setAdapter(pagerAdapter);
                                                                            // An offscreen limit of 2 keeps both pages alive.
                                                                            // With user input off, swiping cannot change the
                                                                            // page, so it changes only through setCurrentItem,
                                                                            // which selectTab calls. The initial move to page 0
                                                                            // is not animated.
                                                                            vpMainVideos.setOffscreenPageLimit(2);
                                                                            vpMainVideos.setCurrentItem(0, false);
                                                                            vpMainVideos.setUserInputEnabled(false);
                                                                            vpMainVideos.registerOnPageChangeCallback(
                                                                                    new EmptyPageChangeListener()
                                                                            );
                                                                            // Each of these views gets a VideosClickListener
                                                                            // bound to this activity with its own integer,
                                                                            // covering 0 through 9 across the listeners below,
                                                                            // while the two ActionClickListener instances take
                                                                            // 12 and 13.
                                                                            btnSearch.setOnClickListener(
                                                                                    new VideosClickListener(this, 0)
                                                                            );
                                                                            btnProfile.setOnClickListener(
                                                                                    new VideosClickListener(this, 3)
                                                                            );
                                                                            ActionClickListener actionClickListener=new ActionClickListener(12);
                                                                            clBottomNavBar.setOnClickListener(actionClickListener);
                                                                            ((ConstraintLayout) bottomNavBar.wrapper).setOnClickListener(
                                                                                    new VideosClickListener(this, 4)
                                                                            );
                                                                            bottomNavBar.content.setOnClickListener(
                                                                                    new VideosClickListener(this, 5)
                                                                            );
                                                                            ActionClickListener actionClickListener2=new ActionClickListener(13);
                                                                            clManagePermission.setOnClickListener(actionClickListener2);
                                                                            btnManage.setOnClickListener(
                                                                                    new VideosClickListener(this, 6)
                                                                            );
                                                                            // Selecting the videos tab here keeps the tab state
                                                                            // in line with page 0, set above.
                                                                            TextView tabVideos2 = binding.tabVideos;
                                                                            selectTab(tabVideos2);

                                                                            tabVideos.setOnClickListener(
                                                                                    new VideosClickListener(this, 7)
                                                                            );
                                                                            tabFolders.setOnClickListener(
                                                                                    new VideosClickListener(this, 8)
                                                                            );
                                                                            permissionLayout.privacyPolicyText.setOnClickListener(
                                                                                    new VideosClickListener(this, 9)
                                                                            );
                                                                            ((TextView) permissionLayout.btnYes).setOnClickListener(
                                                                                    new VideosClickListener(this, 1)
                                                                            );
                                                                            ((TextView) permissionLayout.termsAndConditionText).setOnClickListener(
                                                                                    new VideosClickListener(this, 2)
                                                                            );
                                                                            // Both values returned by f_2.G go into the lazy
                                                                            // list, which is where onDestroy finds them to
                                                                            // cancel. The two VideoStateHandler instances are
                                                                            // told apart by 0 and 1.
                                                                            ArrayList arrayList = (ArrayList) this.subscriptions$delegate.getValue();
                                                                            arrayList.add(f_2.G(EventType.SHOW_SNACK_BAR_VIDEOS, new VideoStateHandler(this, 0)));
                                                                            arrayList.add(f_2.G(EventType.ON_VIDEO_PERMISSION_GRANTED, new VideoStateHandler(this, 1)));

                                                                            BlurView blurView2 = (BlurView) binding.blurView;
                                                                            AndroidUtils.setupBlur(this, blurView2, 24.0f);

                                                                            ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener(new AppBarOffsetListener(this, 6));


                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with i holding that view's id. Example: a
        // missing btn_search gives "Missing required view with ID: " followed by the resource name
        // of R.id.btn_search.
        String message=("Missing required view with ID: ").concat(inflate.getResources().getResourceName(i));

        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AndroidUtils.logError("videos ondestroy");
        // Each stored subscription is cancelled with no cause, so the handlers added in onCreate
        // stop with the activity; any element that is not a Job would fail the cast.
        Iterable iterable = (Iterable) this.subscriptions$delegate.getValue();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Job subscription = (Job) next;
            subscription.cancel(null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2000 from requestVideoPermission is handled. grantResults is not read;
        // the permission state is checked again instead.
        if (requestCode == 2000) {
            // On API 34 and up, either READ_MEDIA_VIDEO or READ_MEDIA_VISUAL_USER_SELECTED being
            // granted (0) counts as access, so partial access still sends the event with true.
            if (Build.VERSION.SDK_INT >= 34) {
                int i = ContextColors.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO");
                int i2 = ContextColors.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                if (i != 0 && i2 != 0) {
                    showPermissionRationale();
                    return;
                } else {
                    f_2.J(new PlayerEvent(EventType.ON_VIDEO_PERMISSION_GRANTED, true));
                    return;
                }
            }
            // Below API 34, every entry in VIDEO_PERMISSIONS must be held. Example: on API 32,
            // both ON_VIDEO_PERMISSION_GRANTED and ON_VIDEO_PERMISSION_GRANTED_LOAD_SONGS are sent
            // with true; on API 33, only the first.
            if (AndroidUtils.hasAllPermissions(this, AndroidUtils.VIDEO_PERMISSIONS)) {
                f_2.J(new PlayerEvent(EventType.ON_VIDEO_PERMISSION_GRANTED, true));
                if (Build.VERSION.SDK_INT < 33) {
                    f_2.J(new PlayerEvent(EventType.ON_VIDEO_PERMISSION_GRANTED_LOAD_SONGS, true));
                    return;
                }
                return;
            }
            // Any denial below API 34 falls through to showPermissionRationale.
            showPermissionRationale();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is an index into getDefaultProfiles and is 1 when nothing was saved; it must be a
        // valid index in that list for the get below.
        int defaultProfile = PrefsHelper.getPrefsStore(this).getInt("SELECTED_USER_DP", 1);
        // A custom avatar loads from the saved path, or from "" if none was stored, without the
        // cache and crop options the default image gets below.
        if (PrefsHelper.getPrefsStore(this).preferences.getBoolean("CustomAvatarProfile", false)) {
            String path = PrefsHelper.getPrefsStore(this).getString("CUSTOM_AVATAR_PROFILE_PATH", "");
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(path);

            ShapeableImageView imageView = binding.btnProfile;

            requestBuilder.into(imageView);

        } else {

            // The default avatar loads the chosen entry's item with DiskCacheStrategy.ALL and a
            // center crop before going into btnProfile.
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this)
                    .load(((UserProfileModel) UiHelpersKt.getDefaultProfiles().get(defaultProfile)).getItem());

            requestBuilder = (com.bumptech.glide.RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);

            com.bumptech.glide.RequestBuilder profileRequest = (com.bumptech.glide.RequestBuilder) requestBuilder.centerCrop();
            ShapeableImageView imageView = binding.btnProfile;

            profileRequest.into(imageView);

        }
        // Runs on the first resume only. On API 34 and up, either media permission is enough to
        // load; below that, all of VIDEO_PERMISSIONS must be held. Example: on API 34 with only
        // user-selected access, loadVideosFirstTime runs and no new request is made.
        if (this.firstResume) {
            this.firstResume = false;
            if (Build.VERSION.SDK_INT >= 34) {
                int  i = ContextColors.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO");
                int  i2 = ContextColors.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                if (i == 0 || i2 == 0) {
                    loadVideosFirstTime();
                } else {
                    requestVideoPermission();
                }
            } else if (!AndroidUtils.hasAllPermissions(this, AndroidUtils.VIDEO_PERMISSIONS)) {
                requestVideoPermission();
            } else {
                loadVideosFirstTime();
            }
        }
        // Checked on every resume, not only the first, so access changed outside the app shows up
        // when the user comes back.
        if (Build.VERSION.SDK_INT >= 34) {
            boolean videoGranted = false;
            boolean userSelectedGranted = ContextColors.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED;
            if (ContextColors.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {
                videoGranted = true;
            }

            // Only user-selected access granted: show the option to manage the selection
            if (userSelectedGranted && !videoGranted) {
                binding.clManagePermission.setVisibility(View.VISIBLE);
            } else {
                binding.clManagePermission.setVisibility(View.GONE);
            }
        }
    }
}
