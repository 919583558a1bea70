// Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner, not served by the registries here): the focus modes.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
