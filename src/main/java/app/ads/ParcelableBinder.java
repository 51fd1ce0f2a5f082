/*
 * Parcels a boolean flag and one binder as fields 1 and 2, written between a begin-header call and
 * a finish-header call.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.io.ParcelWriter;
import app.parcel.ParcelableBase;

public final class ParcelableBinder extends ParcelableBase {

    @RecentlyNonNull
    public static final Parcelable.Creator<ParcelableBinder> CREATOR = new ParcelableBinderCreator();
    public final boolean enabled;
    public final IBinder binder;

    public ParcelableBinder(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // The flag goes into the parcel as an int right after its field header, 1 for true and 0
        // for false.
        boolean enabled = this.enabled;
        // Header for field 1 holding a four-byte value.
        parcel.writeInt(262145);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, this.binder, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
