package adunits;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad unit of the ad cache: its id, its format (INTERSTITIAL, REWARDED or APP_OPEN), how many
 * ads it keeps loaded and how often, in seconds, it loads.
 */
public final class AdUnitConfig {
    public final String adUnitId;
    public final String format;
    public final int queueSize;
    public final long loadInterval;

    public AdUnitConfig(String adUnitId, String format, int queueSize, long loadInterval) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.queueSize = queueSize;
        this.loadInterval = loadInterval;
    }

    /** An entry of the configured string array: a JSON object with the same four keys. */
    public AdUnitConfig(String entry) {
        try {
            JSONObject json = new JSONObject(entry);
            this.adUnitId = json.getString("adUnitId");
            this.format = json.getString("format");
            this.queueSize = json.getInt("queueSize");
            this.loadInterval = json.getLong("loadInterval");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid ad unit configuration: " + entry, e);
        }
    }
}
