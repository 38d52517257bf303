package com.lanvavio.zenvovan.viewModel.midaRen

import android.os.Looper
import androidx.lifecycle.LiveData
import app.state.MidaRenState
import app.state.ReportState
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Reporting interview outcomes against the stand-in server, through the view model Koin gives the
 * screens: the interviews not yet reported are listed, and a reported one leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class MidaRenReportTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        SeededLogin.logIn(server)
    }

    private fun <T> waitFor(data: LiveData<T>, condition: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(data.value)) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value
    }

    @Test
    fun aReportedInterviewLeavesTheList() {
        server.setPaidPlan(true)
        val viewModel: MidaRenViewModel = GlobalContext.get().get()
        viewModel.getMidaRenItem()
        val listed = waitFor(viewModel.midaRenItems) { it is ReportState.Success } as ReportState.Success
        assertEquals(listOf(801), listed.midaRenItems.map { it.interviewId })

        viewModel.midaRen("801", "2")
        waitFor(viewModel.midaRen) { it is MidaRenState.Success }
        viewModel.getMidaRenItem()

        waitFor(viewModel.midaRenItems) { it !is ReportState.Success }
    }

    @Test
    fun aCompanyWithoutAPaidPlanGetsNoList() {
        val viewModel: MidaRenViewModel = GlobalContext.get().get()
        viewModel.getMidaRenItem()

        waitFor(viewModel.midaRenItems) { it == ReportState.NotLogin }
    }
}
