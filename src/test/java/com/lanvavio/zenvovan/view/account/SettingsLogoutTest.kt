/*
 * Sends the settings' logout through SystemSettingViewModel, taken from Koin, with a body built by
 * MemberRepository. It waits for the success LiveData, then sends a push change with the login key
 * still stored on the device. The server's failure message shows that key no longer works. The
 * form helper builds that push request by merging default fields with the caller's.
 */
package com.lanvavio.zenvovan.view.account

import android.provider.Settings
import api.security.EncryptingApiInterceptor
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.request.LogoutBo
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import network.ApiRequest
import com.lanvavio.zenvovan.dto.response.PushChangeItem
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.source.repository.MemberRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The settings' logout, as the settings screen sends it (the view model from Koin, the body from
 * MemberRepository), ends the account's session at the stand-in server: the server's answer
 * comes back, and the login key opens no member call afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLogoutTest {

    private val server = StubServer.shared().reset()

    @After
    fun clearWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Test
    fun logoutEndsTheSessionAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID is set before login, so the device id read during login and logout is
        // the same in every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs.instance.saveAccountData(ClientLogin.logIn(server))
        val viewModel = GlobalContext.get().get<SystemSettingViewModel>()

        viewModel.postLogout(MemberRepository().buildLogoutBody(LogoutBo()))
        // waitFor polls until onLogoutSuccess holds a value, then its message is compared.
        assertEquals("已登出", ClientLogin.waitFor { viewModel.onLogoutSuccess.value }.message)

        // The account saved before the logout still holds the old member id and login key.
        val account = AccountPrefs.instance.loadAccountInfo()
        viewModel.postPushChange(form("members", "pushChange", "m_id" to account.mId, "login_key" to account.loginKey,
            "push_type" to "system", "push_status" to "2"), PushChangeItem())
        assertEquals("登入逾時，請重新登入", ClientLogin.waitFor { viewModel.onPushChangeFailed.value }.message)
    }

    /**
     * Defaults whose names also appear in extra are dropped before extra is appended, so a
     * caller's value replaces a default instead of being added twice. In the push call, m_id and
     * login_key replace their defaults. Five defaults stay and four extras are added, giving nine
     * parameters.
     */
    private fun form(module: String, action: String, vararg extra: Pair<String, String>): ApiRequest =
        ApiRequest.Builder(0).apply {
            val given = extra.map { it.first }
            listOf("ver" to "2", "module" to module, "action" to action, "m_id" to "", "os_type" to "android",
                "login_key" to "", "app_type" to "service").filter { it.first !in given }.plus(extra)
                .forEach { (name, value) -> addParam(name, value) }
        }.build()
}
