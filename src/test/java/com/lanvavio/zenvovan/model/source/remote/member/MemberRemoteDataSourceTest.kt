/*
 * Drives the member data source against the shared stub server. One test shows that getOrderInfo
 * reports is_login false on a fresh device and true once SeededLogin has saved a login. The other
 * sends a verify code, checks that register refuses a wrong code and accepts the one the server
 * last issued, then logs in with the new account.
 */
package com.lanvavio.zenvovan.model.source.remote.member

import app.slack.model.LoginBo
import app.slack.model.SendVerifyCodeBo
import com.lanvavio.zenvovan.dto.request.RegisterBo
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Log in and sign up through the members data source, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MemberRemoteDataSourceTest {

    private val server = StubServer.shared().reset()
    private val members = MemberRemoteDataSource.instance

    @Test
    fun savedLoginOpensTheCallsThatNeedIt() {
        SeededLogin.newDevice()
        // newDevice clears any saved login, so this call goes out without an m_id or login_key.
        assertFalse(members.getOrderInfo().blockingFirst().body()!!.is_login)

        val login = SeededLogin.logIn(server)

        assertTrue(login.is_login)
        assertEquals("MTAwMQ==", login.data.m_id) // 1001, in Base64
        assertTrue(members.getOrderInfo().blockingFirst().body()!!.is_login)
    }

    @Test
    fun signUpNeedsTheTextedCodeAndGivesAnAccountThatLogsIn() {
        SeededLogin.newDevice()
        val form = RegisterBo(account = "new@shop.example", password = "Newshop2026", mobile = "0933000333", agree = "1")
        assertTrue(members.sendVerifyCode(SendVerifyCodeBo(account = form.account, password = form.password, mobile = form.mobile, agree = "1"))
            .blockingFirst().body()!!.success)

        // copy keeps the rest of the form and swaps only verify_code. The server's refusal names
        // the failing field in messages.
        val wrong = members.register(form.copy(verify_code = "000000")).blockingFirst().body()!!
        assertFalse(wrong.success)
        assertEquals("驗證碼錯誤", wrong.messages.verify_code)

        // lastVerifyCode reads back the code the server issued in answer to sendVerifyCode above.
        assertTrue(members.register(form.copy(verify_code = server.lastVerifyCode())).blockingFirst().body()!!.success)
        assertTrue(members.login(LoginBo(account = form.account, password = form.password)).blockingFirst().body()!!.is_login)
    }
}
