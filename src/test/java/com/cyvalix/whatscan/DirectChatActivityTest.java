/*
 * Drives the direct chat screen as a user reaches it from the main screen's card: it fills the
 * country picker, number and message, taps start, and inspects the started Intent. The field
 * initializer builds a fresh MainActivity and DirectChatActivity for each test instance. send
 * clears both field errors first, so each call sees only the errors its own input produces.
 * Closing, hiding the keyboard on an outside touch and the snackbar action listener are covered
 * too.
 */
package com.cyvalix.whatscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.qr.ChatActionListener;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DirectChatActivityTest {

    private final DirectChatActivity chat = openFromMainCard();

    private static DirectChatActivity openFromMainCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardDirectChat).performClick();
        // The chat screen is built from the exact Intent the main card started, so anything it
        // carries reaches onCreate as it would in the app.
        return Robolectric.buildActivity(DirectChatActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private Intent send(String number, String message) {
        // Country code 44 is prefixed to the typed digits, so 7700900000 becomes the phone
        // parameter 447700900000.
        chat.binding.countryPicker.setCountryForPhoneCode(44);
        chat.binding.etPhoneNumber.setText(number);
        chat.binding.etMessage.setText(message);
        chat.binding.etPhoneNumber.setError(null);
        chat.binding.etMessage.setError(null);
        chat.findViewById(R.id.btn_start_chat).performClick();
        // Returns null when validation stops the send, since nothing was started.
        return shadowOf(chat).getNextStartedActivity();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A bare PackageInfo is enough for the screen to see the package as installed.
        shadowOf(chat.getPackageManager()).installPackage(info);
    }

    @Test
    public void validFormOpensSendLinkInWhatsAppElseBusinessElseAnyViewer() {
        // With neither package installed, the Intent names no package, so any viewer can open the
        // link. The message is percent-encoded, with a space as %20 and & as %26.
        Intent none = send("7700900000", "hi & bye");
        assertEquals(Intent.ACTION_VIEW, none.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=447700900000&text=hi%20%26%20bye", none.getDataString());
        assertNull(none.getPackage());
        install("com.whatsapp.w4b");
        assertEquals("com.whatsapp.w4b", send("7700900000", "hi & bye").getPackage());
        install("com.whatsapp");
        // Once both are installed, com.whatsapp wins over com.whatsapp.w4b.
        assertEquals("com.whatsapp", send("7700900000", "hi & bye").getPackage());
    }

    @Test
    public void firstFailingRuleMarksItsFieldAndSendsNothing() {
        EditText number = chat.binding.etPhoneNumber;
        EditText message = chat.binding.etMessage;
        // An empty number fails first: only the number gets the error and focus, and the message
        // is not checked.
        assertNull(send("", ""));
        assertEquals("This field is required", number.getError());
        assertTrue(number.hasFocus());
        assertNull(message.getError());
        assertNull(send("77a00", "hi"));
        assertEquals("Enter digits only", number.getError());
        // A message of one space counts as empty. The number passes here, so its error stays
        // cleared.
        assertNull(send("7700900000", " "));
        assertNull(number.getError());
        assertEquals("This field is required", message.getError());
        assertTrue(message.hasFocus());
    }

    @Test
    public void backArrowCloses() {
        chat.findViewById(R.id.btn_back_arrow).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void touchOutsideTextFieldHidesKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) chat.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(chat.binding.etMessage, 0);
        // The same ACTION_DOWN at (1, 1) hides the keyboard only when dispatched to the root, not
        // when it lands on the text field.
        MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0);
        chat.binding.etMessage.dispatchTouchEvent(touch);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        chat.binding.root.dispatchTouchEvent(touch);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void snackbarKindDismissesItsSnackbar() {
        Snackbar snackbar = Snackbar.make(chat.binding.root, "saved", Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
        // Snackbar show and dismiss are posted to the main looper, so it is idled before each
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(snackbar.isShownOrQueued());
        // Dismissal comes from the snackbar given to the constructor; null is passed as the
        // clicked view.
        new ChatActionListener(snackbar).onClick(null);
        ShadowLooper.idleMainLooper();
        assertFalse(snackbar.isShownOrQueued());
    }
}
