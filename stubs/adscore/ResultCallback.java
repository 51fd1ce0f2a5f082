// Stand-in for an ad SDK internal future callback (not served): a result or an error.
package adscore;

public interface ResultCallback {
    void onMessage(Object result);

    void onError(Throwable error);
}
