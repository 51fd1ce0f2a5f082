/*
 * Serves the scanner activity as both its decode callback and its permission result callback.
 * Decoded scans are posted to the UI thread as an ActionRunnable. The permission result updates
 * the activity's camera flag and either starts the scanner or shows a toast.
 */
package app.zaldarex;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.budiyev.android.codescanner.DecodeCallback;
import com.cyvalix.whatscan.qrscanner.QRScannerActivity;
import com.google.zxing.Result;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionCallback implements ActivityResultCallback, DecodeCallback {
    public final QRScannerActivity activity;

    public PermissionCallback(QRScannerActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(Result scanResult) {
        QRScannerActivity scannerActivity = this.activity;
        Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
        scannerActivity.runOnUiThread(new ActionRunnable(scanResult, scannerActivity));
    }

    @Override
    public void onActivityResult(Object obj) {
        QRScannerActivity scannerActivity = this.activity;
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
        // The map comes from a multiple-permission request keyed by permission name. If CAMERA is
        // absent the previous flag stands, so an empty map with the flag already true sets up and
        // starts the scanner again.
        Boolean granted = (Boolean) map.get("android.permission.CAMERA");
        if (granted == null) {
            granted = Boolean.valueOf(scannerActivity.hasCameraPermission);
        }
        boolean booleanValue = granted.booleanValue();
        scannerActivity.hasCameraPermission = booleanValue;
        if (booleanValue) {
            scannerActivity.setUpCodeScanner();
            scannerActivity.startCodeScanner();
            return;
        }
        Toast.makeText(scannerActivity, "Can't open camera without permission.", Toast.LENGTH_LONG).show();
    }
}
