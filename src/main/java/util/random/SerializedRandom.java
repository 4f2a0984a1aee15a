/*
 * A stateless Random2 that forwards every call, including nextLongRange, to the shared
 * Random2.implementation. The int constructor argument is ignored.
 */
package util.random;

import java.io.Serializable;

public final class SerializedRandom extends Random2 implements Serializable {
    public SerializedRandom(int i) {}

    @Override
    public final int nextBits(int bitCount) {
        return Random2.implementation.nextBits(bitCount);
    }

    @Override
    public final int nextInt2() {
        return Random2.implementation.nextInt2();
    }

    @Override
    public final int nextIntUntil(int until) {
        return Random2.implementation.nextIntUntil(until);
    }

    @Override
    public final long nextLong2() {
        return Random2.implementation.nextLong2();
    }

    @Override
    public final long nextLongRange(long from, long until) {
        // Runs the range logic on the shared implementation, rather than through this object's
        // forwarded calls.
        return Random2.implementation.nextLongRange(from, until);
    }
}
