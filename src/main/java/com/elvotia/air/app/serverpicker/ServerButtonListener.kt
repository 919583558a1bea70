package com.elvotia.air.app.serverpicker

import android.view.View
import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.login.serverPicker.ServerPickerFragment
import com.google.android.material.button.MaterialButton

/**
 * A server button of the picker: the tapped server is chosen (its login method then opens the
 * password screen or the single sign-on page) and the buttons are disabled while it loads.
 */
class ServerButtonListener(
    private val fragment: ServerPickerFragment,
    private val server: DAAServer,
    private val button: MaterialButton,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.onSelectServer(server)
        fragment.disableServerButtons()
    }
}
