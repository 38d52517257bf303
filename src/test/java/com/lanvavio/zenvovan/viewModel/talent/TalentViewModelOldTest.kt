package com.lanvavio.zenvovan.viewModel.talent

import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import api.security.EncryptingApiInterceptor
import app.api2.TalentClient
import app.common.addCommonParams
import app.state.TalentListState3
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.source.repository.TalentListRepository
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.request.CollectBo
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import java.time.Duration
import network.ApiRequest
import network.api.JobsApi
import okhttp3.MultipartBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Talent search and collecting through the search page's view model from Koin, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TalentViewModelOldTest {

    private val server = StubServer.shared().reset()
    private lateinit var viewModel: TalentViewModelOld

    @Before
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs.instance.saveAccountData(login())
        viewModel = GlobalContext.get().get()
    }

    @After
    fun restoreWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Test
    fun keywordSearchListsTheMatchingTalents() {
        viewModel.postSearchTalents(form("talentSearch", "getSearchTalents", "ad" to "咖啡", "page" to "1", "per_page" to "30"), 1, "咖啡")

        assertEquals(listOf("陳怡君"), waitFor(viewModel.onTalent).map { it.name })
    }

    @Test
    fun searchWithNothingMatchingShowsTheEmptyPage() {
        viewModel.postSearchTalents(form("talentSearch", "getSearchTalents", "ad" to "潛水教練", "page" to "1", "per_page" to "30"), 1, "潛水教練")

        assertTrue(waitFor(viewModel.onTalentEmptyData))
        assertNull(viewModel.onTalent.value)
    }

    @Test
    fun searchWhileLoggedOutPostsNoLogin() {
        AccountPrefs.instance.clearAccount()
        viewModel.postSearchTalents(form("talentSearch", "getSearchTalents", "ad" to "咖啡", "page" to "1", "per_page" to "30"), 1, "咖啡")

        assertTrue(waitFor(viewModel.onNoLogin))
        assertNull(viewModel.onTalent.value)
    }

    @Test
    fun collectedTalentIsInTheFolder() {
        viewModel.postCollect(TalentListRepository.buildCollectBody(CollectBo("1", "9001", "70001")))
        assertTrue(waitFor(viewModel.onCollect).success)

        val talents: TalentViewModel = GlobalContext.get().get()
        talents.getCollectTalentList(CollectListParameter("1", "1", "30"))
        val state = waitFor(talents.getGetCollectListResult()) as TalentListState3.Success
        assertTrue(state.data.map { it.name }.contains("陳怡君"))
    }

    /** The request body as the search page builds it: module, action, version, the common fields, then its own. */
    private fun form(module: String, action: String, vararg fields: Pair<String, String>): MultipartBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addCommonParams(module, action, "2")
            fields.forEach { (name, value) -> addFormDataPart(name, value) }
        }.build()

    /** The seeded account logs in at the stand-in server as the app's client sends it. */
    private fun login(): Login {
        val version = TalentClient.create(JobsApi::class.java).checkVersion(request("other", "checkVersion")).blockingFirst().body()!!
        EncryptingApiInterceptor.encryptWhiteList = version.encryptWhiteList
        val body = request("members", "login", "account" to server.seededAccount(), "password" to server.seededPassword())
        val call = Request.Builder().url(TalentClient.baseUrl().resolve("index.php")!!).post(body).build()
        TalentClient.callFactory().newCall(call).execute().use { response ->
            return TalentClient.responseBodyConverter<Login>(Login::class.java, arrayOf()).convert(response.body!!)!!
        }
    }

    private fun request(module: String, action: String, vararg extra: Pair<String, String>): ApiRequest =
        ApiRequest.Builder(0).apply {
            listOf("ver" to "2", "module" to module, "action" to action, "m_id" to "", "os_type" to "android",
                "login_key" to "", "app_type" to "service").plus(extra).forEach { (name, value) -> addParam(name, value) }
        }.build()

    private fun <T : Any> waitFor(data: LiveData<T>): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer within 15 s")
    }
}
