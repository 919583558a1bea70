package com.elvotia.air.login.ssowebview

import android.view.View

// Hides all state views, then shows only the one for the given state
fun SSOWebviewFragment.applyStateVisibility(state: SSOWebviewFragment.State) =
    binding.run {
      // All three are hidden first so that exactly one view is visible for any state.
      container.visibility = View.GONE
      badge.visibility = View.GONE
      secondary.visibility = View.GONE
      // Each state shows exactly one view; a new state must be added here too.
      when (state) {
        SSOWebviewFragment.State.LOADING -> badge.visibility = View.VISIBLE
        SSOWebviewFragment.State.WEBVIEW_DISPLAY -> container.visibility = View.VISIBLE
        SSOWebviewFragment.State.ERROR -> secondary.visibility = View.VISIBLE
      }
    }
