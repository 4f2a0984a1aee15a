/*
 * Wraps another sequence together with a non-negative count. Each iterator call builds a
 * TakeIterator over this wrapper.
 */
package app.sequence;

import java.util.Iterator;

import collections.TakeIterator;

import q8.b_2;

public final class TakeSequence implements PlayerQueueHolder {

    public final PlayerQueueHolder sequence;

    public final int count;

    public TakeSequence(PlayerQueueHolder sequence, int count) {
        b_2.p(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // Zero is accepted. A negative value such as -2 fails, after the fields are set, with
        // "count must be non-negative, but was -2.".
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public Iterator iterator() {
        return new TakeIterator(this);
    }
}
