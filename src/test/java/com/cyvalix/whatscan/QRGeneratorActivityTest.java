/*
 * Tests the QR generator screen reached from its main card and provides static helpers other tests
 * reuse. encode draws a QR bitmap, decode reads a code back out of an ImageView, and savedImages
 * counts gallery rows under the app folder. saveBelowApi29 runs the permission path of a save
 * under a faked SDK level, and openFromMainCard builds any screen from the Intent its card starts.
 * Native graphics mode gives bitmaps real pixels that zxing can read. The tests cover empty,
 * too-long and valid text, sharing through the FileProvider, saving through MediaStore and the
 * storage-permission path.
 */
package com.cyvalix.whatscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRGeneratorActivityTest {

    /** A QR code of the text, as a camera frame would hold it. */
    public static Bitmap encode(String text) throws Exception {
        // Each cell of the 300 by 300 matrix becomes opaque black or white (-1 is 0xFFFFFFFF).
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : -1);
            }
        }
        return bitmap;
    }

    public static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // Pixels are copied with row stride w into a packed w*h array for RGBLuminanceSource.
        // decode throws if no code is found, which fails the calling test.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** Images the gallery holds under DCIM/Whatscan. */
    public static int savedImages(ContentResolver resolver) {
        // The relative_path filter matches rows a save put under DCIM/Whatscan; try-with-resources
        // closes the cursor.
        try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                "relative_path LIKE 'DCIM/Whatscan%'", null, null)) {
            return cursor.getCount();
        }
    }

    /** Below API 29 each save asks for the storage permissions: a refusal toasts, a grant saves. */
    public static void saveBelowApi29(Activity screen, View save) {
        // The code strips ".../Android/data/<package>/files" to reach the storage root; Robolectric's
        // dir lacks "/files", so the root is the dir itself: give it the DCIM a device has.
        new File(screen.getExternalFilesDir(null) + "DCIM").mkdirs();
        // SDK_INT is process-wide, so it is restored in finally; a failed assertion would
        // otherwise leave later tests seeing API 28.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so the refusal toast is checked
            // before the saved one. Each click issues a fresh request.
            for (int answer : new int[] {-1, 0}) {
                save.performClick();
                PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
                assertEquals("[android.permission.WRITE_EXTERNAL_STORAGE, android.permission.READ_EXTERNAL_STORAGE]",
                        Arrays.toString(request.requestedPermissions));
                // The result is returned with the request's own code, so the screen matches it to
                // the pending save.
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {answer, answer});
                assertEquals(answer == 0 ? "QR code saved to gallery" : "Can't save files without permission.",
                        ShadowToast.getTextOfLatestToast());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    public static <T extends Activity> T openFromMainCard(int card, Class<T> screen) {
        // FileProvider keeps each authority's roots in a static map; every test here has a new data dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Asserts that the card started the expected class before building that screen from the
        // same Intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(card).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void drawsSharesSavesAndCloses() throws Exception {
        QRGeneratorActivity screen = openFromMainCard(R.id.cardQrGenerator, QRGeneratorActivity.class);
        ContentResolver resolver = screen.getContentResolver();
        // Before any code exists, share and save each toast a warning, 2 toasts in all, with
        // nothing started or saved.
        screen.findViewById(R.id.btn_share).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("Please Generate QRCode First", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, savedImages(resolver));

        EditText text = screen.findViewById(R.id.et_text);
        // Empty text sets the required error and leaves qrBitmap null.
        screen.findViewById(R.id.btn_generate).performClick();
        assertEquals("This field is required", text.getError().toString());
        assertNull(screen.qrBitmap);
        text.setText("hello QR");
        screen.findViewById(R.id.btn_generate).performClick();
        assertEquals("hello QR", decode(screen.findViewById(R.id.iv_qr_code)));
        // 3000 characters exceed what a QR code holds. The field gets the size error and the
        // earlier image stays in place.
        text.setText("x".repeat(3000));
        screen.findViewById(R.id.btn_generate).performClick();
        assertEquals("Data too big", text.getError().toString());
        assertEquals("hello QR", decode(screen.findViewById(R.id.iv_qr_code)));

        screen.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send Intent, whose stream is a content URI under this app's
        // provider authority. Its bytes must equal the cached images/image.jpg written for the
        // share.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.cyvalix.whatscan.provider", stream.getScheme() + "://" + stream.getAuthority());
        File written = new File(screen.getCacheDir(), "images/image.jpg");
        assertTrue(Arrays.equals(Files.readAllBytes(written.toPath()), resolver.openInputStream(stream).readAllBytes()));

        // With a code present, one save adds exactly one gallery row.
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(1, savedImages(resolver));
        assertEquals("QR code saved to gallery", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.btn_back_arrow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void belowApi29SaveAsksForStorageAndSavesOnGrant() throws Exception {
        QRGeneratorActivity screen = openFromMainCard(R.id.cardQrGenerator, QRGeneratorActivity.class);
        ((EditText) screen.findViewById(R.id.et_text)).setText("hello QR");
        screen.findViewById(R.id.btn_generate).performClick();
        saveBelowApi29(screen, screen.findViewById(R.id.btn_save));
        // Of the denied and granted attempts, only the grant wrote a file, into DCIM/Whatscan
        // beside the external files dir.
        assertEquals(1, new File(screen.getExternalFilesDir(null) + "DCIM/Whatscan").list().length);
    }
}
