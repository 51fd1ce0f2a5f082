// Stand-in for the code-scanner library's error callback (the library is not served).
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Exception error);
}
