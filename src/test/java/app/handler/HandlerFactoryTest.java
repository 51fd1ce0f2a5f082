/*
 * Checks that createHandler binds the handler to the given looper, and that its boolean argument
 * decides whether messages sent through the handler are marked asynchronous.
 */
package app.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandlerFactoryTest {
    /**
     * Sends a message through the handler and returns it, so the async flag the handler set on
     * sending can be inspected.
     */
    private static Message sent(Handler handler) {
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
        return message;
    }

    @Test
    public void asyncOrPlainHandlerOnTheLooper() {
        Handler async = HandlerFactory.createHandler(Looper.getMainLooper(), true);
        Handler plain = HandlerFactory.createHandler(Looper.getMainLooper(), false);
        assertSame(Looper.getMainLooper(), async.getLooper());
        assertSame(Looper.getMainLooper(), plain.getLooper());
        // The async handler marks sent messages asynchronous, while the plain one leaves them
        // unmarked.
        assertTrue(sent(async).isAsynchronous());
        assertFalse(sent(plain).isAsynchronous());
    }
}
