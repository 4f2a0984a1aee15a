/*
 * Helpers that read a long remote setting and start interstitial ad loads. getRemoteConfigLong
 * checks the active remote values first, then the default values, and returns 0 when neither holds
 * a long for the key. loadInterstitialAd turns an ad unit's resource id into a string and passes
 * it to InterstitialLoader together with a request and an InterLoadCallback that carries the
 * caller's functions. The $default variant fills omitted arguments from a bit mask and then
 * delegates.
 */
package com.dev.bytes.adsmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.emoji2.text.n_2;

import shared.InterLoadCallback;

import java.util.HashSet;

import builders.RequestBuilder;

import remote.RemoteSettingsComponent;
import remote.UpdateListener;

import remotestore.SettingsContainer;
import remotestore.ParameterHandler;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gate.AdGate;

import core.AppRegistry;

import adkit.LoadRequest;

import interstitial.InterstitialLoader;

public final class InterAdsManagerKt {
    // Reads a long from the active remote values, falling back to the defaults.
    public static final long getRemoteConfigLong(String str) {
        ParameterHandler handler = ((RemoteSettingsComponent) AppRegistry.getInstance().get(RemoteSettingsComponent.class)).getDefault().parameterHandler;
        SettingsContainer active = ParameterHandler.containerOf(handler.activeCache);
        Long defaultValue = null;
        Long activeValue = null;
        if (active != null) {
            try {
                // A missing key, or a value that is not a long, throws JSONException; activeValue
                // then stays null and the lookup falls through to the defaults.
                activeValue = Long.valueOf(active.values.getLong(str));
            } catch (JSONException unused) {
            }
        } else {
            activeValue = null;
        }
        long asLong = 0;
        if (activeValue != null) {
            SettingsContainer active2 = ParameterHandler.containerOf(handler.activeCache);
            if (active2 != null) {
                // Listeners are told only when the active value was found; each one gets its own
                // task on the handler's executor, queued while the lock on the listeners set is
                // held.
                synchronized (handler.listeners) {
                    for (UpdateListener listener : (HashSet<UpdateListener>) handler.listeners) {
                        handler.executor.execute(new n_2(listener, str, active2, 11));
                    }
                }
            }
            asLong = activeValue.longValue();
        } else {
            SettingsContainer defaults = ParameterHandler.containerOf(handler.defaultsCache);
            if (defaults != null) {
                try {
                    defaultValue = Long.valueOf(defaults.values.getLong(str));
                } catch (JSONException unused2) {
                }
            }
            if (defaultValue != null) {
                asLong = defaultValue.longValue();
            } else {
                // Reached when neither container yields a long; the method then returns 0, so a
                // caller cannot tell a missing key from a stored 0.
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "Long", str));
            }
        }
        return asLong;
    }

    @Keep
    public static final void loadInterstitialAd(Context context, ADUnitType aDUnit, boolean showAfterLoad, Function1 callback, Function0 action, Function0 extraAction, Function0 finalAction, String tag) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(aDUnit, "ADUnit");
        // Returns before any priority check or load when the gate says to skip, so none of the
        // passed functions is used in that case.
        if (AdGate.shouldSkip(context)) {
            return;
        }
        AdsPriority priority = aDUnit.getPriority();
        // Only ADMOB and ADMOB_FACEBOOK start a load; any other priority returns without doing
        // anything, and a null priority would make the switch throw NullPointerException.
        switch (priority) {
            case ADMOB:
            case ADMOB_FACEBOOK:
                String string = context.getString(aDUnit.getAdUnitIDAM());
                Intrinsics.checkNotNullExpressionValue(string, "ADUnit.adUnitIDAM?.let { this.getString(it) }");
                RequestBuilder builder = new RequestBuilder(21);
                InterstitialLoader.load(context, string, new LoadRequest(builder), new InterLoadCallback(extraAction, context, callback, action, showAfterLoad, aDUnit, finalAction));
                return;
            default:
                return;
        }
    }

    // Each set bit in mask makes the matching argument take its default value.
    public static void loadInterstitialAdSimple$default(Context context, ADUnitType aDUnitType, boolean showAfterLoad, Function1 callback, Function0 action, int mask) {
        boolean show = (mask & 2) == 0 ? showAfterLoad : false;
        Function1 chosenCallback = (mask & 4) != 0 ? null : callback;
        Function0 chosenAction = (mask & 8) != 0 ? null : action;
        // Example: mask 14 loads without showing and with no callback or action; extraAction,
        // finalAction and tag are always null on this path.
        loadInterstitialAd(context, aDUnitType, (mask & 2) != 0 ? false : show, chosenCallback, chosenAction, null, null, null);
    }
}
