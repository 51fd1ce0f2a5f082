/*
 * Inflates the code generator screen, checks its required views and wires four buttons to
 * QrButtonListener instances told apart by a number. The generated bitmap and the two storage
 * permission flags live in fields that those listeners and the permission callback share. The
 * permission launcher is registered before anything else, so it exists before any button can use
 * it.
 */
package com.cyvalix.whatscan;

import static app.layout.RequiredViews.find;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.SettingsBinding;
import app.qr.DispatchWrapper;
import app.qr.QrButtonListener;

/**
 * Makes a QR code from the typed text, then shares it or saves it to the gallery.
 */
public final class QRGeneratorActivity extends AppCompatActivity {

    public SettingsBinding binding;
    /**
     * Null until a code has been generated, so the share and save actions depend on generate
     * running first.
     */
    public Bitmap qrBitmap;
    public boolean readPermissionGranted;
    public boolean writePermissionGranted;
    public ActivityResultLauncher<String[]> permissionsLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity result launchers must be registered before the activity starts. Registering in
        // onCreate meets that, and the result goes to DispatchWrapper.
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new DispatchWrapper(this));
        View view = getLayoutInflater().inflate(R.layout.activity_qrgenerator, null, false);
        binding = new SettingsBinding((ConstraintLayout) view, find(view, R.id.btn_back_arrow),
                find(view, R.id.btn_generate), find(view, R.id.btn_save), find(view, R.id.btn_share),
                find(view, R.id.et_text), find(view, R.id.gridLayout), find(view, R.id.guidelineLeft),
                find(view, R.id.guidelineRight), find(view, R.id.guidelineTop), find(view, R.id.iv_qr_code),
                (ConstraintLayout) view, find(view, R.id.toolbar), find(view, R.id.tv_enter_text),
                find(view, R.id.tv_qr_label), find(view, R.id.tv_title), find(view, R.id.txt_heading));
        setContentView(binding.root);
        binding.avatar.setOnClickListener(new QrButtonListener(this, 0));
        binding.firstButton.setOnClickListener(new QrButtonListener(this, 1));
        // The numbers do not follow the buttons' order: secondButton gets 3 and thirdButton gets
        // 2.
        binding.secondButton.setOnClickListener(new QrButtonListener(this, 3));
        binding.thirdButton.setOnClickListener(new QrButtonListener(this, 2));
    }
}
