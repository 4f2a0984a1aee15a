package app.ui.sorting;

/** The direction of a list's sort; ASC and DESC are the same constants under short names. */
public enum SortOrder {
    ASCENDING,
    DESCENDING;

    public static final SortOrder ASC = ASCENDING;
    public static final SortOrder DESC = DESCENDING;
}
