package com.lanvavio.zenvovan.model.source.remote

import android.os.Looper
import api.security.EncryptingApiInterceptor
import app.api2.TalentClient
import com.lanvavio.zenvovan.dto.response.Login
import java.time.Duration
import network.ApiRequest
import network.api.JobsApi
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * For the screen tests. logIn: the seeded account logs in at the stand-in server as the app's client
 * sends it, after the version check that hands the client its encrypt white list (a test that calls
 * it restores EncryptWhiteList() after). waitFor: runs the main looper until [result] gives a value
 * (false counts as none, so a condition can be waited for), as the app's answers arrive on other threads.
 */
object ClientLogin {
    fun logIn(server: StubServer): Login {
        val version = TalentClient.create(JobsApi::class.java).checkVersion(form("other", "checkVersion")).blockingFirst().body()!!
        EncryptingApiInterceptor.encryptWhiteList = version.encryptWhiteList
        val body = form("members", "login", "account" to server.seededAccount(), "password" to server.seededPassword())
        val request = Request.Builder().url(TalentClient.baseUrl().resolve("index.php")!!).post(body).build()
        TalentClient.callFactory().newCall(request).execute().use { response ->
            return TalentClient.responseBodyConverter<Login>(Login::class.java, arrayOf()).convert(response.body!!)!!
        }
    }

    fun <T : Any> waitFor(result: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            result()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer within 15 s")
    }

    private fun form(module: String, action: String, vararg extra: Pair<String, String>): ApiRequest =
        ApiRequest.Builder(0).apply {
            listOf("ver" to "2", "module" to module, "action" to action, "m_id" to "", "os_type" to "android",
                "login_key" to "", "app_type" to "service").plus(extra).forEach { (name, value) -> addParam(name, value) }
        }.build()
}
