package app.login

import app.sync.AppSynchronizer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The login screens' view model and the sync they end with.
 */
object LoginModule {
    val module: Module = module {
        viewModel { LoginViewModel(get()) }
        single {
            AppSynchronizer(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
    }
}
