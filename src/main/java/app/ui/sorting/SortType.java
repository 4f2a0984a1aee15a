package app.ui.sorting;

/**
 * What a song or video list is sorted by. The order is fixed: song adapters pick their
 * comparator by ordinal (0 year, 1 album, 2 artist, 3 date added, 4 name, 5 size, 6 duration).
 */
public enum SortType {
    YEAR,
    ALBUM,
    ARTIST,
    DATE_ADDED,
    NAME,
    SIZE,
    DURATION
}
