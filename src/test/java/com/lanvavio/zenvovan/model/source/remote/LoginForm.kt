package com.lanvavio.zenvovan.model.source.remote

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.login.LoginFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * For the screen tests. fromSplash: the login screen as the start opens it, on a device with an
 * Android id (every call's common fields carry it; Robolectric's device has none). of: a login
 * screen's form. send: the form filled with [account] and [password] and its login button pressed.
 */
object LoginForm {
    fun fromSplash(): ActivityController<LoginActivity> {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        return Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java).putExtra("from", "SPLASH_PAGE")).setup()
    }

    fun of(login: LoginActivity): LoginFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return login.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
    }

    fun send(login: LoginActivity, account: String, password: String) {
        of(login).binding.run { this.account.setText(account); this.password.setText(password); loginButton.performClick() }
    }
}
