package app.common

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import app.device.DeviceInfo
import app.listing.model.LinkTarget
import app.service.url.AppConfigHolder
import app.toast.ToastContent
import app.ui.binding.LabelBinding
import logging.ErrorLogger
import toast.ToastHolder
import com.lanvavio.zenvovan.R

// Named by class name until the in-app web page (view.autoLoginUrl.AutoLoginUrl) is in the build.
private const val AUTO_LOGIN_URL = "com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl"

/**
 * Opens a fixed web page in AutoLoginUrl.
 * @param context The context from which to start the web page.
 */
fun openHomeWeb(context: Context) {
    // No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
    val intent = Intent()
    intent.setClassName(context, AUTO_LOGIN_URL)
    AppConfigHolder.Holder.instance.serviceUrl
    intent.putExtra("webUrl", "https://www.jobbank.example/24589-11237?token=")
    intent.putExtra("needFromApp", true)
    startActivityCompat(context, intent)
}

/**
 * There is no exception handling here, so an ActivityNotFoundException reaches the caller of
 * openHomeWeb.
 */
private fun startActivityCompat(context: Context, intent: Intent) {
    context.startActivity(intent)
}

/**
 * Opens in-app the web page whose URL is built from device information.
 * @param param A flag passed to the URL builder.
 */
fun Context.openWebWithParams(param: Boolean) {
    // The URL comes from the build summary, app version name and Android ID plus param. Unlike the
    // other launchers here, this one sets webOpenType but not needFromApp.
    val intent = Intent()
    intent.setClassName(this, AUTO_LOGIN_URL)
    val urlConfig = AppConfigHolder.Holder.instance
    val deviceInfo = DeviceInfo()
    val urlBuilder = urlConfig.serviceUrl
    val buildVersion = DeviceInfo.getBuildSummary()
    DeviceInfo.checkReleaseVersion()
    val appVersionName = deviceInfo.getAppVersionName()
    val androidId = deviceInfo.getAndroidId()
    val release = Build.VERSION.RELEASE
    val url = urlBuilder.buildUrl(buildVersion, appVersionName, androidId, param)
    intent.putExtra("webUrl", url)
    intent.putExtra("webOpenType", LinkTarget.IN_APP.getTarget())
    startActivity(intent)
}

/**
 * Opens a web page in-app.
 * @param url The URL to open in-app.
 */
fun Context.openInAppUrl(url: String) {
    val intent = Intent()
    intent.setClassName(this, AUTO_LOGIN_URL)
    intent.putExtra("webUrl", url)
    intent.putExtra("webOpenType", LinkTarget.IN_APP.getTarget())
    intent.putExtra("needFromApp", true)
    startActivity(intent)
}

/**
 * Safely opens a web page, handling ActivityNotFoundException.
 * @param url The URL to open.
 */
fun Context.openUrlSafely(url: String) {
    // A failure to resolve AutoLoginUrl is logged, not thrown. The user only sees a message when
    // the receiver is an Activity. Any other context fails silently.
    try {
        val intent = Intent()
        intent.setClassName(this, AUTO_LOGIN_URL)
        intent.putExtra("webUrl", url)
        intent.putExtra("needFromApp", true)
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        ErrorLogger.log(exception)
        if (this is Activity) {
            val message = getString(R.string.format_error_cannot_open_system_app)
            ToastHolder.show(this, message)
        }
    }
}

/**
 * Shows a message to the user through either a Toast or a custom toast.
 * @param message The message to show.
 */
fun Context.showMessage(message: String) {
    // An Activity goes through ToastHolder, which shares one toast. Any other context gets a plain
    // short system toast.
    if (this is Activity) {
        ToastHolder.show(this, message)
    } else {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Opens contact methods (phone, email, etc.) based on the contact type.
 * @param contact The contact information (phone number or email address).
 * @param contactType The type of contact (TELEPHONE, MOBILE, EMAIL).
 */
fun Context.openContact(contact: String, contactType: ContactType) {
    // ACTION_DIAL only opens the dialer with the number filled in and places no call. The contact
    // is appended unescaped after "tel:".
    try {
        when (contactType) {
            ContactType.TELEPHONE, ContactType.MOBILE -> {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact)))
            }
            ContactType.EMAIL -> {
                val intent = Intent(Intent.ACTION_SEND)
                // EXTRA_EMAIL takes a String array, so the single address is wrapped. The rfc822
                // type narrows the chooser to mail apps.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(contact))
                intent.type = "message/rfc822"
                val chooser = Intent.createChooser(intent, "選擇email方式")
                startActivity(chooser)
            }
        }
    } catch (exception: ActivityNotFoundException) {
        ErrorLogger.log(exception)
        if (this is Activity) {
            ToastHolder.toast?.cancel()
            val appContext = applicationContext
            val toast = Toast(appContext)
            ToastHolder.toast = toast
            val binding = LabelBinding.inflate(LayoutInflater.from(appContext))
            binding.title.setText("資料格式有誤，無法開啟")
            val listener = ToastContent(toast)
            val container = binding.rootView
            container.addOnAttachStateChangeListener(listener)
            toast.setView(container)
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toast.show()
        }
    }
}
