/*
 * Handles downloads started in a web activity's WebView by gating them on one storage permission
 * read from the activity. Each start stores its URL on the activity. It then either loads the URL
 * rewritten by downloadUrlHelper in the same WebView and notifies the activity, or asks the host
 * activity for the permission under the activity's request code.
 */
package app.qr;

import android.content.pm.PackageManager;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.cyvalix.whatscan.WhatsAppWebActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.media.DownloadUrlHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WebDownloadListener implements DownloadListener {
    public final WhatsAppWebActivity activity;

    public WebDownloadListener(WhatsAppWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WhatsAppWebActivity webActivity = activity;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        // The URL is saved before the permission check on every call, so a newer download replaces
        // an older one still waiting for permission.
        webActivity.downloadUrl = url;
        String perm = webActivity.storagePermission;
        // The permission and the host activity both come from the activity, so this listener
        // checks whatever permission the activity is configured with.
        int check = ContextCompat.checkSelfPermission(webActivity.hostActivity, perm);
        // Only a granted permission loads the download; a null mWebView then throws.
        if (check == PackageManager.PERMISSION_GRANTED) {
            WebView webView = webActivity.mWebView;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }
            DownloadUrlHelper downloadUrlHelper = webActivity.downloadUrlHelper;
            // This throws if the WebView supplied a null url. The URL is not loaded as is but is
            // passed through toLoadUrl first.
            Intrinsics.checkNotNullExpressionValue(url, "url");
            webView.loadUrl(downloadUrlHelper.toLoadUrl(url));
            webActivity.onDownloadStarted();
        } else {
            // The permission is asked for on the first download too; the activity goes on with the
            // stored URL once it is granted.
            ActivityCompat.requestPermissions(webActivity.hostActivity, new String[]{perm}, webActivity.permissionRequestCode);
        }
    }
}
