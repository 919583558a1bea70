package app.login

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The login screens' view models (LoginViewModel is shared by LoginActivity and its fragments), and the account list's avatar colors.
 */
object LoginModule {
    val module: Module = module {
        viewModel { LoginViewModel(get()) }
        // The other view models of the login screens (SubmissionLambda kind 6 registers the same four).
        viewModel { com.elvotia.air.login.passcodepicker.PasscodePickerViewModel(get()) }
        viewModel { repository.ApiRepository(get()) }
        viewModel { v4.SSOWebviewViewModel() }
        single { avatar.AvatarColorProvider() }
    }
}
