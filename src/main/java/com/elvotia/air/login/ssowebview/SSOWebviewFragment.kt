package com.elvotia.air.login.ssowebview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.editor.databinding.ContentBinding
import app.login.LoginViewModel
import app.login.loginWithToken
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.Token
import com.elvotia.air.login.LoginErrorMapper
import com.elvotia.air.login.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ui.setTitle
import v4.SSOWebviewViewModel

/**
 * Single sign-on: shows the identity provider's sign-in page (ARG_SSO_URL) in a web view and
 * watches every URL it loads. The provider ends by redirecting to [REDIRECT_URI] with the tokens
 * (access_token, refresh_token, expires_in) or with error=DAERR-SSO100x; the tokens open the
 * session (loginWithToken), an error shows the error state.
 */
class SSOWebviewFragment : Fragment() {

    enum class State {
        LOADING, WEBVIEW_DISPLAY, ERROR;

        companion object {
            /** The names the Java callers use. */
            @JvmField
            val STATE_WEBVIEW = WEBVIEW_DISPLAY
            @JvmField
            val STATE_ERROR = ERROR
        }
    }

    lateinit var binding: ContentBinding

    /** The screen's own state, kept with this fragment. */
    val viewModel: SSOWebviewViewModel by lazy(LazyThreadSafetyMode.NONE, OwnerViewModelProvider(this, FragmentProvider(this)))

    /** The login state shared with the activity's other login screens. */
    val loginViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE, SessionViewModelProvider(this, HostActivityProvider(this)))

    @JvmField
    val stateDelegate: ReadWriteProperty<Any?, State> = Delegates.observable(State.LOADING) { _, _, newState ->
        if (this::binding.isInitialized) applyStateVisibility(newState)
    }
    var state: State by stateDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sso_webview, container, false)
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        binding = ContentBinding(
            view as ConstraintLayout,
            requireChild<WebView>(R.id.fragment_sso_webview_webview),
            requireChild<MaterialButton>(R.id.fragment_sso_webview_retry),
            requireChild<Group>(R.id.fragment_sso_webview_error_group),
            requireChild<ImageView>(R.id.fragment_sso_webview_error_icon),
            requireChild<AppCompatTextView>(R.id.fragment_sso_webview_error_message),
            requireChild<CircularProgressIndicator>(R.id.fragment_sso_webview_progress),
        )
        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyStateVisibility(state)
        viewModel.prepare()
        viewModel.start()
        // An empty list keeps the user on the web view.
        loginViewModel.verticals.observe(viewLifecycleOwner, ObserverWrapper { if (!(it as List<*>?)!!.isEmpty()) navigateTo(R.id.action_webviewFragment_to_verticalPickerFragment) })
        loginViewModel.customApps.observe(viewLifecycleOwner, ObserverWrapper { if ((it as List<*>?)!!.isNotEmpty()) navigateTo(R.id.action_webviewFragment_to_customAppPickerFragment) })
        // Navigation needs both a true result and a logged-in view model.
        loginViewModel.isLoginEnabled.observe(viewLifecycleOwner, ObserverWrapper { if (it as Boolean && viewModel.loggedIn) navigateTo(R.id.action_webviewFragment_to_passCodePickerFragment) })
        binding.primary.setOnClickListener {
            // The screen's state is prepared and started again before leaving it (retry).
            viewModel.prepare()
            viewModel.start()
            navigateTo(R.id.action_webviewFragment_to_loginOrDemoFragment)
        }

        val webView = binding.container as WebView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = SSOWebviewClient(this)
        val url = arguments?.getString(LoginViewModel.ARG_SSO_URL)
            ?: loginViewModel.ssoArgs.value?.getString(LoginViewModel.ARG_SSO_URL)
        if (url.isNullOrEmpty()) {
            showSSOError(getString(R.string.daErrorUnknown))
        } else {
            state = State.LOADING
            webView.loadUrl(url)
        }
    }

    /** Navigates with the login graph from this screen. */
    fun navigateTo(actionId: Int) = findNavController().navigate(actionId)

    /** Shows the error state with [message] and a warning icon. */
    fun showSSOError(message: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            setTitle(R.string.fragment_sso_webview_error_title)
            state = State.ERROR
            binding.title.text = message
            binding.icon.setImageResource(android.R.drawable.ic_dialog_alert)
            binding.icon.setColorFilter(ResourcesCompat.getColor(resources, R.color.errorRedBackground, null))
        }
    }

    /** Reads the provider's redirect; other URLs are the sign-in pages themselves. */
    private fun onUrl(url: String) {
        if (viewModel.loginHandled || !url.startsWith(REDIRECT_URI)) return
        viewModel.loginHandled = true
        val uri = Uri.parse(url)
        val error = uri.getQueryParameter("error")
        val accessToken = uri.getQueryParameter("access_token")
        if (error != null || accessToken == null) {
            showSSOError(getString(LoginErrorMapper.toErrorStringRes(error ?: "")))
            return
        }
        val token = Token(
            accessToken = accessToken,
            refreshToken = uri.getQueryParameter("refresh_token").orEmpty(),
            expires = uri.getQueryParameter("expires_in")?.toLongOrNull() ?: 0L,
            updatedAt = ZonedMoment.Factory.now(),
        )
        lifecycleScope.launch(Dispatchers.IO) {
            loginViewModel.loginWithToken(token)
            viewModel.loggedIn = true
        }
    }

    companion object {
        /** Where the identity provider sends the browser back to the app. */
        const val REDIRECT_URI = "exampleapp://login"

        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(SSOWebviewFragment::state)

        /** Called by SSOWebviewClient for every URL the web view finishes, fails on or requests. */
        @JvmStatic
        fun handleUrl(fragment: SSOWebviewFragment, url: String) {
            fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.onUrl(url) }
        }
    }
}
