/*
 * Runs when an ad is clicked, receiving the ad id and its URL. It opens the URL in the in-app web
 * screen and then posts a click-count form request through the fragment's view model. If no
 * activity can handle the intent, it shows a centred custom toast instead. Nothing happens when
 * the fragment is not attached to an activity.
 */
package account

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import app.ui.binding.LabelBinding
import app.util.MessageUtils
import network.ApiRequest
import presenter.ToastPresenter
import toast.ToastHolder

class AdClickHandler(
    private val receiver: AccountFragment
) : (String, String) -> Unit {
    override fun invoke(adId: String, url: String) {
        val context = receiver.activity
        // `activity` is null when the fragment is detached, and then the click is dropped
        // silently.
        context ?: return

        try {
            val intent = Intent()
            intent.setClass(context, AutoLoginUrl::class.java)
            intent.putExtra("webUrl", url)
            intent.putExtra("title", "徵才限時免費")
            intent.putExtra("needFromApp", true)
            // If startActivity throws, control jumps to the catch, so the click count below is
            // posted only after the screen has opened.
            context.startActivity(intent)

            val apiManager = receiver.getViewModel()
            // The form carries the textBanner module, the adClickCount action and the ad id as
            // `a_id`, alongside fixed version and client fields.
            val body = ApiRequest.Builder(0)
                .setType(ApiRequest.FORM)
                .addPart("module", "textBanner")
                .addPart("action", "adClickCount")
                .addPart("ver", "1")
                .addPart("os_type", "android")
                .addPart("app_type", "service")
                .addPart("a_id", adId)
                .build()
            apiManager.postAdClickCount(body)

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val text = context.getString(R.string.no_url)
            // The previous toast kept in ToastHolder is cancelled before a new one is stored, so
            // repeated failures replace one toast instead of stacking several.
            ToastHolder.toast?.cancel()
            val appCtx = context.applicationContext
            // The toast is built on the application context so that it does not hold a reference
            // to the activity.
            val newToast = Toast(appCtx)
            ToastHolder.toast = newToast

            val toastBinding = LabelBinding.inflate(LayoutInflater.from(appCtx))
            val content = MessageUtils.bindToast(toastBinding.title, text, newToast)
            val container = toastBinding.rootView
            ToastPresenter.present(
                container,
                content,
                newToast,
                container,
                Toast.LENGTH_SHORT
            )
            // The toast sits in the middle of the screen.
            newToast.setGravity(Gravity.CENTER, 0, 0)
            // `show` is called only after the gravity has been set, so the position applies to
            // this toast.
            newToast.show()
        }
    }
}
