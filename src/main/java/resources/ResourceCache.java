package resources;

/** Lock object that the adapters read before loading drawables. */
public final class ResourceCache {
    public static final Object LOCK = new Object();

    private ResourceCache() {
    }
}
