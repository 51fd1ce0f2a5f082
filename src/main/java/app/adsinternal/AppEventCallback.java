package app.adsinternal;

import android.os.IInterface;

/**
 * Listener for app events sent by an ad, reached through a binder.
 */
public interface AppEventCallback extends IInterface {
}
