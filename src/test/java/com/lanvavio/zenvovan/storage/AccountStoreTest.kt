/*
 * Saves a login parsed from JSON into MemberLocalDataSource and checks what later reads see. A new
 * LogoutBo picks up m_id, sub_id, login_key and careers from the saved login. After
 * clearLoginData, the account reads as logged out with empty ids and key.
 */
package com.lanvavio.zenvovan.storage

import com.google.gson.Gson
import com.lanvavio.zenvovan.dto.request.LogoutBo
import com.lanvavio.zenvovan.dto.response.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account the login answer leaves in the "careers" file, as the requests send it. */
@RunWith(RobolectricTestRunner::class)
class AccountStoreTest {

    private val login = Gson().fromJson(
        """{"is_login":true,"data":{"m_id":"m77","sub_id":"s5","login_key":"key-1","careers":"admin","company_name":"好工作公司"}}""",
        Login::class.java
    )

    @Test
    fun savedLoginIsSentByTheNextRequest() {
        // LogoutBo is built only after this save, so its fields can show the saved account.
        MemberLocalDataSource.getInstance().saveAccountData(login)

        val request = LogoutBo()
        assertEquals(listOf("m77", "s5", "key-1", "admin"),
            listOf(request.m_id, request.sub_id, request.login_key, request.careers))
    }

    @Test
    fun logoutClearsTheIdsAndKeyTheRequestsSend() {
        val store = MemberLocalDataSource.getInstance()
        store.saveAccountData(login)
        store.clearLoginData()

        val account = store.getAccountInfo()
        assertFalse(account.isLogin)
        assertEquals(listOf("", "", ""), listOf(account.mId, account.subId, account.loginKey))
    }
}
