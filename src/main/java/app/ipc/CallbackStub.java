/*
 * Receives binder calls for a result callback and hands them to a ParcelableCallback in this
 * process. Transaction code 1 carries an int result code followed by an optional Bundle, and both
 * are passed to onResult. The interface query code is answered with the descriptor, and every
 * other code goes to Binder's default handling. The constructor attaches the stub as its own local
 * interface, so a reader in the same process gets this object back instead of a proxy.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class CallbackStub extends Binder implements ICallback {
    public static final int DEFAULT_CODE;
    public final ParcelableCallback callback;

    static {
        DEFAULT_CODE = 0;
    }

    public CallbackStub(ParcelableCallback parcelableCallback) {
        this.callback = parcelableCallback;
        // Without this, queryLocalInterface on this binder would return null and same-process
        // readers would wrap it in a proxy.
        attachInterface(this, ICallback.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        Bundle bundle;
        String DESCRIPTOR = ICallback.DESCRIPTOR;
        // Codes 1 to 16777215 are the user transaction range, so the caller must have written the
        // matching interface token first or enforceInterface throws.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        // This value is IBinder.INTERFACE_TRANSACTION, which asks which interface the binder
        // implements.
        if (code == 1598968902) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        int resultCode = data.readInt();
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A leading int flags whether a Bundle follows, and 0 means the callback receives null.
        if (data.readInt() != 0) {
            bundle = creator.createFromParcel(data);
        } else {
            bundle = null;
        }
        ParcelableCallback parcelableCallback = this.callback;
        parcelableCallback.onResult(resultCode, bundle);
        return true;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }
}
