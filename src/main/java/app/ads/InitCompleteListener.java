/*
 * Reacts to the end of mobile ads SDK initialization in one of two ways, chosen by kind. Kind 0
 * launches an InitAdManagerJob that carries the completion callback, in a scope built around the
 * main dispatcher. Any other kind builds ad unit configs for the manager's queue manager, taken
 * either from a JSON array it holds or from a string-array resource named in the manifest
 * meta-data. It then creates one cache per ad unit according to its format and publishes the
 * caches as a read-only map keyed by ad unit id.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.TorsaTecManager;
import app.torsatec.AdCache;
import app.torsatec.AppOpenAdCache;
import app.torsatec.MultiAdCache;
import app.db.dao.QueueManager;
import app.state.AdStore;
import app.util.AndroidUtils;
import app.adqueue.AdQueue;
import adunits.AdUnitConfig;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import runtime.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class InitCompleteListener implements OnInitializationCompleteListener {
   public final int kind;
   public final Object target;

   /**
    * target must be a Function0 for kind 0 and a TorsaTecManager for any other kind; it is cast
    * without checks.
    */
   public InitCompleteListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onInitializationComplete(InitializationStatus status) {
      // Both config loops below share this counter; only one of them runs on each call.
      int index = 0;
      // kind decides what target holds
      switch (this.kind) {
         case 0:
            Function0 onComplete = (Function0)this.target;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            Intrinsics.launch(com.bumptech.glide.e_2.a(Dispatchers.getMain()), null, 0, new InitAdManagerJob(onComplete, null), 3);
            return;
         default:
            TorsaTecManager manager = (TorsaTecManager)this.target;
            AndroidUtils.logError("mobile ads initialized");
            QueueManager queueManager = manager.queueManager;
            // With no queue manager, the success is logged and nothing else happens.
            if (queueManager != null) {
               ArrayList<AdUnitConfig> configs = new ArrayList<>();
               if ((JSONArray)queueManager.eventListener == null) {
                  // without a JSON config, the string array named in the manifest meta-data is used
                  int configResId;
                  try {
                     // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to
                     // be filled; getInt returns 0 when the key is absent.
                     configResId = ((Context)queueManager.database).getPackageManager()
                           .getApplicationInfo(((Context)queueManager.database).getPackageName(), 128).metaData
                           .getInt("com.example.adscachetest.torsatec.adsconfig");
                  } catch (PackageManager.NameNotFoundException e) {
                     Log.e("[TorsaTec]", "Package Name not found", e);
                     // A missing package is mapped to 0 so it ends in the same failure as a
                     // missing key.
                     configResId = 0;
                  }
                  if (configResId == 0) {
                     // A missing configuration surfaces as an exception from this SDK callback,
                     // not as an empty cache map.
                     throw new IllegalArgumentException("Configuration not found!");
                  }
                  String[] entries = ((Context)queueManager.database).getResources().getStringArray(configResId);
                  int length = entries.length;
                  for (; index < length; index++) {
                     String entry = entries[index];
                     // Each array entry is handed whole to AdUnitConfig's single-string
                     // constructor.
                     configs.add(new AdUnitConfig(entry));
                  }
               } else {
                  for (; index < ((JSONArray)queueManager.eventListener).length(); index++) {
                     // A malformed element is logged and skipped. In a three-element array where
                     // element 1 lacks queueSize, elements 0 and 2 still become configs.
                     try {
                        JSONObject jsonObject = ((JSONArray)queueManager.eventListener).getJSONObject(index);
                        String adUnitId = jsonObject.getString("adUnitId");
                        String format = jsonObject.getString("format");
                        int queueSize = jsonObject.getInt("queueSize");
                        long loadInterval = jsonObject.getLong("loadInterval");
                        configs.add(new AdUnitConfig(adUnitId, format, queueSize, loadInterval));
                     } catch (JSONException e) {
                        Log.e("[TorsaTec]", "Error Parsing JSON configuration", e);
                     }
                  }
               }
               // An empty config list leaves runCounter as it was.
               if (configs.size() == 0) {
                  Log.d("[TorsaTec]", "No configuration available");
               } else {
                  HashMap<String, AdCache> map = new HashMap<>();
                  for (AdUnitConfig config : configs) {
                     String adUnitId = config.adUnitId;
                     Context context = (Context)queueManager.database;
                     AdStore adStore = (AdStore)queueManager.queueDao;
                     int queueSize = config.queueSize;
                     // Each ad unit gets its own AdQueue, sized by queueSize and backed by the
                     // shared AdStore.
                     AdQueue queue = new AdQueue(queueSize, adUnitId, adStore);
                     long loadInterval = config.loadInterval;
                     String format = config.format;
                     AdCache cache;
                     // Formats match without regard to case, so "rewarded" selects mode 2 and
                     // "interstitial" selects mode 0. A null or unknown format is logged and falls
                     // back to the three-argument MultiAdCache, which takes no load interval.
                     if (format == null) {
                        Log.e("[TorsaTec]", "Invalid Format type, unable to bind operations");
                        cache = new MultiAdCache(context, adUnitId, queue);
                     } else if (format.equalsIgnoreCase("INTERSTITIAL")) {
                        cache = new MultiAdCache(context, adUnitId, queue, loadInterval, 0);
                     } else if (format.equalsIgnoreCase("REWARDED")) {
                        cache = new MultiAdCache(context, adUnitId, queue, loadInterval, 2);
                     } else if (format.equalsIgnoreCase("APP_OPEN")) {
                        cache = new AppOpenAdCache(context, adUnitId, queue, loadInterval);
                     } else {
                        Log.e("[TorsaTec]", "Invalid Format type, unable to bind operations");
                        cache = new MultiAdCache(context, adUnitId, queue);
                     }
                     // If two configs share an adUnitId, the cache for the later one replaces the
                     // earlier.
                     map.put(adUnitId, cache);
                  }
                  // The map is wrapped read-only before it is published, so callers cannot add or
                  // remove caches.
                  queueManager.runCounter = Collections.unmodifiableMap(map);
               }
            }
      }
   }
}
