package app.adqueue;

import java.util.LinkedList;
import java.util.Queue;

import app.state.AdStore;
import app.state.TimestampedValue;

/**
 * The loaded ads of one ad unit, oldest first, up to maxSize; AdCache fills it from its load
 * callbacks and takes from it when it shows an ad.
 */
public final class AdQueue {
    public final int maxSize;
    public final String adUnitId;
    public final AdStore store;
    public final Queue<TimestampedValue> items = new LinkedList<>();

    public AdQueue(int maxSize, String adUnitId, AdStore store) {
        this.maxSize = maxSize;
        this.adUnitId = adUnitId;
        this.store = store;
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized void add(TimestampedValue holder) {
        items.add(holder);
    }

    /** The oldest ad, removed from the queue, or null when it is empty. */
    public synchronized TimestampedValue poll() {
        return items.poll();
    }
}
