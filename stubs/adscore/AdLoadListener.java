// Stand-in for an ad SDK internal load listener (not served).
package adscore;

import android.os.RemoteException;

public interface AdLoadListener {
    void onLoadFailed(String details) throws RemoteException;
}
