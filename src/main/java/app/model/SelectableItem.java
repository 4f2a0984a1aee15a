package app.model;

/**
 * A row of a menu or option sheet: its key, title and icon, and whether it is the selected one.
 */
public final class SelectableItem {
    public final int key;
    public final String title;
    public final Integer iconRes;
    /** The icon again, under the name the drawer adapter reads. */
    public final Integer icon;
    /** Passed as null by every caller. */
    public final Object extra;
    public boolean selected;
    /** Passed as 0 by every caller. */
    public final long value;

    public SelectableItem(int key, String title, Integer iconRes) {
        this(key, title, iconRes, null, false, 0L);
    }

    public SelectableItem(int key, String title, Integer iconRes, Object extra, boolean selected, long value) {
        this.key = key;
        this.title = title;
        this.iconRes = iconRes;
        this.icon = iconRes;
        this.extra = extra;
        this.selected = selected;
        this.value = value;
    }
}
