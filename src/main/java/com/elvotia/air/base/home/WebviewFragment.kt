/*
 * Shows the URL given in the "url" argument in a WebView with JavaScript and DOM storage enabled.
 * A WebviewWebClient and a WebviewDownloadListener both receive this fragment. loadWebPage sends
 * OAuth authorization URLs as a POST with the access token added, and loads any other URL
 * normally. refreshTokenIfNeeded either reports an authorization error or refreshes the token and
 * then reloads through loadWebPage.
 */
package com.elvotia.air.base.home

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import delegates.viewBinding
import com.elvotia.air.v2.base.R
import com.elvotia.air.v2.base.databinding.FragmentWebviewBinding
import ui.fragments.BaseMessageFragment
import app.home.WebviewDownloadListener
import app.home.WebviewViewModel
import app.home.WebviewWebClient
import app.home.refreshToken
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebviewFragment : BaseMessageFragment<BaseMessageFragment.MessageListener>() {
    /**
     * Set from the arguments in onViewCreated, so loadWebPage must not run before it.
     */
    private lateinit var url: String
    private val viewBinding by viewBinding(FragmentWebviewBinding::bind)
    val viewModel by viewModel<WebviewViewModel>()

    override val layoutId: Int = R.layout.fragment_webview

    fun getBinding(): FragmentWebviewBinding = viewBinding

    fun refreshTokenIfNeeded() {
        // On false a long authorization-error toast appears; on true the page is loaded again.
        val onTokenChecked: (Boolean) -> Unit = {
            if (!it) {
                Toast.makeText(requireContext(), R.string.authorization_error, Toast.LENGTH_LONG).show()
            } else {
                loadWebPage()
            }
        }
        // A selectedIndex above 0 skips the refresh and reports failure at once. Otherwise
        // refreshToken runs in the view model's scope.
        if (viewModel.selectedIndex > 0) {
            onTokenChecked(false)
        } else {
            viewModel.viewModelScope.launch {
                refreshToken(viewModel, onTokenChecked)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing "url" entry throw IllegalStateException.
        val webviewArgs = arguments ?: throw IllegalStateException("This fragment cannot be launched without an Url")
        url = webviewArgs.getString("url") ?: throw IllegalStateException("This fragment cannot be launched without an Url")

        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.webViewClient = WebviewWebClient(this)
        viewBinding.webview.setDownloadListener(WebviewDownloadListener(this))
        // The token is refreshed when the page answers 401 (WebviewWebClient), once.
        (activity as? ui.fragments.ToolbarFragment.ToolbarListener)?.onToolbarReady(view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.view_toolbar_widget)!!)
        // This is the first load, made after the client and download listener are attached.
        loadWebPage()
    }

    fun loadWebPage() {
        // OAuth authorization pages get the access token appended and are requested with POST
        if (url.contains("/oauth/v2/auth")) {
            // The token is joined with "&", which assumes the URL already has a query. For
            // example, "/oauth/v2/auth?a=1" becomes "/oauth/v2/auth?a=1&access_token=" followed by
            // the token.
            val authorizedUrl = "$url&access_token=${viewModel.preferenceStore.requireSessionUser().token.accessToken}"
            // postUrl sends the request as a POST with these bytes as the body.
            viewBinding.webview.postUrl(authorizedUrl, "state=dummy".toByteArray())
        } else {
            viewBinding.webview.loadUrl(url)
        }
    }
}
