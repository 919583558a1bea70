package com.elvotia.air.app.serverpicker

import androidx.lifecycle.Observer
import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.login.serverPicker.ServerPickerFragment

/**
 * kind 0: servers handed back to the picker through its back stack entry are shown.
 * kind 1: after an error (e.g. the login method lookup failed) the buttons are shown enabled again.
 */
class ServerPickerCallback(private val fragment: ServerPickerFragment, private val kind: Int) : Observer<Any?>, (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as? List<DAAServer>)?.let { servers ->
                fragment.servers = servers
                fragment.renderServers(servers)
            }
            else -> if (value != null) fragment.renderServers(fragment.servers)
        }
    }

    override fun onChanged(value: Any?) = invoke(value)
}
