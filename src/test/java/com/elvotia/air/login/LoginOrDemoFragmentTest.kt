/*
 * Robolectric test that hosts the nav_login graph in a bare activity and checks that the e-mail
 * screen's Next button follows the typed address. Koin is started in the constructor with the
 * login module, a preference-backed region store and a silent log sink. It is stopped after every
 * test, so each test instance gets a fresh container, and the activity is built only once that
 * container exists.
 */
package com.elvotia.air.login

import android.app.Application
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.auth2.RegionStore
import app.concurrent.IdGenerator
import app.login.LoginModule
import app.prefs.RegionStore as StoredRegions
import com.elvotia.air.v2.AppTestRunner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import database.io.PreferenceStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tracing.LogSink
import tracing.NoOpLogSink

/** The e-mail screen: Next is offered only for a valid e-mail address. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LoginOrDemoFragmentTest {
    /**
     * Bare host activity: the Material theme is set before super.onCreate so the Material widgets
     * in the login screens can inflate, and the container takes an id distinct from the window's
     * own content frame.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = android.R.id.content + 1 })
            // Only on first creation; after a recreation the fragment manager restores the
            // NavHostFragment itself, and adding it again would stack a second host. commitNow
            // makes the fragment exist before setup() returns.
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content + 1, NavHostFragment.create(R.navigation.nav_login)).commitNow()
            }
        }
    }

    init {
        val app = RuntimeEnvironment.getApplication()
        // Every generated id is the constant "id".
        val ids = object : IdGenerator { override fun generateId() = "id" }
        startKoin {
            modules(LoginModule.module, module {
                single<RegionStore> { StoredRegions(PreferenceStore(app, "regions"), ids) }
                single<LogSink> { NoOpLogSink() }
            })
        }
    }

    /**
     * startKoin fails if a Koin context is still running, so the next test instance's constructor
     * relies on this stop.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun nextIsEnabledOnlyForAValidEmail() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Runs pending main-thread work (fragment and navigation setup) so the views below can be
        // found.
        ShadowLooper.idleMainLooper()
        val email = activity.findViewById<TextInputEditText>(R.id.fragment_login_email_edit_text)!!
        val next = activity.findViewById<MaterialButton>(R.id.fragment_login_next_button)!!

        // "alice@" has no domain, so Next stays disabled; the full address enables it, checked
        // straight after setText with no looper idle in between.
        email.setText("alice@")
        assertFalse(next.isEnabled)
        email.setText("alice@northwind.example")
        assertTrue(next.isEnabled)
    }
}
