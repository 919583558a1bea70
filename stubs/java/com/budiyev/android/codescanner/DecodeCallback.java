// Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner, not served by the registries here): receives each decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
