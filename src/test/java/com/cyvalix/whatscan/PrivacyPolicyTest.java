/*
 * Checks that the manifest's launcher is PrivacyPolicy and that its buttons behave: accept starts
 * MainActivity and finishes the screen, and back finishes it. Each test builds the screen from the
 * package manager's launch Intent, so the activity gets the same Intent a launcher tap would
 * deliver.
 */
package com.cyvalix.whatscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    private PrivacyPolicy launch() {
        Context context = RuntimeEnvironment.getApplication();
        // The launch Intent resolves through the manifest's MAIN/LAUNCHER entry, so editing that
        // entry changes which class is built here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(PrivacyPolicy.class, launch).setup().get();
    }

    @Test
    public void launcherFromManifestIsThePrivacyScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(PrivacyPolicy.class.getName(), launch.getComponent().getClassName());
        // isShown needs the button and every ancestor to be visible, so this also checks that the
        // layout displays it.
        assertTrue(launch().findViewById(R.id.btn_accept).isShown());
    }

    @Test
    public void acceptOpensMainScreenAndFinishes() {
        PrivacyPolicy screen = launch();
        screen.findViewById(R.id.btn_accept).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Finishing after starting MainActivity takes the privacy screen off the back stack.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backArrowGoesBack() {
        PrivacyPolicy screen = launch();
        screen.findViewById(R.id.btn_back_arrow).performClick();
        assertTrue(screen.isFinishing());
    }
}
