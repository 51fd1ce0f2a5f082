// Stand-in for the ad SDK's ad error (not served): code, message and domain.
package adsapi;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** The error as listeners receive it. */
    public String toDetails() {
        return code + ": " + message + " (" + domain + ")";
    }
}
