package com.elvotia.air.app.serverpicker

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import loginui.ManualServerDialog
import com.elvotia.air.login.R
import com.elvotia.air.login.serverPicker.ServerPickerFragment
import ui.hideView
import ui.showViewWithClick

/**
 * On the picker the toolbar's add-URL button opens the manual server dialog (its region is added
 * with addRegion); on any other screen the button is hidden.
 */
class ServerPickerDestinationListener(private val fragment: ServerPickerFragment) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        if (destination.id == R.id.serverPickerFragment) {
            fragment.showViewWithClick(R.id.activity_login_add_url_button) { ManualServerDialog.show(fragment, fragment::addRegion) }
        } else {
            fragment.hideView(R.id.activity_login_add_url_button)
        }
    }
}
