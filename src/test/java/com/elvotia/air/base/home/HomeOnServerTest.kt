package com.elvotia.air.base.home

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.navigation.findNavController
import app.auth2.SessionManager
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.*
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
import com.elvotia.air.v2.TestScreens.waitFor
import com.elvotia.air.v2.base.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import replacement.server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL

/** Home's jobs on the replacement server: the web view target (the OAuth token, the one token refresh, downloads), notifications. */
@RunWith(AppTestRunner::class)
@Config(shadows = [HomeOnServerTest.ServerWebView::class])
class HomeOnServerTest {
    private val server = ReplacementServer.start(0)
    private val koin get() = GlobalContext.get()
    private lateinit var home: HomeActivity
    private lateinit var controller: org.robolectric.android.controller.ActivityController<HomeActivity>

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** The web engine Robolectric's WebView lacks: it requests a page from the server on the main looper's turn and tells the page's client. */
    @Implements(WebView::class)
    class ServerWebView : ShadowWebView() {
        @RealObject private lateinit var view: WebView
        val pages = mutableListOf<Triple<String, Int, String>>()

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            load(url, postData)
        }

        @Implementation
        override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
            super.loadUrl(url, additionalHttpHeaders)
            if (url.startsWith("http")) load(url, null)
        }

        /** A tap on a link of the page. */
        fun follow(url: String) {
            if (!webViewClient.shouldOverrideUrlLoading(view, request(url, "GET"))) loadUrl(url, null)
        }

        private fun request(url: String, method: String) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = method
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        private fun load(url: String, postData: ByteArray?) { Handler(Looper.getMainLooper()).post {
            val http = URL(url).openConnection() as HttpURLConnection
            postData?.let { http.doOutput = true; http.outputStream.use { out -> out.write(it) } }
            val status = http.responseCode
            val body = ((if (status < 400) http.inputStream else http.errorStream)?.use { String(it.readBytes()) }).orEmpty()
            pages += Triple(url, status, body)
            if (status >= 400) webViewClient.onReceivedHttpError(view, request(url, http.requestMethod),
                WebResourceResponse("text/html", "utf-8", status, "Refused", emptyMap(), body.byteInputStream()))
            else { webViewClient.onPageStarted(view, url, null as Bitmap?); webViewClient.onPageFinished(view, url) }
        } }
    }

    private fun homeLink() = Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))

    /** Home of a user signed in on the server, opened by [intent]; the token the sign-in left. */
    private fun openHome(intent: Intent = homeLink()): String {
        TestScreens.signInOn(server)
        val signedIn = token()
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        home = controller.get()
        return signedIn
    }

    /** Home on its web view target for [url], as the drawer opens it, once [before] ran; the token the web view gets. */
    private fun openWebview(url: String, before: () -> Unit = {}): String {
        val signedIn = openHome()
        before()
        home.openAppTarget(AppTarget("/webview", mapOf("url" to url), "Intranet"), "Intranet")
        waitFor("the web view") { opened() != null }
        return signedIn
    }

    private fun opened() = home.supportFragmentManager.findFragmentById(R.id.activity_home_host_fragment)!!.childFragmentManager
        .primaryNavigationFragment as? WebviewFragment

    private fun engine() = Shadow.extract<ServerWebView>(opened()!!.getBinding().webview)

    private fun token() = koin.get<SessionManager>().requireSessionUser().token.accessToken

    @Test
    fun anExpiredTokenIsRefreshedOnceOnThe401AndA401AfterThatIsAnAuthorizationError() {
        val auth = server.url() + "/oauth/v2/auth?client_id=intranet"
        // The sign-in's token has expired when the page opens.
        val first = openWebview(auth) { server.advanceSeconds(7200) }
        val engine = engine()
        // Posted with the session's token (401), then again with the token of the web view's one refresh: signed in.
        waitFor("the page after the refresh") { engine.pages.size == 2 }
        assertEquals(listOf("$auth&access_token=$first", "$auth&access_token=${token()}"), engine.pages.map { it.first })
        assertNotEquals(first, token())
        assertEquals(listOf(401, 200), engine.pages.map { it.second })
        assertEquals(true, engine.pages[1].third.contains("Signed in as"))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // The web view screen draws its toolbar as home's bar, with the way back.
        assertNotEquals(null, opened()!!.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.view_toolbar_widget)!!.navigationIcon)
        // The page sends the user to the sign-in page without a token: 401. It is left, and no second refresh is tried.
        val refreshed = token()
        engine.follow(auth)
        waitFor("the authorization error") { ShadowToast.getTextOfLatestToast() == home.getString(R.string.authorization_error) }
        assertEquals("about:blank", engine.lastLoadedUrl)
        assertEquals(refreshed, token())
    }

    @Test
    fun aNotificationOpensItsSubmissionOrSaysItIsGone() {
        val notified = { id: String -> homeLink().putExtra("event", "action_notification_mobile").putExtra("submission_id", id) }
        val id = "6f1c2a10-0001-4000-8000-000000000001"
        openHome(notified(id))
        waitFor("the notified submission") { generateSequence { shadowOf(home).nextStartedActivity }.any { it.getStringExtra("SUBMISSION_ID_EXTRA") == id } }
        // Back on home from the editor: the launching notification is not handled again (checked once the next one is).
        controller.pause().stop().restart().start().resume()
        // A notification about a submission the server does not hold says so.
        controller.newIntent(notified("6f1c2a10-0001-4000-8000-00000000dead"))
        waitFor("the snackbar") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            TestScreens.findText(home.window.decorView, home.getString(R.string.activity_home_cannot_find_submission)) != null }
        assertEquals(null, generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.hasExtra("SUBMISSION_ID_EXTRA") })
    }

    @Test
    fun aDownloadFromThePageGoesToTheDownloadManagerAndTheWebViewCloses() {
        openWebview(server.url() + "/intranet")
        val file = server.url() + "/files/report.pdf"
        val pending = opened()!!.viewModel.downloadHelper.pendingDownloads
        engine().downloadListener.onDownloadStart(file, "test", "attachment", "application/pdf", 42L)
        val request = shadowOf(shadowOf(home.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).getRequest(pending.keyAt(0)))
        assertEquals(Uri.parse(file), request.uri)
        assertEquals(pending.valueAt(0), request.destination.toString())
        waitFor("home again") { home.findNavController(R.id.activity_home_host_fragment).currentDestination?.id != R.id.webviewFragment }
    }
}
