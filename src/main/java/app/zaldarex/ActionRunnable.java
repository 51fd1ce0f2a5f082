/*
 * Bundles one of three deferred actions into a Runnable. The constructor used fixes kind and the
 * types held in target and argument, and run() casts them back. Kind 0 hands a decoded scan to the
 * activity: it logs the text, opens a QrBottomSheetFragment carrying the text under "QRCodeData",
 * and stops the camera preview. Kind 1 adds to one of two sets in the holder under the holder's
 * lock. Kind 2 passes an Intent to the receiver's a method.
 */
package app.zaldarex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.budiyev.android.codescanner.CodeScanner;
import com.cyvalix.whatscan.qrscanner.QRScannerActivity;

import i7.m_2;

import java.util.Set;

import com.google.zxing.Result;

import s6.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ActionRunnable(Result scanResult, QRScannerActivity activity) {
        this.kind = 0;
        this.target = scanResult;
        this.argument = activity;
    }

    public ActionRunnable(r_2 holder, c7.a_2 provider) {
        this.kind = 1;
        this.target = holder;
        this.argument = provider;
    }

    public ActionRunnable(m_2 receiver, Intent intent) {
        this.kind = 2;
        this.target = receiver;
        this.argument = intent;
    }

    @Override
    public final void run() {
        Object value = null;
        switch (this.kind) {
            case 0:
                Result scanResult = (Result) this.target;
                QRScannerActivity activity = (QRScannerActivity) this.argument;
                Intrinsics.checkNotNullParameter(scanResult, "$it");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Log.i("QRCOdes", scanResult.getText());
                Bundle bundle = new Bundle();
                bundle.putString("QRCodeData", scanResult.getText());
                QrBottomSheetFragment qrBottomSheetFragment = new QrBottomSheetFragment();
                qrBottomSheetFragment.setArguments(bundle);
                // The sheet reads the text back from these arguments in its onViewCreated, so the
                // key must match.
                qrBottomSheetFragment.show(activity.getSupportFragmentManager(), "QRScannerBottomSheetFragment");
                CodeScanner codeScanner = activity.codeScanner;
                if (codeScanner != null) {
                    // Stopping the preview holds the scanner on this result until
                    // ScannerClickListener starts it again.
                    codeScanner.stopPreview();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                    throw null;
                }
            case 1:
                r_2 holder = (r_2) this.target;
                c7.a_2 provider = (c7.a_2) this.argument;
                synchronized (holder) {
                    Set set = holder.b;
                    // With b null, the provider object itself goes into set a; otherwise
                    // provider.get() is called and its result goes into b. The lock keeps that
                    // choice and the add together as one step.
                    if (set == null) {
                        set = holder.a;
                        value = provider;
                    } else {
                        value = provider.get();
                    }
                    set.add(value);
                }
                return;
            default:
                ((m_2) this.target).a((Intent) this.argument);
                return;
        }
    }
}
