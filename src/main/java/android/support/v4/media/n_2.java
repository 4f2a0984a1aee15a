/*
 * Static helpers for a MediaDescription's media URI: a() reads it, null when unset, and b() hands
 * setting it to DescriptionSupport.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

import androidx.annotation.Nullable;

import common.DescriptionSupport;

public abstract class n_2 {
    @Nullable
    public static Uri a(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void b(MediaDescription.Builder builder, @Nullable Uri uri) {
        DescriptionSupport.setMediaUri(builder, uri);
    }
}
