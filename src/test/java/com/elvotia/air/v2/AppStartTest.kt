package com.elvotia.air.v2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import app.auth2.AuthPreferences
import app.auth2.ConnectedSessionManager
import app.auth2.SessionManager
import app.moment.ZonedMoment
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.SessionUserConnection
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.core.entities.Token
import com.elvotia.air.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.SubmissionRepository

/**
 * The start as the README's start command runs it: the manifest's Application (its Koin graph,
 * session state and migrations) and the first screen.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun noStoredUserStartsOnTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ElvotiaAirApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(com.elvotia.air.login.R.id.loginOrDemoFragment, activity.navigator!!.currentDestination!!.id)
    }

    /** What a sign-in leaves (LoginViewModel.selectCustomApp after the project), then the app starts again. */
    private fun startWithCompleteUser(before: (Koin) -> Unit = {}): ElvotiaAirApplication {
        val app = RuntimeEnvironment.getApplication() as ElvotiaAirApplication
        val koin = GlobalContext.get()
        val session = koin.get<ConnectedSessionManager>()
        runBlocking {
            session.connectUser(SessionUserConnection("http://127.0.0.1:8089",
                Token("access", "refresh", 3600, ZonedMoment.now()), "alice@northwind.example", "alice-pass-1"))
            koin.get<AuthPreferences>().setUserId(1L)
            session.setSessionLanguage("fieldops")
        }
        before(koin)
        stopKoin()
        app.onCreate()
        return app
    }

    @Test
    fun aCompleteStoredUserOpensTheHomeScreen() {
        startWithCompleteUser()
        assertTrue(GlobalContext.get().get<SessionManager>().isConnected())
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val destination = home.findNavController(com.elvotia.air.v2.base.R.id.activity_home_host_fragment).currentDestination!!
        assertEquals("loadingFragment", home.resources.getResourceEntryName(destination.id))
        (home.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.DESTROYED // no observer of the process-wide sync stage outlives the test
    }

    @Test
    fun userScopeMigrationsRunAtStartForAConnectedUser() {
        // A number value stored as NaN before 1.7.6: the 1.7.6 migration empties it.
        startWithCompleteUser { koin ->
            runBlocking {
                val now = ZonedMoment.now()
                koin.get<SubmissionRepository>().saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = "s1",
                    structureId = 7L, structureVersion = 1, userId = 3, status = SubmissionStatus.DRAFT, subscribers = listOf(3L)))
                koin.get<SubmissionRepository>().saveItems(listOf(SubmissionItemNumber(submissionId = "s1", fieldName = "count",
                    value = SubmissionItemNumberValue("NaN"))))
            }
            assertEquals(1, runBlocking { koin.get<SubmissionRepository>().getNumbers() }.size)
        }
        val repository = GlobalContext.get().get<SubmissionRepository>()
        repeat(100) {
            if (runBlocking { repository.getNumbers() }.isEmpty()) return
            Thread.sleep(20)
        }
        assertEquals(0, runBlocking { repository.getNumbers() }.size)
    }
}
