/*
 * Handles two click actions for the scanner activity, chosen by the index given at construction.
 * Index 0 closes the activity, and any other index restarts the camera preview.
 */
package app.zaldarex;

import android.app.Activity;
import android.view.View;

import com.budiyev.android.codescanner.CodeScanner;
import com.cyvalix.whatscan.qrscanner.QRScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScannerClickListener implements View.OnClickListener {
    public final int index;
    public final QRScannerActivity activity;

    public ScannerClickListener(QRScannerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Activity hostActivity = this.activity;
                Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                hostActivity.finish();
                return;
            // Restarts the preview that ActionRunnable stops after a decode, so the user can scan
            // again. It throws if the scanner has not been set up yet.
            default:
                QRScannerActivity scannerActivity = this.activity;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                CodeScanner codeScanner = scannerActivity.codeScanner;
                if (codeScanner != null) {
                    codeScanner.startPreview();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
        }
    }
}
