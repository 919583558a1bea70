package app.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.auth.SessionUserStateUseCase
import app.auth2.SessionManager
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
    X0.b_2(),
    DefaultLifecycleObserver {
    private val distribution = "YOUR_PHRASE_DISTRIBUTION_ID"
    private val environment = "YOUR_PHRASE_ENVIRONMENT_SECRET"

    /**
     * Modules for the application
     */
    open fun getKoinModules(): List<Module> = listOf(app.base.AppModules.coreModule)

    /**
     * Additional modules, none by default
     */
    open fun getFeatureModules(): List<Module> = emptyList()

    private val syncManager: LogSink by inject()

    var isStarted: Boolean = false
        private set

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed here before super, matching what the activities do with their
        // wrapped context.
        ba.b_2.a(newBase)
        super.attachBaseContext(newBase)
    }

    /**
     * Tracks the whole process through ProcessLifecycleOwner, so this is true while any activity
     * is started.
     */
    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
    }

    override fun onCreate() {
        super.onCreate()
        mainApplication = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        val featureModules = getFeatureModules()
        val koinModules = getKoinModules()
        // Koin must be started first, because the lazy syncManager and the get calls below resolve
        // from it.
        startKoin {
            androidContext(this@BaseApplication)
            modules(listOf(AppModules.coreModule) + koinModules + featureModules)
        }
        // Blocks the main thread until the session user state has been loaded, so sessionUser
        // below sees its result.
        runBlocking {
            val getSessionUserState = get<SessionUserStateUseCase>()
            getSessionUserState()
        }
        syncManager.recordEvent(this)
        get<SessionManager>().sessionUser?.let { user ->
            syncManager.clearUser(user)
        }
        D8.a_2.a(this)
        D8.a_2.b(g4.a_2())
        get<SessionStore>()

        // Set up the translation SDK, then load its translations
        if (distribution.isEmpty() || environment.isEmpty()) {
            G5.A_2.t("Distribution and environment cannot be empty")
        }
        // The instance is created at most once. A later call only logs and keeps the existing one.
        if (ba.b_2.a != null) {
            G5.A_2.t("Phrase has been already initialized")
        } else {
            ba.b_2.a = ba.c_2(applicationContext, distribution, environment)
        }
        val phrase = ba.b_2.a
        if (phrase != null) {
            val localeConfig = ba.b_2.b.n as H5.u3_2
            val localeKey = phrase.a(localeConfig.n as String)
            phrase.c.submit(ba.d_2(localeConfig, phrase, localeKey))
        } else {
            G5.A_2.t("Phrase has not been initialized")
        }
    }

    companion object {
        /**
         * Calling getMainApplication before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var mainApplication: BaseApplication

        /**
         * Gets the single [Application] instance.
         * @returns the [Application] instance
         */
        fun getMainApplication(): Application = mainApplication
    }
}
