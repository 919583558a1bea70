package app.sync

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The full sync that ends the login and that SyncWorker runs (registered under the names its
 * callers use: SyncCoordinator / SyncService in di).
 */
object SyncModule {
    val module: Module = module {
        single {
            AppSynchronizer(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }
}
