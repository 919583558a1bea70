/*
 * Builds the app's dependency instances for Koin in two ways: invoke maps an integer kind to one
 * construction and resolves its arguments with get in the given scope, while castleModule and
 * appModule declare the same constructions as singles, view models and a factory. An unknown kind
 * throws IllegalArgumentException. Two private Scope helpers are used by both paths, so the
 * network monitor and preference store are built the same way whichever path resolves them.
 */
package di

import air.ui.actions.VerticalDaoProvider
import app.auth2.SessionManager
import app.ui.callbacks.SubmissionIdsViewModel
import app.auth.LoginUseCase
import app.login.LoginViewModel
import app.session.NetworkStateMonitor
import app.submissions.ui.ApiConfigStore
import app.upload.SubmissionUploader
import com.elvotia.air.api.provideApiConstants
import com.elvotia.air.api.provideUserRemoteSource
import com.elvotia.air.api.provideAnonymousProvider
import com.elvotia.air.database.room.events.RoomEventLogger
import editor.fields.FieldViewFactory
import editor.submissions.map.SubmissionMapViewModel
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import migrations.Migration
import migrations.PluginRegistry
import serialization.NoOpLogSink
import serialization.SessionStore
import database.io.PreferenceStore
import storage.FileCache
import storage.StorageType
import storage.StructuresRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.core.content.ContextCompat
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The module definitions of the app; as the R8-merged Function2 each kind builds one definition
 * (the Java modules register `ModuleDefinition(kind)`).
 */
class ModuleDefinition(private val kind: Int = -1) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = with(scope) {
        when (kind) {
            1 -> PluginRegistry(emptyArray<Migration>())
            // The sink is chosen once, when it is resolved: a verified SessionStore gives
            // NoOpLogSink, otherwise a RoomEventLogger built from another resolved dependency.
            5 -> if (get<SessionStore>().isVerified) NoOpLogSink() else RoomEventLogger(get())
            6 -> networkStateMonitor()
            7 -> LoginUseCase(get(), get(), get())
            8 -> SubmissionIdsViewModel(get())
            9 -> SubmissionMapViewModel(get(), get(), get())
            10 -> ApiConfigStore(get())
            11 -> FieldViewFactory(get(), get())
            12 -> LoginViewModel(get())
            13 -> VerticalDaoProvider(get())
            14 -> StructuresRepository(get())
            15 -> userPreferenceStore()
            16 -> FileCache(androidContext(), "api_dump_storage", StorageType.CACHE)
            else -> throw IllegalArgumentException("No module definition of kind $kind")
        }
    }

    /**
     * Creates the monitor and registers NetworkStateMonitor.Callback with the system
     * ConnectivityManager. That callback belongs to the class, not to the new instance, and it is
     * registered each time this helper runs.
     */
    private fun Scope.networkStateMonitor(): NetworkStateMonitor {
        val context = androidContext()
        val monitor = NetworkStateMonitor()
        val sdkInt = Build.VERSION.SDK_INT
        // From SDK 23 the service is looked up by class through ContextCompat. Older versions use
        // the string service name. Both results are cast to ConnectivityManager.
        val manager = if (sdkInt >= 23) {
            ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
        } else {
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
        // The default-network callback needs API 24; older versions listen for internet-capable networks.
        if (sdkInt >= 24) {
            manager.registerDefaultNetworkCallback(NetworkStateMonitor.Callback)
        } else {
            // On SDK levels below 24, only networks that report the internet capability trigger
            // the callback.
            manager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                NetworkStateMonitor.Callback
            )
        }
        return monitor
    }

    /**
     * The store is keyed by the session user's uuid. If requireSessionUser throws
     * IllegalStateException, a store named "preferences" is used instead. Any other exception
     * propagates to the caller.
     */
    private fun Scope.userPreferenceStore(): PreferenceStore =
        try {
            val uuid = get<SessionManager>().requireSessionUser().uuid
            PreferenceStore(androidContext(), uuid)
        } catch (ex: IllegalStateException) {
            PreferenceStore(androidContext(), "preferences")
        }

    /**
     * Each of the first three singles passes its scope and parameters straight to a provider
     * function, so parameters given at the first resolution are the ones that shape the cached
     * instance.
     */
    val castleModule: Module = module {
        single {
            provideApiConstants(this, it)
        }
        single {
            provideUserRemoteSource(this, it)
        }
        single {
            provideAnonymousProvider(this, it)
        }

        single {
            PluginRegistry(emptyArray<Migration>())
        }

        single {
            if (get<SessionStore>().isVerified) {
                NoOpLogSink()
            } else {
                RoomEventLogger(get())
            }
        }
    }

    val appModule = module {
        single { networkStateMonitor() }
        single {
            LoginUseCase(get(), get(), get())
        }
        viewModel { SubmissionIdsViewModel(get()) }
        viewModel { SubmissionMapViewModel(get(), get(), get()) }
        single { ApiConfigStore(get()) }
        single { FieldViewFactory(get(), get()) }
        viewModel { LoginViewModel(get()) }
        single { VerticalDaoProvider(get()) }
        single{ StructuresRepository(get()) }
        // Registered as a factory, so every request builds a new store. This lets a user who signs
        // in later get a store keyed by their uuid, which a single would not.
        factory { userPreferenceStore() }

        // Callers must ask for this cache with the same named qualifier. A plain get of FileCache
        // does not match this definition.
        single(named("api_dump_storage")) {
            FileCache(androidContext(), "api_dump_storage", StorageType.CACHE)
        }
        // The qualifiers attachments_storage and plans are not declared in either module here.
        // Another loaded module must provide them, or Koin fails when the uploader is first
        // resolved.
        single {
            SubmissionUploader(
                cache = get(),
                database = get(),
                remoteSource = get(),
                attachmentsStore = get(named("attachments_storage")),
                organizer = get(),
                plansStore = get(named("plans")),
                logSink = get()
            )
        }
    }
}
