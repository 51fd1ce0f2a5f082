/*
 * Robolectric tests of four small classes: a debug-log receiver that resets shared static flags, a
 * digest factory with an optional provider, a network callback that toggles a static flag, and the
 * equality, hash and text of ProgressBucket.
 */
package app.ads2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.google.android.gms.ads.internal.util.g_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adscore.DebugLogState;

@RunWith(RobolectricTestRunner.class)
public class Ads2Test {
    @Test
    public void debugLogReceiverClearsAndRefreshes() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears the debuggable flag so the app reads as non-debuggable before the receiver runs.
        context.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        // The flags start opposite to the expected outcome, so the asserts prove the receiver
        // changed them; they are static and are seen by any other test.
        DebugLogState.enabled = true;
        DebugLogState.initialized = false;
        new DebugLogReceiver().onReceive(context, new Intent());
        assertFalse(DebugLogState.enabled);
        assertTrue(DebugLogState.initialized);
    }

    @Test
    public void digestWithOrWithoutProvider() throws Exception {
        DigestFactory factory = new DigestFactory(0);
        // With a null provider the default lookup is used, and a SHA-256 digest is 32 bytes long.
        assertEquals(32, ((MessageDigest) factory.createDigest("SHA-256", null)).digest().length);
        Provider provider = Security.getProviders("MessageDigest.SHA-256")[0];
        // A given provider is the one the created digest reports.
        assertSame(provider, ((MessageDigest) factory.createDigest("SHA-256", provider)).getProvider());
        // An unknown algorithm throws NoSuchAlgorithmException rather than returning null.
        assertThrows(NoSuchAlgorithmException.class, () -> factory.createDigest("NO-SUCH", null));
    }

    @Test
    public void networkCallbackSetsAndClearsTheFlag() {
        NetworkStateCallback callback = new NetworkStateCallback();
        // A null network is accepted by both callbacks.
        callback.onAvailable(null);
        assertTrue(g_2.j);
        callback.onLost(null);
        assertFalse(g_2.j);
    }

    @Test
    public void progressBucketEqualityHashAndText() {
        ProgressBucket bucket = new ProgressBucket("a", 0.0, 1.0, 0.5, 2);
        // A minBound of 0.0 equals one of -0.0, so the bounds compare by numeric value.
        assertEquals(bucket, new ProgressBucket("a", -0.0, 1.0, 0.5, 2));
        assertEquals(bucket.hashCode(), new ProgressBucket("a", 0.0, 1.0, 0.5, 2).hashCode());
        assertNotEquals(bucket, new ProgressBucket("b", 0.0, 1.0, 0.5, 2));
        assertNotEquals(bucket, new ProgressBucket("a", 0.0, 1.0, 0.5, 3));
        // A percent of 0.0 differs from -0.0, and NaN equals NaN, so percent is compared by bit
        // pattern rather than numerically; a null name is allowed.
        assertNotEquals(new ProgressBucket("a", 0.0, 1.0, 0.0, 2), new ProgressBucket("a", 0.0, 1.0, -0.0, 2));
        assertEquals(new ProgressBucket(null, 0.0, 1.0, Double.NaN, 2), new ProgressBucket(null, 0.0, 1.0, Double.NaN, 2));
        assertNotEquals(bucket, "a");
        // The text lists every field in constructor order.
        assertEquals("ProgressBucket{name=a, minBound=0.0, maxBound=1.0, percent=0.5, count=2}", bucket.toString());
    }
}
