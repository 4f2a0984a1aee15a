/*
 * Forwards observed values into a MediatorLiveData only when they differ from the last one
 * forwarded, and calls the optional callback on every change. hasValue and lastValue carry that
 * state between calls.
 */
package app.dialog;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ObservedValueObserver implements Observer {

    public final MediatorLiveData liveData;
    public final Function0 onChanged;
    public boolean hasValue;
    public Object lastValue;

    public ObservedValueObserver(Function0 onChanged, MediatorLiveData liveData) {
        this.onChanged = onChanged;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object newValue) {

        Function0 function0 = this.onChanged;

        if (function0 != null) {

            function0.invoke();
        }

        // The first value is always forwarded, even null. After that, with areEqual as the test,
        // the sequence A, A, null, null, B sets A, null and B.
        if (!this.hasValue) {

            this.hasValue = true;
            this.lastValue = newValue;
            this.liveData.setValue(newValue);

            return;
        }

        if ((newValue == null && this.lastValue != null) || !Intrinsics
                .areEqual(newValue, this.lastValue)) {

            this.lastValue = newValue;
            this.liveData.setValue(newValue);
        }
    }
}
