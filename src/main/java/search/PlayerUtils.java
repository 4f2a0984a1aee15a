package search;

/**
 * Not the app's player helper: a binary search over the first size entries of a sorted key array,
 * as sparse arrays do it. Returns the key's index, or the bitwise complement of where it would go.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            long middleKey = keys[middle];
            if (middleKey < key) {
                low = middle + 1;
            } else if (middleKey > key) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return ~low;
    }
}
