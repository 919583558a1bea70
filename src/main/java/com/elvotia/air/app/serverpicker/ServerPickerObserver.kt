package com.elvotia.air.app.serverpicker

import androidx.lifecycle.Observer
import com.elvotia.air.login.R
import com.elvotia.air.login.serverPicker.ServerPickerFragment
import ui.navigate

/**
 * kind 0: the back button on the picker (the navigation goes up): the loading state is cleared.
 * kind 1: once the login can go on (a custom app is chosen), the passcode screen comes next.
 */
class ServerPickerObserver(private val fragment: ServerPickerFragment, private val kind: Int) : Observer<Any?>, (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.isLoading.value = false
            else -> if (value == true) fragment.navigate(R.id.action_serverPickerFragment_to_passCodePickerFragment)
        }
    }

    override fun onChanged(value: Any?) = invoke(value)
}
