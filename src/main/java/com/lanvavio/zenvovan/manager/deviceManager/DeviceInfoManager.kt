/*
 * Reads facts about the running app and device from Android. Instance methods use a Context
 * fetched once, when the lazily created shared instance is first built, to read the Secure Android
 * ID and this package's version code and name. Companion functions read only static Build fields
 * and need no instance.
 */
package com.lanvavio.zenvovan.manager.deviceManager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.pm.PackageInfoCompat
import com.lanvavio.zenvovan.ServiceTalentApplication

class DeviceInfoManager {

    private val context: Context = ServiceTalentApplication.getAppContext()

    fun getAndroidId(): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return androidId
    }
    fun getVersionCode(): String {
        val pm = context.packageManager
        return try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            // Gives the full long version code, which from API 28 also carries versionCodeMajor in
            // the upper bits. A missing package gives an empty string.
            PackageInfoCompat.getLongVersionCode(packageInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getVersionName(): String {
        val pm = context.packageManager
        return try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    enum class NetConnectType {
        NONE,
        WIFI,
        MOBILE,   // Cellular
        ETHERNET
    }

    companion object {

        fun getDeviceInfo(): String {
            val fields = Build.VERSION_CODES::class.java.fields
            var osName: String = ""
            for (field in fields) {
                var fieldName = field.name
                var fieldValue = -1

                try {
                    // These fields are static, so the receiver argument is ignored. A non-int
                    // field throws and keeps -1, which never equals SDK_INT.
                    fieldValue = field.getInt(Any())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (fieldValue == Build.VERSION.SDK_INT) {
                    // Each matching constant adds its name and the four Build strings, joined by
                    // fullwidth bars, with nothing between matches. When no constant matches, the
                    // result is an empty string.
                    osName = "$osName$fieldName｜${Build.BRAND}｜${Build.MODEL}｜${Build.DEVICE}｜${Build.PRODUCT}"
                }
            }
            return osName;
        }

        fun checkReleaseVersion(): String {
            var check = ""

            check = Build.VERSION.RELEASE

            return check;
        }

        val instance: DeviceInfoManager
            get() = InstanceHolder.lazyInstance.value
    }

    object InstanceHolder {
        /**
         * lazy uses synchronized mode by default, so concurrent first accesses still build one
         * instance.
         */
        val lazyInstance = lazy { DeviceInfoManager() }
    }
}
