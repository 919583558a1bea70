// Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner, not served by the registries here): receives the errors of the camera or the decoder.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
