/*
 * Shows the web chat page in a WebView with JavaScript and DOM storage on. The activity itself is
 * exposed to the page as "Android". A download reaches WebDownloadListener, which can hand its
 * blob URL to DownloadUrlHelper's script. The page then calls saveBase64Data with the file as a
 * data URL, and the method writes it to the public Downloads folder. If storage permission is
 * asked for first, the pending URL waits in downloadUrl and the download resumes in
 * onRequestPermissionsResult. A banner loads at the bottom with AdLoadListener watching it.
 */
package com.cyvalix.whatscan;

import static app.layout.RequiredViews.find;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.CountryCodeData;
import app.media.DownloadUrlHelper;
import app.media.MimeTypes;
import app.qr.ActionRunnable;
import app.qr.AdLoadListener;
import app.qr.ToastRunnable;
import app.qr.WebDownloadListener;
import app.qr.WebViewUrlClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * WhatsApp Web in a WebView, with its downloads saved to the Downloads folder, and a banner.
 */
public final class WhatsAppWebActivity extends AppCompatActivity {

    public CountryCodeData binding;
    public WebView mWebView;
    public AdView adView;
    public boolean retryAdLoad = true;
    /**
     * Holds the blob URL whose download waits on the permission answer. It stays null when no
     * download is pending.
     */
    public String downloadUrl;
    public final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final Activity hostActivity = this;
    /**
     * Ties a permission answer to this screen's own storage request.
     */
    public final int permissionRequestCode = 1;
    public final DownloadUrlHelper downloadUrlHelper = new DownloadUrlHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_whats_app_web, null, false);
        binding = new CountryCodeData((ConstraintLayout) view, find(view, R.id.btn_back_arrow),
                find(view, R.id.btn_app), find(view, R.id.toolbar), find(view, R.id.tv_title),
                find(view, R.id.webView));
        setContentView(view);
        ((View) binding.regionCode).setOnClickListener(v -> finish());

        // The field named listeners holds the view found under R.id.webView, the last argument to
        // the binding.
        mWebView = (WebView) binding.listeners;
        WebSettings settings = mWebView.getSettings();
        // Both the page and the injected download script need JavaScript, and the page also relies
        // on DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewUrlClient());
        mWebView.setDownloadListener(new WebDownloadListener(this));
        // Only methods marked with @JavascriptInterface, here saveBase64Data, can be called from
        // the page under this name.
        mWebView.addJavascriptInterface(this, "Android");
        mWebView.loadUrl("https://web.whatsapp.com/");

        adView = find(view, R.id.adView);
        adView.setAdListener(new AdLoadListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void onDownloadStarted() {
        Toast.makeText(this, "Downloading file...", Toast.LENGTH_SHORT).show();
    }

    /** Called by the page with the download as a data URL ("data:<mime>;base64,<data>"). */
    @JavascriptInterface
    public void saveBase64Data(String dataUrl) {
        // For "data:image/png;base64,AAAA" the text from index 5 up to the ';' is "image/png",
        // which is looked up for an extension. An unknown type gives null.
        String extension = MimeTypes.extensionByMime.get(dataUrl.substring(5, dataUrl.indexOf(';')));
        // The content after the first comma is the base64 data.
        byte[] bytes = Base64.decode(dataUrl.substring(dataUrl.indexOf(',') + 1), Base64.DEFAULT);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // The name is the current time in milliseconds plus the extension if one was found, for
        // example "<millis>.png". A file with no extension gets no dot.
        File file = new File(downloads, System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        // The stream closes whether or not the write succeeds. JavaScript interface calls do not
        // come in on the main thread, so both toasts are posted to it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            runOnUiThread(new ActionRunnable(this, "Saved to Downloads: " + file.getName()));
        } catch (IOException e) {
            runOnUiThread(new ToastRunnable(this, "Download failed: " + e.getMessage()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // the download asked for before the grant goes on the same way
        if (requestCode == permissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && downloadUrl != null) {
            mWebView.loadUrl(downloadUrlHelper.toLoadUrl(downloadUrl));
            onDownloadStarted();
        }
    }
}
