/*
 * Binds a web view and its progress bar under one root. bind looks both up by id and builds the
 * binding only when both exist.
 */
package com.elvotia.air.v2.base.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.elvotia.air.v2.base.R;

/** View binding of layout fragment_webview (written by hand; a Gradle build generates it). */
public final class FragmentWebviewBinding implements ViewBinding {
    private final View rootView;
    public final WebView webview;
    public final ProgressBar progressBar;

    private FragmentWebviewBinding(View rootView, WebView webview, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webview = webview;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentWebviewBinding bind(View rootView) {
        WebView webview = rootView.findViewById(R.id.webview);
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        // Both views are required. When both are missing, the message names only webview, because
        // webview is checked first.
        if (webview == null || progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + (webview == null ? "webview" : "progress_bar"));
        }
        return new FragmentWebviewBinding(rootView, webview, progressBar);
    }
}
