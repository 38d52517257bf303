/*
 * Routes a click to one of two actions fixed by the constructor used. The ad constructor stores
 * type 0, opens the first text banner ad's URL and then reports the click. The trip-menu
 * constructor stores type 1 and clears the tripTime field through TripMenuViewHolder.clearField.
 * Because the primary constructor is private, type, instance and parameter always come in the
 * pairings these two constructors set.
 */
package app.talent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import app.device.DeviceInfo
import app.events.ActionCallback
import app.form.model.EditJobParameter
import app.job.TripMenuViewHolder
import app.network.ApiRequest2
import toast.ToastHolder
import app.ui.binding.LabelBinding
import app.util.IntFormatUtils
import app.util.MessageUtils
import com.lanvavio.zenvovan.R
import com.lanvavio.service_talent_android.dto.response.textBannerAd
import okhttp3.MultipartBody

class ClickListener private constructor(
    val type: Int,
    val instance: Any,
    val parameter: Any,
) : View.OnClickListener {

    constructor(fragment: RecommendTalentFragment, adData: textBannerAd) : this(0, fragment, adData)

    /**
     * The view holder argument is not stored; instance becomes the EditJobParameter and parameter
     * becomes the callback.
     */
    constructor(
        viewHolder: TripMenuViewHolder,
        editJobParameter: EditJobParameter,
        callback: ActionCallback,
    ) : this(1, editJobParameter, callback)

    override fun onClick(v: View) {

        when (type) {
            0 -> {
                (instance as RecommendTalentFragment).run {
                    val adData = parameter as textBannerAd
                    try {
                        // Only the first entry of ads is used, and the click count is posted only
                        // after startActivity returns without throwing.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(adData.ads[0].adUrl))
                        startActivity(intent)
                        val adId = IntFormatUtils.format(adData.ads[0].a_id)
                        val viewModel = otherViewModel.value
                        ApiRequest2()
                        // The form carries the ad id formatted by IntFormatUtils together with
                        // fixed module, action, version, OS type and app type fields.
                        viewModel.postAdClickCount(
                            MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("module", "textBanner")
                                .addFormDataPart("action", "adClickCount").addFormDataPart("ver", "1")
                                .addFormDataPart("os_type", "android").addFormDataPart("app_type", "service")
                                .addFormDataPart("a_id", adId).build(),
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        // When no activity can handle the URL, a custom centred toast with the
                        // cannot_open_url text is shown instead; any toast still held in
                        // ToastHolder is cancelled first and replaced by this one.
                        val hostActivity = activity as Activity
                        val message = getString(R.string.cannot_open_url)
                        ToastHolder.toast?.cancel()
                        val applicationContext = hostActivity.applicationContext
                        val toast = Toast(applicationContext)
                        ToastHolder.toast = toast
                        val toastBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
                        val presenter = MessageUtils.createToastPresenter(toastBinding.messageText, message, toast)
                        val toastLayout = toastBinding.toastLayout as LinearLayout
                        DeviceInfo.setupToast(toastLayout, presenter, toast, toastLayout, 0)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            }
            else -> {
                // Casts instance and parameter back to the types the second constructor stored.
                TripMenuViewHolder.clearField(
                    (instance as EditJobParameter).parameters,
                    "tripTime",
                    parameter as ActionCallback,
                )

            }
        }
    }
}
