/*
 * Carries an enabled flag and two binders across processes as a parcelable. The constructor turns
 * its second argument into a callback: the local object if the binder lives in this process, a
 * proxy otherwise. writeToParcel then writes the flag and both binders as numbered fields inside
 * one header.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.adsinternal.AppEventCallback;
import app.adsinternal.AppEventCallbackProxy;
import app.adsinternal.BinderStub;
import app.io.ParcelWriter;
import app.parcel.ParcelableBase;

@Deprecated
public final class AppEventParcel extends ParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final boolean enabled;
    public final AppEventCallback listener;
    public final IBinder listenerBinder;

    /**
     * The second argument becomes listener, while the third is stored unchanged as listenerBinder.
     * A null second argument leaves listener null.
     */
    public AppEventParcel(boolean enabled, IBinder listenerBinder, IBinder binder) {
        this.enabled = enabled;
        AppEventCallback callback;
        if (listenerBinder != null) {
            // Touches the stub class before the interface lookup.
            int marker = BinderStub.marker;
            IInterface local = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            // queryLocalInterface returns the object itself when the binder belongs to this
            // process, so calls need no marshalling. A remote or non-matching binder is wrapped in
            // a proxy instead.
            callback = local instanceof AppEventCallback ? (AppEventCallback) local : new AppEventCallbackProxy(listenerBinder);
        } else {
            callback = null;
        }
        this.listener = callback;
        this.listenerBinder = binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        boolean enabled = this.enabled;
        // Header for field 1 holding a four-byte value.
        parcel.writeInt(262145);
        parcel.writeInt(enabled ? 1 : 0);
        AppEventCallback callback = this.listener;
        // Field 2 is the listener's own binder, or null when no listener was built. finishHeader
        // takes the position returned by beginHeader, so every field must be written between those
        // two calls.
        ParcelWriter.writeBinder(parcel, 2, callback == null ? null : callback.asBinder(), false);
        ParcelWriter.writeBinder(parcel, 3, this.listenerBinder, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
