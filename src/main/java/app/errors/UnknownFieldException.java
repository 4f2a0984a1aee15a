/*
 * Validation error whose index constructor formats its message with ViewInflater.formatMessage;
 * only mode 1 null-checks the message.
 */
package app.errors;

import app.inflation.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

public class UnknownFieldException extends ValidationException {

    /**
     * Passes mode 0, so the formatted message skips the null check.
     */
    public UnknownFieldException(int index) {
        this(ViewInflater.formatMessage("An unknown field for index ", index), 0);
    }

    public UnknownFieldException(String message, int mode) {
        super(message);

        if (mode == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
