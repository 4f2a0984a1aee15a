/*
 * Builds the theme list and keeps the activity subscribed to theme events for as long as it lives.
 * setupThemeList reads the CustomTheme folder and the selected_theme preference, assembles the
 * ordered entries and marks the selected one. It then hands them to a newly created ThemesAdapter
 * together with its callbacks. onCreate binds the views, loads the current theme image, builds the
 * list, subscribes to three events and fills a static slot. onDestroy cancels those subscriptions
 * and clears the slot and the adapter callbacks. onBackPressed posts a refresh event only after
 * the screen has been open longer than timeoutMs.
 */
package musicplayer.mp3player.audioplayer.newplayerx.themes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import app.analytics.Analytics;

import app.callbacks.ScreenActionDispatcher;
import app.core.AppConstants;
import app.core.ThemeHelper;
import app.mainactivity.actions.AppFlags;
import app.mainactivity.actions.BaseMediaActivity;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.queue2.FileComparator;
import app.songs.ActionClickListener;
import app.splash.SplashLambdaProvider;
import app.themes.ThemeDeleter;
import app.themes.ThemeDialogClickListener;
import app.themes.ThemeImageCallback;
import app.themes.ThemesAdapter;
import app.textappearance.ResultKt;
import app.util.AndroidUtils;
import app.util2.AppHelpers;

import app.ui.binding.PermissionDialogBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.collections.ArraysKt;

import com.bumptech.glide.f_2;
import androidx.viewbinding.ViewBindings;
import com.google.firebase.remoteconfig.ImagePickCallback;

import kotlin.Pair;
import kotlin.Lazy;

import g.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Job;

import musicplayer.mp3player.audioplayer.R;

import app.prefs.PrefsHelper;

import runtime.Intrinsics;

import app.inflation.ViewInflater;

/**
 * Lists the default icon, custom images from the CustomTheme folder, a black background and the
 * built-in backgrounds, and keeps the list in sync through event bus (f_2) events.
 */
public final class ActivityTheme extends BaseMediaActivity {
    /** Index read by ActionClickListener for this screen (as SongsFragment.DEFAULT_INDEX). */
    public static final int DEFAULT_INDEX = 0;

    /** Read by this screen's listeners into unused locals; always 0. */
    public static final int DEFAULT_VALUE = 0;

    
    /**
     * Assigned in onCreate before setupThemeList runs; setupThemeList and setEditVisible both
     * throw if it is still null.
     */
    public PermissionDialogBinding binding;
    
    /**
     * Replaced by a new adapter on every setupThemeList call; onDestroy clears the callbacks of
     * whichever adapter is current.
     */
    public ThemesAdapter themeAdapter;
    /**
     * Created lazily from a provider, it holds the Job of each event subscription made in onCreate
     * so that onDestroy can cancel them.
     */
    public final Lazy pendingCallbacks;

    
    /**
     * Created during construction with an ImagePickCallback that receives this activity and the
     * selector 15.
     */
    public final ActivityResultLauncher imagePickerLauncher;

    public ActivityTheme() {
        pendingCallbacks = Intrinsics.lazy(SplashLambdaProvider.PROVIDER_1);
        this.imagePickerLauncher = (ActivityResultLauncher) registerForResult(new c_2(), new ImagePickCallback(this, 15));
    }


    
    /**
     * Each call starts from empty lists and a fresh adapter, so repeated calls never keep entries
     * from an earlier build.
     */
    public final void setupThemeList() {
        ArrayList<String> arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList<ThemesModel> mutableListOf = new ArrayList();
        mutableListOf.clear();
        arrayList.clear();
        arrayList2.clear();
        themeAdapter = new ThemesAdapter(this);

        PermissionDialogBinding cBinding = this.binding;
        if (cBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) cBinding.titleText).setLayoutManager(new LinearLayoutManager(this, 0, false));
        PermissionDialogBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding2.titleText).setAdapter(this.themeAdapter);
        // Defaults to 1 when unset; the value is an index into the list assembled below.
        int selectedTheme = PrefsHelper.getInstance(this).getInt("selected_theme", 1);

        File filesDir = getFilesDir();
        // listFiles returns null when the folder does not exist or cannot be read, and both cases
        // are treated as having no custom images.
        File[] listFiles = new File(ViewInflater.concatPath(new StringBuilder(), filesDir != null ? filesDir.getPath() : null, "/CustomTheme")).listFiles();

        if (listFiles != null) {
            // Positions 1 through the file count are the custom images, so the edit control shows
            // only when selected_theme falls within them. Example: with 3 files, 2 shows it and 5
            // hides it. It stays hidden for 0, which is the default icon.
            if (selectedTheme > listFiles.length || selectedTheme == 0) {
                setEditVisible(false);
            } else {
                setEditVisible(true);
            }
        } else {
            // No readable folder means no custom images, so the edit control is hidden.
            setEditVisible(false);
        }
        if (listFiles != null) {
            Comparator fileComparator = new FileComparator(26);
            if (listFiles.length != 0) {
                // Works on a copy of the array and sorts it with FileComparator(26); sorting is
                // skipped when there is only one file.
                Object[] listFilesCopy = Arrays.copyOf(listFiles, listFiles.length);
                Intrinsics.checkNotNullExpressionValue(listFilesCopy, "copyOf(...)");
                listFiles = (File[]) listFilesCopy;
                if (listFiles.length > 1) {
                    Arrays.sort(listFiles, fileComparator);
                }
            }
            List files = ArraysKt.asList(listFiles);
            Iterator it = files.iterator();
            while (it.hasNext()) {
                String path = ((File) it.next()).getPath();
                Intrinsics.checkNotNull(path);
                arrayList.add(path);
            }
        }
        // Written on every call, 0 included, so the stored count always matches the folder as of
        // the latest rebuild.
        PrefsHelper.getInstance(this).putInt("CUSTOM_THEME_COUNT", arrayList.size());
        int size = arrayList.size();
        // Order: default icon, custom images (if any), black background, built-in themes
        if (size != 0) {
            // Both branches produce the same order apart from the custom block; with no custom
            // images, black_bg_theme moves to index 1.
            mutableListOf.add(new ThemesModel(String.valueOf(R.drawable.new_ic_music), false, false, 6, null));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String o = (String) it2.next();
                mutableListOf.add(new ThemesModel(o, false, true, 2, null));
            }
            mutableListOf.add(new ThemesModel(String.valueOf(R.drawable.black_bg_theme), false, false, 6, null));
            // Each value from f_2.y() is read as a Number and stored as a string, like the
            // drawable IDs of the default and black entries; custom entries store file paths
            // instead.
            Iterator it3 = f_2.y().iterator();
            while (it3.hasNext()) {
                mutableListOf.add(new ThemesModel(String.valueOf(((Number) it3.next()).intValue()), false, false, 6, null));
            }
        } else {
            mutableListOf.add(new ThemesModel(String.valueOf(R.drawable.new_ic_music), false, false, 6, null));
            mutableListOf.add(new ThemesModel(String.valueOf(R.drawable.black_bg_theme), false, false, 6, null));
            Iterator it4 = f_2.y().iterator();
            while (it4.hasNext()) {
                mutableListOf.add(new ThemesModel(String.valueOf(((Number) it4.next()).intValue()), false, false, 6, null));
            }
        }
        Iterator it5 = mutableListOf.iterator();
        int i = 0;
        while (it5.hasNext()) {
            // Indices are counted by hand, and the negative check catches an overflow of the
            // counter.
            int next = i + 1;
            if (i < 0) {
                ResultKt.throwIndexOverflow();
                throw null;
            }
            ThemesModel themesModel = (ThemesModel) it5.next();
            // Marks only the entry whose index equals selectedTheme, and 0 never marks anything.
            // Example: with two custom images, selected_theme 3 marks the black background (0
            // default, 1 and 2 custom, 3 black); without custom images it marks the second
            // built-in. A value past the end of the list marks nothing.
            if (i != selectedTheme || selectedTheme == 0) {
                arrayList2.add(new ThemesModel(themesModel.getItem(), false, themesModel.isCustomTheme()));
            } else {
                arrayList2.add(new ThemesModel(themesModel.getItem(), true, themesModel.isCustomTheme()));
            }
            i = next;
        }


        ThemesAdapter themesAdapter = themeAdapter;
        if (themesAdapter != null) {
            int size2 = arrayList.size();
            themesAdapter.themes = arrayList2;
            // Receives the number of custom files, not the total entry count.
            themesAdapter.customImageCount = size2;
            themesAdapter.notifyDataSetChanged();
        }
        ThemesAdapter themesAdapter2 = this.themeAdapter;
        if (themesAdapter2 != null) {
            // Both callbacks receive this activity; onDestroy sets them back to null so the
            // adapter stops referring to it.
            themesAdapter2.themeListener = new ScreenActionDispatcher(this, 19);
        }
        if (themesAdapter2 != null) {
            themesAdapter2.onThemeSelected = new ThemeImageCallback(this, 3);
        }
    }

    
    public final void setEditVisible(boolean isVisible) {
        PermissionDialogBinding permissionDialogBinding = this.binding;
        if (permissionDialogBinding != null) {
            ((LinearLayout) permissionDialogBinding.allowPermissionLayout).setVisibility(isVisible ? 0 : 4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    
    @Override
    public final void onBackPressed() {
        // startTime is set in onCreate; the refresh event is posted only when the screen has
        // stayed open longer than timeoutMs.
        if (System.currentTimeMillis() - startTime > timeoutMs) {
            f_2.J(new PlayerEvent(EventType.REFRESH_MAIN_ACTIVITY_NATIVE_AD, Boolean.TRUE));
        }
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }

    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout for the binding and for
        // setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_themes, null, false);
        // i holds the ID of the view being looked up, so the exception at the end names the first
        // view that is missing.
        int i = R.id.cl_chose_theme;
        ConstraintLayout cl_chose_theme = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_chose_theme);
        if (cl_chose_theme != null) {
            i = R.id.editTheme;
            LinearLayout ll_edit_theme = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.editTheme);
            if (ll_edit_theme != null) {
                i = R.id.imageView5;
                ImageView iv_back_button = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imageView5);
                if (iv_back_button != null) {
                    i = R.id.include_toolbar;
                    View include_toolbar = ViewBindings.findChildViewById(inflate, R.id.include_toolbar);
                    if (include_toolbar != null) {
                        ToolbarBinding bind = ToolbarBinding.bind(include_toolbar);
                        i = R.id.mainView;
                        ImageView iv_current_theme = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mainView);
                        if (iv_current_theme != null) {
                            i = R.id.recyclerViewTheme;
                            RecyclerView rv_available_themes = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerViewTheme);
                            if (rv_available_themes != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                i = R.id.tv_choose_theme;
                                TextView tv_choose_theme = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_choose_theme);
                                if (tv_choose_theme != null) {
                                    binding = new PermissionDialogBinding(rootLayout,
                                            cl_chose_theme,
                                            ll_edit_theme,
                                            iv_back_button,
                                            bind,
                                            iv_current_theme,
                                            rv_available_themes,
                                            rootLayout,
                                            tv_choose_theme);
                                    setContentView(rootLayout);
                                    Analytics.logEvent(this, "themes_activity_started");
                                    // Start of the interval that onBackPressed compares with
                                    // timeoutMs.
                                    startTime = System.currentTimeMillis();
                                    PrefsHelper.getInstance(this);
                                    Pair billingState = AppFlags.billingState;

                                    PermissionDialogBinding cBinding = binding;
                                    if (cBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ImageView songIdentifierAnim = cBinding.songIdentifierAnim;
                                    Intrinsics.checkNotNullExpressionValue(songIdentifierAnim, "mainView");
                                    // Loads the current theme into the large image view before the
                                    // list is built.
                                    UiHelpersKt.loadThemeImage(this, songIdentifierAnim);

                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ConstraintLayout toolbar = (ConstraintLayout) ((ToolbarBinding) binding.termsAndConditionText).toolbar;
                                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                    UiHelpersKt.setTopMargin(this, toolbar, 0);
                                    int statusBarHeight = AppConstants.statusBarHeight;
                                    ThemeHelper.apply(this, AppHelpers.createDefaultBarStyle());
                                    // Must run after binding is assigned, because it configures
                                    // the RecyclerView and the edit control through it.
                                    setupThemeList();

                                    PermissionDialogBinding cBinding2 = binding;
                                    if (cBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((LinearLayout) ((ToolbarBinding) cBinding2.termsAndConditionText).titleView).setOnClickListener(new ThemeDialogClickListener(this, 0));

                                    PermissionDialogBinding cBinding3 = binding;
                                    if (cBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ActionClickListener actionListener = new ActionClickListener(3);
                                    cBinding3.rootLayout.setOnClickListener(actionListener);

                                    PermissionDialogBinding cBinding5 = binding;
                                    if (cBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    ((LinearLayout) cBinding5.allowPermissionLayout).setOnClickListener(new ThemeDialogClickListener(this, 1));
                                    // Each subscription's Job goes into the lazy list; the three
                                    // callbacks share this activity and differ only by selector, 0
                                    // to 2.
                                    ArrayList listOf = (ArrayList) pendingCallbacks.getValue();
                                    EventType themeImages = EventType.THEME_IMAGES;
                                    listOf.add(f_2.G(themeImages, new ThemeImageCallback(this, 0)));
                                    listOf.add(f_2.G(EventType.THEME_DEFAULT, new ThemeImageCallback(this, 1)));
                                    listOf.add(f_2.G(EventType.CUSTOM_THEME_IMAGES, new ThemeImageCallback(this, 2)));
                                    // A static slot on f_2 that points back at this
                                    // activity until onDestroy sets it to null.
                                    f_2.m = new ThemeDeleter(this, 1);

                                    PermissionDialogBinding cBinding6 = binding;
                                    if (cBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((TextView) ((ToolbarBinding) cBinding6.termsAndConditionText).subtitle).setText(getString(R.string.themes));
                                    return;
                                }
                                i = R.id.tv_choose_theme;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every subscription made in onCreate so that no event callback runs on the
        // destroyed activity.
        Iterator it = ((ArrayList) pendingCallbacks.getValue()).iterator();
        while (it.hasNext()) {
            ((Job) it.next()).cancel(null);
        }
        // Clears the static slot filled in onCreate so it no longer holds this activity.
        f_2.m = null;
        ThemesAdapter themesAdapter = themeAdapter;
        if (themesAdapter != null) {
            themesAdapter.themeListener = null;
        }
        if (themesAdapter != null) {
            themesAdapter.onThemeSelected = null;
        }
        AndroidUtils.logError("ondestroy");
    }
}
