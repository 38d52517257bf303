package com.lanvavio.zenvovan.model.source.repository.talent

import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.dto.response.LoginData
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter
import com.lanvavio.zenvovan.model.source.remote.RemoteTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A talent's resume is read with resume/getResumeInfo, carrying the common fields of the saved account. */
@RunWith(RobolectricTestRunner::class)
class TalentRepositoryTest {

    @Before
    fun setUp() {
        RemoteTestServer.start()
        AccountPrefs.instance.saveAccountData(
            Login(is_login = true, data = LoginData(m_id = "M5", login_key = "K5", sub_id = "S5", careers = "c1", industry = "normalComp"))
        )
    }

    @Test
    fun resumeIsReadWithGetResumeInfoAndTheAccountsCommonFields() {
        RemoteTestServer.answer("""{"is_login":true,"is_vip":true}""")

        val result = TalentRepository.getInstance().getVallaRia(TalentsResumeParameter(talent_id = "T8", resume_id = "R2")).blockingFirst().body()!!

        val fields = RemoteTestServer.fields(RemoteTestServer.request())
        assertEquals(listOf("resume", "getResumeInfo", "5", "T8", "R2", "M5", "S5", "K5", "c1", "normalComp", "android", "service", "device-1"),
            listOf("module", "action", "ver", "talent_id", "resume_id", "m_id", "sub_id", "login_key", "careers", "industry", "os_type", "app_type", "device_id")
                .map { RemoteTestServer.field(fields, it) })
        assertTrue(result.isVip)
    }
}
