/*
 * Supplies AbstractRandom's operations from the calling thread's ThreadLocalRandom, so each thread
 * draws from its own generator.
 */
package app.util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import q8.b_2;

import util.random.AbstractRandom;

public final class ThreadLocalRandomProvider extends AbstractRandom {
    @Override // util.random.AbstractRandom
    public final long nextLongRange(long origin, long bound) {
        // The origin is inclusive and the bound exclusive, e.g. (1, 4) gives 1, 2 or 3; origin >=
        // bound throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override // util.random.AbstractRandom
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        b_2.o(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }
}
