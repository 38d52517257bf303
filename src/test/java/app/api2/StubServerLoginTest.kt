/*
 * Logs in through TalentClient at StubServer and reads the answer with TalentClient's own response
 * converter into Login. login() first calls checkVersion and installs the returned
 * encryptWhiteList on EncryptingApiInterceptor, then posts the login form. The @After puts an
 * empty EncryptWhiteList back, so the list does not reach other tests.
 */
package app.api2

import api.security.EncryptingApiInterceptor
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import network.ApiRequest
import network.api.JobsApi
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * The app's client (TalentClient, with its encrypting interceptor) logs in at the stand-in server
 * with the seeded account, and the answer is read into the app's result class.
 */
@RunWith(RobolectricTestRunner::class)
class StubServerLoginTest {

    private val server = StubServer.shared().reset()

    @After
    fun clearWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    /**
     * Fields every call carries: module is "other" for checkVersion and "members" for any other
     * action; m_id and login_key are empty because no one is logged in yet. The extra pairs are
     * added last.
     */
    private fun form(action: String, ver: String, vararg extra: Pair<String, String>): ApiRequest =
        ApiRequest.Builder(0).apply {
            addParam("ver", ver)
            addParam("module", if (action == "checkVersion") "other" else "members")
            addParam("action", action)
            addParam("m_id", "")
            addParam("os_type", "android")
            addParam("login_key", "")
            addParam("app_type", "service")
            extra.forEach { (name, value) -> addParam(name, value) }
        }.build()

    /** As the app does: the version check first (it carries the encrypt white list), then the login. */
    private fun login(password: String): Login {
        val version = TalentClient.create(JobsApi::class.java).checkVersion(form("checkVersion", "2")).blockingFirst().body()!!
        EncryptingApiInterceptor.encryptWhiteList = version.encryptWhiteList
        val body = form("login", "2", "account" to server.seededAccount(), "password" to password)
        // The login is posted as a plain request to index.php under the client's base URL through
        // TalentClient's call factory, and the body is read with its Login converter.
        val request = Request.Builder().url(TalentClient.baseUrl().resolve("index.php")!!).post(body).build()
        TalentClient.callFactory().newCall(request).execute().use { response ->
            return TalentClient.responseBodyConverter<Login>(Login::class.java, arrayOf()).convert(response.body!!)!!
        }
    }

    @Test
    fun seededAccountLogsInAndGetsItsLoginKey() {
        val login = login(server.seededPassword())
        assertTrue(login.is_login)
        assertEquals("晨光咖啡股份有限公司", login.data.company_name)
        assertEquals("MTAwMQ==", login.data.m_id) // 1001, in Base64
        // A successful login returns a login key of 32 characters.
        assertEquals(32, login.data.login_key.length)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheMessageTheAppShows() {
        val login = login("not-the-password")
        assertFalse(login.is_login)
        assertFalse(login.need2fa)
        // A refusal returns messageStyle "1" with the message text, and need2fa stays false.
        assertEquals("1", login.messageStyle)
        assertEquals("帳號或密碼錯誤，請重新輸入", login.messageData.content)
    }
}
