package util;

/**
 * Not a preferences wrapper, despite the name the trackers use: both foreground trackers keep one
 * of these and switch on its number to pick how to read the current time. One value, read as value
 * by one tracker and as kind by the other.
 */
public final class PrefsHelper {
    public final int value;
    public final int kind;

    public PrefsHelper(int value) {
        this.value = value;
        this.kind = value;
    }
}
