package app.login.ui

import androidx.lifecycle.lifecycleScope
import com.elvotia.air.login.autherror.AuthErrorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.createViewIntent

suspend fun runLoginContinuation(authErrorFragment: AuthErrorFragment) {
  authErrorFragment.viewModelLazy.value.submitCredentials(authErrorFragment.passwordText, {
    // Success
    authErrorFragment.activity?.apply {
      startActivity(createViewIntent("example-app://app/home"))
    }
    authErrorFragment.activity?.finish()
  }, { throwable ->
    authErrorFragment.lifecycleScope.launch(Dispatchers.Main) {
      handleLoginFailure(authErrorFragment, throwable)
    }
  })
}
