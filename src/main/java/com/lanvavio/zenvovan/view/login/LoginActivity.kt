/*
 * Hosts the login screen by adding a LoginFragment to the content container. The launching
 * intent's extras become the fragment's arguments, and the fragment reads values such as "from" or
 * the admin login fields from them.
 */
package com.lanvavio.zenvovan.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityLoginBinding

class LoginActivity :BaseBindingActivity<ActivityLoginBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLoginBinding  =
        ActivityLoginBinding::inflate

    companion object {
        const val DEFAULT_CODE = 0
        // The login screen hands back 200 on success and is opened with 200, as LoginFragment checks.
        const val REQUEST_CODE = 200
        const val LOGIN_REQUEST_CODE = 200
        const val REQUEST_LOGIN = 200
        const val LOGIN_RESULT_CODE = 200

        /**
         * Lets Java callers write LoginActivity.start(activity); this path opens the screen
         * without extras, so the fragment gets an empty Bundle.
         */
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
    }
    private var extras = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the empty Bundle when the intent has no extras, so the fragment's arguments are
        // never null.
        intent.extras?.let { bundle -> extras = bundle }
        val fragment = LoginFragment.newInstance()
        fragment.arguments = Bundle()
        fragment.arguments = extras
        supportFragmentManager.beginTransaction().add(R.id.contentContainer, fragment).commit()

        binding.contentContainer.visibility = View.VISIBLE

    }
}
