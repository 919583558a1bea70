package com.elvotia.air.app.serverpicker

import androidx.lifecycle.Observer
import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.login.serverPicker.ServerPickerFragment

/** Servers found for the e-mail or company code: they replace the picker's buttons. */
class ServersObserver(private val fragment: ServerPickerFragment) : Observer<List<DAAServer>> {
    override fun onChanged(value: List<DAAServer>) {
        fragment.servers = value
        fragment.renderServers(value)
    }
}
