// Stand-in for an ad SDK internal mediation listener (not served).
package adscore;

import android.os.RemoteException;

public interface MediationListener {
    void onAdFailed(String details) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailedWithCode(int code) throws RemoteException;
}
