/*
 * Robolectric tests that open single destinations of nav_login against a local replacement server
 * and check each screen's controls, navigation and session state. The fields build a real sign-in
 * stack (constants pointing at the server, a ConnectedSessionManager over null-answering
 * preferences, an anonymous auth source), and the constructor hands these same objects to Koin
 * next to the login module. The screens and the tests therefore share one session. start() seeds
 * the LoginViewModel with the server and user, then jumps straight to a destination, and waitFor
 * polls while network answers arrive on other threads. tearDown stops Koin and the server after
 * each test.
 */
package com.elvotia.air.login

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoginUseCase
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.RegionStore
import app.concurrent.IdGenerator
import app.login.LoginModule
import app.login.LoginViewModel
import app.prefs.RegionStore as StoredRegions
import com.elvotia.air.api.ApiConstants
import com.elvotia.air.api.auth.DAAAuthenticationRemoteSource
import com.elvotia.air.api.auth.TokenAuthInterceptor
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.api.auth.TokenAuthorizationRefresher
import com.elvotia.air.api.remote.DAAVerticalRemoteSource
import com.elvotia.air.api.retrofit.ElvotiaAirAnonymousProvider
import com.elvotia.air.api.retrofit.RetrofitMainServicesProvider
import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.core.definitions.remote.VerticalRemoteSource
import com.elvotia.air.v2.AppTestRunner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import database.io.PreferenceStore
import json.JsonCompanion
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.bind
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import replacement.server.ReplacementServer
import serialization.NoOpLogSink
import serialization.SessionStore
import tracing.LogSink
import java.lang.reflect.Proxy

/**
 * The sign-in screens after the e-mail one, in nav_login and against the replacement server:
 * password, passcode and server picker.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LoginScreensTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content + 1, NavHostFragment.create(R.navigation.nav_login)).commitNow()
            }
        }
    }

    /**
     * Port 0 lets the system choose a free port; server.url() then gives the real address.
     */
    private val server = ReplacementServer.start(0)
    private val json = JsonCompanion.json
    /**
     * The last argument is the API base URL; Retrofit requires a base URL ending in "/", hence the
     * appended slash.
     */
    private val constants = ApiConstants("2", 10L, 5L, "elvotia-air-android", "elvotia-air-secret", server.url() + "/")
    /**
     * Preferences in which every method answers null, so the session starts with nothing stored.
     */
    private val preferences = proxy<AuthPreferences> { null }
    private val session = ConnectedSessionManager(preferences, object : IdGenerator { override fun generateId() = "device-1" })
    /**
     * The same auth source serves Koin's LoginUseCase and the direct logins in connectWithPasscode
     * and the SSO test.
     */
    private val auth = DAAAuthenticationRemoteSource(constants, ElvotiaAirAnonymousProvider(json, OkHttpClient()), session)
    /**
     * Server entry seeded into the view model; its "en" name "Replacement" is the text the
     * server-picker test expects.
     */
    private val apiServer = DAAServer(server.url(), server.url(), mapOf("en" to "Replacement"))

    init {
        val context = RuntimeEnvironment.getApplication()
        // As BaseApplication does at start: the icon rows need the icon font.
        com.mikepenz.iconics.Iconics.init(context)
        com.mikepenz.iconics.Iconics.registerFont(com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome)
        // Client used for project requests: the interceptor and authenticator get their tokens
        // through the refresher, which reads the session and can renew tokens via auth.
        val refresher = TokenAuthorizationRefresher(session, auth)
        val client = OkHttpClient.Builder().addInterceptor(TokenAuthInterceptor(refresher)).authenticator(TokenAuthenticator(refresher)).build()
        startKoin {
            modules(LoginModule.module, module {
                // One StoredRegions singleton serves both RegionStore and RegionProvider through
                // get(), so both interfaces see the same stored regions.
                single { StoredRegions(PreferenceStore(context, "regions"), object : IdGenerator { override fun generateId() = "id" }) }
                single<RegionStore> { get<StoredRegions>() }
                single<app.auth2.RegionProvider> { get<StoredRegions>() }
                single<LogSink> { tracing.NoOpLogSink() }
                // Session store whose getLocale answers "en" and whose other methods all answer
                // null.
                single<SessionStore> { proxy { if (it == "getLocale") "en" else null } }
                // The test's own session object, also bound as SessionManager, so assertions on
                // session see what the screens changed.
                single { session } bind app.auth2.SessionManager::class
                single { LoginUseCase(auth, session, NoOpLogSink()) }
                single<VerticalRemoteSource> { DAAVerticalRemoteSource(RetrofitMainServicesProvider(json, session, client), session) }
                single<app.ui.letter.LetterAvatarDrawable.LetterDrawableFactory> { app.ui.letter.LetterAvatarDrawable.LetterDrawableBuilder() }
                // Server discovery goes through a Retrofit instance aimed at the replacement
                // server.
                single { app.auth.DiscoveryServersUseCase(com.elvotia.air.api.remote.DAAServersRemoteSource(
                    com.elvotia.air.api.retrofit(server.url() + "/", OkHttpClient(), json).create(com.elvotia.air.api.retrofit.DiscoveryServices::class.java))) }
                single<com.elvotia.air.core.definitions.remote.LoginMethodRemoteSource> {
                    com.elvotia.air.api.remote.DAALoginMethodRemoteSource(ElvotiaAirAnonymousProvider(json, OkHttpClient())) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Builds a dynamic proxy for interface T in which every call returns answer(method name),
     * ignoring the arguments; reified T provides the class for the proxy.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The view model is filled before navigating so the destination screen finds a selected server
     * and user name when it is created; navigating directly skips the earlier screens.
     */
    private fun start(destination: Int): Host {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.getViewModel<LoginViewModel>().apply {
            selectedServer = apiServer
            userName = "alice@northwind.example"
        }
        nav(activity).navigate(destination)
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * NavController of the host fragment placed in the Host container.
     */
    private fun nav(activity: Host) =
        (activity.supportFragmentManager.findFragmentById(android.R.id.content + 1) as NavHostFragment).navController

    /** Runs the main looper until [done] holds (the server answers on IO threads). */
    private fun waitFor(done: () -> Boolean) = com.elvotia.air.v2.TestScreens.waitFor(check = done)

    @Test
    fun passwordLoginOpensTheProjectPickerWithTheServersProjects() {
        // An empty password keeps Login disabled and any text enables it; the click then signs in
        // against the server and should land on the project picker.
        val activity = start(R.id.passwordFragment)
        val password = activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!
        val login = activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!
        password.setText("")
        assertFalse(login.isEnabled)
        password.setText("alice-pass-1")
        assertTrue(login.isEnabled)
        login.performClick()

        waitFor { nav(activity).currentDestination?.id == R.id.verticalPickerFragment }
        // The session now points at the replacement server, and the picker lists the single
        // project it serves.
        assertEquals(server.url(), session.requireSessionUser().platformUrl)
        val list = activity.findViewById<RecyclerView>(R.id.fragment_vertical_picker_verticals)!!
        waitFor { list.adapter?.itemCount == 1 }
    }

    @Test
    fun wrongPasswordStaysOnThePasswordScreenWithTheButtonBack() {
        // The button is disabled right after the click while the request runs, and is enabled
        // again once the wrong password fails, with no navigation and no connected session.
        val activity = start(R.id.passwordFragment)
        val login = activity.findViewById<MaterialButton>(R.id.fragment_password_login_button)!!
        activity.findViewById<TextInputEditText>(R.id.fragment_password_edit_text)!!.setText("wrong")
        login.performClick()
        assertFalse(login.isEnabled)

        waitFor { login.isEnabled }
        assertEquals(R.id.passwordFragment, nav(activity).currentDestination?.id)
        assertFalse(session.isConnected())
    }

    /**
     * Signs in directly through the use case (a suspend call, hence runBlocking) so the session
     * has a user, then overwrites its passcode; null means no passcode is stored yet.
     */
    private fun connectWithPasscode(passcode: String?) = runBlocking {
        LoginUseCase(auth, session, NoOpLogSink()).login("alice@northwind.example", "alice-pass-1", server.url())
        session.updateSessionUser(session.requireSessionUser().copy(passcode = passcode))
    }

    /**
     * Each character selects a keypad button by resource name, for example '3' gives
     * fragment_passcode_picker_button_3, and the looper is idled after each press so the view
     * model handles it.
     */
    private fun type(activity: Host, digits: String) = digits.forEach {
        val id = activity.resources.getIdentifier("fragment_passcode_picker_button_$it", "id", activity.packageName)
        activity.findViewById<MaterialButton>(id)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun storedPasscodeWaitsOnTheLoadingScreenForARunningSyncAndAWrongOneStartsAgain() {
        // With "1357" stored, typing "2468" clears the typed passcode to "" and stays on the
        // picker.
        connectWithPasscode("1357")
        val activity = start(R.id.passCodePickerFragment)
        val viewModel = passcodeViewModel(activity)

        type(activity, "2468")
        assertEquals("", viewModel.typedPasscode.value)
        assertEquals(R.id.passCodePickerFragment, nav(activity).currentDestination?.id)

        // A sync runs: the loading screen waits for it (with none the sign-in ends, LoginFlowTest).
        sync.SyncProgress.progressLiveData.value = app.sync.SyncStage.STRUCTURES
        // The correct code, typed while a sync stage is set, leads to the loading screen; the
        // progress is reset to null right after so the value does not carry into later tests.
        type(activity, "1357")
        sync.SyncProgress.progressLiveData.value = null
        assertEquals(R.id.loadingScreenFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun newPasscodeIsAskedTwiceAndADifferentSecondEntryStartsOver() {
        // With no stored passcode the first entry moves to SECOND_PASS, and a different second
        // entry returns to FIRST_PASS, invalid and still on the picker.
        connectWithPasscode(null)
        val activity = start(R.id.passCodePickerFragment)
        val viewModel = passcodeViewModel(activity)

        type(activity, "1234")
        assertEquals(app.passcode.PassCodeStep.SECOND_PASS, viewModel.stepState.value)
        type(activity, "4321")
        assertEquals(app.passcode.PassCodeStep.FIRST_PASS, viewModel.stepState.value)
        assertFalse(viewModel.valid)
        assertEquals(R.id.passCodePickerFragment, nav(activity).currentDestination?.id)
    }

    /**
     * The primary navigation fragment of the host's child manager is the screen currently shown.
     */
    private fun passcodeViewModel(activity: Host) =
        (activity.supportFragmentManager.findFragmentById(android.R.id.content + 1)!!.childFragmentManager.primaryNavigationFragment
            as com.elvotia.air.login.passcodepicker.PassCodePickerFragment).passCodeViewModel

    @Test
    fun serverPickerShowsTheDiscoveredServersAndItsChoiceLeadsToThePassword() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        activity.getViewModel<LoginViewModel>().userName = "alice@northwind.example"
        // The servers reach the picker as a serializable argument under "ARG_LOGIN_SERVERS"; one
        // server gives one button labelled with its name.
        nav(activity).navigate(R.id.serverPickerFragment, android.os.Bundle().apply {
            putSerializable("ARG_LOGIN_SERVERS", arrayListOf(apiServer))
        })
        ShadowLooper.idleMainLooper()
        val buttons = activity.findViewById<android.widget.LinearLayout>(R.id.fragment_server_picker_layout)!!
        assertEquals(1, buttons.childCount)
        assertEquals("Replacement", (buttons.getChildAt(0) as TextView).text.toString())
    }

    /**
     * The cast is unchecked: a wrong T fails with a ClassCastException where the caller uses the
     * result, not here.
     */
    private fun <T : androidx.fragment.app.Fragment> current(activity: Host): T =
        @Suppress("UNCHECKED_CAST")
        (activity.supportFragmentManager.findFragmentById(android.R.id.content + 1)!!.childFragmentManager.primaryNavigationFragment as T)

    @Test
    fun ssoRedirectWithTokensOpensTheSessionAndTheProjectPicker() {
        // Real tokens from a direct login; the cast to Success throws if the server refused the
        // login. The session is not touched by this call.
        val token = runBlocking { auth.login("alice@northwind.example", "alice-pass-1", server.url()) }
            .let { (it as app.concurrent.Result.Success).data }
        val activity = start(R.id.ssoWebviewFragment)
        val sso = current<com.elvotia.air.login.ssowebview.SSOWebviewFragment>(activity)

        // Feeds the fragment the redirect URL it would receive from the web view; the tokens in it
        // should open the session and lead to the project picker.
        com.elvotia.air.login.ssowebview.SSOWebviewFragment.handleUrl(sso,
            "exampleapp://login?access_token=${token.accessToken}&refresh_token=${token.refreshToken}&expires_in=1")

        waitFor { nav(activity).currentDestination?.id == R.id.verticalPickerFragment }
        assertEquals(token.accessToken, session.requireSessionUser().token?.accessToken)
    }

    @Test
    fun ssoErrorRedirectShowsTheErrorState() {
        // An error redirect puts the screen in ERROR and leaves the session unconnected.
        val activity = start(R.id.ssoWebviewFragment)
        val sso = current<com.elvotia.air.login.ssowebview.SSOWebviewFragment>(activity)
        com.elvotia.air.login.ssowebview.SSOWebviewFragment.handleUrl(sso, "exampleapp://login?error=DAERR-SSO1000")
        waitFor { sso.state == com.elvotia.air.login.ssowebview.SSOWebviewFragment.State.ERROR }
        assertFalse(session.isConnected())
    }

    /** An error code that names no message of its own (1006) shows the unknown sign-in error. */
    @Test
    fun ssoErrorWithAnUnknownCodeShowsTheUnknownError() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Given an SSO URL, the screen starts in LOADING, which is checked before the redirect
        // arrives; the error title then shows the daErrorUnknown text.
        nav(activity).navigate(R.id.ssoWebviewFragment, android.os.Bundle().apply { putString(LoginViewModel.ARG_SSO_URL, server.url() + "/sso") })
        ShadowLooper.idleMainLooper()
        val sso = current<com.elvotia.air.login.ssowebview.SSOWebviewFragment>(activity)
        assertEquals(com.elvotia.air.login.ssowebview.SSOWebviewFragment.State.LOADING, sso.state)
        com.elvotia.air.login.ssowebview.SSOWebviewFragment.handleUrl(sso, "exampleapp://login?error=DAERR-SSO1006")
        waitFor { sso.state == com.elvotia.air.login.ssowebview.SSOWebviewFragment.State.ERROR }
        assertEquals(activity.getString(R.string.daErrorUnknown), sso.binding.title.text.toString())
    }

    @Test
    fun customAppPickerListsTheApps() {
        // The apps are pushed after navigation, so the already displayed list must react to the
        // live data change.
        val activity = start(R.id.customAppPickerFragment)
        val now = app.moment.ZonedMoment.Factory.now()
        activity.getViewModel<LoginViewModel>().customApps.value = listOf(
            com.elvotia.air.core.entities.CustomApp(serverId = 7, createdAt = now, updatedAt = now, name = "Inspections"))
        ShadowLooper.idleMainLooper()
        val list = current<com.elvotia.air.login.customapppicker.CustomAppPickerFragment>(activity).requireView() as RecyclerView
        waitFor { list.childCount == 1 }
        assertEquals("Inspections", list.getChildAt(0).findViewById<TextView>(R.id.item_customapp_name)!!.text.toString())
    }

    @Test
    fun projectWithSeveralCustomAppsOpensTheCustomAppPickerThenThePasscode() {
        // Two custom apps on the project picker lead to the custom-app picker; enabling login then
        // moves on to the passcode picker, as the session has no passcode.
        connectWithPasscode(null)
        val activity = start(R.id.verticalPickerFragment)
        val now = app.moment.ZonedMoment.Factory.now()
        val viewModel = activity.getViewModel<LoginViewModel>()
        viewModel.customApps.value = listOf(7, 8).map {
            com.elvotia.air.core.entities.CustomApp(serverId = it.toLong(), createdAt = now, updatedAt = now, name = "App $it")
        }
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.customAppPickerFragment, nav(activity).currentDestination?.id)

        viewModel.isLoginEnabled.value = true
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.passCodePickerFragment, nav(activity).currentDestination?.id)
    }

    @Test
    fun accountPickerListsTheStoredAccountsAndAsksBeforeDeleting() {
        val activity = start(R.id.sessionUserPickerFragment)
        // One stored account gives one row showing its display name; pressing delete opens a
        // confirmation dialog rather than removing the account.
        activity.getViewModel<LoginViewModel>().sessionUsers.value =
            listOf(home.accounts.MinimalAccountInfo(3, "hash-3", "AM", "Alice Martin (eu)", "alice@northwind.example"))
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.fragment_sessionuserpicker_users)!!
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Alice Martin (eu)", row.findViewById<TextView>(R.id.item_user_name_and_platform)!!.text.toString())

        row.findViewById<android.view.View>(R.id.item_delete)!!.performClick()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.isShowing)
    }

    @Test
    fun authErrorOffersValidateOnlyWithAPassword() {
        // Validate stays disabled until a password is typed on the auth-error screen.
        val activity = start(R.id.authErrorFragment)
        val validate = activity.findViewById<MaterialButton>(R.id.auth_error_validate)!!
        assertFalse(validate.isEnabled)
        activity.findViewById<TextInputEditText>(R.id.auth_error_password_edit_text)!!.setText("alice-pass-1")
        assertTrue(validate.isEnabled)
    }

    @Test
    fun loadingScreenEndsTheSignInOnceTheLoginIsComplete() {
        // Marking the login complete finishes the activity with RESULT_OK.
        val activity = start(R.id.loadingScreenFragment)
        activity.getViewModel<LoginViewModel>().loginCompleted.value = true
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(activity).resultCode)
    }
}
