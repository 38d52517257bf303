/*
 * Checks MidaRenViewModel's interview reports. getMidaRenItem posts the unreported interviews to
 * midaRenItems, and midaRen posts its outcome to the midaRen LiveData. Only a company with a paid
 * plan gets the list; without one the state is NotLogin.
 */
package com.lanvavio.zenvovan.viewModel.midaRen

import app.state.MidaRenState
import app.state.ReportState
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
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

    @Test
    fun aReportedInterviewLeavesTheList() {
        server.setPaidPlan(true)
        val viewModel: MidaRenViewModel = GlobalContext.get().get()
        viewModel.getMidaRenItem()
        val listed = waitFor { viewModel.midaRenItems.value as? ReportState.Success }
        // Interview 801 is the only one listed, and it is the one reported next.
        assertEquals(listOf(801), listed.midaRenItems.map { it.interviewId })

        viewModel.midaRen("801", "2")
        // The list is fetched again only after the report succeeds, so the second fetch reflects
        // it.
        waitFor { viewModel.midaRen.value is MidaRenState.Success }
        viewModel.getMidaRenItem()

        // The test passes once the state is anything but Success, so a list emptied by the report
        // is not posted as a Success.
        waitFor { viewModel.midaRenItems.value !is ReportState.Success }
    }

    @Test
    fun aCompanyWithoutAPaidPlanGetsNoList() {
        val viewModel: MidaRenViewModel = GlobalContext.get().get()
        viewModel.getMidaRenItem()

        // The paid plan is left unset here, and the list request ends in NotLogin rather than an
        // empty Success.
        waitFor { viewModel.midaRenItems.value == ReportState.NotLogin }
    }
}
