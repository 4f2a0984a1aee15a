package app.inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helper: inflating list rows, plus the small string and hash builders the code shares.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates layout with context's inflater into root, attached or not. */
    public static View inflate(ViewGroup context, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layout, root, attachToRoot);
    }

    /** As above, after a null check of the parent, named paramName. */
    public static View inflate(ViewGroup parent, String paramName, int layout, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return inflate(parent, layout, root, attachToRoot);
    }

    public static View inflateLayout(ViewGroup parent, String paramName, int layout, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, paramName, layout, root, attachToRoot);
    }

    /** Rethrows a stored failure: unchecked ones as they are, others wrapped. */
    public static void inflate(Object failure) {
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        throw new IllegalStateException(String.valueOf(failure), failure instanceof Throwable ? (Throwable) failure : null);
    }

    /** Appends an ad placement's name and a separator. */
    public static void appendName(Object placement, StringBuilder builder, char separator) {
        String name = placement instanceof Enum ? ((Enum<?>) placement).name() : String.valueOf(placement);
        builder.append(name).append(separator);
    }

    public static String appendMissing(String missing, String property) {
        return missing + property;
    }

    public static String formatMessage(String message, int value) {
        return message + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatPath(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** One step of a data class's hashCode: (hash of value + result) * multiplier. */
    public static int combineHash(Object value, int result, int multiplier) {
        return (Objects.hashCode(value) + result) * multiplier;
    }

    /** Takes a value whose result is not used. */
    public static void consume(Object value) {
    }
}
