/*
 * Checks that a logged-in device's recommended-talent list holds the server's three talents.
 * Before each test, the device id is set and the login result is saved to the account prefs. The
 * test then asks the Koin-provided view model for page 1 and waits on its LiveData until it yields
 * a Success state.
 */
package com.lanvavio.zenvovan.view.talent

import android.provider.Settings
import androidx.lifecycle.LiveData
import app.state.TalentListState
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The talent tab's recommended talents, read from the stand-in server through the view model Koin gives the tab. */
@RunWith(RobolectricTestRunner::class)
class TalentListTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs.instance.saveAccountData(ClientLogin.logIn(server))
    }

    @Test
    fun recommendListShowsTheServersTalents() {
        val viewModel: TalentViewModel = GlobalContext.get().get()
        viewModel.getRecommendTalentList(TalentsParameter().apply { page = 1 })

        val state = waitFor(viewModel.getGetRecommendListResult()) as TalentListState.Success
        // Entries with m_id 0 are dropped, so only the talent rows' names are compared, in order.
        assertEquals(listOf("陳怡君", "張家豪", "黃雅婷"), state.data.filter { it.m_id != 0 }.map { it.name })
    }

    /**
     * Gives ClientLogin.waitFor a reader of the LiveData's current value; waitFor's result is
     * returned as T.
     */
    private fun <T : Any> waitFor(data: LiveData<T>): T = ClientLogin.waitFor { data.value }

}
