/*
 * Tests the web screen reached from the main card. It checks the WebView's start page and
 * settings, and that link navigation stays in the same WebView. It covers the download path gated
 * on write-storage permission and saving base64 data URLs into Downloads, with a snackbar on
 * success or a toast on failure. It also checks the banner retry through AdLoadListener. Each test
 * builds a new MainActivity and WhatsAppWebActivity from the Intent the card starts.
 */
package com.cyvalix.whatscan;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.qr.AdLoadListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppWebActivityTest {

    private WhatsAppWebActivity openFromMainCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cardWhatsAppWeb).performClick();
        return Robolectric.buildActivity(WhatsAppWebActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void pageLoadsWithScriptAndLinksStayInside() {
        WebView web = openFromMainCard().mWebView;
        assertEquals("https://web.whatsapp.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().getDomStorageEnabled());
        // The client returns true and loads the URL itself, so link taps stay in this WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/a"));
        assertEquals("https://example.org/a", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void downloadLoadsHelperUrlOnceStoragePermissionIsGranted() {
        WhatsAppWebActivity activity = openFromMainCard();
        WebView web = activity.mWebView;
        // The expected script is computed from the helper with the same blob URL, so it can be
        // compared with what the WebView loads.
        String script = activity.downloadUrlHelper.toLoadUrl("blob:x");
        // Without the permission the download only requests WRITE_EXTERNAL_STORAGE, and the start
        // page remains the last URL loaded.
        shadowOf(web).getDownloadListener().onDownloadStart("blob:x", "", "", "text/plain", 1);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE}, asked);
        assertEquals("https://web.whatsapp.com/", shadowOf(web).getLastLoadedUrl());
        // Request code 1 with a grant (0) makes the screen load the javascript: helper URL and
        // toast that the download started.
        activity.onRequestPermissionsResult(1, asked, new int[] {0});
        assertEquals(script, shadowOf(web).getLastLoadedUrl());
        assertTrue(script.startsWith("javascript:"));
        assertEquals("Downloading file...", ShadowToast.getTextOfLatestToast());

        // about:blank resets the last URL, so the next assert proves the second download loaded
        // the script itself, this time without asking because the permission is already held.
        web.loadUrl("about:blank");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        shadowOf(web).getDownloadListener().onDownloadStart("blob:x", "", "", "text/plain", 1);
        assertEquals(script, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pageDataIsSavedToDownloadsWithMessage() throws Exception {
        WhatsAppWebActivity activity = openFromMainCard();
        Thread page = new Thread(() -> activity.saveBase64Data("data:application/json;base64,e30="));
        page.start();
        page.join();
        // The save runs on another thread; after join, idling the main looper runs the UI work it
        // posted, such as the snackbar.
        shadowOf(Looper.getMainLooper()).idle();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File[] saved = downloads.listFiles();
        assertEquals(1, saved.length);
        // The file holds the decoded payload, and its extension follows the application/json type.
        assertTrue(saved[0].getName().endsWith(".json"));
        assertEquals("{}", new String(Files.readAllBytes(saved[0].toPath())));
        TextView shown = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Saved to Downloads: " + saved[0].getName(), shown.getText().toString());

        // a Downloads folder that takes no files: the failure is a toast
        saved[0].delete();
        downloads.delete();
        Files.createSymbolicLink(downloads.toPath(), new File("/proc/self").toPath());
        activity.saveBase64Data("data:application/json;base64,e30=");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed: "));
    }

    @Test
    public void bannerRetriesOnceAndShowsOnLoadAndBackArrowCloses() {
        WhatsAppWebActivity activity = openFromMainCard();
        AdView shown = activity.adView; // hidden in the layout and after setup's failed loads
        assertEquals(View.GONE, shown.getVisibility());
        new AdLoadListener(activity).onAdLoaded();
        assertEquals(View.VISIBLE, shown.getVisibility());

        int[] loads = {0};
        AdView banner = new AdView(activity) {
            @Override
            public void loadAd(AdRequest request) {
                if (++loads[0] < 3) super.loadAd(request); // a third would fail again
            }
        };
        banner.setAdListener(new AdLoadListener(activity));
        activity.adView = banner;
        // With retryAdLoad set, the first failed load triggers one more, so the count reaches 2; a
        // further retry would have made it 3.
        activity.retryAdLoad = true;
        banner.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loads[0]);

        activity.findViewById(R.id.btn_back_arrow).performClick();
        // The back arrow finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
