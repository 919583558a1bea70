/*
 * Shows the loading screen layout and, on each resume, installs a back-press handler with an empty
 * action.
 */
package com.elvotia.air.base.home

import androidx.fragment.app.Fragment
import com.elvotia.air.v2.base.R
import ui.setBackPressedHandler

class LoadingFragment : Fragment(R.layout.fragment_loading_screen) {
    override fun onResume() {
        super.onResume()

        setBackPressedHandler(false) {}
    }
}
