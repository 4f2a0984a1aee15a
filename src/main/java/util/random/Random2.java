/*
 * Base for random sources. Subclasses supply raw draws (top bits, int, bounded int, long), and
 * nextLongRange builds a uniform long in [from, until) from them. The static initializer picks one
 * shared implementation: ThreadLocalRandomProvider when sdkInt is null or at least 34, otherwise
 * ThreadLocalRandomImpl. Default is a SerializedRandom that forwards to it.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import sdk.SdkVersion;

import app.util.random.ThreadLocalRandomProvider;

public abstract class Random2 {
    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract int nextIntUntil(int until);

    public abstract long nextLong2();

    public static final AbstractRandom implementation;
    public static final SerializedRandom Default;

    static {
        Integer i = SdkVersion.sdkInt;
        boolean delegate34 = i == null || i >= 34;

        implementation = delegate34 ? new ThreadLocalRandomProvider() : new ThreadLocalRandomImpl();
        Default = new SerializedRandom(0);
    }

    public long nextLongRange(long from, long until) {
        if (until > from) {
            long lower = from;
            long upper = until;

            long n2 = upper - lower;
            if (n2 <= 0) {
                // The range width overflowed a long: draw until a value falls inside.
                while (true) {
                    long random = nextLong2();
                    if (lower <= random) {
                        if (random < upper) {
                            return random;
                        }
                    }
                }
            } else {
                long r;
                // When the width is a power of two, exactly that many random bits are used and
                // nothing is rejected. For example, width 8 gives bitCount 3 and r from 0 to 7.
                if ((-n2 & n2) == n2) {
                    int i = (int) n2;
                    int n = (int) (n2 >>> 32);

                    if (i != 0) {
                        int bitCount = 31 - Integer.numberOfLeadingZeros(i);
                        r = nextBits(bitCount) & 0xffffffffL;
                    } else if (n != 1) {
                        int bitCount = 31 - Integer.numberOfLeadingZeros(n);
                        // For width 2^35: n is 8, bitCount is 3, and three high bits are combined
                        // with 32 low bits.
                        r = ((long) nextBits(bitCount) << 32) + (nextInt2() & 0xffffffffL);
                    } else {
                        r = nextInt2() & 0xffffffffL;
                    }
                } else {
                    // Reject draws from the incomplete last block so the result stays uniform.
                    long bits;
                    do {
                        // The shift keeps each draw non-negative, in [0, 2^63).
                        bits = nextLong2() >>> 1;
                        r = bits % n2;
                    } while (n2 - 1L + (bits - r) < 0L);
                }

                return lower + r;
            }

        }

        // Reached whenever until <= from, including equal bounds.
        Long lowerValue = from;
        Long upperValue = until;
        Intrinsics.checkNotNullParameter(lowerValue, "from");
        Intrinsics.checkNotNullParameter(upperValue, "until");
        String message = "Random range is empty: [" + lowerValue + ", " + upperValue + ").";
        throw new IllegalArgumentException(message.toString());
    }
}
