/*
 * Turns the text in a generator activity's input field into a QR code bitmap and shows it on the
 * activity's layout. generateQrCode reads the text through the activity's binding and encodes it
 * with ZXing's QRCodeWriter at a requested 300 by 300. It copies each module into a bitmap, stores
 * that bitmap as the activity's qrBitmap and displays it. Encoding failures are reported on the
 * input field through showError. The binding must be set before generateQrCode runs, since both
 * reads of it throw on null.
 */
package app.qr;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.cyvalix.whatscan.QRGeneratorActivity;

import app.layout.SettingsBinding;
import app.text.ViewText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeRenderer {
    public final QRGeneratorActivity activity;

    public QrCodeRenderer(QRGeneratorActivity activity) {
        this.activity = activity;
    }

    /**
     * The error is set on the field and focus is moved to it, so the user lands on the text that
     * failed.
     */
    public final void showError(EditText editText, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        editText.setError(error);
        editText.requestFocus();
    }

    public void generateQrCode() {
        QRGeneratorActivity qrActivity = activity;
        SettingsBinding binding = qrActivity.binding;
        Intrinsics.checkNotNull(binding);
        EditText editText = binding.inputField;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etText");
        String text = ViewText.textOf(editText);
        // These are only requested sizes; the bitmap below takes the matrix's actual width and
        // height.
        int width = 300;
        int height = 300;
        Intrinsics.checkNotNullParameter(text, "data");
        QRCodeWriter writer = new QRCodeWriter();
        Bitmap bmp;
        try {
            BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height);
            int width1 = matrix.getWidth();
            int height1 = matrix.getHeight();
            // RGB_565 has no alpha channel and uses two bytes per pixel, so a 300 by 300 code
            // takes 180000 bytes.
            Bitmap createBitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.RGB_565);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width,height,Bitmap.Config.RGB_565)");
            for (int x = 0; x < width1; ++x) {
                for (int y = 0; y < height1; ++y) {
                    // Set modules become opaque black, all others opaque white.
                    createBitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            bmp = createBitmap;
        } catch (WriterException e2) {
            e2.printStackTrace();
            // Text that can't be encoded, such as text too long for a QR code, is reported on the
            // field, and qrBitmap keeps its previous value.
            showError(editText, e2.getMessage());
            return;
        }
        if (bmp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bmp");
            throw null;
        }
        // qrBitmap is assigned only after every pixel is set, so a later save never sees a partly
        // drawn code.
        qrActivity.qrBitmap = bmp;
        SettingsBinding binding1 = activity.binding;
        Intrinsics.checkNotNull(binding1);
        // The image view reads the bitmap back from the activity, so it shows exactly what was
        // just stored.
        binding1.shapeAvatar.setImageBitmap(activity.qrBitmap);
    }
}
