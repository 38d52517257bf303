/*
 * After the seeded login, reads talent 9002's resume through TalentRepository and unlocks its
 * contact through MemberRemoteDataSource. On the seeded plan the resume comes back locked with an
 * empty mobile, and the unlock is refused with NO_QUOTA. After setPaidPlan(true) on the server,
 * the unlock succeeds, and a fresh resume read shows isVip, an unlocked resume and the mobile
 * number.
 */
package com.lanvavio.zenvovan.model.source.repository.talent

import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnlockTalentContactParameter
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import com.lanvavio.zenvovan.model.source.remote.member.MemberRemoteDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * A talent's resume (resume/getResumeInfo) comes with its contact data locked until the contact
 * is unlocked (members/unlockTalentContact), which a plan without contacts refuses.
 */
@RunWith(RobolectricTestRunner::class)
class TalentRepositoryTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    /**
     * Each call sends a new request, so the read after the unlock shows the server's new state.
     */
    private fun resume() =
        TalentRepository.getInstance().getVallaRia(TalentsResumeParameter(talent_id = "9002", resume_id = "70002")).blockingFirst().body()!!

    private fun unlock() =
        MemberRemoteDataSource.instance.unlockTalentContact(UnlockTalentContactParameter("9002", "501")).blockingFirst().body()!!

    @Test
    fun contactDataShowsOnlyOnceUnlocked() {
        val locked = resume()
        assertEquals("張家豪", locked.data.name)
        assertTrue(locked.data.isLocked)
        assertEquals("", locked.data.mobile)

        val refused = unlock()
        assertFalse(refused.success)
        assertEquals("NO_QUOTA", refused.statusCode)

        // This changes the plan on the server only. The device's saved login is not redone before
        // the retry.
        server.setPaidPlan(true)
        assertTrue(unlock().success)
        val open = resume()
        assertTrue(open.isVip)
        assertFalse(open.data.isLocked)
        assertEquals("0922000222", open.data.mobile)
    }
}
