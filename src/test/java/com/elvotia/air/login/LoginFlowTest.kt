/*
 * Drives the app's sign-in screens end to end under Robolectric against a replacement server that
 * starts on a free port and puts its URL in a system property before any screen opens. Each test
 * starts the app, or builds a LoginActivity from a login intent, then clicks views found by id. It
 * uses waitFor, which idles the main looper in 25 ms steps, until a navigation destination, a
 * dialog or a view state appears. The helpers chain: launch reaches the e-mail screen, typeEmail
 * the password screen, and signIn adds the password and hands off to pickProjectAndPasscode, which
 * ends when the login activity finishes. Tests then check the session and account singletons read
 * through Koin, the WorkManager sync and upload work, and the calls the server recorded. tearDown
 * stops Koin and the server after each test.
 */
package com.elvotia.air.login

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.SessionUserConnectionState
import app.auth2.ConnectedSessionManager
import app.auth.SessionUserStateUseCase
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.data.local.RoomStructureLocalSource
import androidx.work.WorkInfo
import com.elvotia.air.base.HomeActivity
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.moment.ZonedMoment
import app.auth2.FileStorage
import app.structure.StructureRepository
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import org.koin.core.qualifier.named
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.background.BackgroundManager
import app.concurrent.Result
import app.concurrent.SyncReport
import app.navigation.SessionQuery
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource
import com.elvotia.air.core.entities.AppTarget
import org.robolectric.shadows.ShadowDialog
import app.submission.local.RoomSubmissionSource
import app.upload.SubmissionUploader
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionStatus
import app.sync.SyncStage
import org.junit.After
import app.submission.relation.SubmissionRelationSync
import com.elvotia.air.core.entities.SubmissionSource
import submissions.derivedinfo.SubmissionPairBuilder
import android.content.Intent
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import replacement.server.ReplacementServer
import repository.SessionUserService

/**
 * The whole sign-in from the app's start (the manifest's Application and launcher Activity) against the replacement
 * server: e-mail (discovery) -> password -> project -> passcode, then the session user is complete and Home opens.
 */
@RunWith(AppTestRunner::class)
class LoginFlowTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server. Port 0
     * lets the system pick a free port. The property is set during construction, so it exists
     * before any test launches the app.
     */
    private val server = ReplacementServer.start(0).also { System.setProperty("elvotia.server.url", it.url()) }


    /**
     * Runs after every test, whether it passed or failed. Stopping Koin closes the global context
     * that KoinJavaComponent.get reads, so the next test does not reuse this test's singletons.
     * The server is stopped and its property cleared so no later test sees this URL.
     */
    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        server.stop()
        System.clearProperty("elvotia.server.url")
    }

    /**
     * Hands TestScreens.waitFor a check that first advances the main looper by 25 ms and then asks
     * done. Handler posts and main-thread delays therefore come due between checks. Without the
     * idle, a condition that waits on a posted step could never become true.
     */
    private fun waitFor(done: () -> Boolean) = com.elvotia.air.v2.TestScreens.waitFor("the login step") {
        ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS) // the clock runs: delayed steps come due
        done()
    }

    /**
     * Reads the current destination id from the activity's NavHostFragment. first throws
     * NoSuchElementException if no NavHostFragment is attached. The result is null before the
     * graph has a destination, which simply keeps waitFor's equality checks false until it has
     * one.
     */
    private fun destination(activity: FragmentActivity) = (activity.supportFragmentManager.fragments
        .first { it is NavHostFragment } as NavHostFragment).navController.currentDestination?.id

    /** The app's start with no session: the e-mail screen (stored accounts open their picker first: "add an account"). */
    private fun launch(): FragmentActivity {
        // Accounts stored by earlier tests can stay in the shared sandbox (see pickStoredAccount).
        // When any exist, the app opens the account picker first, and its add button leads on to
        // the e-mail screen. With no stored account, launch returns at once without waiting for a
        // destination.
        val activity = TestScreens.startApp() as FragmentActivity
        if (runBlocking { KoinJavaComponent.get<SessionUserService>(SessionUserService::class.java).getAllSessionUsers() }.isNotEmpty()) {
            waitFor { destination(activity) == R.id.sessionUserPickerFragment }
            activity.findViewById<android.view.View>(R.id.fragment_sessionuserpicker_add_button)!!.performClick()
            waitFor { destination(activity) == R.id.loginOrDemoFragment }
        }
        return activity
    }

    /** The login's user selection, as home opens it for a user without a complete session or signing out. */
    private fun userSelection() = Robolectric.buildActivity(LoginActivity::class.java,
        NavigationIntentsKt.createLoginIntent(SessionQuery.SelectUserQuery.INSTANCE)).setup().get()

    /** The message of the dialog shown last. */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aSavedManualServerIsShownAndUsedWithoutDiscovery() {
        // Saved before launch so the e-mail screen reads it on its first display. The label
        // "Server: Local" checked below is built from the region name "Local".
        KoinJavaComponent.get<app.auth2.RegionStore>(app.auth2.RegionStore::class.java)
            .setRegion(com.elvotia.air.core.entities.Region("Local", server.url()))
        val activity = launch()
        val manual = activity.findViewById<android.widget.TextView>(R.id.fragment_login_manual_server)!!
        assertEquals(android.view.View.VISIBLE, manual.visibility)
        assertEquals("Server: Local", manual.text.toString())

        // No discovery entry exists for this e-mail: the manual server is asked directly.
        activity.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!.setText("carol@nowhere.example")
        // The address has no discovery entry. Reaching the password screen rather than the
        // invalid-grant dialog (seen in anUnknownEmailAndAWrongPasswordShowTheLoginErrorsMessage)
        // shows the saved server was used.
        activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!.performClick()
        waitFor { destination(activity) == R.id.passwordFragment }
    }

    @Test
    fun aDeletedManualServerStaysDeletedOnTheNextStart() {
        // The same RegionStore instance is kept so its settings can be read after the delete.
        val regions = KoinJavaComponent.get<app.auth2.RegionStore>(app.auth2.RegionStore::class.java)
        regions.setRegion(com.elvotia.air.core.entities.Region("Local", server.url()))
        launch().findViewById<android.view.View>(R.id.fragment_login_delete_manual_server)!!.performClick()
        // Runs posted work so the deletion reaches the store before the check.
        ShadowLooper.idleMainLooper()
        // The settings' text is the assertion message, so a failure shows what stayed behind.
        assertTrue(regions.settings.toString(), regions.settings.isEmpty())
        // A second launch in the same test must not bring the label back. The screen is expected
        // to make it INVISIBLE, not GONE, when no server is saved.
        val manual = launch().findViewById<android.widget.TextView>(R.id.fragment_login_manual_server)!!
        assertEquals(android.view.View.INVISIBLE, manual.visibility)
    }

    @Test
    fun forgotPasswordSendsTheResetForTheTypedEmail() {
        val activity = launch()
        typeEmail(activity)
        // The forgot-password button first opens a confirmation dialog; only its positive button
        // sends the request.
        activity.findViewById<MaterialButton>(R.id.fragment_password_forgot_pwd_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server records reset requests in order. The list must hold exactly the typed address
        // once, so a second send would fail this check too.
        waitFor { server.passwordResets() == listOf("alice@northwind.example") }
    }

    /** The e-mail typed and "next": discovery finds the one server, the password screen shows. */
    private fun typeEmail(activity: FragmentActivity) {
        // This address is one that discovery resolves to a single server, so the flow skips the
        // server picker. The two-server address in the server-picker test opens the picker
        // instead.
        activity.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!.setText("alice@northwind.example")
        activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!.performClick()
        waitFor { destination(activity) == R.id.passwordFragment }
    }

    /** E-mail (discovery) -> password -> the project -> a new passcode typed twice: the sign-in screens close. */
    private fun signIn(): FragmentActivity {
        val activity = launch()

        typeEmail(activity)

        // The password the replacement server accepts for this account; the error tests use
        // "not-the-password" instead.
        activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!.setText("alice-pass-1")
        activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        return pickProjectAndPasscode(activity)
    }

    /** The project picker's only project, then a new passcode typed twice: the sign-in screens close. */
    private fun pickProjectAndPasscode(activity: FragmentActivity): FragmentActivity {
        // Both the login and the change-project flows arrive here. The project list is filled only
        // after the projects load.
        waitFor { destination(activity) == R.id.verticalPickerFragment }
        val projects = activity.findViewById<RecyclerView>(R.id.fragment_vertical_picker_verticals)!!
        // Waits for exactly one row before clicking it. getChildAt(0) on an empty list returns
        // null, and the click would then throw.
        waitFor { projects.childCount == 1 }
        projects.getChildAt(0).performClick()
        waitFor { destination(activity) == R.id.passCodePickerFragment }

        // The new passcode is entered twice. Each digit maps to a keypad button whose id name ends
        // in that digit and is looked up at runtime: '2' gives fragment_passcode_picker_button_2,
        // for example.
        repeat(2) {
            "2580".forEach {
                val id = activity.resources.getIdentifier("fragment_passcode_picker_button_$it", "id", activity.packageName)
                val key = activity.findViewById<MaterialButton>(id)!!
                waitFor { key.isEnabled } // the keypad is disabled while the login still loads
                key.performClick()
                // Idling after each press lets the picker take in the digit before the next one
                // arrives.
                ShadowLooper.idleMainLooper()
            }
        }
        // The login activity finishing marks the end of sign-in. The same activity is returned so
        // callers can still inspect it.
        waitFor { activity.isFinishing }
        return activity
    }

    @Test
    fun emailPasswordProjectAndPasscodeOpenHomeWithACompleteUser() {
        val app = RuntimeEnvironment.getApplication()
        // signIn finishes the login activity. The checks below read the Koin singletons that the
        // sign-in filled.
        signIn()

        val state = KoinJavaComponent.get<SessionUserStateUseCase>(SessionUserStateUseCase::class.java)
        assertEquals(SessionUserConnectionState.USER_COMPLETE, runBlocking { state.getSessionUserState() })
        // The passcode is kept encrypted in the account store and clear in the session.
        val user = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java).requireSessionUser()
        assertEquals("2580", user.passcode)
        // Loaded again by dbId through the account service, so the value compared is the stored
        // record, not the session's object.
        val stored = runBlocking { KoinJavaComponent.get<SessionUserService>(SessionUserService::class.java).loadSessionUser(user.dbId) }!!
        assertNotEquals("2580", stored.passcode)
        // nextStartedActivity pops the Intent the login started. It is a deep link rather than an
        // explicit component, so the test resolves it through the package manager to see which
        // activity it reaches.
        val home = shadowOf(app).nextStartedActivity
        assertEquals("example-app://app/home", home.dataString)
        // The home link opens HomeActivity (its screen itself is AppStartTest's).
        assertEquals(com.elvotia.air.base.HomeActivity::class.java.name, home.resolveActivity(app.packageManager).className)
        // The app started again: home, with the session kept.
        assertTrue(TestScreens.startApp() is HomeActivity)
        // Checked again after the second start to show that opening home kept the complete state.
        assertEquals(SessionUserConnectionState.USER_COMPLETE, runBlocking { state.getSessionUserState() })
    }

    @Test
    fun anEmailOnTwoServersOpensTheServerPickerWhoseCompanyCodeLeadsToThePasswordThenHome() {
        val activity = launch()
        activity.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!.setText("carol@partners.example")
        activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!.performClick()
        // An address registered on two servers leads to the server picker instead of the password
        // screen.
        waitFor { destination(activity) == R.id.serverPickerFragment }
        val servers = activity.findViewById<android.widget.LinearLayout>(R.id.fragment_server_picker_layout)!!
        // The picker layout's first two children must be TextViews with these names, in this
        // order. Any further child is not checked.
        assertEquals(listOf("Local replacement server", "Partners' server"), (0 until 2).map { (servers.getChildAt(it) as android.widget.TextView).text.toString() })
        activity.findViewById<MaterialButton>(R.id.fragment_server_company_code_button)!!.performClick()
        waitFor { destination(activity) == R.id.companyCodeFragment }
        val code = activity.findViewById<TextInputEditText>(R.id.fragment_companycode_edit_text)!!
        val next = activity.findViewById<MaterialButton>(R.id.fragment_companycode_next_button)!!
        // An unknown code is a login error; the company's code leads to the password of its server.
        code.setText("NOWHERE")
        next.performClick()
        // The error dialog arrives asynchronously, so the wait is for it to be showing. The
        // null-safe call covers the time before any dialog exists.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(activity.getString(R.string.activity_login_invalid_grant), dialogMessage())
        ShadowDialog.getLatestDialog().dismiss()
        // The known company code resolves to one server, whose password screen follows.
        code.setText("NORTHWIND")
        next.performClick()
        waitFor { destination(activity) == R.id.passwordFragment }
        activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!.setText("carol-pass-3")
        activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        pickProjectAndPasscode(activity)
        // The same deep link as in the plain sign-in, so the server-picker path ends at home too.
        assertEquals("example-app://app/home", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun anUnknownEmailAndAWrongPasswordShowTheLoginErrorsMessage() {
        val activity = launch()
        val next = activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!
        activity.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!.setText("nobody@nowhere.example")
        next.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // An address no server knows gets the invalid-grant message, the same text the wrong
        // password gets below.
        assertEquals(activity.getString(R.string.activity_login_invalid_grant), dialogMessage())
        // Next stops loading: its label is back.
        assertEquals(activity.getString(R.string.fragment_login_next_button), next.text.toString())
        // Dismissed so the same activity can go on to type the known address.
        ShadowDialog.getLatestDialog().dismiss()
        typeEmail(activity)
        activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!.setText("not-the-password")
        activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Both failures share one message, so the screen does not tell an unknown address from a
        // wrong password.
        assertEquals(activity.getString(R.string.activity_login_invalid_grant), dialogMessage())
    }

    @Test
    fun anAuthErrorsRightPasswordSignsTheUserInAgainAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        // A full sign-in leaves a stored account with a live token. Its platform URL and username
        // build the auth-error query below.
        signIn()
        val session = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        val user = session.requireSessionUser()
        // The login intent a refused token opens (BaseActivity.showError for a password account).
        val intent = NavigationIntentsKt.createLoginIntent(SessionQuery.AuthErrorQuery(null, user.platformUrl, user.credentials.username, false))
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Built from this intent, LoginActivity goes straight to the auth-error screen, not to the
        // e-mail one.
        waitFor { destination(login) == R.id.authErrorFragment }
        val password = login.findViewById<TextInputEditText>(R.id.auth_error_password_edit_text)!!
        password.setText("not-the-password")
        login.findViewById<MaterialButton>(R.id.auth_error_validate)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A wrong password leaves the login open behind an error dialog, so the user can try
        // again.
        assertFalse(login.isFinishing)
        ShadowDialog.getLatestDialog().dismiss()
        password.setText("alice-pass-1")
        login.findViewById<MaterialButton>(R.id.auth_error_validate)!!.performClick()
        waitFor { login.isFinishing }
        assertEquals("example-app://app/home", shadowOf(app).nextStartedActivity.dataString)
        // The session's access token changed, so the retry asked the server again rather than
        // reusing signIn's token.
        assertNotEquals(user.token.accessToken, session.requireSessionUser().token.accessToken)
    }

    @Test
    fun afterTheSignInTheSyncFillsTheDatabasesAndALocalSubmissionIsSent() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager's test setup comes before signIn and home, so the work they enqueue goes to
        // the test driver. Work with constraints then runs only once the test marks them met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        signIn()
        // A push token the device received (stored as the push service does) goes to the server in the PUSH_KEY step.
        KoinJavaComponent.get<serialization.SessionStore>(serialization.SessionStore::class.java).setDeviceId("push-token-1")
        // Home opens for the complete user and enqueues the first sync (HomeViewModel): WorkManager runs SyncWorker.
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // A lambda so each call reads the unique work's current WorkInfo. queuedSync also waits
        // until home has enqueued it.
        val syncWork = { queuedSync(app) }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id) // a connected network
        waitFor { syncWork().state.isFinished }
        // A failed or cancelled sync also counts as finished, so the state must be checked to be
        // SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, syncWork().state)
        ShadowLooper.idleMainLooper() // the sync posted DONE before its work finished: the post may not have run yet
        assertEquals(SyncStage.DONE, sync.SyncProgress.progressLiveData.value)
        val structures = KoinJavaComponent.get<RoomStructureLocalSource>(RoomStructureLocalSource::class.java)
        // The sync must have stored at least structures 1001 and 1002. The submissions in this
        // class use both. containsAll tolerates ids left by earlier tests.
        assertTrue(runBlocking { structures.getStructureIds(false) }.containsAll(listOf(1001L, 1002L)))
        // Exactly one push-key call must reach the server. Its recorded text must contain both the
        // stored token and the second expected string. The list's text is the failure message.
        assertTrue(server.pushKeys().toString(), server.pushKeys().single().let { it.contains("push-token-1") && it.contains("A2-1.0.0 (1)") })

        // A submission made on the device reaches the server through the upload the editor queues (UploadWorker).
        val local = KoinJavaComponent.get<RoomSubmissionSource>(RoomSubmissionSource::class.java)
        // A fixed uuid so the submission can be read back after the upload.
        val id = "3d0c5f6e-1111-4222-8333-444455550000"
        val now = ZonedMoment.now()
        // The Room writes run on the IO dispatcher, off the test's thread, and runBlocking waits
        // for them all before the upload is queued.
        runBlocking(Dispatchers.IO) {
            // Submissions an earlier class left waiting to be sent (the databases outlive a class) are set aside.
            local.getCompleteSubmissionsToSend().forEach { local.saveSubmission(it.submission.copy(status = SubmissionStatus.ERROR)) }
            // Saved as SENDING so the upload picks it up. The uploader is expected to turn it into
            // SYNCHRONIZED with a server number.
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 1002,
                structureVersion = 1, userId = 101, status = SubmissionStatus.SENDING))
            local.saveItems(listOf(SubmissionItemString(submissionId = id, fieldName = "serial", value = "SN-78")))
        }
        // enqueueUpload queues unique work under the name read back below. Its constraints are
        // also met by hand, as for the sync.
        KoinJavaComponent.get<BackgroundManager>(BackgroundManager::class.java).enqueueUpload(id)
        val uploadWork = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("ElvotiaBackgroundManagerUniqueWorkName").get().single() }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(uploadWork().id)
        waitFor { uploadWork().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, uploadWork().state)
        val sent = runBlocking { local.getSubmission(id) }!!
        assertEquals(SubmissionStatus.SYNCHRONIZED, sent.status)
        // A submission number from the server shows the server accepted it, not only that the
        // local status changed.
        assertTrue(sent.submissionNumber != null)
    }

    @Test
    fun changingTheProjectFromHomeOpensTheProjectPickerThenTheChosenProjectsHome() {
        val app = RuntimeEnvironment.getApplication()
        signIn()
        // Home is built from the intent the login started, so it runs for the signed-in user.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Home has started as a user sees it: its user state acted on (its syncs scheduled, once its first sync-work state
        // arrives) before the tap. Else the finished Home, never paused here, schedules after the restart's cancel.
        waitFor { home.homeViewModel.completionState.value != null && home.homeViewModel.completionState.hasActiveObservers() }
        // Opening the "/change_vm" app target starts the login with a change-project query;
        // nothing is changed in place.
        home.openAppTarget(AppTarget("/change_vm", emptyMap(), "change"), null)
        val login = shadowOf(app).nextStartedActivity
        assertTrue(login.extras?.get("LOGIN_QUERY_EXTRA") is SessionQuery.ChangeProjectQuery)
        // The loading screen moves on once changeProject has fetched the account's projects.
        pickProjectAndPasscode(Robolectric.buildActivity(LoginActivity::class.java, login).setup().get())
        assertEquals("example-app://app/home", shadowOf(app).nextStartedActivity.dataString)
        val state = KoinJavaComponent.get<SessionUserStateUseCase>(SessionUserStateUseCase::class.java)
        assertEquals(SessionUserConnectionState.USER_COMPLETE, runBlocking { state.getSessionUserState() })
        // After the change, the session user's vmShort is the project the picker offered. The same
        // name is the path prefix the submission tests fail and query on the server.
        assertEquals("fieldops", KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java).requireSessionUser().vmShort)
    }

    /** The server's sign-in page the SSO web view loaded, filled in and posted as the page's form does: its redirect. */
    private fun submitSsoPage(activity: FragmentActivity, password: String) {
        // Under Robolectric the web view only records the URL it was asked to load, so the test
        // fetches the page itself.
        waitFor { destination(activity) == R.id.ssoWebviewFragment }
        val webView = activity.findViewById<WebView>(R.id.fragment_sso_webview_webview)!!
        val page = shadowOf(webView).lastLoadedUrl
        // The regex collects each name="…" attribute with its optional value. An input written
        // name="a" value="b" gives the pair a to b, and the map keeps one entry per name.
        val fields = Regex("""name="(\w+)"(?: value="([^"]*)")?""").findAll(URL(page).readText()).associate { it.groupValues[1] to it.groupValues[2] }
        val http = URL(server.url() + "/sso/authorize").openConnection() as HttpURLConnection
        // Redirects are not followed, so the response stays the 302 whose Location header the web
        // view client is given below.
        http.instanceFollowRedirects = false
        http.doOutput = true
        // The page's fields plus the password, which replaces any field of that name, are sent as
        // key=value pairs joined by "&". Only the values are URL-encoded; the keys go as they are.
        http.outputStream.use { out -> out.write((fields + ("password" to password)).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray()) }
        assertEquals(302, http.responseCode)
        // The provider sends the browser back to the app: the web view's client sees that URL.
        shadowOf(webView).webViewClient.onPageFinished(webView, http.getHeaderField("Location"))
    }

    @Test
    fun anSsoAccountWhoseRefreshIsRefusedSignsInAgainThroughTheSsoPages() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val activity = launch()
        activity.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!.setText("bruno@northwind.example")
        activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!.performClick()
        // An address whose discovery leads to the SSO web view instead of the password screen.
        submitSsoPage(activity, "bruno-pass-2")
        pickProjectAndPasscode(activity)
        val session = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        val first = session.requireSessionUser().token
        assertTrue(session.requireSessionUser().credentials.isSSO)

        // The token expires and its refresh token is spent elsewhere: home's sync is refused, and an SSO account
        // has no password to sign in with again.
        server.advanceSeconds(7200)
        // The refresh token is used once here, directly against the token endpoint. The app's own
        // later refresh with the same token is then refused.
        val spend = URL(server.url() + "/oauth/v2/token").openConnection() as HttpURLConnection
        spend.doOutput = true
        spend.setRequestProperty("Content-Type", "application/json")
        spend.outputStream.use { it.write("""{"grant_type":"refresh_token","refresh_token":"${first.refreshToken}"}""".toByteArray()) }
        // A 200 confirms the token really was spent before home's sync tries it.
        assertEquals(200, spend.responseCode)
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val syncWork = { queuedSync(app) }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id)
        var authError: Intent? = null
        // Each poll pops every started intent and keeps the first whose login query is an SSO auth
        // error. Non-matching intents are dropped, and the match is saved in authError for the
        // next step.
        waitFor { generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { (it.extras?.get("LOGIN_QUERY_EXTRA") as? SessionQuery.AuthErrorQuery)?.isSSO == true }?.also { authError = it } != null }

        // The login screen opens the SSO pages again; the new tokens open the session and the project picker.
        val login = Robolectric.buildActivity(LoginActivity::class.java, authError).setup().get()
        submitSsoPage(login, "bruno-pass-2")
        waitFor { destination(login) == R.id.verticalPickerFragment }
        // A new access token and the same username show the second SSO pass signed the same
        // account in again.
        assertNotEquals(first.accessToken, session.requireSessionUser().token.accessToken)
        assertEquals("bruno@northwind.example", session.requireSessionUser().credentials.username)
    }

    @Test
    fun aTokenTheServerExpiredIsRefreshedOnThe401AndKeptInTheAccount() {
        signIn()
        val session = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        val before = session.requireSessionUser().token.accessToken
        // Moves the server's clock so the token from signIn is expired there. The next API call is
        // therefore refused with a 401 and has to refresh.
        server.advanceSeconds(7200)
        // Any authenticated call serves here. getVerticals must still return Success, so the
        // refresh and the retry happen inside the call.
        val projects = runBlocking(Dispatchers.IO) { KoinJavaComponent.get<VerticalRemoteSource>(VerticalRemoteSource::class.java).getVerticals() }
        assertTrue(projects.toString(), projects is Result.Success)
        val user = session.requireSessionUser()
        assertNotEquals(before, user.token.accessToken)
        // Read back from the account store: the refreshed token must be saved in the stored
        // account, not only in the session.
        val stored = runBlocking { KoinJavaComponent.get<SessionUserService>(SessionUserService::class.java).getSessionUser(user.dbId) }!!
        assertEquals(user.token.accessToken, stored.token.accessToken)
    }

    @Test
    fun signingOutFromHomesDrawerEndsTheSessionAndTheLoginStartsWithNoUser() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        signIn()
        // The app started again: home's first sync stores the custom app, whose menus make the drawer.
        val home = TestScreens.startApp() as HomeActivity
        val syncWork = { queuedSync(app) }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id)
        waitFor { syncWork().state.isFinished }
        // The drawer is built from the synced custom app's menus, so both labels must be present
        // before the tap.
        assertTrue(home.homeViewModel.menuItemsView.value!!.map { it.label }.containsAll(listOf("Change project", "Sign out")))
        TestScreens.tapDrawer(home, "Sign out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Sign-out runs on the confirmation click. Idling lets it end the session and start the
        // login.
        ShadowLooper.idleMainLooper()
        assertFalse(KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java).isConnected())
        val login = shadowOf(app).nextStartedActivity
        assertTrue(login.extras?.get("LOGIN_QUERY_EXTRA") is SessionQuery.SelectUserQuery)
        // Building the login with its select-user query must not bring a session back, as the
        // state check shows.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        val state = KoinJavaComponent.get<SessionUserStateUseCase>(SessionUserStateUseCase::class.java)
        assertEquals(SessionUserConnectionState.NO_USER_CONNECTED, runBlocking { state.getSessionUserState() })
    }

    @Test
    fun afterAnSsoAccountSignsOutTheNextAccountSignsInOnItsOwnTokenAndHomeShowsItsCounts() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val sso = launch()
        sso.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!.setText("bruno@northwind.example")
        sso.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!.performClick()
        submitSsoPage(sso, "bruno-pass-2")
        pickProjectAndPasscode(sso)
        val session = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        // The first account's token and dbId are kept for the comparison and the reopening at the
        // end.
        val bruno = session.requireSessionUser().token.accessToken
        val brunoId = session.requireSessionUser().dbId
        // Bruno's home syncs, then he signs out from its drawer; alice signs in by e-mail in the same process.
        val brunoHome = TestScreens.startApp() as HomeActivity
        // After every sign-in, home enqueues the sync again, so queuedSync is read afresh each
        // time rather than kept.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(queuedSync(app).id)
        waitFor { queuedSync(app).state.isFinished }
        TestScreens.tapDrawer(brunoHome, "Se déconnecter") // his language is French
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // A sign-out that leaves a stored account opens the login on the account picker. Its add
        // button leads to the e-mail screen for the second account.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { destination(login) == R.id.sessionUserPickerFragment }
        login.findViewById<android.view.View>(R.id.fragment_sessionuserpicker_add_button)!!.performClick()
        waitFor { destination(login) == R.id.loginOrDemoFragment }
        typeEmail(login)
        login.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!.setText("alice-pass-1")
        login.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        pickProjectAndPasscode(login)
        // Her home's first sync shows her own counts; her stored account holds her token (the server's /users/me: her id).
        val home = TestScreens.startApp() as HomeActivity
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(queuedSync(app).id)
        waitFor { home.findViewById<androidx.gridlayout.widget.GridLayout>(R.id.fragment_customapp_grid)
            ?.let { TestScreens.texts(it).map { t -> t.first }.containsAll(listOf("My inspections (1)", "Map (1)", "My tasks (1)")) } == true }
        val stored = runBlocking { KoinJavaComponent.get<SessionUserService>(SessionUserService::class.java).getSessionUser(KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java).requireSessionUser().dbId) }!!
        // One pair comparison checks both the username and the server user id, 101, the id the
        // submissions in this class are saved under.
        assertEquals("alice@northwind.example" to 101L, stored.credentials.username to stored.elvotiaId)
        assertNotEquals(bruno, stored.token.accessToken)
        // She signs out in turn; bruno, reopened from the accounts picker, sees his own store: none of her data.
        TestScreens.tapDrawer(home, "Sign out")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val picker = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The first account is picked by the dbId kept earlier, and its passcode reopens it.
        pickStoredAccount(picker, brunoId)
        typePasscode(picker, "2580")
        waitFor { picker.isFinishing }
        val his = TestScreens.startApp() as HomeActivity
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(queuedSync(app).id)
        waitFor { queuedSync(app).state.isFinished }
        // Three tiles ending in " (0)" show that none of the second account's items reached the
        // first account's store.
        waitFor { his.findViewById<androidx.gridlayout.widget.GridLayout>(R.id.fragment_customapp_grid)?.let { TestScreens.texts(it).count { t -> t.first.endsWith(" (0)") } } == 3 }
    }

    @Test
    fun aSubmissionRefusedWith409IsSentOnceMoreThenMarkedInError() {
        signIn()
        // From here the server refuses the submissions path of this project with 409.
        server.failPath("/fieldops/submissions", 409)
        val local = KoinJavaComponent.get<RoomSubmissionSource>(RoomSubmissionSource::class.java)
        val id = "3d0c5f6e-1111-4222-8333-444455550409"
        val now = ZonedMoment.now()
        // A fresh report collects the upload's errors for the count at the end.
        val report = SyncReport()
        runBlocking(Dispatchers.IO) {
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 1002,
                structureVersion = 1, userId = 101, status = SubmissionStatus.SENDING))
            // The uploader is called directly, without WorkManager, and runs inside the blocking
            // IO block.
            KoinJavaComponent.get<SubmissionUploader>(SubmissionUploader::class.java).uploadSubmissions(null, null, report)
        }
        assertEquals(SubmissionStatus.ERROR, runBlocking { local.getSubmission(id) }!!.status)
        // One error for the first 409 and one for the single retry.
        assertEquals(2, report.errors.size)
    }

    @Test
    fun deletingAFollowedSubmissionFromTheTableUnsubscribesTheUserOnTheServer() {
        signIn()
        val id = "6f1c2a10-0001-4000-8000-000000000002"
        // The server starts with user 101 subscribed to this submission, so its removal can be
        // seen afterwards.
        assertEquals(listOf(101L), server.subscribers("fieldops", id))
        val now = ZonedMoment.now()
        runBlocking(Dispatchers.IO) {
            // Saved locally as a synchronized submission whose source is SUBSCRIPTION, matching
            // the followed submission on the server.
            KoinJavaComponent.get<RoomSubmissionSource>(RoomSubmissionSource::class.java).saveSubmission(Submission(createdAt = now,
                updatedAt = now, submissionId = id, structureId = 1001, structureVersion = 2, userId = 101,
                status = SubmissionStatus.SYNCHRONIZED, source = SubmissionSource.SUBSCRIPTION))
            // What the table's delete runs on the selected rows (DeleteSelectionCoroutine).
            val pairs = KoinJavaComponent.get<SubmissionPairBuilder>(SubmissionPairBuilder::class.java).buildSubmissionPairs(listOf(id))
            // Only the relation sync on the built pairs reaches the server here; the local row
            // itself is not removed by this test.
            KoinJavaComponent.get<SubmissionRelationSync>(SubmissionRelationSync::class.java).syncRelations(pairs)
        }
        assertEquals(emptyList<Long>(), server.subscribers("fieldops", id))
    }

    @Test
    fun aPhotoOfALocalSubmissionIsUploadedBeforeItAndRenamedToTheServerId() {
        signIn()
        val local = KoinJavaComponent.get<RoomSubmissionSource>(RoomSubmissionSource::class.java)
        // The Koin binding qualified "attachments_storage". The photo bytes are written there
        // under the local uuid that the file data points to.
        val attachments = KoinJavaComponent.get<FileStorage>(FileStorage::class.java, named("attachments_storage"))
        val id = "3d0c5f6e-1111-4222-8333-44445555f11e"
        val now = ZonedMoment.now()
        runBlocking(Dispatchers.IO) {
            // Loads structure 1001, version 2, which the submission below is built on, before the
            // upload runs.
            KoinJavaComponent.get<StructureRepository>(StructureRepository::class.java).getStructure(1001, 2)
            local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = 1001,
                structureVersion = 2, userId = 101, status = SubmissionStatus.SENDING))
            // The file item lists the local uuid, and the file data row ties that uuid to its file
            // name.
            local.saveItems(listOf(SubmissionItemFile(submissionId = id, fieldName = "photos", value = listOf("local-photo"))))
            local.saveFileData(listOf(SubmissionItemFileData(submissionId = id, fieldName = "photos", fileUuid = "local-photo", fileName = "front.jpg")))
            // 512 bytes counting 0 to 255 twice over, because toByte wraps: 256 becomes 0, 257
            // becomes 1, and so on.
            attachments.saveStream(ByteArray(512) { it.toByte() }.inputStream(), "local-photo")
            KoinJavaComponent.get<SubmissionUploader>(SubmissionUploader::class.java).uploadSubmissions(null, null, null)
        }
        val photo = runBlocking { local.getFileData(SubmissionItemFile(submissionId = id, fieldName = "photos")) }.single()
        // After the upload, the file data holds the id the server gave the photo instead of
        // "local-photo", and is no longer marked modified.
        assertNotEquals("local-photo", photo.fileUuid)
        assertFalse(photo.modified)
        assertEquals(SubmissionStatus.SYNCHRONIZED, runBlocking { local.getSubmission(id) }!!.status)
    }

    @Test
    fun reconnectingAStoredAccountReopensItsSessionAndCloses() {
        signIn()
        val session = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        val user = session.requireSessionUser()
        // Clearing the session user leaves the account stored, so the reconnect query has to
        // reload it by dbId.
        session.updateSessionUser(null)
        // The query the drawer's account entry sends (DrawerItemClickListener).
        val intent = NavigationIntentsKt.createLoginIntent(SessionQuery.ReconnectUserQuery(user.dbId, null))
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // The reconnect shows no screen to act on; the login finishes by itself.
        waitFor { login.isFinishing }
        assertEquals(user.dbId, session.requireSessionUser().dbId)
        // The same access token shows the stored token was reused; no new sign-in took place.
        assertEquals(user.token.accessToken, session.requireSessionUser().token.accessToken)
    }

    @Test
    fun aStoredAccountPickedFromTheEmailScreenAsksItsPasscodeThenHomeSyncsAndDrawsItsGrid() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        signIn()
        val session = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        val user = session.requireSessionUser()
        // A second account an earlier sign-in stored.
        val accounts = KoinJavaComponent.get<SessionUserService>(SessionUserService::class.java)
        // A copy with another uuid and username is saved as a second account. The dbId of the
        // returned record is what the picker must list.
        val other = runBlocking { accounts.saveSessionUser(user.copy(dbId = 0, uuid = "u2", credentials = user.credentials.copy(username = "carol@partners.example"))) }
        // The user selection (as a sign-out opens it) ends the session; the app started again lists both accounts, a
        // wrong passcode is refused, the right one reopens the session.
        userSelection().finish()
        val activity = TestScreens.startApp() as FragmentActivity
        pickStoredAccount(activity, user.dbId, listOf(user.dbId, other.dbId))
        // "1111" is not the passcode, so the picker must stay on the passcode screen with the
        // activity open.
        typePasscode(activity, "1111")
        assertEquals(R.id.passCodePickerFragment, destination(activity))
        assertFalse(activity.isFinishing)
        typePasscode(activity, "2580")
        waitFor { activity.isFinishing }
        val reopened = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java).requireSessionUser() // home's start reloaded the session's modules
        // The pair checks that the same account came back with the token stored at sign-in.
        assertEquals(user.dbId to user.token.accessToken, reopened.dbId to reopened.token.accessToken)
        // Home, opened by the sign-in's end, keeps the account (its custom app chosen again): its first sync draws the grid.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val syncWork = { queuedSync(app) }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id)
        // "?: 0" covers the time before the grid exists. Any child means the synced custom app was
        // drawn.
        waitFor { (home.findViewById<androidx.gridlayout.widget.GridLayout>(R.id.fragment_customapp_grid)?.childCount ?: 0) > 0 }
        assertFalse(home.isFinishing)
    }

    @Test
    fun aMalformedManualServerIsRefusedWithAMessageAndAGoodOneSignsIn() {
        val activity = launch()
        // The add-server button opens a dialog. Its first two edit texts are destructured, in
        // order, as the name and the URL.
        activity.findViewById<android.view.View>(R.id.activity_login_add_url_button)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val (name, url) = TestScreens.texts(dialog.window!!.decorView).map { it.second }.filterIsInstance<android.widget.EditText>()
        name.setText("Local")
        // An address without a valid scheme, so the dialog's check must refuse it.
        url.setText("htps//127.0.0.1:8089")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog stays open and the URL field carries the invalid-URL error instead of saving.
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.login_manual_server_invalid_url), url.error?.toString())
        url.setText(server.url())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Saving is asynchronous, so the wait needs both the dialog closed and the label updated.
        waitFor { !dialog.isShowing && activity.findViewById<android.widget.TextView>(R.id.fragment_login_manual_server)!!.text.toString() == "Server: Local" }
        activity.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!.setText("alice@northwind.example")
        activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!.performClick()
        waitFor { destination(activity) == R.id.passwordFragment }
        activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!.setText("alice-pass-1")
        activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        waitFor { destination(activity) == R.id.verticalPickerFragment }
        // The session's platform URL equals the manual server's, so the sign-in used the saved
        // server.
        assertEquals(server.url(), KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java).requireSessionUser().platformUrl)
    }

    @Test
    fun aWrongPasswordsErrorIsNotShownAgainOnTheProjectPicker() {
        val activity = launch()
        typeEmail(activity)
        val password = activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!
        password.setText("not-the-password")
        activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismissing the dialog leaves its error handled. The right password then goes through on
        // the same screen.
        ShadowDialog.getLatestDialog().dismiss()
        password.setText("alice-pass-1")
        activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        waitFor { destination(activity) == R.id.verticalPickerFragment }
        val projects = activity.findViewById<RecyclerView>(R.id.fragment_vertical_picker_verticals)!!
        waitFor { projects.childCount == 1 }
        // No toast has been shown by the time the project list loads, so the earlier error did not
        // come back as a toast.
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    @Test
    fun aPasscodeVerifiedWhileASyncRunsShowsTheLoadingScreenUntilTheSyncEndsThenTheScreensClose() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        signIn()
        val user = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java).requireSessionUser()
        // Opening the user selection ends the session, as in the stored-account test, so the
        // passcode below reopens it.
        val activity = userSelection()
        // A sync scheduled as Home does, waiting for the network while the user signs in.
        KoinJavaComponent.get<BackgroundManager>(BackgroundManager::class.java).scheduleSync()
        pickStoredAccount(activity, user.dbId)
        typePasscode(activity, "2580")
        // With a sync pending, the right passcode leads to the loading screen instead of closing
        // the login.
        waitFor { destination(activity) == R.id.loadingScreenFragment }
        assertFalse(activity.isFinishing)
        val syncWork = { queuedSync(app) }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id)
        // The screens close on the posted end stage, before the worker's state is stored as finished.
        waitFor { activity.isFinishing && syncWork().state.isFinished }
        // The login closes with RESULT_OK once the sync's end reached it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun backFromTheProjectPickerShowsThePasswordThenTheEmailScreenWhichStay() {
        val activity = launch()
        typeEmail(activity)
        activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!.setText("alice-pass-1")
        activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!.performClick()
        waitFor { destination(activity) == R.id.verticalPickerFragment }
        // The projects and the chosen server moved the user on once: the screens shown again don't move on with them.
        for (screen in listOf(R.id.passwordFragment, R.id.loginOrDemoFragment)) {
            activity.onBackPressedDispatcher.onBackPressed()
            // Eight idles of 25 ms, 200 ms in all, give any delayed navigation time to run. The
            // screen must still be the expected one after them.
            repeat(8) { ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS) }
            assertEquals(screen, destination(activity))
        }
        // The e-mail screen left by the back presses still works: next reaches the password screen
        // again.
        activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!.performClick()
        waitFor { destination(activity) == R.id.passwordFragment }
    }

    /** The user selection's stored accounts open their picker (listing [listed] among them); the account's row opens its passcode. */
    private fun pickStoredAccount(activity: FragmentActivity, userId: Long, listed: List<Long> = listOf(userId)) {
        waitFor { destination(activity) == R.id.sessionUserPickerFragment }
        val accounts = activity.findViewById<RecyclerView>(R.id.fragment_sessionuserpicker_users)!!
        // Earlier tests' accounts may stay stored (shared sandbox): the row of this one.
        waitFor { (accounts.adapter?.itemCount ?: 0) > 0 }
        // The adapter's list is read directly to find the row by account id, since the row order
        // depends on which accounts are stored.
        val users = (accounts.adapter as home.accounts.SessionUserAdapter).sessionUsers
        // Every id in listed must be present; extra stored accounts are allowed.
        assertTrue(users.map { it.sessionUserId }.containsAll(listed))
        val row = users.indexOfFirst { it.sessionUserId == userId }
        // A RecyclerView binds view holders only for rows on screen, so the row is scrolled into
        // view and the wait lets layout run before the click.
        accounts.scrollToPosition(row)
        waitFor { accounts.findViewHolderForAdapterPosition(row) != null }
        accounts.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitFor { destination(activity) == R.id.passCodePickerFragment }
    }

    /**
     * Types each digit on the keypad, waiting until each key is enabled and idling after each
     * press. Unlike pickProjectAndPasscode, it types the code once, as for an existing passcode.
     */
    private fun typePasscode(activity: FragmentActivity, passcode: String) {
        passcode.forEach {
            val key = activity.findViewById<MaterialButton>(activity.resources.getIdentifier("fragment_passcode_picker_button_$it", "id", activity.packageName))!!
            waitFor { key.isEnabled }
            key.performClick()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun thePasswordScreensUpButtonGoesBackToTheEmailScreen() {
        val activity = launch()
        typeEmail(activity)
        // On the password screen, the up button returns to the e-mail screen instead of leaving
        // the activity.
        activity.findViewById<android.view.View>(R.id.activity_login_up_button)!!.performClick()
        ShadowLooper.idleMainLooper() // the reset posted by the up button reaches the e-mail screen
        assertEquals(R.id.loginOrDemoFragment, destination(activity))
    }

    /** The e-mail screen's demo button signs the Koin demo user in, and the app then keeps its data in the demo databases. */
    @Test
    fun theDemoButtonSignsTheDemoUserInAndTheSyncFillsTheDemoDatabases() {
        val app = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val activity = launch()
        activity.findViewById<MaterialButton>(R.id.fragment_login_demo_button)!!.performClick()

        // The demo button skips the e-mail and password steps and goes straight to the project
        // picker.
        waitFor { destination(activity) == R.id.verticalPickerFragment }
        val session = KoinJavaComponent.get<ConnectedSessionManager>(ConnectedSessionManager::class.java)
        assertTrue(session.demoMode)
        assertEquals("demo@demo.example", session.requireSessionUser().credentials.username)
        pickProjectAndPasscode(activity)

        // Home's first sync stores the demo user's structures in the in-memory databases, not in files of its uuid.
        Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val syncWork = { queuedSync(app) }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(syncWork().id)
        waitFor { syncWork().state.isFinished }
        val structures = KoinJavaComponent.get<RoomStructureLocalSource>(RoomStructureLocalSource::class.java)
        assertTrue(runBlocking { structures.getStructureIds(false) }.isNotEmpty())
        // A null database name means Room built these databases in memory rather than in files.
        assertNull(KoinJavaComponent.get<StructuresDatabase>(StructuresDatabase::class.java).openHelper.databaseName)
        assertNull(KoinJavaComponent.get<ValuesDatabase>(ValuesDatabase::class.java).openHelper.databaseName)
        val uuid = session.requireSessionUser().uuid
        // No database in the app's list starts with the demo user's uuid, so nothing went into
        // per-user files.
        assertTrue(app.databaseList().none { it.startsWith(uuid) })
    }

    /** Home's sync request, once home has queued it (it is queued off the main thread). */
    private fun queuedSync(app: android.content.Context): androidx.work.WorkInfo {
        // Home enqueues the sync off the main thread, so the list can stay empty for a while.
        // single then requires exactly one work under the unique name.
        waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().isNotEmpty() }
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_UNIQUE_WORK_NAME").get().single()
    }
}
