/*
 * Tracks which networks the system reports as available and publishes, through
 * ServiceTalentApplication.networkState, whether at least one remains; onAvailable adds a network
 * and onLost removes it.
 */
package com.lanvavio.zenvovan

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    private val availableNetworks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        synchronized(availableNetworks) { availableNetworks.add(network) }
        ServiceTalentApplication.networkState.postValue(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Removal and the emptiness check share one lock, so a concurrent onAvailable cannot slip
        // between them.
        val anyLeft = synchronized(availableNetworks) {
            availableNetworks.remove(network)
            availableNetworks.isNotEmpty()
        }
        ServiceTalentApplication.networkState.postValue(anyLeft)
    }
}
