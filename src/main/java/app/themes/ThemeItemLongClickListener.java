/*
 * Long click handler for one theme row that consumes the press only at custom image positions.
 */
package app.themes;

import android.view.View;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ThemesModel;

import kotlinsupport.KotlinIntrinsics;

public final class ThemeItemLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final ThemesAdapter adapter;
    public final ThemesModel item;

    public ThemeItemLongClickListener(int i, ThemesAdapter themesAdapter, ThemesModel themesModel) {
        this.position = i;
        this.adapter = themesAdapter;
        this.item = themesModel;
    }

    @Override
    public final boolean onLongClick(View view) {
        ThemesAdapter adapter = this.adapter;
        KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
        KotlinIntrinsics.checkNotNullParameter(this.item, "$item");
        // Example with customImageCount 2: positions 1 and 2 return true, while position 0 and
        // positions from 3 return false, leaving the long press unconsumed.
        int i = this.position;
        // only custom image themes handle a long click
        return 1 <= i && i <= adapter.customImageCount;
    }
}
