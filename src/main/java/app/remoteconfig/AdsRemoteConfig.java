/*
 * Reads the "ads_cache_id_type" long from the Firebase Remote Config singleton.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class AdsRemoteConfig {
    public static final long getTorsaTecIdType() {
        return FirebaseRemoteConfig.getInstance().getLong("ads_cache_id_type");
    }
}
