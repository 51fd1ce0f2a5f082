// Stand-in for the code-scanner library's CodeScanner (not served): no camera; a frame handed to decode() is read with zxing.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public final class CodeScanner {
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
    }

    public void startPreview() {
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /** Takes the place of a camera frame: frames arrive only while the preview runs. */
    public void decode(Bitmap frame) {
        if (!previewActive) {
            return;
        }
        try {
            int width = frame.getWidth();
            int height = frame.getHeight();
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            decodeCallback.onDecoded(new QRCodeReader().decode(bitmap));
        } catch (NotFoundException noCode) {
            // a frame without a code is skipped, as the camera's next frame would be
        } catch (Exception e) {
            if (errorCallback != null) {
                errorCallback.onError(e);
            }
        }
    }
}
