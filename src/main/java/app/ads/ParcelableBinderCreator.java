/*
 * Rebuilds a ParcelableBinder from a parcel in ParcelWriter's header layout. It reads the outer
 * header for the object's end, then loops over field headers. It keeps field 1 as the flag and
 * field 2 as the binder. Fields left out of the parcel keep their defaults, false and null.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.io.ParcelWriter;

/**
 * Reads back what ParcelableBinder.writeToParcel writes; fields it does not know are skipped.
 */
public class ParcelableBinderCreator implements Parcelable.Creator<ParcelableBinder> {
    @Override
    public ParcelableBinder createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readEnd(parcel, parcel.readInt());
        boolean enabled = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = ParcelWriter.readEnd(parcel, header);
            // Any id other than 1 or 2 matches no case and is skipped by the jump below.
            switch (header & 0xFFFF) {
                case 1:
                    enabled = parcel.readInt() != 0;
                    break;
                case 2:
                    binder = parcel.readStrongBinder();
                    break;
            }
            // Moves past the field by its stated size whatever was read, so a long field cannot
            // throw the loop off.
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        return new ParcelableBinder(enabled, binder);
    }

    @Override
    public ParcelableBinder[] newArray(int size) {
        return new ParcelableBinder[size];
    }
}
