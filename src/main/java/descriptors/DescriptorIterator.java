/*
 * Forward-only iterator over a Descriptor's elements that counts remaining down from the element
 * count read at construction and converts it back into ascending indices. remove always throws
 * because the view is read-only.
 */
package descriptors;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

// Mode 0 walks the element descriptors, any other mode walks the element names.
public final class DescriptorIterator implements Iterator, KMappedMarker {
    public final Descriptor descriptor;
    public final int mode;
    public int remaining;

    public DescriptorIterator(Descriptor descriptor, int mode) {
        this.mode = mode;
        this.descriptor = descriptor;
        // An empty descriptor starts at zero, so hasNext is false immediately.
        this.remaining = descriptor.getElementsCount();
    }
    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.mode;
        boolean z = false;
        // Both modes use the same test, remaining above zero.
        switch (i) {
            case 0:
                if (this.remaining > 0) {
                    z = true;
                }
                return z;
            default:
                if (this.remaining > 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final Object next() {
        int i = this.mode;
        Descriptor descriptor = this.descriptor;
        switch (i) {
            case 0:
                // The index is the count minus remaining, taken before the decrement. With 3
                // elements, the calls read indices 0, 1 and 2 as remaining drops from 3 to 0. next
                // does not check hasNext itself.
                return descriptor.getElementDescriptor(descriptor.getElementsCount() - this.remaining--);
            default:
                return descriptor.getElementName(descriptor.getElementsCount() - this.remaining--);
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
