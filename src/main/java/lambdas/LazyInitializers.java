package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Initializers of lazy values whose result nobody reads. */
public final class LazyInitializers {
    public static final Function0<Unit> ALBUM_ADAPTER = () -> Unit.INSTANCE;

    private LazyInitializers() {
    }
}
