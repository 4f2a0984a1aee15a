/*
 * Lets a result callback cross a Parcel as a binder. Writing creates a CallbackStub that wraps
 * this object, once, and sends it. Reading gets back the ICallback, which is the stub itself in
 * the same process or a CallbackProxy elsewhere. onResult does nothing here and is the hook the
 * stub calls.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.j_2;

public class ParcelableCallback implements Parcelable {
    public static final Creator<ParcelableCallback> CREATOR = new j_2(4);
    public ICallback binder;

    public ParcelableCallback(Parcel parcel) {
        IBinder strongBinder = parcel.readStrongBinder();
        // Triggers static initialization of CallbackStub.
        int defaultCode = CallbackStub.DEFAULT_CODE;
        ICallback remote;
        if (strongBinder == null) {
            remote = null;
        } else {
            IInterface localInterface = strongBinder.queryLocalInterface(ICallback.DESCRIPTOR);
            // A non-null local interface means the binder lives in this process, so the stub is
            // used directly and no proxy is built.
            remote = localInterface != null && localInterface instanceof ICallback
                    ? (ICallback) localInterface
                    : new CallbackProxy(strongBinder);
        }
        this.binder = remote;
    }

    public void onResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock keeps two concurrent writes from each creating a stub.
        synchronized (this) {
            if (this.binder == null) {
                // The stub is made only on first write and then reused, so every parcel carries
                // the same binder for this callback.
                this.binder = new CallbackStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
