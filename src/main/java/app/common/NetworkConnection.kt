package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * Checks if the device is connected to a network.
 * @param context The context used to access the ConnectivityManager.
 * @return True if the device is connected to a network, false otherwise.
 */
fun isNetworkConnected(context: Context): Boolean {
    // This makes the same decision as isNetworkAvailable but accepts any Context. It returns true
    // for Wi-Fi, for cellular, or when the network reports INTERNET; otherwise it returns false.
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkAvailable: Boolean
    if (Build.VERSION.SDK_INT < 23) {
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        // The deprecated NetworkInfo API is reached only below API 23. A network that is still
        // connecting counts as connected.
        @Suppress("DEPRECATION")
        networkAvailable = networkInfo.isConnectedOrConnecting
    } else {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true
        }
        networkAvailable = false
    }
    return networkAvailable
}
