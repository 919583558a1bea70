/*
 * Fetches session user bundles through a SessionUserBundlesUseCase resolved from Koin and returns
 * the use case's result.
 */
package app.home

import app.auth.SessionUserBundlesUseCase
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
suspend fun initHomeAccountsUsers(viewModel: HomeViewModel) = run {
        // Resolves from the view model's own Koin scope when it is a KoinScopeComponent, otherwise
        // from the global root scope.
        val scope = if ((viewModel as Any) is KoinScopeComponent) (viewModel as KoinScopeComponent).scope else GlobalContext.get().scopeRegistry.rootScope
        val useCase: SessionUserBundlesUseCase = scope.get()
        useCase.getSessionUserBundles()
    }
