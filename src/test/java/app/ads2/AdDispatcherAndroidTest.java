/*
 * Robolectric tests of three AdDispatcher forms, all sharing one Recorder that logs calls as text.
 * One form sends a message as a broadcast intent, one passes an ad failure to listeners, and one
 * whose perform either marks an engine or relays an event.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adsapi.AdFailure;
import adscore.AdEventRelay;
import adscore.MediationAdapterHolder;
import android.app.Application;
import android.content.Intent;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.w0_2;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdDispatcherAndroidTest {
    @Test
    public void messageGoesToTheAppAsABroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        new AdDispatcher(app, "app.ads.MESSAGE").notifyMessage("hello");
        // Robolectric records broadcasts, so the first one sent can be inspected for its action
        // and EXTRA_TEXT.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Arrays.asList("app.ads.MESSAGE", "hello"), Arrays.asList(sent.getAction(), sent.getStringExtra(Intent.EXTRA_TEXT)));
    }

    @Test
    public void mediationFailuresReachTheirListeners() {
        Recorder listeners = new Recorder();
        AdFailure failure = new AdFailure(3, "No fill", "ads");
        new AdDispatcher(new MediationAdapterHolder(new Object()), listeners).i(failure);
        new AdDispatcher(listeners, listeners).i(failure);
        // The expected list fixes both the text of each listener call and its order across the two
        // dispatchers; the failure's text form is code, colon, message, then the domain in
        // brackets.
        assertEquals(Arrays.asList("3: No fill (ads)", "3 No fill", "code 3", "load 3: No fill (ads)"), listeners.calls);
    }

    @Test
    public void performMarksTheEngineOrRelaysTheEvent() {
        Recorder listener = new Recorder();
        w0_2 engine = new w0_2();
        new AdDispatcher(engine, listener).perform();
        new AdDispatcher(new AdEventRelay(listener), new o0_2()).perform();
        // perform on the engine form moves the engine's g counter to 1.
        assertEquals(1, engine.g);
        // The engine form also calls release on its listener, and the relay form hands an event to
        // the relay's listener, giving these two calls in this order.
        assertEquals(Arrays.asList("released", "event"), listener.calls);
    }
}
