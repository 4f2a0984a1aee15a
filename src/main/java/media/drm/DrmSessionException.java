/*
 * Checked exception type for DRM session failures; carries no message.
 */
package media.drm;

public final class DrmSessionException extends Exception {
}
