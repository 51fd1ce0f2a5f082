package app.parcel;

import android.os.Parcelable;

/**
 * Parcelable whose subclasses only write their fields.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
