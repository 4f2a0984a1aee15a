package concurrent.segments;

import coroutines.SegmentHandle;

import slots.SlotCleaner;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A segment that counts its cleaned slots and the pointers to it,
 * and adds machinery for segment pointers and removal.
 */
public abstract class RefCountedSegment extends MusicPlayer implements SegmentHandle {

    /**
     * Updates cleanedAndPointers in one atomic step, so the cleaned count and the pointer count
     * never change out of step with each other.
     */
    public final static AtomicIntegerFieldUpdater cleanedAndPointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "cleanedAndPointers");

    public RefCountedSegment(
            long segmentId,
            RefCountedSegment prev,
            int pointers
    ) {
        super(prev);
        this.segmentId = segmentId;
        // pointers are counted above the low 16 bits
        cleanedAndPointers = pointers << 16;
    }

    public abstract int getSize() ;

    public final long segmentId;

    /**
     * Number of cleaned slots in the low 16 bits and of pointers in the bits above.
     */
    private volatile int cleanedAndPointers;

    /**
     * Returns `true` if this segment is logically removed from the queue
     * and should be physically removed too.
     */
    @Override
    public final boolean isRemoved() {
        // The packed value equals getSize() only when no pointers remain and every slot is
        // cleaned, provided getSize() stays below 65536; a segment with no next is never reported
        // removed.
        return cleanedAndPointersUpdater.get(this) == getSize() && getNext() != null;
    }

    /**
     * Decrements the pointers counter and returns `true` if this segment
     * is now logically removed.
     */
    public final boolean decPointersAndCheckRemoved() {
        // Subtracting 65536 drops one pointer and leaves the cleaned count alone: with size 32,
        // one pointer and 32 cleaned slots, 65568 becomes 32, which equals the size.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSize() && getNext() != null;
    }

    /**
     * Counts a cleaned slot and removes this segment once every slot is cleaned
     * and no pointers remain.
     */
    public final void onSlotCleaned() {
        // Reaches getSize() only on the last clean while no pointers are held.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSize()) {
            remove();
        }
    }


    /**
     * Tries to atomically increment the pointers counter, returning `true` on success.
     */
    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater updater;
        boolean result;
        int current;
        // Refuses once the segment counts as removed; otherwise retries the CAS until one pointer
        // is added to the value that was read.
        do {
            updater = cleanedAndPointersUpdater;
            current = updater.get(this);
            result = true;
            if (current == getSize() && getNext() != null) {
                result = false;
                break;
            }
        } while (!updater.compareAndSet(this, current, current + 65536));
        return result;
    }

    public abstract void cleanSlot(int idx, SlotCleaner cleaner);



}
