/*
 * Shows the no-network page. It has a retry button carrying the error message from the launch
 * extras, or a default text. Back is replaced by a confirm-exit dialog. On each resume while
 * offline, a prompt appears that can open the Wi-Fi settings.
 */
package com.lanvavio.zenvovan.view.maintain

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.common.isNetworkConnected
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.NotNetworkActivityBinding
import app.click.RetryClickListener
import app.common.DismissDialogListener
import app.common.OpenWifiSettingsListener
import ui.base.BaseBindingActivity

class NotNetworkActivity : BaseBindingActivity<NotNetworkActivityBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getBindingInflater(): (LayoutInflater) -> NotNetworkActivityBinding =
        NotNetworkActivityBinding::inflate

    /**
     * Replaced only when the extras carry a non-null errorMessage string.
     */
    var errorMessage = "未知的錯誤"

    // Block back press — must confirm exit
    override fun interceptBackPressed(): Boolean {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage("確定要離開熊班企業版？")
        builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        // Confirming closes this activity and those below it in the task that share its affinity.
        builder.setPositiveButton("確定") { _, _ -> finishAffinity() }
        val dialog = builder.create()
        dialog.show()
        // Dialog buttons exist only after show(), so the negative button is recolored after the
        // dialog is displayed.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(this, R.color.grayish)
        )
        // Returns true so the back press counts as handled by the dialog.
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            if (intent.extras != null) {
                val bundle = intent.extras
                bundle?.run {
                    getString("errorMessage")?.run {
                        errorMessage = this
                    }
                }
            }
        }

        // The extras are read before this line, so the listener gets either the passed message or
        // the default.
        binding.retryButton.setOnClickListener(RetryClickListener(binding.retryButton, errorMessage))
    }

    public override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from settings while still offline shows the prompt
        // again.
        if (!isNetworkConnected(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("網路設置").setMessage("您需要打開網絡連接才能使用此應用程序，請在開啟網路後重啟APP。")
                .setPositiveButton("設置", OpenWifiSettingsListener(this))
                .setNegativeButton("取消", DismissDialogListener())
                .show()
        }
    }

}
