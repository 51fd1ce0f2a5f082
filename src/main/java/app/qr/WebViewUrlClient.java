/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded into that view, and
 * returning true tells the WebView the load was already handled.
 */
package app.qr;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewUrlClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(
            final WebView view,
            final String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(url);
        view.loadUrl(url);
        return true;
    }
}
