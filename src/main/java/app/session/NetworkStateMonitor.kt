package app.session

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import serialization.ApiException.StateException.State
import serialization.CredentialsProvider

/**
 * Tells the API clients whether the device can reach the network. The state comes from the
 * shared [Callback], which the app registers with the ConnectivityManager.
 */
class NetworkStateMonitor : CredentialsProvider {

    override fun getCredentials(): State = Callback.state

    object Callback : ConnectivityManager.NetworkCallback() {
        // Until the system reports a network change, calls are let through.
        @Volatile
        var state: State = State.CONNECTED
            private set(value) { field = value; states.value = value }

        /** The same state as a flow, for screens that follow its changes while shown. */
        val states = kotlinx.coroutines.flow.MutableStateFlow(State.CONNECTED)

        override fun onAvailable(network: Network) {
            state = State.CONNECTED
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            state = if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)) {
                State.PORTAL
            } else {
                State.CONNECTED
            }
        }

        override fun onLost(network: Network) {
            state = State.UNAVAILABLE
        }

        override fun onUnavailable() {
            state = State.UNAVAILABLE
        }
    }
}
