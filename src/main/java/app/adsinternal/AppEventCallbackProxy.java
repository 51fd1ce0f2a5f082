package app.adsinternal;

import android.os.IBinder;

/**
 * Wraps a listener binder that lives in another process.
 */
public class AppEventCallbackProxy implements AppEventCallback {
    private final IBinder remote;

    public AppEventCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
