package app.login

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The login screens' view model (shared by LoginActivity and its fragments), and the account list's avatar colors.
 */
object LoginModule {
    val module: Module = module {
        viewModel { LoginViewModel(get()) }
        single { avatar.AvatarColorProvider() }
    }
}
