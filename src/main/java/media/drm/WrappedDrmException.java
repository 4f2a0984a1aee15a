/*
 * Checked exception that wraps another exception as its cause.
 */
package media.drm;

public final class WrappedDrmException extends Exception {
    public WrappedDrmException(Exception exc) {
        super(exc);
    }
}
