/*
 * Application base that starts Koin with modules supplied by subclasses, loads session state, and
 * sets up logging, icons and the translation SDK when the process starts. It also tracks whether
 * the process is in the foreground through ProcessLifecycleOwner, and stores itself in a static
 * field that getMainApplication returns.
 */
package app.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.SessionUserStateUseCase
import app.auth2.SessionManager
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.phrase.android.sdk.Phrase
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import serialization.SessionStore
import tracing.LogSink

/**
 * An application using Koin for dependency injection
 */
open class BaseApplication :
    Application(),
    DefaultLifecycleObserver {
    private val distribution = "YOUR_PHRASE_DISTRIBUTION_ID"
    private val environment = "YOUR_PHRASE_ENVIRONMENT_SECRET"

    /**
     * Modules for the application
     */
    open fun getKoinModules(): List<Module> = emptyList()

    /**
     * Additional modules, none by default
     */
    open fun getFeatureModules(): List<Module> = emptyList()

    /**
     * Resolved lazily from Koin, so it must not be read before startKoin runs in onCreate.
     */
    private val logSink: LogSink by inject()

    /**
     * True between the process lifecycle's onStart and onStop, that is, while some activity of the
     * app is visible.
     */
    var isStarted: Boolean = false
        private set

    override fun attachBaseContext(newBase: Context) {
        Phrase.wrap(newBase)
        super.attachBaseContext(newBase)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
    }

    override fun onCreate() {
        super<Application>.onCreate()
        mainApplication = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val featureModules = getFeatureModules()
        val koinModules = getKoinModules()
        // Koin must be started first, because the lazy logSink and the get calls below resolve
        // from it.
        startKoin {
            androidContext(this@BaseApplication)
            // App modules are listed first, then feature modules.
            modules(koinModules + featureModules)
        }
        // Blocks the main thread until getSessionUserState returns.
        runBlocking {
            get<SessionUserStateUseCase>().getSessionUserState()
        }
        logSink.recordEvent(this)
        // The session manager is asked for its user only when it reports a connection, and that
        // user is passed to logSink.clearUser.
        get<SessionManager>().takeIf { it.isConnected() }?.requireSessionUser()?.let { user ->
            logSink.clearUser(user)
        }
        Iconics.init(this)
        Iconics.registerFont(FontAwesome)
        // Resolves SessionStore now, so Koin creates it at startup rather than on first use.
        get<SessionStore>()

        // Set up the translation SDK, then load its translations
        Phrase.setup(applicationContext, distribution, environment)
        Phrase.updateTranslations()
    }

    companion object {
        /**
         * Set in onCreate, and reading it before then throws UninitializedPropertyAccessException.
         */
        private lateinit var mainApplication: BaseApplication

        /**
         * Gets the single [Application] instance.
         * @returns the [Application] instance
         */
        fun getMainApplication(): Application = mainApplication
    }
}
