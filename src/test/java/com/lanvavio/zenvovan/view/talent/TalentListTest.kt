package com.lanvavio.zenvovan.view.talent

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import api.security.EncryptingApiInterceptor
import app.api2.TalentClient
import app.state.TalentListState
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import java.time.Duration
import network.ApiRequest
import network.api.JobsApi
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The talent tab's recommended talents, read from the stand-in server through the view model Koin gives the tab. */
@RunWith(RobolectricTestRunner::class)
class TalentListTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs.instance.saveAccountData(login())
    }

    @Test
    fun recommendListShowsTheServersTalents() {
        val viewModel: TalentViewModel = GlobalContext.get().get()
        viewModel.getRecommendTalentList(TalentsParameter().apply { page = 1 })

        val state = waitFor(viewModel.getGetRecommendListResult()) as TalentListState.Success
        assertEquals(listOf("陳怡君", "張家豪", "黃雅婷"), state.data.map { it.name })
    }

    private fun <T : Any> waitFor(data: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer within 15 s")
    }

    /** The seeded account logs in at the stand-in server as the app's client sends it. */
    private fun login(): Login {
        val version = TalentClient.create(JobsApi::class.java).checkVersion(form("other", "checkVersion")).blockingFirst().body()!!
        EncryptingApiInterceptor.encryptWhiteList = version.encryptWhiteList
        val body = form("members", "login", "account" to server.seededAccount(), "password" to server.seededPassword())
        val request = Request.Builder().url(TalentClient.baseUrl().resolve("index.php")!!).post(body).build()
        TalentClient.callFactory().newCall(request).execute().use { response ->
            return TalentClient.responseBodyConverter<Login>(Login::class.java, arrayOf()).convert(response.body!!)!!
        }
    }

    private fun form(module: String, action: String, vararg extra: Pair<String, String>): ApiRequest =
        ApiRequest.Builder(0).apply {
            listOf("ver" to "2", "module" to module, "action" to action, "m_id" to "", "os_type" to "android",
                "login_key" to "", "app_type" to "service").plus(extra).forEach { (name, value) -> addParam(name, value) }
        }.build()
}
