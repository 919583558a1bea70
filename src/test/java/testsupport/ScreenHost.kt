package testsupport

import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.background.BackgroundManager
import app.concurrent.ResultViewModel
import app.prefs.SessionPreferences
import database.io.PreferenceStore
import org.koin.core.context.startKoin
import org.koin.dsl.module
import serialization.NoOpLogSink

/** Starts Koin with what every app.base.BaseActivity reads (locale preference, error/result streams, sync outcome, session), on the app's own classes. */
fun startScreenHostKoin(app: Application) {
    startKoin {
        modules(module {
            single<AuthPreferences> { SessionPreferences(PreferenceStore(app, "session"), NoOpLogSink()) }
            single { ResultViewModel() }
            single { BackgroundManager(app) }
            single { SessionManager(get()) }
        })
    }
}
