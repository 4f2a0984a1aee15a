/*
 * Keeps a reference to a DRM session manager for code that needs to reach it.
 */
package media.drm;

public final class SessionManagerHolder {
    public final AdConfigManager manager;

    public SessionManagerHolder(AdConfigManager sessionManager) {
        this.manager = sessionManager;
    }

    // Every variant delegates to the single-argument constructor.
    public SessionManagerHolder(AdConfigManager sessionManager, int variant) {
        this(sessionManager);
    }
}
