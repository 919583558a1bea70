package app.login.sso

import com.elvotia.air.login.ssowebview.SSOWebviewFragment

/** Shows the loading state of the sign-in screen, or its web view once loading is over. */
fun setLoading(fragment: SSOWebviewFragment, loading: Boolean) {
    fragment.state = if (loading) SSOWebviewFragment.State.LOADING else SSOWebviewFragment.State.WEBVIEW_DISPLAY
}
