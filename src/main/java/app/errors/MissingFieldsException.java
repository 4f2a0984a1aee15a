/*
 * Validation error that keeps the list of missing fields alongside a message and a cause; a null
 * list throws during construction.
 */
package app.errors;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldsException extends ValidationException {

    public final List missingFields;

    public MissingFieldsException(List missingFields, String message, MissingFieldsException cause) {
        super(message, cause);

        Intrinsics.checkNotNullParameter(missingFields, "missingFields");

        this.missingFields = missingFields;
    }
}
