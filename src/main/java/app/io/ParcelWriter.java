package app.io;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Writes the header layout of the parcelable ad options: each header is an int with the field id
 * in its low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next
 * int.
 */
public final class ParcelWriter {
    private static final int SIZE_FOLLOWS = 0xFFFF0000;

    /** Writes a header whose size finishHeader fills in, and returns where its content starts. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(SIZE_FOLLOWS | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A null binder writes an empty field when writeNull is set, else nothing. */
    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishHeader(parcel, start);
    }

    /** Reads the size that belongs to a header already read, and returns where the field ends. */
    public static int readEnd(Parcel parcel, int header) {
        int size = header >>> 16 == 0xFFFF ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }
}
