/*
 * Shows a closing screen whose only wired control, the icon, leads back to MainActivity.
 */
package com.lanvavio.zenvovan.view.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityEmptyForbidBinding
import com.lanvavio.zenvovan.view.main.MainActivity

class ForbidEmptyActivity : BaseBindingActivity<ActivityEmptyForbidBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEmptyForbidBinding =
        ActivityEmptyForbidBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.forbidIcon.setOnClickListener(::backToLogin)

    }

    private fun backToLogin(view: View) {
        startActivity(
            Intent(this@ForbidEmptyActivity, MainActivity::class.java).apply {
                // NEW_TASK with CLEAR_TOP and SINGLE_TOP brings an existing MainActivity forward
                // and removes the activities above it, including this one when it is in the same
                // task. This screen never calls finish itself.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
    }

}
