/*
 * Measures the time from a mark to now, where now is System.nanoTime minus MusicPlayer.startNanos,
 * in the ScreenReceiver.NANOSECONDS unit. The result is a long built by w8.c_2.J0 or the
 * DynamicsProcessingUtils helpers. Infinite marks and overflowing differences take separate paths.
 */
package app.time;

public abstract class ElapsedTime implements Comparable {
    public static long elapsedSince(long mark) {
        int clockInit = MusicPlayer.initFlag;
        long nanoTime = System.nanoTime() - MusicPlayer.startNanos;
        ScreenReceiver unit = ScreenReceiver.NANOSECONDS;
        q8.b_2.p(unit, "unit");
        // the mark is one of the infinite values
        if ((mark - 1 | 1) == Long.MAX_VALUE) {
            int durationInit = DynamicsProcessingUtils.initFlag;
            return DynamicsProcessingUtils.negate(mark < 0 ? DynamicsProcessingUtils.NEGATIVE_INFINITE : DynamicsProcessingUtils.POSITIVE_INFINITE);
        }
        long diff = nanoTime - mark;
        // the subtraction overflowed
        if (((diff ^ nanoTime) & (~(diff ^ mark))) < 0) {
            ScreenReceiver millis = ScreenReceiver.MILLISECONDS;
            // When unit orders before MILLISECONDS, both operands are split into whole
            // milliseconds and a remainder in unit. Each part is then subtracted separately and
            // the two parts are added together.
            if (unit.compareTo(millis) < 0) {
                long unitRatio = com.bumptech.glide.d_2.x(1L, millis, unit);
                long wholeMillis = (nanoTime / unitRatio) - (mark / unitRatio);
                long remainder = (nanoTime % unitRatio) - (mark % unitRatio);
                int durationInit = DynamicsProcessingUtils.initFlag;
                return DynamicsProcessingUtils.plus(w8.c_2.J0(wholeMillis, millis), w8.c_2.J0(remainder, unit));
            }
            int durationInit = DynamicsProcessingUtils.initFlag;
            return DynamicsProcessingUtils.negate(diff < 0 ? DynamicsProcessingUtils.NEGATIVE_INFINITE : DynamicsProcessingUtils.POSITIVE_INFINITE);
        }
        return w8.c_2.J0(diff, unit);
    }
}
