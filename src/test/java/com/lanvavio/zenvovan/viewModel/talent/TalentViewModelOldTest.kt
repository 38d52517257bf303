/*
 * Tests TalentViewModelOld's search and collect calls, which take a ready multipart body built by
 * form(). Results arrive on LiveData: onTalent, onTalentEmptyData, onNoLogin and onCollect. The
 * collect test then reads the folder through TalentViewModel to see that the talent was stored.
 * Setup sets an ANDROID_ID, saves ClientLogin's answer in AccountPrefs and takes the view model
 * from Koin, and the encryption white list is replaced after each test.
 */
package com.lanvavio.zenvovan.viewModel.talent

import android.provider.Settings
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import api.security.EncryptingApiInterceptor
import app.common.addCommonParams
import app.state.TalentListState3
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectListParameter
import com.lanvavio.zenvovan.source.repository.TalentListRepository
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.request.CollectBo
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import okhttp3.MultipartBody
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
import stubserver.StubServer

/** Talent search and collecting through the search page's view model from Koin, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TalentViewModelOldTest {

    private val server = StubServer.shared().reset()
    /**
     * Set in logIn only after the login is saved, so the view model is fetched with an account
     * already present.
     */
    private lateinit var viewModel: TalentViewModelOld

    @Before
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs.instance.saveAccountData(ClientLogin.logIn(server))
        viewModel = GlobalContext.get().get()
    }

    @After
    fun restoreWhiteList() {
        // The interceptor's white list is static, so replacing it here keeps one test's list out
        // of the next test.
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Test
    fun keywordSearchListsTheMatchingTalents() {
        // The keyword travels twice: in the body's ad field and as the last argument, with page 1
        // also passed as its own argument.
        viewModel.postSearchTalents(form("talentSearch", "getSearchTalents", "ad" to "咖啡", "page" to "1", "per_page" to "30"), 1, "咖啡")

        assertEquals(listOf("陳怡君"), ClientLogin.waitFor { viewModel.onTalent.value }.map { it.name })
    }

    @Test
    fun searchWithNothingMatchingShowsTheEmptyPage() {
        viewModel.postSearchTalents(form("talentSearch", "getSearchTalents", "ad" to "潛水教練", "page" to "1", "per_page" to "30"), 1, "潛水教練")

        assertTrue(ClientLogin.waitFor { viewModel.onTalentEmptyData.value })
        // An empty result sets onTalentEmptyData and leaves onTalent unset, so the empty page is
        // not shown as a list with no rows.
        assertNull(viewModel.onTalent.value)
    }

    @Test
    fun searchWhileLoggedOutPostsNoLogin() {
        // Clearing the saved account before the call sends the request without a login, which the
        // view model reports on onNoLogin.
        AccountPrefs.instance.clearAccount()
        viewModel.postSearchTalents(form("talentSearch", "getSearchTalents", "ad" to "咖啡", "page" to "1", "per_page" to "30"), 1, "咖啡")

        assertTrue(ClientLogin.waitFor { viewModel.onNoLogin.value })
        assertNull(viewModel.onTalent.value)
    }

    @Test
    fun collectedTalentIsInTheFolder() {
        // buildCollectBody turns the CollectBo into the body postCollect takes, and the wait ends
        // once onCollect holds a result whose success flag is then checked.
        viewModel.postCollect(TalentListRepository.buildCollectBody(CollectBo("1", "9001", "70001")))
        assertTrue(ClientLogin.waitFor { viewModel.onCollect.value }.success)

        val talents: TalentViewModel = GlobalContext.get().get()
        talents.getCollectTalentList(CollectListParameter("1", "1", "30"))
        // The cast fails the test unless the folder loads as TalentListState3.Success.
        val state = ClientLogin.waitFor { talents.getGetCollectListResult().value } as TalentListState3.Success
        assertTrue(state.data.map { it.name }.contains("陳怡君"))
    }

    /** The request body as the search page builds it: module, action, version, the common fields, then its own. */
    private fun form(module: String, action: String, vararg fields: Pair<String, String>): MultipartBody =
        MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            addCommonParams(module, action, "2")
            // Each pair becomes one form field, appended after the common ones in the order given.
            fields.forEach { (name, value) -> addFormDataPart(name, value) }
        }.build()
}
