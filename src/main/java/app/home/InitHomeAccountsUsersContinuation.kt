package app.home

import app.auth.SessionUserBundlesUseCase
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

suspend fun initHomeAccountsUsers(viewModel: HomeViewModel) = run {
        // Uses the view model's own Koin scope when it has one, otherwise the root scope.
        val scope = if (viewModel is KoinScopeComponent) viewModel.scope else GlobalContext.get().scopeRegistry.rootScope
        val useCase: SessionUserBundlesUseCase = scope.get()
        useCase.getSessionUserBundles()
    }
