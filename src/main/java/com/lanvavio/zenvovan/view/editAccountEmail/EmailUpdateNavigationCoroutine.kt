/*
 * Turns a completed email change into a new stored login session. When the view model's
 * navigateAfterEmailUpdate flow emits a result, the collector first clears the stored account. It
 * then writes the login flag, the account fields and the push settings from the result and saves
 * the trust token. Next it sends local reload and login broadcasts, runs the version check and
 * finishes the page.
 */
package com.lanvavio.zenvovan.view.editAccountEmail

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanvavio.zenvovan.model.data.callApiResult.member.VerifyEmailCodeAndUpdateEmailResult
import kotlinx.coroutines.flow.FlowCollector
import utils.ActivityUtils

/** Collects email-update completed events and stores the user session */
suspend fun EditAccountEmailActivity.navigateAfterEmailUpdate() {
    // collect suspends until the LaunchedEffect is cancelled, and it handles each emitted result
    // in turn.
    emailViewModel.navigateAfterEmailUpdate.collect(EmailUpdateResultCollector(this))
}

/** Saves the new login session after email update and broadcasts login events */
private class EmailUpdateResultCollector(private val activity: EditAccountEmailActivity) : FlowCollector<VerifyEmailCodeAndUpdateEmailResult> {
    override suspend fun emit(value: VerifyEmailCodeAndUpdateEmailResult) {
        val result = value
        // mId is read before the preferences are rewritten and is sent as the m_id_key extra of
        // the userLogIn broadcast.
        val mId = result.data.mId
        with(activity.userSessionStore) {
            // The store is cleared first, so keys from the old account that the new data does not
            // write are removed.
            clearAccount()
            val data = result.data
            withEditor {
                putBoolean("isLogin", result.isLogin).putString("careers", data.careers).putString("company_name", data.companyName)
                    .putString("store_name", data.storeName).putString("contact_name", data.contactName).putString("logo_url", data.logoUrl)
                    .putBoolean("is_verify", data.isVerify).putString("email", data.email).putString("industry", data.industry)
                    .putString("login_key", data.loginKey).putString("m_id", data.mId).putString("phone", data.phone)
                    .putString("forbid", data.forbid).putBoolean("apply", data.pushSettings.apply).putBoolean("system", data.pushSettings.system)
                    .putBoolean("talent_recommend", data.pushSettings.talentRecommend).putBoolean("talent_visit", data.pushSettings.talentVisit)
                    .putBoolean("talk_send", data.pushSettings.talkSend).putString("sub_id", data.subId).putInt("parent_id", data.parentId)
                    .putString("role", data.role)
            }
            saveTrustToken(result.trustToken)
        }
        // LocalBroadcastManager delivers these intents only to receivers registered in this app's
        // process.
        with(LocalBroadcastManager.getInstance(activity)) {
            sendBroadcast(Intent("reloadMainActivity"))
            sendBroadcast(Intent("userLogIn").apply { putExtra("m_id_key", mId) })
        }
        activity.versionCheckerLazy.value.checkVersion()
        ActivityUtils.finishPage(activity)
    }
}
