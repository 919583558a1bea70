package com.elvotia.air.login.ssowebview

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import v4.SSOWebviewViewModel

@Suppress("DEPRECATION")
class OwnerViewModelProvider(
  private val fragment: SSOWebviewFragment,
  private val fragmentProvider: FragmentProvider
) : Function0<SSOWebviewViewModel> {

  @Suppress("DEPRECATION")
  @OptIn(KoinInternalApi::class)
  override fun invoke(): SSOWebviewViewModel {
    // Uses the fragment's own store, so this SSOWebviewViewModel lives and is cleared with the fragment,
    // not with the activity.
    val viewModelStore = fragmentProvider().viewModelStore
    val extras = fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()

    return resolveViewModel(SSOWebviewViewModel::class, viewModelStore, extras = extras, scope = scope)
  }
}
