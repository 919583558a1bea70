// Stand-in for budiyev code-scanner (com.budiyev.android:code-scanner, not served by the registries here): the scan modes: stop after one code, keep scanning, or preview only.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
