/*
 * Gathers app and device facts from the application context read once at construction: the app's
 * version code and name, a build summary, the Android ID and the transport of the active network.
 * Shared access goes through the lazy holder, and the build summary needs no instance.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import com.lanvavio.zenvovan.ServiceTalentApplication

@SuppressLint("StaticFieldLeak")
class DeviceInfo {
    /**
     * Read when each DeviceInfo is built, so every method below uses this same application
     * context.
     */
    val context = ServiceTalentApplication.getAppContext()

    fun getAppVersionCode(): String {
        var versionCode = ""
        val packageManager = context.packageManager
        try {
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            // From API level P the long version code is used; older levels fall back to the int
            // field.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packInfo.longVersionCode.toString()
            } else {
                packInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the empty initial value is returned.
            e.printStackTrace()
        }
        return versionCode
    }

    fun getAppVersionName(): String {
        var versionName = ""
        val packageManager = context.packageManager
        try {
            val packInfo = packageManager.getPackageInfo(context.packageName, 0)
            versionName = packInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }


    companion object {
        @SuppressLint("SuspiciousIndentation")
        fun getBuildSummary():String {
            // Scans every public field of VERSION_CODES to find the name whose value equals the
            // running API level.
            val fields = Build.VERSION_CODES::class.java.getFields()
            var codeName: String = ""

            for (field in fields) {
                val fieldName = field.name
                var fieldValue = -1

                try {
                    // The fields are static, so the object argument is ignored; a field that is
                    // not an int throws, and its value stays -1, so it never matches.
                    fieldValue = field.getInt(Any())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (fieldValue == Build.VERSION.SDK_INT) {
                    // Each matching field appends its name plus brand, model, device and product,
                    // so two fields with the same value add two segments.
                    codeName = codeName + fieldName + "｜" + Build.BRAND+ "｜" + Build.MODEL+ "｜" + Build.DEVICE+ "｜" + Build.PRODUCT
                }
            }
            return codeName
        }
        /**
         * Reads the platform release name, which must not be null.
         */
        fun checkReleaseVersion(){
            @Suppress("UNUSED_VARIABLE")
            val release: String = Build.VERSION.RELEASE
        }
    }

    object LazyHolder{
        /**
         * Synchronized lazy: the first access builds one DeviceInfo and later accesses return it.
         */
        val lazyInstance = lazy { DeviceInfo() }
    }




    @Suppress("DEPRECATION")
    fun getAndroidId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /** The transport of the active network, NONE when there is none. */
    fun getNetworkType(): NetworkType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkType.NONE
        // WIFI is checked first, so a network reporting both Wi-Fi and cellular is reported as
        // WIFI.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
            else -> NetworkType.NONE
        }
    }

    @Suppress("DEPRECATION")
    enum class NetworkType{
        NONE,
        WIFI,
        MOBILE,
        ETHERNET,
    }
}
