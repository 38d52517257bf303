package app.common

import android.app.AlertDialog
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

/**
 * Displays a dialog to guide the user to the network settings.
 * @param context The context from which to show the dialog.
 */
fun showNetworkSettingsDialog(context: Context) {
    // An AlertDialog needs a window token, so context should be an Activity.
    val builder = AlertDialog.Builder(context)
    builder.setTitle("網路設置")
        .setMessage("您需要打開網絡連接才能使用此應用程序")
        .setPositiveButton("設置", OpenWifiSettingsListener(context))
        .setNegativeButton("取消", DismissPromptListener())
        .show()
}
