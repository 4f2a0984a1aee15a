/*
 * SerialKind exposed as a shared INSTANCE, although the public constructor allows more instances.
 */
package descriptors;

public final class ClassKind extends SerialKind {
    public static final ClassKind INSTANCE = new ClassKind();

     public ClassKind() {}
}
