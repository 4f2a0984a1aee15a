/*
 * Shows the theme picker screen: onCreate inflates the layout, binds the required views into a
 * ThemesBinding, applies background, status bar and toolbar styling through ThemeUtils, then calls
 * loadThemes to fill a horizontal list. loadThemes reads the selected position from the
 * "selected_theme" preference and any files under the app's CustomTheme directory, builds the
 * entry list with the selected one flagged, and wires the adapter callbacks. The binding, the
 * adapter, the subscriptions list and the static Checks.callback are set up during onCreate and
 * released in onDestroy, which cancels each subscription and detaches the callbacks. Despite its
 * name the class is an activity, extending BaseActivity.
 */
package musicplayer.mp3player.audioplayer.newplayerx.themes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jgabrielfreitas.core.BlurImageView;

import arrays.ArrayUtils;

import base.BaseActivity;
import base.Globals;

import checks.Checks;

import comparators.FileComparator;

import contracts.ResultContract;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

import databinding.ThemesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;


import kotlin.Lazy;
import kotlin.LazyKt;

import listeners.ActivityCallbacks;
import listeners.RootClickListener;

import lists.ListFactory;

import musicplayer.mp3player.audioplayer.R;

import app.prefs.PrefsHelper;

import results.ResultCallback;

import themeui.ThemeActionCallback;
import themeui.ThemeAdapter;
import themeui.ThemeClickListener;
import themeui.ThemeEventHandler;

import app.util.AndroidUtils;

import app.playlist.PlayerEvent;
import app.playlist.EventType;
import util.ThemeUtils;

import androidx.viewbinding.ViewBindings;

public final class ThemeFragment extends BaseActivity {

    /**
     * Set once in onCreate after every view is found; each method that reads it still checks for
     * null and throws through Checks.throwUninitialized.
     */
    public ThemesBinding binding;
    /**
     * Replaced by a new ThemeAdapter on every loadThemes call; stays null if loadThemes never ran,
     * and onDestroy clears its two callbacks.
     */
    public ThemeAdapter adapter;

    /**
     * Created on first getValue; the code treats the value as an ArrayList that collects the three
     * results registered in onCreate, each later cast to Job and cancelled in onDestroy.
     */
    public final Lazy subscriptions = LazyKt.lazy(ListFactory.INSTANCE);
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as AndroidX requires for registerForActivityResult.
     */
    public ActivityResultLauncher pickerLauncher = registerForActivityResult(new ResultContract(), new ResultCallback(this, 3));


    @Override
    public final void onBackPressed() {
        // App Ads Code.
        closedAt = System.currentTimeMillis();
        // Compares the time since onCreate stored openedAt with adInterval; e.g. opened at 10000
        // ms and back pressed at 45000 ms with adInterval 30000 gives 35000 > 30000, so a
        // REFRESH_MAIN_ACTIVITY_NATIVE_AD PlayerEvent is passed to f_2.Q before the normal back
        // handling.
        if (closedAt - openedAt > adInterval) {
            com.bumptech.glide.f_2.Q(new PlayerEvent(EventType.REFRESH_MAIN_ACTIVITY_NATIVE_AD, true));
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is later cast to ConstraintLayout and passed twice
        // to ThemesBinding, once as the root and once as a named layout.
        View root = getLayoutInflater().inflate(R.layout.fragment_themes, null, false);
        // id always holds the last ID looked up, so when a lookup returns null the exception at
        // the end names the missing view; e.g. if editTheme is absent, the message carries the
        // resource name of R.id.editTheme.
        int id = R.id.btnBackTheme;
        ImageView btnBackTheme = (ImageView) ViewBindings.findChildViewById(root, id);
        if (btnBackTheme != null) {
            id = R.id.cl_chose_theme;
            ConstraintLayout clChoseTheme = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (clChoseTheme != null) {
                id = R.id.editTheme;
                ImageView editTheme = (ImageView) ViewBindings.findChildViewById(root, id);
                if (editTheme != null) {
                    id = R.id.imageView5;
                    ImageView imageView5 =  (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imageView5 != null) {
                        id = R.id.mainView;
                        BlurImageView mainView = (BlurImageView) ViewBindings.findChildViewById(root, id);
                        if (mainView != null) {
                            id = R.id.recyclerViewTheme;
                            RecyclerView recyclerViewTheme =  (RecyclerView) ViewBindings.findChildViewById(root, id);
                            if (recyclerViewTheme != null) {
                                id = R.id.recyclerViewThemeEdit;
                                RecyclerView recyclerViewThemeEdit = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                if (recyclerViewThemeEdit != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    id = R.id.toolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                    if (toolbar != null) {
                                        id = R.id.tv_choose_theme;
                                        TextView tvChooseTheme = (TextView) ViewBindings.findChildViewById(root, id);
                                        if (tvChooseTheme != null) {
                                            id = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvTitle != null) {
                                                binding =
                                                        new ThemesBinding(rootLayout, btnBackTheme, clChoseTheme, editTheme, imageView5, mainView, recyclerViewTheme, recyclerViewThemeEdit, rootLayout, toolbar, tvChooseTheme, tvTitle);
                                                setContentView(binding.getRoot());
                                                // App Ads Code.
                                                openedAt = System.currentTimeMillis();

                                                PrefsHelper.Companion.getInstance(this);
                                                Lazy lazyValue = Globals.instance;

                                                ThemesBinding themesBinding;
                                                themesBinding = binding;
                                                if (themesBinding == null) {
                                                    Checks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                BlurImageView mainViewImage = (BlurImageView) themesBinding.mainView;
                                                Checks.checkExpression(mainViewImage, "binding.mainView");
                                                ThemeUtils.applyBackground(this, mainViewImage);

                                                ThemeUtils.applyStatusBar(this);

                                                themesBinding = binding;
                                                if (themesBinding == null) {
                                                    Checks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                ConstraintLayout toolbarLayout = (ConstraintLayout) themesBinding.toolbar;
                                                Checks.checkExpression(toolbarLayout, "binding.toolbar");
                                                ThemeUtils.applyToolbar(this, toolbarLayout);


                                                // loadThemes must run after binding is set, because
                                                // it reaches recyclerViewTheme and editTheme through
                                                // it.
                                                loadThemes();
                                                // The same listener class serves the back and edit
                                                // buttons, told apart by the int argument 0 or 1.
                                                themesBinding.btnBackTheme.setOnClickListener(new ThemeClickListener(this, 0));
                                                themesBinding.getRoot().setOnClickListener(RootClickListener.INSTANCE);
                                                themesBinding.editTheme.setOnClickListener(new ThemeClickListener(this, 1));

                                                // Each registration result is kept in subscriptions
                                                // so onDestroy can cancel it; handler indexes 0, 1
                                                // and 2 pair with THEME_IMAGES, THEME_DEFAULT and
                                                // CUSTOM_THEME_IMAGES.
                                                ArrayList list = (ArrayList) subscriptions.getValue();
                                                list.add(
                                                        com.bumptech.glide.f_2.M(
                                                                EventType.THEME_IMAGES, new ThemeEventHandler(this, 0)
                                                        )
                                                );

                                                list.add(
                                                        com.bumptech.glide.f_2.M(
                                                                EventType.THEME_DEFAULT, new ThemeEventHandler(this, 1)
                                                        )
                                                );

                                                list.add(
                                                        com.bumptech.glide.f_2.M(
                                                                EventType.CUSTOM_THEME_IMAGES, new ThemeEventHandler(this, 2)
                                                        )
                                                );

                                                // Shared callback for this screen; cleared again in onDestroy.
                                                Checks.callback = new ThemeActionCallback(this, 1);


                                                // Normal exit; reaching the throw below means one of
                                                // the nested lookups returned null.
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
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every collected Job, then clears the static Checks.callback and the adapter
        // callbacks so none of them keeps referring to this destroyed activity.
        ArrayList subscriptions = (ArrayList) this.subscriptions.getValue();
        Iterator iterator = subscriptions.iterator();

        while(iterator.hasNext()) {
            ((Job) iterator.next()).cancel(null);
        }

        Checks.callback = null;
        // The null checks cover the case where loadThemes never ran because onCreate threw before
        // reaching it.
        if (adapter != null) {
            adapter.onItemClick = null;
        }
        if (adapter != null) {
            adapter.onItemAction = null;
        }
        AndroidUtils.log("ondestroy");
    }

    /**
     * Rebuilds the theme list from scratch; each call creates a new adapter and sets it on
     * recyclerViewTheme, so earlier adapter state and callbacks are dropped.
     */
    public final void loadThemes() {
        ArrayList list = new ArrayList();
        ArrayList items = new ArrayList();
        ArrayList themeModels = new ArrayList();
        themeModels.clear();
        list.clear();
        items.clear();
        adapter = new ThemeAdapter(this);
        ThemesBinding themesBinding;
        themesBinding = binding;
        if (themesBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) themesBinding.recyclerViewTheme;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so themes scroll
        // sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        themesBinding = binding;
        if (themesBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView themeList = (RecyclerView) themesBinding.recyclerViewTheme;
        themeList.setAdapter(adapter);
        // Defaults to 1 when never stored; 0 is treated below as no selection, both for the edit
        // button and for flagging an entry.
        int selectedTheme = (Integer) PrefsHelper.Companion.getInstance(this).getInt("selected_theme", 1);
        File dir = getFilesDir();
        String dirPath = dir != null ? dir.getPath() : null;
        // listFiles returns null when the directory does not exist or cannot be read, which is
        // handled the same as having no custom themes.
        File[] customThemes = (new File(dirPath + "/CustomTheme")).listFiles();
        if (customThemes != null) {
            // The edit button is shown only when selectedTheme is from 1 to the file count. Example:
            // with 3 files, positions 1 to 3 are custom entries, so 2 shows the button and 4 hides
            // it.
            if (selectedTheme > customThemes.length || selectedTheme == 0) {
                this.setEditButtonVisible(false);
            } else {
                this.setEditButtonVisible(true);
            }
        } else {
            this.setEditButtonVisible(false);
        }

        if (customThemes != null) {
            // Paths are collected in the order FileComparator(13) gives, and that order decides
            // their positions 1 to n in the list, and thus which file a stored selected_theme
            // points at.
            Iterator fileIterator = ArrayUtils.sortedWith(customThemes, new FileComparator(13)).iterator();

            while (fileIterator.hasNext()) {
                String path = ((File) fileIterator.next()).getPath();
                Checks.checkExpression(path, "path");
                items.add(path);
            }
        }

        // Written on every call, including 0 when the folder is empty or missing.
        PrefsHelper.Companion.getInstance(this).putInt("CUSTOM_THEME_COUNT", items.size());
        // With n custom files the list is one fixed entry at index 0, the n file paths at 1 to n,
        // then six fixed entries; e.g. n = 2 gives 9 entries with custom ones at 1 and 2, matching
        // the edit button range above. Without files the seven fixed entries keep the same order,
        // so index 1 becomes the second fixed entry.
        if (items.size() != 0) {
            // Fixed entries carry a numeric string and false as the third argument; custom entries
            // carry a file path and true.
            themeModels.add(new ThemesModel("2131231192", false, false, 6, null));
            Iterator itemIterator = ((ArrayList) items).iterator();

            while (itemIterator.hasNext()) {
                String path = (String) itemIterator.next();
                themeModels.add(new ThemesModel(path, false, true, 2, null));
            }

            themeModels.add(new ThemesModel("2131230877", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231294", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231295", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231296", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231297", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231298", false, false, 6, null));
        } else {
            themeModels.add(new ThemesModel("2131231192", false, false, 6, null));
            themeModels.add(new ThemesModel("2131230877", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231294", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231295", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231296", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231297", false, false, 6, null));
            themeModels.add(new ThemesModel("2131231298", false, false, 6, null));
        }

        Iterator modelIterator = ((Iterable<ThemesModel>) themeModels).iterator();

        int index = 0;
        while (modelIterator.hasNext()) {
            int nextIndex = index + 1;

            ThemesModel model;
            // index counts positions from 0; this check only trips if the int counter wraps past
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            model = (ThemesModel) modelIterator.next();

            // Each model is copied; only the one at index selectedTheme gets true as the second
            // argument, and selectedTheme 0 flags none. E.g. selectedTheme 3 with no custom files
            // flags the fourth fixed entry; a value past the last index flags nothing.
            if (index != selectedTheme || selectedTheme == 0) {
                list.add(new ThemesModel(model.getItem(), false, model.isCustomTheme(), 2, null));
            } else {
                list.add(new ThemesModel(model.getItem(), true, model.isCustomTheme()));
            }

            index = nextIndex;
        }

        // The adapter receives the full list and the custom file count n, then redraws all rows.
        if (adapter != null) {
            int size = items.size();
            adapter.items = list;
            adapter.customThemeCount = size;
            adapter.notifyDataSetChanged();
        }

        // Callbacks are attached after the data on each new adapter; onDestroy clears both.
        if (adapter != null) {
            adapter.onItemClick = (new ActivityCallbacks(this, 16));
        }

        if (adapter != null) {
            adapter.onItemAction = (new ThemeEventHandler(this, 3));
        }

    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden button still takes its space and the
     * surrounding layout does not shift.
     */
    public final void setEditButtonVisible(boolean visible) {
        ThemesBinding themesBinding;
        themesBinding = binding;
        if (themesBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        themesBinding.editTheme.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
