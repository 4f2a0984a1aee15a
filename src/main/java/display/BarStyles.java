package display;

/** The system-bar style VideosActivity reads before styling its window; 0 is the default style. */
public final class BarStyles {
    public static final int defaultStyle = 0;

    private BarStyles() {
    }
}
