/*
 * Shows the main screen's modal ad in a dialog when the index modal ad result arrives. onChanged
 * compares today's day of month with MainActivity.lastAdModalDay, takes the first ad of the
 * result, and stores today's day. It then builds an AlertDialog around a DialogAdModalBinding held
 * by a new AdModalDialog, which MainActivity keeps in adModalDialog. It asks for an impression
 * count, loads the image with Glide and sets the handlers before calling show.
 */
package com.lanvavio.zenvovan.view.main

import account.ImageLoadListener
import admodal.AdModalDialog
import app.dialog.AdImageClickListener
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADData
import com.lanvavio.zenvovan.model.data.callApiResult.textBanner.GetIndexModalADResult
import databinding.DialogAdModalBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The main screen's observer of TextBannerViewModel.getIndexModalADResult(): the body of
 * app/dispatch2/LambdaDispatcher2 case 3. The close button and a tap beside the ad dismiss the
 * dialog (dispatch4 DialogClickListener kind 3 and MessagesClickListener kind 6); a tap on the
 * image goes to app.dialog.AdImageClickListener.
 */
class IndexModalAdObserver(private val mainActivity: MainActivity) : Observer<GetIndexModalADResult> {
    override fun onChanged(value: GetIndexModalADResult) {
        val response: GetIndexModalADResult = value
        // Today's day of month as two digits, such as "07" on the seventh, compared as text with
        // the stored day.
        val format = SimpleDateFormat(
            "dd",
            Locale.TAIWAN
        ).format(Date(System.currentTimeMillis()))
        // the modal ad is shown at most once per day of month
        val side: Boolean =
            mainActivity.lastAdModalDay != "" &&
                    mainActivity.lastAdModalDay == format
        // Only the first ad of the result is used; an empty list shows nothing and leaves the
        // stored day as it was.
        val data: GetIndexModalADData? = response.data.firstOrNull()
        if (!side && data != null) {
            // The day is stored before the image and finishing checks, so an ad with an empty
            // adImageUrl, or a finishing activity, still uses up today's showing.
            mainActivity.lastAdModalDay = format
            if (data.adImageUrl != "" && !mainActivity.isFinishing) {
                val modal = AdModalDialog()
                mainActivity.adModalDialog = modal
                // The impression is counted as the dialog is built, before the image has loaded.
                mainActivity.textBannerViewModel.getAdImpressionCount(data.feesId.toString())
                Log.d("devTestMain", "bannerData:$data")
                modal.binding = DialogAdModalBinding.inflate(LayoutInflater.from(mainActivity))
                val dialog = AlertDialog.Builder(mainActivity).setView(modal.binding.root).create()
                modal.dialog = dialog
                val window: Window? = dialog.window
                if (window != null) {
                    // A transparent background and zero decor padding leave only the ad layout
                    // visible; gravity 16 centers it vertically, width -1 fills the screen's width
                    // and height -2 wraps the content.
                    window.setBackgroundDrawable(ColorDrawable(0))
                    window.decorView.setPadding(0, 0, 0, 0)
                    val attributes: WindowManager.LayoutParams = window.attributes
                    attributes.gravity = 16
                    attributes.width = -1
                    attributes.height = -2
                    window.attributes = attributes
                }
                val binding = modal.binding
                val root = binding.root
                val image = binding.adImage
                // Int.MIN_VALUE on both sides asks Glide for the image at its original size.
                Glide.with(root).load(data.adImageUrl)
                    .listener(ImageLoadListener(1, binding))
                    .override(Int.MIN_VALUE, Int.MIN_VALUE)
                    .into(image)
                root.setOnClickListener { dialog.dismiss() }
                binding.closeButton.setOnClickListener { dialog.dismiss() }
                image.setOnClickListener(AdImageClickListener(data, modal, binding))
                dialog.show()
            }
        }
    }
}
