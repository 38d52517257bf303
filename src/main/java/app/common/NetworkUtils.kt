package app.common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.lanbevik.NavigationAction
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.main.MainActivity

/**
 * Navigates to home screen and finishes current activity.
 * @param activity The activity to navigate from
 */
fun goHome(activity: Activity) {
    // CLEAR_TASK only takes effect together with NEW_TASK. Assigning flags overwrites any earlier
    // value, so that assignment must come before the addFlags calls.
    val intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_HOME)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    activity.startActivity(intent)
    activity.finish()
}

/**
 * Returns user to the main activity and finishes this one.
 */
fun BaseActivity.returnToMain() {
    val intent = Intent(this, MainActivity::class.java)
    val extras = this.intent.extras
    if (extras != null) {
        intent.putExtras(extras)
    }
    startActivity(intent)
    // Open dialogs are dismissed before finish() so none stay attached to the finishing activity.
    progressDialog().dismiss()
    finish()
}

/**
 * Checks whether a network connection is currently available.
 * @param fragment The activity from which the connectivity manager is retrieved
 */
fun isNetworkAvailable(fragment: FragmentActivity): Boolean {
    // On API 23+ a Wi-Fi or cellular transport counts as available without checking anything else.
    // Any other transport counts only if it reports the INTERNET capability. With no active
    // network or no capabilities, the result is false.
    val connectivityManager = fragment.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= 23) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return true
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return true
        }
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        // Below API 23 a network that is still connecting also counts as available.
        networkInfo.isConnectedOrConnecting
    }
}

/** Shows a dialog indicating the user has a processing job but no open job. */
fun showNoOpenJobDialog(fragment: FragmentActivity) {
    val navigationAction = NavigationAction(2)
    MessageDialog.Launcher.show3(
        context = fragment,
        dialogStyle = DialogStyle.HaveProcessButNoOpenJob,
        dialogOk = { navigationAction.invoke() }
    )
}

/** Shows an unpaid dialog prompting payment. */
fun showUnpaidDialog(fragment: FragmentActivity, message: String) {
    // The FragmentActivity is also handed to GoPayClickListener, which starts the payment page
    // from it.
    val builder = AlertDialog.Builder(fragment)
    builder.setTitle("您尚未付費")
    builder.setMessage(message)
    builder.setNegativeButton("稍後再說", DismissAlertListener())
    builder.setPositiveButton("前往付費", GoPayClickListener(fragment))
    val dialog = builder.create()
    dialog.show()
    // Both buttons exist only after show(), so these calls must stay after it.
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColorRes(R.color.g_main_color)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColorRes(R.color.whiteA)
}
