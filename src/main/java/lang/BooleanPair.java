package lang;

/** One search result row: a section title with the item it shows (a song, a folder, ...). */
public final class BooleanPair {
    public final String title;
    public final Object data;

    public BooleanPair(String title, Object data) {
        this.title = title;
        this.data = data;
    }
}
