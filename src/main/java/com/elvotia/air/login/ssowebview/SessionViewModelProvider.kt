/*
 * Resolves LoginViewModel through Koin, using the host activity's ViewModelStore and creation
 * extras together with the fragment's Koin scope. Because the store belongs to the activity,
 * fragments of that activity get the same instance.
 */
package com.elvotia.air.login.ssowebview

import app.login.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@Suppress("DEPRECATION")
class SessionViewModelProvider(
  private val fragment: SSOWebviewFragment,
  private val hostProvider: HostActivityProvider
) : Function0<LoginViewModel> {

  @OptIn(KoinInternalApi::class)
  override fun invoke(): LoginViewModel {
    // The activity is looked up only at invoke time, so the fragment must be attached by then.
    val owner = hostProvider()
    val viewModelStore = owner.viewModelStore
    val extras = owner.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()

    return resolveViewModel(LoginViewModel::class, viewModelStore, extras = extras, scope = scope)
  }
}
