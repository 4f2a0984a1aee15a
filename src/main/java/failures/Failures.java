package failures;

/** Raises the failure of a lifecycle event the app-open ad observers do not handle. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String event) {
        throw new IllegalStateException("Unhandled lifecycle event: " + event);
    }
}
