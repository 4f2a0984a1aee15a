package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The initializer of a lazy value the premium screen sets up at construction and never reads; it
 * gives Unit.
 */
public final class BillingSettings implements Function0<Unit> {
    public static final BillingSettings INSTANCE = new BillingSettings();

    private BillingSettings() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
