/*
 * Opens a link in the matching social app when that app is installed, and otherwise through any
 * handler for a plain view intent. The link type picks a package name, and only Facebook also
 * rewrites the URI into its own app scheme.
 */
package com.lanvavio.zenvovan.view.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri

@SuppressLint("QueryPermissionsNeeded")
object CheckAppInstalled {
    enum class APP_TYPE {
        INSTAGRAM, FACEBOOK, YOUTUBE, LINKEDIN, MEDIUM, PERSONAL, GITHUB, BEHANCE
    }

    /**
     * 開啟 其他app，首先檢查該app是否有安裝，沒有安裝則開啟網頁
     */
    fun openAppOrUrl(context: Context, type: APP_TYPE, _uri: String) {
        var uri = Uri.parse(_uri)
        // Types with no package here, such as PERSONAL, GITHUB and BEHANCE, map to an empty string
        // and always take the browser path.
        val appPackagePaw = when (type){
            APP_TYPE.INSTAGRAM -> "com.instagram.android"
            APP_TYPE.FACEBOOK -> {
                uri = Uri.parse("fb://facewebmodal/f?href=${_uri}")
                "com.facebook.katana"
            }
            APP_TYPE.LINKEDIN -> "com.linkedin.android"
            APP_TYPE.YOUTUBE -> "com.google.android.youtube"
            APP_TYPE.MEDIUM -> "com.medium.reader"
            else -> ""
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If the pinned package cannot take the intent, the catch retries with a fresh intent on
        // the raw link and no package set.
        try {
            val isInstalled: Boolean
            // getPackageInfo throws NameNotFoundException for a missing package, and that is
            // turned into null and so into not installed.
            if (appPackagePaw!="") {
                val inspectApp: PackageInfo? = try {
                    context.packageManager.getPackageInfo(appPackagePaw, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }

                isInstalled = (inspectApp!=null)
            } else {
                isInstalled = false
            }
            // When the app is installed, the intent is pinned to its package; otherwise the data
            // is reset to the raw link, which undoes the Facebook rewrite.
            if (isInstalled) {
                //有安裝  使用 intent 啟動APP
                intent.setPackage(appPackagePaw)
                context.startActivity(intent)
            } else {
                //沒有安裝 開啟網頁
                intent.data = Uri.parse(_uri)
                context.startActivity(intent)
            }
        } catch (exception: ActivityNotFoundException) {
            //無法啟動時 以不指定APP的方式開啟網址
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(_uri)))
        }
    }
}
