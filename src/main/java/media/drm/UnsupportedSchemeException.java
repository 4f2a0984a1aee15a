/*
 * Exception reporting a DRM scheme UUID that the media cannot handle.
 */
package media.drm;

import java.util.UUID;

public final class UnsupportedSchemeException extends Exception {
    public UnsupportedSchemeException(UUID uuid) {
        super("Media does not support uuid: " + uuid);
    }
}
