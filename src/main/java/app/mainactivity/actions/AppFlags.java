package app.mainactivity.actions;

import kotlin.Pair;

public abstract class AppFlags {

    public static boolean adsShown;

    public static boolean proEnabled;

    public static boolean syncDone;

    /** True while the all-playlists sheet (UiHelpers.showAllPlaylistsSheet) is showing. */
    public static boolean isPlaylistSheetShowing;

    /** True while the select-songs screen's delete dialog is showing. */
    public static boolean isDialogShown;

    /** True while a text input dialog (rename, new playlist) is showing. */
    public static boolean isDialogShowing;

    /**
     * Both billing flags start true until something replaces the pair.
     */
    public static Pair billingState = new Pair(true, true);
}
