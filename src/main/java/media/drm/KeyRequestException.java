/*
 * An IOException for a failed key request; only the cause reaches the superclass, and the request
 * details are not kept.
 */
package media.drm;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import upstream.RequestSpec;

public final class KeyRequestException extends IOException {
    public KeyRequestException(RequestSpec dataSpec, Uri uri, Map<String, List<String>> responseHeaders, long bytesLoaded, Exception cause) {
        super(cause);
    }
}
