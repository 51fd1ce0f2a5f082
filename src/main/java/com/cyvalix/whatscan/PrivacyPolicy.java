package com.cyvalix.whatscan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.qr.PrivacyClickListener;

/**
 * The launcher screen: the policy text, an accept button that goes on to the main screen and a back
 * arrow.
 */
public final class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.btn_accept).setOnClickListener(new PrivacyClickListener(this, 0));
        findViewById(R.id.btn_back_arrow).setOnClickListener(new PrivacyClickListener(this, 1));
    }
}
