/*
 * Checks the two ways ActionRunnable.run dispatches, chosen by its constructor arguments: a holder
 * paired with a provider, and a receiver paired with an Intent.
 */
package app.zaldarex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Test
    public void providerJoinsTheLazySetUnevaluatedThenAsItsValue() {
        // While holder.b is null the test expects the provider object itself in holder.a. Once b
        // is a set, running again puts the provider's value into b instead.
        s6.r_2 holder = new s6.r_2();
        c7.a_2 provider = () -> "value";
        new ActionRunnable(holder, provider).run();
        assertEquals(Set.of(provider), holder.a);
        holder.b = new HashSet<>();
        new ActionRunnable(holder, provider).run();
        assertEquals(Set.of("value"), holder.b);
    }

    @Test
    public void intentGoesToTheReceiver() {
        List<Intent> received = new ArrayList<>();
        i7.m_2 receiver = new i7.m_2() {
            @Override
            public void a(Intent intent) {
                received.add(intent);
            }
        };
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // The same Intent instance reaches the receiver's a method exactly once.
        new ActionRunnable(receiver, intent).run();
        assertEquals(List.of(intent), received);
    }
}
