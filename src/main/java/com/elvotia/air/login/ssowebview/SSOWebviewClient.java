package com.elvotia.air.login.ssowebview;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ob.k;

import vb.j_2;

/**
 * Reports every URL the web view finishes, fails on or requests, including subresource requests,
 * to the fragment's handleUrl.
 */
public final class SSOWebviewClient extends WebViewClient {
    public final SSOWebviewFragment fragment;

    public SSOWebviewClient(SSOWebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        k.f(view, "view");
        k.f(url, "url");
        // handleUrl runs before the loginHandled check, so a finished page is reported even after
        // login is handled.
        SSOWebviewFragment.handleUrl(this.fragment, url);
        if (this.fragment.getViewModel().loginHandled) {
            return;
        }
        j_2<Object>[] properties = SSOWebviewFragment.delegatedProperties;
        SSOWebviewFragment.State state = (SSOWebviewFragment.State) this.fragment.stateDelegate.c(this.fragment, properties[0]);
        // A page that finishes after the error screen is shown must not replace it with the web
        // view.
        if (state != SSOWebviewFragment.State.STATE_ERROR) {
            this.fragment.setState(SSOWebviewFragment.State.STATE_WEBVIEW);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        k.f(view, "view");
        k.f(request, "request");
        k.f(error, "error");
        String url = request.getUrl().toString();
        k.e(url, "toString(...)");
        SSOWebviewFragment.handleUrl(this.fragment, url);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        k.f(view, "view");
        k.f(request, "request");
        k.f(errorResponse, "errorResponse");
        String url = request.getUrl().toString();
        k.e(url, "toString(...)");
        SSOWebviewFragment.handleUrl(this.fragment, url);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri;
        // The request or its URL may be null here; only non-null URLs reach handleUrl. WebView
        // calls this off the UI thread.
        if (request != null && (uri = request.getUrl()) != null) {
            String url = uri.toString();
            if (url != null) {
                SSOWebviewFragment.handleUrl(this.fragment, url);
            }
        }

        // The default response lets the request load normally; this override only observes the
        // URL.
        return super.shouldInterceptRequest(view, request);
    }
}
