package descriptors;

/** The kind of a Descriptor (class, object, primitive, polymorphic...); kinds are told apart by their class and identity. */
public abstract class SerialKind {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
