/*
 * Supplies AbstractRandom with the Random returned by a ThreadLocalHolder on each call. A null
 * result from the holder throws.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import threading.ThreadLocalHolder;

public final class ThreadLocalRandomImpl extends AbstractRandom {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(5);

    @Override
    public final Random getRandom() {
        Object r = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(r, "get(...)");
        return (Random) r;
    }
}
