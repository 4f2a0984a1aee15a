/*
 * Four ScalarKind instances created once in the static initializer. The class has no fields, so
 * they differ only by object identity.
 */
package descriptors;

public final class PrimitiveKind extends ScalarKind {
    public static final PrimitiveKind FIRST;
    public static final PrimitiveKind SECOND;
    public static final PrimitiveKind THIRD;
    public static final PrimitiveKind FOURTH;

    static {
        FIRST = new PrimitiveKind();
        SECOND = new PrimitiveKind();
        THIRD = new PrimitiveKind();
        FOURTH = new PrimitiveKind();
    }


    public PrimitiveKind() {}
}
