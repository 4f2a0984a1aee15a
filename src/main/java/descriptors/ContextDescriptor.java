/*
 * Wraps another Descriptor and forwards every query to it unchanged, except the serial name, which
 * gains the bound class's simple name in angle brackets, so two wrappers over one original but
 * bound to different classes report different names.
 */
package descriptors;

import java.util.List;

import kotlin.reflect.KClass;

/** A Descriptor bound to the class it describes; its serial name adds the class name, the rest is the original's. */
public final class ContextDescriptor implements Descriptor {
    public final Descriptor original;
    public final KClass kClass;

    public ContextDescriptor(Descriptor original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public int getElementIndex(String str) {
        return original.getElementIndex(str);
    }

    @Override
    public List getElementAnnotations(int i) {
        return original.getElementAnnotations(i);
    }

    @Override
    public Descriptor getElementDescriptor(int i) {
        return original.getElementDescriptor(i);
    }

    @Override
    public String getElementName(int i) {
        return original.getElementName(i);
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    /**
     * Example: an original named Box bound to a class whose simple name is Item gives Box<Item>; a
     * class with no simple name puts the text null inside the brackets.
     */
    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public boolean isElementOptional(int i) {
        return original.isElementOptional(i);
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }
}
