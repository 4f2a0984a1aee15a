package modes;

/** Whether a song list shows rows or a grid. */
public enum ViewMode {
    LIST,
    GRID
}
