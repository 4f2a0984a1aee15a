package lang;

/** One album or artist row of the search results: its section title with the album or artist. */
public final class GroupRow {
    public final String title;
    public final Object data;
    /** The album or artist again, under the name the search text filter reads. */
    public final Object second;

    public GroupRow(String title, Object data) {
        this.title = title;
        this.data = data;
        this.second = data;
    }
}
