/*
 * Click handler for one row of the theme list, built per row with its ThemesModel, position and
 * ThemesAdapter. A click on a row that is already checked does nothing. Otherwise the row's
 * position decides which adapter callback hears about it. For every position above 0 the handler
 * also moves the check mark to this row, stores the position under selected_theme and refreshes
 * the whole list. type picks between two position layouts: one with a block of custom image rows
 * after position 0, and one without.
 */
package app.themes;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.util.AndroidUtils;

import app.prefs.PrefsHelper;

import kotlinsupport.KotlinIntrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ThemesModel;

public final class ThemeItemClickListener implements View.OnClickListener {
    // 0: list with custom images, otherwise: list without them
    public final int type;
    public final ThemesModel item;
    public final int position;
    public final ThemesAdapter adapter;

    public ThemeItemClickListener(ThemesModel themesModel, int i, ThemesAdapter themesAdapter, int i2) {
        this.type = i2;
        this.item = themesModel;
        this.position = i;
        this.adapter = themesAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        int i2 = this.position;
        ThemesAdapter adapter = this.adapter;
        ThemesModel item = this.item;
        switch (i) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                if (!item.isChecked()) {
                    // Layout for type 0, with customImageCount 3: position 0 sends kind 0 to
                    // themeListener, positions 1 to 3 pass the item text to onThemeSelected,
                    // position 4 sends kind 1, and positions from 5 send kind 2.
                    if (i2 == 0) {
                        Function3 function3 = adapter.themeListener;
                        if (function3 != null) {
                            // themeListener gets the item text parsed as an int, so these rows
                            // must hold a numeric string or parseInt throws NumberFormatException.
                            function3.invoke(Integer.parseInt(item.getItem()), 0, Integer.valueOf(i2));
                        }
                    } else if (1 <= i2 && i2 <= adapter.customImageCount) {
                        Function1 function1 = adapter.onThemeSelected;
                        if (function1 != null) {
                            function1.invoke(item.getItem());
                        }
                    } else if (i2 == adapter.customImageCount + 1) {
                        Function3 function32 = adapter.themeListener;
                        if (function32 != null) {
                            function32.invoke(Integer.parseInt(item.getItem()), 1, Integer.valueOf(i2));
                        }
                    } else {
                        Function3 function33 = adapter.themeListener;
                        if (function33 != null) {
                            function33.invoke(Integer.parseInt(item.getItem()), 2, Integer.valueOf(i2));
                        }
                    }
                    // Position 0 only notifies the listener; the check marks and the stored
                    // selection stay as they were.
                    if (i2 > 0) {
                        for (ThemesModel themesModel : adapter.themes) {
                            themesModel.setChecked(false);
                        }
                        // This is the same selected_theme key that CustomThemeSelectionTask sets
                        // to 1.
                        PrefsHelper.getPrefs(adapter.context).putInt2("selected_theme", i2);
                        StringBuilder sb = new StringBuilder();
                        sb.append("theme position: ");
                        sb.append(i2);
                        AndroidUtils.logError(sb.toString());
                        ThemesModel themesModel2 = adapter.selectedTheme;
                        if (themesModel2 != null) {
                            themesModel2.setChecked(false);
                        }
                        // The item was unchecked on entry, so this toggle always leaves it
                        // checked.
                        item.setChecked(!item.isChecked());
                        // notifyDataSetChanged redraws every row, so the old and new check marks
                        // both update.
                        adapter.notifyDataSetChanged();
                        adapter.selectedTheme = item;
                        return;
                    }
                    return;
                }
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
                if (!item.isChecked()) {
                    // Layout for other types: position 0 sends kind 0, position 1 sends kind 1,
                    // and every later position sends kind 2. No row reaches onThemeSelected in
                    // this layout.
                    if (i2 != 0) {
                        if (i2 != 1) {
                            Function3 function34 = adapter.themeListener;
                            if (function34 != null) {
                                function34.invoke(Integer.parseInt(item.getItem()), 2, Integer.valueOf(i2));
                            }
                        } else {
                            Function3 function35 = adapter.themeListener;
                            if (function35 != null) {
                                function35.invoke(Integer.parseInt(item.getItem()), 1, Integer.valueOf(i2));
                            }
                        }
                    } else {
                        Function3 function36 = adapter.themeListener;
                        if (function36 != null) {
                            function36.invoke(Integer.parseInt(item.getItem()), 0, Integer.valueOf(i2));
                        }
                    }
                    if (i2 > 0) {
                        for (ThemesModel themesModel3 : adapter.themes) {
                            themesModel3.setChecked(false);
                        }
                        PrefsHelper.getPrefs(adapter.context).putInt2("selected_theme", i2);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("theme position: ");
                        sb2.append(i2);
                        AndroidUtils.logError(sb2.toString());
                        ThemesModel themesModel4 = adapter.selectedTheme;
                        if (themesModel4 != null) {
                            themesModel4.setChecked(false);
                        }
                        item.setChecked(!item.isChecked());
                        adapter.notifyDataSetChanged();
                        adapter.selectedTheme = item;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
