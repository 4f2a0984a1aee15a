/*
 * Handles two buttons of the theme screen by type: 0 closes the screen, and any other value asks
 * for confirmation before a theme is deleted. The delete branch loads its title and message from
 * string resources. It passes them to DialogHelper.showConfirmDialog with a ThemeDeleter bound to
 * this activity, so the click itself deletes nothing.
 */
package app.themes;

import android.view.View;

import app.dialogs.DialogHelper;

import kotlinsupport.KotlinIntrinsics;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme;

public final class ThemeDialogClickListener implements View.OnClickListener {
    // 0: go back, otherwise: ask to delete the theme
    public final int type;
    public final ActivityTheme themeActivity;

    public ThemeDialogClickListener(ActivityTheme activity, int i) {
        this.type = i;
        this.themeActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityTheme activity = this.themeActivity;
        switch (this.type) {
            case 0:
                int i = ActivityTheme.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                int i2 = ActivityTheme.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The strings are resolved at click time, so they follow the activity's current
                // resources and locale.
                String title = activity.getString(R.string.delete_theme);
                KotlinIntrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = activity.getString(R.string.are_you_want_to_delete_this_theme);
                KotlinIntrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogHelper.showConfirmDialog(activity, title, message, null, new ThemeDeleter(activity, 0), null, 208);
                return;
        }
    }
}
