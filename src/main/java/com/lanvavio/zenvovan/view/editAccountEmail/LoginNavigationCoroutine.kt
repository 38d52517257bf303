/*
 * Each Unit from the view model's navigateToLogin flow opens LoginActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. If a LoginActivity is already in the task, that instance comes forward
 * and the activities above it close.
 */
package com.lanvavio.zenvovan.view.editAccountEmail

import android.content.Intent
import com.lanvavio.zenvovan.view.login.LoginActivity
import kotlinx.coroutines.flow.FlowCollector

/** Collects login navigation events and launches LoginActivity */
suspend fun EditAccountEmailActivity.navigateToLogin() {
    emailViewModel.navigateToLogin.collect(LoginNavigationCollector(this))
}

private class LoginNavigationCollector(private val activity: EditAccountEmailActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }
}
