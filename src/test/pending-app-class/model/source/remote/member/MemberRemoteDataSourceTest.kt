package com.lanvavio.zenvovan.model.source.remote.member

import app.talent.state.AccountPrefs
import app.slack.model.LoginBo
import com.lanvavio.zenvovan.dto.request.PushChangeBo
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.dto.response.LoginData
import com.lanvavio.zenvovan.dto.request.RegisterBo
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in, register and the push switches: what goes to the members module and what comes back. */
@RunWith(RobolectricTestRunner::class)
class MemberRemoteDataSourceTest {

    @Before
    fun setUp() {
        RemoteTestServer.start()
        AccountPrefs.instance.saveAccountData(Login(is_login = true, data = LoginData(m_id = "M77", login_key = "K77", sub_id = "S1")))
    }

    @Test
    fun loginSendsTheCredentialsWithTheSavedAccountAndReadsTheAccount() {
        RemoteTestServer.answer("""{"is_login":true,"data":{"company_name":"熊班企業","login_key":"NEWKEY","m_id":"M77"}}""")

        val result = MemberRemoteDataSource.instance.login(LoginBo(account = "boss@example.com", password = "pw1234")).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("members", "login", "2", "boss@example.com", "pw1234", "M77", "K77"),
            listOf("module", "action", "ver", "account", "password", "m_id", "login_key").map { RemoteTestServer.field(fields, it) })
        assertTrue(result.is_login)
        assertEquals("熊班企業", result.data.company_name)
        assertEquals("NEWKEY", result.data.login_key)
    }

    @Test
    fun refusedLoginCarriesTheServersMessage() {
        RemoteTestServer.answer("""{"is_login":false,"message_style":"1","message_data":{"title":"登入失敗","content":"帳號或密碼錯誤"}}""")

        val result = MemberRemoteDataSource.instance.login(LoginBo(account = "boss@example.com", password = "wrong")).blockingFirst().body()!!
        RemoteTestServer.request()

        assertFalse(result.is_login)
        assertEquals("帳號或密碼錯誤", result.messageData.content)
    }

    @Test
    fun registerSendsTheFormsFields() {
        RemoteTestServer.answer("""{"success":true,"trust_token":"TT"}""")
        val form = RegisterBo(account = "new@example.com", password = "pw", mobile = "0912345678", agree = "1", verify_code = "4321", referralCode = "R9")

        val result = MemberRemoteDataSource.instance.register(form).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("members", "register", "new@example.com", "pw", "0912345678", "1", "4321", "R9"),
            listOf("module", "action", "account", "password", "mobile", "agree", "verify_code", "referral_code").map { RemoteTestServer.field(fields, it) })
        assertEquals("TT", result.trustToken)
    }

    @Test
    fun pushSwitchSendsItsTypeAndStatus() {
        RemoteTestServer.answer("""{"is_login":true,"success":true}""")

        MemberRemoteDataSource.instance.pushChange(PushChangeBo(push_type = "talk_send", push_status = "2")).blockingFirst()

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("members", "pushChange", "talk_send", "2"),
            listOf("module", "action", "push_type", "push_status").map { RemoteTestServer.field(fields, it) })
    }
}
