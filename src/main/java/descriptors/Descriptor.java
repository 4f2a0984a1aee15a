/*
 * Read-only description of a serializable structure: its serial name, kind and flags, plus
 * per-index element names, descriptors, annotations and optional flags.
 */
package descriptors;

import java.util.List;

public interface Descriptor {
    List getAnnotations();
    int getElementIndex(String str);
    List getElementAnnotations(int i);
    Descriptor getElementDescriptor(int i);
    String getElementName(int i);
    int getElementsCount();
    SerialKind getKind();
    String getSerialName();

    boolean isInline();
    boolean isElementOptional(int i);
    boolean isNullable();
}
