/*
 * Coroutine body that starts the Google Mobile Ads SDK for an application and passes the caller's
 * callback to the SDK's completion listener. create builds a fresh instance carrying the same
 * application and callback for each continuation, and invoke runs that instance's body straight
 * away. The body never suspends and returns as soon as initialization has been started; the
 * callback runs later, when the SDK reports completion.
 */
package app.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final Function0 callback;

    public MobileAdsInitializer(Application application, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(this.application, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, so SDK initialization is never started
        // after a failure.
        ResultKt.throwOnFailure(obj);
        Function0 function0 = this.callback;
        // The wrapped callback is the one InitCompleteListener calls once the SDK has finished
        // initializing.
        InitCompleteListener initCompleteListener = new InitCompleteListener(function0, 0);
        MobileAds.initialize(this.application, initCompleteListener);
        return Unit.INSTANCE;
    }
}
