/*
 * Drives a WebviewFragment from WebView callbacks. Page start shows the progress bar and a
 * please-wait title, and page finish shows the page title and hides the bar. A failure on the
 * OAuth authorization path blanks the view and asks the fragment to refresh its token. Every link
 * opens in this same WebView, and the UI updates are skipped while the fragment has no activity.
 */
package app.home;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvotia.air.base.home.WebviewFragment;
import com.elvotia.air.v2.base.R;

import kotlin.text.StringsKt;

public final class WebviewWebClient extends WebViewClient {
    public final WebviewFragment fragment;

    public WebviewWebClient(WebviewFragment webviewFragment) {
        this.fragment = webviewFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebviewFragment webviewFragment = this.fragment;
        // getActivity() is null while the fragment is not attached, and then nothing is changed.
        if (webviewFragment.getActivity() != null) {
            webviewFragment.setTitle(view.getTitle());
            // The progress bar is hidden once the page finishes.
            webviewFragment.getBinding().progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebviewFragment webviewFragment = this.fragment;
        if (webviewFragment.getActivity() != null) {
            // The progress bar is shown while the page loads.
            webviewFragment.getBinding().progressBar.setVisibility(View.VISIBLE);
            // The please-wait title stays until onPageFinished replaces it with the page's own
            // title.
            webviewFragment.setTitle(webviewFragment.getString(R.string.please_wait));
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload is called from API 23 on. Load failures of the authentication page are
        // handled here; HTTP error statuses are handled in onReceivedHttpError.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WebviewFragment webviewFragment = this.fragment;
            WebviewViewModel viewModel = webviewFragment.getViewModel();
            viewModel.getClass();
            String urlString = request.getUrl().toString();
            // Failing authentication page: leave it
            if (StringsKt.contains(urlString, "/oauth/v2/auth", false)) {
                // Loading about:blank replaces the failed page before the token refresh is
                // requested.
                view.loadUrl("about:blank");
                webviewFragment.refreshTokenIfNeeded();
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only status 401 is handled; for example, a 403 or 500 on the auth URL does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && errorResponse.getStatusCode() == 401) {
            WebviewFragment webviewFragment = this.fragment;
            WebviewViewModel viewModel = webviewFragment.getViewModel();
            viewModel.getClass();
            String urlString = request.getUrl().toString();
            // Unauthorized on the authentication page: leave it
            if (StringsKt.contains(urlString, "/oauth/v2/auth", false)) {
                view.loadUrl("about:blank");
                webviewFragment.refreshTokenIfNeeded();
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String urlString = request.getUrl().toString();
        // Loading the URL here and returning true keeps every navigation, including those to other
        // hosts, inside this WebView.
        view.loadUrl(urlString);
        return true;
    }
}
