/*
 * Unchecked RuntimeException that holds an IOException as its cause.
 */
package app.net.errors;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public WrappedIOException(IOException exception) {
        super(exception);
    }
}
