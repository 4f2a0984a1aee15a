package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.AdUtilsKt;
import kotlin.jvm.functions.Function1;

/** Hears connectivity changes and tells its callback whether the network is now usable. */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Function1 onChange;

    public ConnectivityReceiver(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onChange.invoke(AdUtilsKt.isNetworkAvailable(context));
    }
}
