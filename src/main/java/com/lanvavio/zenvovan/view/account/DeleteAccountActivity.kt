/*
 * Confirms account deletion: the cancel button goes through the back dispatcher, the confirm
 * button replaces this screen with ForbidEmptyActivity, and the icon opens a help page in
 * WebActivity. The binding is read only after super.onCreate, using the inflater supplied by
 * getBindingInflater.
 */
package com.lanvavio.zenvovan.view.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityDeleteAccountBinding
import util.ActivityUtils
import com.lanvavio.zenvovan.view.register.WebActivity

class DeleteAccountActivity : BaseBindingActivity<ActivityDeleteAccountBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDeleteAccountBinding =
        ActivityDeleteAccountBinding::inflate

    override fun interceptBackPressed(): Boolean {
        ActivityUtils.close(this)
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cancelButton.setOnClickListener {
            // Dispatching a back press rather than calling finish sends cancel through the same
            // back handling as the system back key.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.confirmButton.setOnClickListener(::leave)
        binding.icon.setOnClickListener(::toHelper)

    }

    private fun leave(view: View) {
        startActivity(
            Intent(this, ForbidEmptyActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing ForbidEmptyActivity in the task
                // instead of stacking a second one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        )
        // Finishing here drops the confirmation screen, so back cannot return to it.
        finish()
    }

    private fun toHelper(view: View) {
        val newURL = "https://support.example/help"
        startActivity(
            Intent(this, WebActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The page address is passed in the extra keyed "URL".
                putExtra("URL", newURL)
            }
        )
    }
}
