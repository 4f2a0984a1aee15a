/*
 * Holds a descriptor that is built by adding elements one at a time. addElement appends a name and
 * its descriptor to two parallel lists, so index i in each list refers to the same element, and
 * the index lookups read those lists. Annotations are always empty, and the descriptor and its
 * elements are never inline, optional or nullable.
 */
package descriptors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A built Descriptor: a serial name, a kind, type parameters and named elements added by its builder. */
public final class DescriptorImpl implements Descriptor {
    private final String serialName;
    private final SerialKind kind;
    public final Descriptor[] typeParameters;
    /**
     * Kept parallel with elementDescriptors by addElement, so an element's index is its position
     * in both lists.
     */
    private final List<String> elementNames = new ArrayList<>();
    private final List<Descriptor> elementDescriptors = new ArrayList<>();

    public DescriptorImpl(String serialName, SerialKind kind, Descriptor[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
    }

    /**
     * Both lists are appended together so they stay the same length. A repeated name is stored
     * again, but getElementIndex finds only its first position.
     */
    public void addElement(String name, Descriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public int getElementIndex(String str) {
        // Returns -1 when no element has that name.
        return elementNames.indexOf(str);
    }

    @Override
    public List getElementAnnotations(int i) {
        return Collections.emptyList();
    }

    @Override
    public Descriptor getElementDescriptor(int i) {
        // An index outside 0 to getElementsCount() - 1 throws IndexOutOfBoundsException from the
        // list.
        return elementDescriptors.get(i);
    }

    @Override
    public String getElementName(int i) {
        return elementNames.get(i);
    }

    @Override
    public int getElementsCount() {
        return elementNames.size();
    }

    @Override
    public SerialKind getKind() {
        return kind;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isElementOptional(int i) {
        return false;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int hashCode() {
        // Kind and element descriptors do not enter the hash, so descriptors with equal serial
        // names, type parameters and element names hash alike.
        return hashing.DescriptorHashing.hashCodeOf(this, typeParameters);
    }

    @Override
    public String toString() {
        // Prints the name followed by the list's own form, e.g. Song[id, title].
        return serialName + elementNames;
    }
}
