package app.bottomsheet;

/**
 * Which collection a song-list options sheet was opened for. The sheet itself reads the short
 * names, which are the same constants.
 */
public enum BottomSheetType {
    BOTTOM_SHEET_ALBUM,
    BOTTOM_SHEET_ARTIST,
    BOTTOM_SHEET_GENRE,
    BOTTOM_SHEET_FOLDER,
    BOTTOM_SHEET_MOST_PLAYED,
    BOTTOM_SHEET_RECENTLY_PLAYED,
    BOTTOM_SHEET_RECENTLY_ADDED,
    BOTTOM_SHEET_CUSTOM_PLAYLIST;

    public static final BottomSheetType ALBUM = BOTTOM_SHEET_ALBUM;
    public static final BottomSheetType ARTIST = BOTTOM_SHEET_ARTIST;
    public static final BottomSheetType GENRE = BOTTOM_SHEET_GENRE;
    public static final BottomSheetType FOLDER = BOTTOM_SHEET_FOLDER;
    public static final BottomSheetType MOST_PLAYED = BOTTOM_SHEET_MOST_PLAYED;
    public static final BottomSheetType RECENT_PLAYED = BOTTOM_SHEET_RECENTLY_PLAYED;
    public static final BottomSheetType LAST_ADDED = BOTTOM_SHEET_RECENTLY_ADDED;
    public static final BottomSheetType PLAY_LISTS = BOTTOM_SHEET_CUSTOM_PLAYLIST;
}
