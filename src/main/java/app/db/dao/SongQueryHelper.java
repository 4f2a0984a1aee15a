/*
 * Which constructor built an instance decides what its six Object fields hold, and so which
 * methods can run. The RoomDatabase constructor stores an insertion adapter and four shared
 * statements. Its LiveData methods re-query songs joined to table_recent_played whenever either
 * table changes, and each write binds its arguments and runs in its own transaction. The int
 * constructor stores resource-id arrays that getTintList scans after its single-id checks. The
 * static helpers build color lists, rating-bar star layers and tint filters without touching any
 * field.
 */
package app.db.dao;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;


import adapters.AdapterFactory;
import app.compat.ContextColors;
import androidx.core.graphics.ColorUtils;
import musicplayer.mp3player.audioplayer.R;

/**
 * DAO of table_recent_played (built from the database), and appcompat's tint lists (built from an
 * int type). Each constructor gives the six Object fields different types, so every method's
 * casts hold only for instances built by the constructor that stores those types.
 */
public final class SongQueryHelper {

    /**
     * In the tint role this holds three resource ids.
     */
    public Object database;

    /**
     * In the DAO role this is an AdapterFactory of type 15, cast to EntityInsertionAdapter for
     * inserts. In the tint role it holds the ids that are tinted with colorControlNormal.
     */
    public Object callback;

    /**
     * In the DAO role this is the type-0 RecentPlayedStatement, executed by deleteArtistById and
     * so also by markPlayed.
     */
    public Object cache;

    /**
     * In the DAO role this is the type-1 RecentPlayedStatement, which updateById binds with value
     * first and id second.
     */
    public Object eventMillis;

    /**
     * In the DAO role this is the type-2 RecentPlayedStatement, which updateArtistName binds with
     * a string first and an id second. In the tint role it holds the ids given abc_tint_default.
     */
    public Object browserClient;

    /**
     * In the DAO role this is the type-3 RecentPlayedStatement. In the tint role it holds the
     * checkable-button ids given abc_tint_btn_checkable.
     */
    public Object autoMetadata;

    /**
     * Stores the DAO-role values. Only this constructor makes the casts in the query and write
     * methods valid.
     */
    public SongQueryHelper(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        AdapterFactory adapterFactory = new AdapterFactory(this, roomDatabase, 15);
        this.callback = adapterFactory;
        RecentPlayedStatement recentPlayedStatement = new RecentPlayedStatement(roomDatabase, 0);
        this.cache = recentPlayedStatement;
        RecentPlayedStatement recentPlayedStatement2 = new RecentPlayedStatement(roomDatabase, 1);
        this.eventMillis = recentPlayedStatement2;
        RecentPlayedStatement recentPlayedStatement3 = new RecentPlayedStatement(roomDatabase, 2);
        this.browserClient = recentPlayedStatement3;
        RecentPlayedStatement recentPlayedStatement4 = new RecentPlayedStatement(roomDatabase, 3);
        this.autoMetadata = recentPlayedStatement4;
    }

    /**
     * Type 4 returns early and leaves every field null. Any other value fills the six arrays, some
     * entries given as raw resource numbers. getTintList needs an instance built with a type other
     * than 4 once it gets past its single-id checks.
     */
    public SongQueryHelper(int type) {
        if (type == 4) {
            return;
        }
        this.database = new int[]{2131230855, 2131230853, 2131230779};
        this.callback = new int[]{2131230803, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.cache = new int[]{2131230852, 2131230854, 2131230796, R.drawable.abc_text_cursor_material, 2131230849, 2131230850, 2131230851};
        this.eventMillis = new int[]{2131230828, R.drawable.abc_cab_background_internal_bg, 2131230827};
        this.browserClient = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.autoMetadata = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Scans linearly and returns true on the first equal entry. An empty array gives false, and a
     * null array throws NullPointerException from the for-each loop.
     */
    public static boolean containsInt(int value, int[] values) {
        for (int item : values) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first entry whose states match, so disabled wins over pressed, and
     * pressed wins over focused. The empty state set comes last and matches anything, which makes
     * baseColor the default. Pressed and focused both lay colorControlHighlight over baseColor, so
     * with baseColor 0 (fully transparent) they show the highlight alone.
     */
    public static ColorStateList createColorStateList(Context context, int baseColor) {
        int themeColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        int colorFromAttr = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        int[][] states = new int[4][];
        int[] colors = new int[4];
        // A negated attribute means the state must be absent, so this entry matches any disabled
        // view.
        states[0] = new int[]{-android.R.attr.state_enabled};
        colors[0] = colorFromAttr;
        states[1] = new int[]{android.R.attr.state_pressed};
        int colorFromAttr2 = ColorUtils.compositeColors(themeColor, baseColor);
        colors[1] = colorFromAttr2;
        states[2] = new int[]{android.R.attr.state_focused};
        colors[2] = ColorUtils.compositeColors(themeColor, baseColor);
        states[3] = new int[0];
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    public static LayerDrawable createRatingStars(ResourceManagerInternal drawableManager, Context context, int dimenResId) {
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        BitmapDrawable bitmapDrawable4;
        // Star size in pixels. Each star drawable is used directly only if it is a BitmapDrawable
        // of exactly this width and height. Otherwise it is drawn into a new ARGB_8888 bitmap of
        // that size.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(dimenResId);
        Drawable drawable = drawableManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable drawable2 = drawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // For a dimension of 16 px and a star of any other intrinsic size, setBounds scales the
        // star into the new 16 by 16 bitmap.
        if (!(drawable instanceof BitmapDrawable) || drawable.getIntrinsicWidth() != dimensionPixelSize || drawable.getIntrinsicHeight() != dimensionPixelSize) {
            Bitmap createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            bitmapDrawable2 = new BitmapDrawable(createBitmap);
            // The background and progress layers get separate BitmapDrawables over one bitmap, so
            // tiling set on the progress layer does not affect the background.
            bitmapDrawable = new BitmapDrawable(createBitmap);
        } else {
            bitmapDrawable2 = (BitmapDrawable) drawable;

            // The reused drawable becomes the background. The progress layer wraps its bitmap in a
            // new drawable so the tile mode can be set on that layer alone.
            bitmapDrawable = new BitmapDrawable(bitmapDrawable2.getBitmap());
        }
        // Repeating along X makes the progress layer draw the star again and again across its
        // width instead of once.
        bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);
        if ((drawable2 instanceof BitmapDrawable) && drawable2.getIntrinsicWidth() == dimensionPixelSize && drawable2.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable bitmapDrawable5 = (BitmapDrawable) drawable2;

            bitmapDrawable4 = bitmapDrawable5;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas2);
            bitmapDrawable4 = new BitmapDrawable(createBitmap2);
        }
        // The layers are, in order: background (full star), secondary progress (half star), and
        // progress (tiled full star). The ids let a progress or rating bar find each layer.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable2, bitmapDrawable4, bitmapDrawable});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        // Mutating first keeps the filter from reaching other drawables that share this drawable's
        // constant state.
        Drawable mutate = drawable.mutate();
        if (mode == null) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        PorterDuff.Mode mode2 = PorterDuff.Mode.SRC_IN;
        PorterDuffColorFilter porterDuffColorFilter;
        // The filter is looked up while holding the AppCompatDrawableManager class lock, which
        // serializes this lookup with other code that locks that class.
        synchronized (androidx.appcompat.widget.AppCompatDrawableManager.class) {
            porterDuffColorFilter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        mutate.setColorFilter(porterDuffColorFilter);
    }

    /**
     * Emits songs whose recent-played count is above 2 (a count of 3 is included, 2 is not),
     * highest count first. The LiveData re-queries when TABLE_SONG or table_recent_played changes,
     * and SongListQuery mode 0 reads the cursor.
     */
    public final androidx.lifecycle.LiveData observeMostPlayedSongs() {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TABLE_SONG INNER JOIN table_recent_played ON table_song.songId = table_recent_played.songId WHERE table_recent_played.count > 2 ORDER BY  TABLE_RECENT_PLAYED.count DESC", 0);
        return ((androidx.room.RoomDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"TABLE_SONG", "table_recent_played"}, false, new SongListQuery(this, acquire, 0));
    }

    /**
     * The inner join drops songs that have no recent-played row. The remaining songs come newest
     * created_at first and are read by SongListQuery mode 2.
     */
    public final androidx.lifecycle.LiveData observeRecentlyPlayedSongs() {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM TABLE_SONG INNER JOIN table_recent_played ON table_song.songId = table_recent_played.songId ORDER BY  TABLE_RECENT_PLAYED.created_at DESC", 0);
        return ((androidx.room.RoomDatabase) this.database).getInvalidationTracker().createLiveData(new String[]{"TABLE_SONG", "table_recent_played"}, false, new SongListQuery(this, acquire, 2));
    }


    /**
     * The checks run in order and the first match wins. Single ids come first, then the callback,
     * browserClient and autoMetadata arrays, then the seek-bar thumb. An id that matches nothing
     * returns null.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == 2131230845) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            // When the theme gives a stateful thumb list, its own disabled and default colours are
            // reused. Otherwise the disabled colour is derived from the single theme colour.
            ColorStateList colorStateListFromAttr = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            if (colorStateListFromAttr != null && colorStateListFromAttr.isStateful()) {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = colorStateListFromAttr.getColorForState(states[0], 0);
                // A checked thumb takes colorControlActivated in both branches.
                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = new int[0];
                colors[2] = colorStateListFromAttr.getDefaultColor();
            } else {
                states[0] = new int[]{-android.R.attr.state_enabled};
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = new int[]{android.R.attr.state_checked};
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = new int[0];
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // With baseColor 0, the default state is transparent, and pressed or focused show the
            // highlight.
            return createColorStateList(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        }
        if (resId == 2131230840 || resId == R.drawable.abc_spinner_textfield_background_material) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_spinner);
        }
        // In the DAO role these fields hold statements, so this cast to int[] throws
        // ClassCastException there.
        if (containsInt(resId, (int[]) this.callback)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        }
        if (containsInt(resId, (int[]) this.browserClient)) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_default);
        }
        if (containsInt(resId, (int[]) this.autoMetadata)) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_btn_checkable);
        }
        if (resId == R.drawable.abc_seekbar_thumb_material) {
            return ContextColors.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Uses callback as the insertion adapter inside one transaction. A failing insert ends the
     * transaction without success, so nothing is written.
     */
    public final void insertWithTransaction(app.history.PlayHistoryEntry playHistoryEntry) {
        ((androidx.room.RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((androidx.room.RoomDatabase) this.database).beginTransaction();
        try {
            ((androidx.room.EntityInsertionAdapter) this.callback).insert(playHistoryEntry);
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
        }
    }

    /**
     * Binds id to the single placeholder of the type-0 statement held in cache and executes it in
     * a transaction. The statement is acquired before the transaction and released in finally
     * after the transaction ends, so it is handed back even when execution fails.
     */
    public final void deleteArtistById(long id) {
        ((androidx.room.RoomDatabase) this.database).assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = ((androidx.room.SharedSQLiteStatement) this.cache).acquire();
        acquire.bindLong(1, id);
        ((androidx.room.RoomDatabase) this.database).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.cache).release(acquire);
        }
    }

    /**
     * The type-1 statement takes value at ?1 and id at ?2. For example, updateById(7, 500) binds
     * 500 to ?1 and 7 to ?2.
     */
    public final void updateById(long id, long value) {
        ((androidx.room.RoomDatabase) this.database).assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = ((androidx.room.SharedSQLiteStatement) this.eventMillis).acquire();
        acquire.bindLong(1, value);
        acquire.bindLong(2, id);
        ((androidx.room.RoomDatabase) this.database).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.eventMillis).release(acquire);
        }
    }

    /**
     * Follows the same pattern as deleteArtistById, on the type-2 statement, with name at ?1 and
     * id at ?2. updateDate passes its date string through as name.
     */
    public final void updateArtistName(long id, String name) {
        ((androidx.room.RoomDatabase) this.database).assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = ((androidx.room.SharedSQLiteStatement) this.browserClient).acquire();
        acquire.bindString(1, name);
        acquire.bindLong(2, id);
        ((androidx.room.RoomDatabase) this.database).beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((androidx.room.RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((androidx.room.RoomDatabase) this.database).endTransaction();
            ((androidx.room.SharedSQLiteStatement) this.browserClient).release(acquire);
        }
    }

    // The names the playback code uses for the recent-played writes above.
    public final void insert(app.history.PlayHistoryEntry playHistoryEntry) {
        insertWithTransaction(playHistoryEntry);
    }

    /** Sets created_at (ms) of the song's recent-played row. */
    public final void updateTimestamp(long songId, long time) {
        // Delegates to updateById, so time fills ?1 and songId fills ?2 of the type-1 statement.
        updateById(songId, time);
    }

    /** Sets createdAtDate of the song's recent-played row. */
    public final void updateDate(long songId, String date) {
        // Through updateArtistName, date goes to ?1 and songId goes to ?2 of the type-2 statement.
        updateArtistName(songId, date);
    }

    /** Adds one to the song's play count. */
    public final void markPlayed(long songId) {
        // Runs the type-0 statement through deleteArtistById, with songId as its only argument.
        deleteArtistById(songId);
    }

    /** The database of the DAO role (the RoomDatabase constructor), as callers read it. */
    public final androidx.room.RoomDatabase getDb() {
        return (androidx.room.RoomDatabase) this.database;
    }
}
