// Stand-in for Google Mobile Ads' LoadAdError (ad SDK, not rebuilt), under the name the app's files give it.
package app.ads;

public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
