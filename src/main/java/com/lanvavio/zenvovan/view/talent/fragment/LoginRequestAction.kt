/*
 * Opens LoginActivity from the given fragment with LoginActivity.REQUEST_CODE, so the login result
 * is delivered to that fragment's onActivityResult.
 */
package com.lanvavio.zenvovan.view.talent.fragment

import android.content.Intent
import callback.ActionCallback
import com.lanvavio.zenvovan.view.login.LoginActivity

class LoginRequestAction(val fragment: RecommendFragment) : ActionCallback {
    override fun onAction() {
        val intent: Intent = Intent(fragment.activity, LoginActivity::class.java)
        val mIntent = Intent(intent)
        fragment.startActivityForResult(mIntent, LoginActivity.REQUEST_CODE)
    }

}
