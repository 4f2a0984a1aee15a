/*
 * SerialKind exposed as a shared INSTANCE, although the public constructor allows more instances.
 */
package descriptors;

public final class ObjectKind extends SerialKind {
    public static final ObjectKind INSTANCE = new ObjectKind();

    public ObjectKind() {}
}
