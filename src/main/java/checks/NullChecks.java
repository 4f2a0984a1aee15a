package checks;

/** The same Kotlin null checks as {@link Checks}, under the name some callers use. */
public final class NullChecks extends Checks {
    private NullChecks() {
    }
}
