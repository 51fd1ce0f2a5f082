// Stand-in for an ad SDK internal page-load listener (not served).
package adscore;

public interface HtmlLoadListener {
    void sendHtmlLoaded(boolean loaded);
}
