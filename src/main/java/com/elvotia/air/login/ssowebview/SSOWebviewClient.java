/*
 * Forwards each URL the WebView reports to the fragment's static handleUrl: finished pages, failed
 * loads, HTTP error responses and every intercepted resource request. Only onPageFinished also
 * changes what the screen shows. There, unless the view model says the login is already handled or
 * the fragment's delegated state is STATE_ERROR, it moves the fragment to STATE_WEBVIEW. The
 * Intrinsics checks throw on a null argument in every callback except shouldInterceptRequest,
 * which tolerates nulls.
 */
package com.elvotia.air.login.ssowebview;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SSOWebviewClient extends WebViewClient {
    public final SSOWebviewFragment fragment;

    public SSOWebviewClient(SSOWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // handleUrl runs before the state check, so a URL that completes the login can set
        // loginHandled in time for the check below to see it.
        SSOWebviewFragment.handleUrl(this.fragment, url);
        // Once the login is handled, later page loads leave the screen in whatever state the login
        // flow chose.
        if (this.fragment.getViewModel().loginHandled) {
            return;
        }
        KProperty<?>[] properties = SSOWebviewFragment.delegatedProperties;
        // Reads the Kotlin delegated state property; index 0 of delegatedProperties is passed as
        // the property handle the delegate expects.
        SSOWebviewFragment.State state = (SSOWebviewFragment.State) this.fragment.stateDelegate.getValue(this.fragment, properties[0]);
        // An error already on screen is kept: a page that finishes afterwards does not bring the
        // WebView back.
        if (state != SSOWebviewFragment.State.STATE_ERROR) {
            this.fragment.setState(SSOWebviewFragment.State.STATE_WEBVIEW);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        SSOWebviewFragment.handleUrl(this.fragment, url);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        SSOWebviewFragment.handleUrl(this.fragment, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri;
        // Unlike the other callbacks, this one accepts a null request or URL and then skips
        // handleUrl instead of throwing.
        if (request != null && (uri = request.getUrl()) != null) {
            String url = uri.toString();
            if (url != null) {
                SSOWebviewFragment.handleUrl(this.fragment, url);
            }
        }

        // The request is only observed, never answered here: the superclass result lets the
        // WebView load the resource as usual.
        return super.shouldInterceptRequest(view, request);
    }
}
