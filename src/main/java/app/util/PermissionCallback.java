package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a permission request from the songs tab, by kind: 0 hands the grant to the songs
 * tab's update callback; 1 (notifications) needs nothing more.
 */
public final class PermissionCallback implements Function1<Boolean, Unit> {
    private final Object target;
    private final int kind;

    public PermissionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (kind == 0) {
            ((Function1) target).invoke(granted);
        }
        return Unit.INSTANCE;
    }
}
