/*
 * Shows the QR scanner screen. If the camera is already granted, it builds and starts the scanner
 * at once. Otherwise it asks for the camera and leaves the result to PermissionCallback with the
 * number 0. setUpCodeScanner must run before startCodeScanner, since starting uses the codeScanner
 * field it creates. A decoded code goes to PermissionCallback with the number 1, and scanner
 * errors are passed to the UI thread.
 */
package com.cyvalix.whatscan.qrscanner;

import static app.layout.RequiredViews.find;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.layout.ScannerBinding;
import app.zaldarex.PermissionCallback;
import app.zaldarex.ScannerClickListener;
import app.zaldarex.TaskRunnable;

import com.budiyev.android.codescanner.CodeScanner;
import com.cyvalix.whatscan.R;

/**
 * Scans QR codes once the camera is granted; a decoded code opens the result sheet.
 */
public final class QRScannerActivity extends AppCompatActivity {

    public ScannerBinding binding;
    public CodeScanner codeScanner;
    /**
     * Records the camera check made in onCreate.
     */
    public boolean hasCameraPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_qrscanner, null, false);
        binding = new ScannerBinding((ConstraintLayout) view, find(view, R.id.btn_back_arrow),
                find(view, R.id.guidelineLeft), find(view, R.id.guidelineRight), find(view, R.id.guidelineTop),
                find(view, R.id.linearLayout), find(view, R.id.scanner_view), find(view, R.id.toolbar),
                find(view, R.id.tv_scan_hint), find(view, R.id.tv_title));
        setContentView(binding.root);
        binding.icon.setOnClickListener(new ScannerClickListener(this, 0));
        binding.codeScannerView.setOnClickListener(new ScannerClickListener(this, 1));

        hasCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        // The scanner is only built once the camera is allowed, because its preview needs the
        // camera.
        if (hasCameraPermission) {
            setUpCodeScanner();
            startCodeScanner();
        } else {
            // The launcher is registered and launched in the same step, still inside onCreate
            // before the activity starts.
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionCallback(this, 0)).launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    public void setUpCodeScanner() {
        codeScanner = new CodeScanner(this, binding.codeScannerView);
        // The same callback class handles decoded codes, told apart from the permission answer by
        // the number 1.
        codeScanner.setDecodeCallback(new PermissionCallback(this, 1));
        // The scanner's error is moved to the UI thread inside a TaskRunnable before anything
        // there handles it.
        codeScanner.setErrorCallback(error -> runOnUiThread(new TaskRunnable(this, error)));
    }

    public void startCodeScanner() {
        // The scanner must already exist from setUpCodeScanner.
        codeScanner.startPreview();
    }
}
