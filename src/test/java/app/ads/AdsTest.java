/*
 * Round-trips two Parcelable types through an Android Parcel under Robolectric and checks that
 * each field comes back. It then checks that two media setters on a container view add no child
 * and no foreground.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adsinternal.AppEventCallbackProxy;
import app.adsinternal.BinderStub;
import app.media.AdMediaContent;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void parcelsReadBackWithTheSameFields() {
        BinderStub local = new BinderStub() {};
        Binder other = new Binder();
        // A local BinderStub listener comes back as the very same object, and the second binder is
        // kept as written.
        AppEventParcel event = roundTrip(new AppEventParcel(true, local, other), AppEventParcel.CREATOR);
        assertTrue(event.enabled);
        assertSame(local, event.listener);
        assertSame(other, event.listenerBinder);

        // When the listener is a plain Binder rather than a stub, it reads back as an
        // AppEventCallbackProxy that wraps that binder. A null second binder stays null.
        AppEventParcel remote = roundTrip(new AppEventParcel(false, other, null), AppEventParcel.CREATOR);
        assertFalse(remote.enabled);
        assertTrue(remote.listener instanceof AppEventCallbackProxy);
        assertSame(other, remote.listener.asBinder());
        assertNull(remote.listenerBinder);
        // A null listener survives the round trip as null.
        assertNull(roundTrip(new AppEventParcel(true, null, null), AppEventParcel.CREATOR).listener);

        ParcelableBinder options = roundTrip(new ParcelableBinder(true, other), ParcelableBinder.CREATOR);
        assertTrue(options.enabled);
        assertSame(other, options.binder);
    }

    /** Writes the value and a trailing int, and checks the creator stops at the value's end. */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The trailing 7 reads back as 7 only if the creator consumed exactly what writeToParcel
        // wrote, so reading too much or too little fails the test.
        parcel.writeInt(7);
        // Rewinds to the start so the creator reads from the first written value.
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(7, parcel.readInt());
        parcel.recycle();
        return read;
    }

    @Test
    public void mediaSettersLeaveTheViewUnchanged() {
        MediaContainerView view = new MediaContainerView(RuntimeEnvironment.getApplication());
        view.setMediaContent(new AdMediaContent() {});
        view.setImageScaleType(ImageView.ScaleType.CENTER);
        // Neither setter may add a child view or set a foreground.
        assertEquals(0, view.getChildCount());
        assertNull(view.getForeground());
    }
}
