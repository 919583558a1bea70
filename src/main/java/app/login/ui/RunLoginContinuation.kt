/*
 * Submits the fragment's password through its view model. On success it opens the home deep link
 * and finishes the host activity; otherwise it refreshes the fragment's validation state on the
 * main dispatcher.
 */
package app.login.ui

import androidx.lifecycle.lifecycleScope
import com.elvotia.air.login.autherror.AuthErrorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.NavigationIntentsKt.createViewIntent

suspend fun runLoginContinuation(authErrorFragment: AuthErrorFragment) {
  authErrorFragment.viewModel.submitCredentials(authErrorFragment.passwordText) { ok -> if (ok) {
    // Success
    authErrorFragment.activity?.apply {
      startActivity(createViewIntent("example-app://app/home"))
    }
    authErrorFragment.activity?.finish()
  } else {
    authErrorFragment.lifecycleScope.launch(Dispatchers.Main) {
      authErrorFragment.updateValidateState() // the error itself is in viewModel.lastError
    }
  }}
}
