/*
 * Rebuilds an AppEventParcel from a parcel by walking the header layout that ParcelWriter defines.
 * The outer header gives where the object ends. Each field header gives an id and where that field
 * ends. Fields 1 to 3 fill the flag and the two binders, and any other id is passed over, so a
 * parcel with extra fields still reads.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.io.ParcelWriter;

/**
 * Reads back what AppEventParcel.writeToParcel writes; fields it does not know are skipped.
 */
public class AppEventParcelCreator implements Parcelable.Creator<AppEventParcel> {
    @Override
    public AppEventParcel createFromParcel(Parcel parcel) {
        // The outer header's size marks the end of the whole object, for example a size of 40 read
        // at position 8 gives end 48.
        int end = ParcelWriter.readEnd(parcel, parcel.readInt());
        boolean enabled = false;
        IBinder listenerBinder = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = ParcelWriter.readEnd(parcel, header);
            // The low 16 bits hold the field id, so header 0x00040001 is field 1 with 4 bytes of
            // content.
            switch (header & 0xFFFF) {
                case 1:
                    enabled = parcel.readInt() != 0;
                    break;
                case 2:
                    listenerBinder = parcel.readStrongBinder();
                    break;
                case 3:
                    binder = parcel.readStrongBinder();
                    break;
            }
            // Jumping to the field's end skips unread or unknown content and keeps the next read
            // on a header.
            parcel.setDataPosition(fieldEnd);
        }
        // Lands exactly after the object even if the last field ran short.
        parcel.setDataPosition(end);
        return new AppEventParcel(enabled, listenerBinder, binder);
    }

    @Override
    public AppEventParcel[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
