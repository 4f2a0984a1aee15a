package util.random;

import java.util.Random;

/**
 * Random2 that draws every value from the java.util.Random supplied by getRandom on each call.
 */
public abstract class AbstractRandom extends Random2 {
    public abstract Random getRandom();

    // Takes the top bitCount bits of a random int; yields 0 when bitCount is 0.
    @Override
    public final int nextBits(int bitCount) {
        // Java masks shift distances to 5 bits, so >>> 32 would return the whole int; the sign
        // mask forces 0 instead. With bitCount 3 the result lies in 0..7.
        return (-bitCount >> 31) & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextIntUntil(int until) {
        return getRandom().nextInt(until);
    }

    @Override
    public final long nextLong2() {
        return getRandom().nextLong();
    }
}
