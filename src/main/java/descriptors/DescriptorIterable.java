/*
 * Iterable view over a Descriptor's elements that hands out a fresh DescriptorIterator on each
 * call, so every loop starts again from index 0.
 */
package descriptors;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

// Mode 0 iterates the element descriptors, any other mode iterates the element names.
public final class DescriptorIterable implements Iterable, KMappedMarker {
    public final Descriptor descriptor;
    public final int mode;

    public DescriptorIterable(Descriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;
        Descriptor descriptor = this.descriptor;
        // Any mode other than 0 maps to iterator mode 1. For example, mode 5 yields the names.
        switch (i) {
            case 0:
                return new DescriptorIterator(descriptor, 0);
            default:
                return new DescriptorIterator(descriptor, 1);
        }
    }
}
