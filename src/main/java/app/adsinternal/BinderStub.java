package app.adsinternal;

import android.os.Binder;
import android.os.IBinder;

/**
 * Local side of the listener binder: it registers itself under the listener descriptor, so a
 * lookup in the same process finds the listener itself.
 */
public abstract class BinderStub extends Binder implements AppEventCallback {
    public static int marker;

    protected BinderStub() {
        attachInterface(this, "com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
