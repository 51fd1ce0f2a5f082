/*
 * Drives the QR scanner screen through Robolectric with no camera: a QR bitmap made by the shared
 * encode helper is passed to the scanner's decode, and the test checks the result sheet and what
 * each of its buttons does. The first test needs the camera permission granted before the activity
 * opens. It then depends on the preview stopping after each scan and restarting when the scanner
 * view is tapped. The second test denies the permission and expects a toast and no scanner.
 */
package com.cyvalix.whatscan.qrscanner;

import static com.cyvalix.whatscan.QRGeneratorActivityTest.decode;
import static com.cyvalix.whatscan.QRGeneratorActivityTest.encode;
import static com.cyvalix.whatscan.QRGeneratorActivityTest.openFromMainCard;
import static com.cyvalix.whatscan.QRGeneratorActivityTest.saveBelowApi29;
import static com.cyvalix.whatscan.QRGeneratorActivityTest.savedImages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvalix.whatscan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import app.zaldarex.QrBottomSheetFragment;

/**
 * Native graphics mode gives bitmaps real pixels, which the scanner's pixel read and the shared
 * decode helper need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRScannerActivityTest {

    /**
     * Returns the result sheet's root view for the scanned text, and fails if no
     * QrBottomSheetFragment sits under that tag.
     */
    private static View scan(QRScannerActivity scanner, String text) throws Exception {
        scanner.codeScanner.decode(encode(text));
        // Runs pending main-looper work, so the sheet's fragment transaction has been carried out
        // before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = scanner.getSupportFragmentManager().findFragmentByTag("QRScannerBottomSheetFragment");
        assertTrue(sheet instanceof QrBottomSheetFragment);
        return sheet.requireView();
    }

    @Test
    public void scanOpensTheSheetWhoseButtonsWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granting first lets the activity build the scanner; the second test skips this and gets
        // a permission request instead.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        QRScannerActivity scanner = openFromMainCard(R.id.cardQrScanner, QRScannerActivity.class);
        View sheet = scan(scanner, "https://example.org/a b");
        assertEquals("https://example.org/a b", ((TextView) sheet.findViewById(R.id.tv_QRText)).getText().toString());
        assertEquals("https://example.org/a b", decode(sheet.findViewById(R.id.iv_qr_code)));
        // After a scan the preview stops, and decode ignores frames until a tap on the scanner
        // view restarts it.
        assertFalse(scanner.codeScanner.isPreviewActive());

        sheet.findViewById(R.id.btn_Copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);
        assertEquals("https://example.org/a b", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.btn_Search).performClick();
        assertEquals("https://example.org/a b", shadowOf(scanner).getNextStartedActivity().getDataString());
        sheet.findViewById(R.id.btn_save).performClick();
        assertEquals(1, savedImages(app.getContentResolver()));
        assertEquals("QR code saved to gallery", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.btn_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(scanner).getNextStartedActivity().getAction());
        saveBelowApi29(scanner, sheet.findViewById(R.id.btn_save));

        // Restarts the preview; without this the next scan's decode would return early and no
        // sheet would be found.
        scanner.findViewById(R.id.scanner_view).performClick();
        assertTrue(scanner.codeScanner.isPreviewActive());
        scan(scanner, "hello world").findViewById(R.id.btn_Search).performClick();
        // Text that is not a URL becomes a Google search, and its space is encoded as %20.
        assertEquals("https://www.google.com/search?q=hello%20world", shadowOf(scanner).getNextStartedActivity().getDataString());

        scanner.findViewById(R.id.scanner_view).performClick();
        Bitmap broken = encode("x");
        // A recycled bitmap makes getPixels throw. That error is not NotFoundException, so it
        // reaches the error callback and its toast instead of being skipped.
        broken.recycle();
        scanner.codeScanner.decode(broken);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera initialization error: Can't call getPixels() on a recycled bitmap", ShadowToast.getTextOfLatestToast());
        scanner.findViewById(R.id.btn_back_arrow).performClick();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void refusedCameraShowsTheToast() {
        QRScannerActivity scanner = openFromMainCard(R.id.cardQrScanner, QRScannerActivity.class);
        PermissionsRequest request = shadowOf(scanner).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED.
        scanner.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        assertEquals("Can't open camera without permission.", ShadowToast.getTextOfLatestToast());
        assertNull(scanner.codeScanner);
    }
}
