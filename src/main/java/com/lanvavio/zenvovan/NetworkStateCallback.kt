package com.lanvavio.zenvovan

import android.net.ConnectivityManager
import android.net.Network

/**
 * Posts to ServiceTalentApplication.networkState on each connect or disconnect; postValue is used
 * because these callbacks arrive off the main thread.
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        ServiceTalentApplication.networkState.postValue(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        ServiceTalentApplication.networkState.postValue(false)
    }
}
