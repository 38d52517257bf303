package com.lanvavio.zenvovan.view.dataPerformance

import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.model.source.remote.SeededLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The performance report of a job: the stand-in server's figures and status of job 501, as the screen holds them. */
@RunWith(RobolectricTestRunner::class)
class DataPerformanceActivityTest {

    private val screens = com.lanvavio.zenvovan.model.source.remote.OpenScreens()

    @org.junit.After
    fun closeScreens() = screens.close()

    private val server = StubServer.shared().reset()

    @Test
    fun theReportShowsTheServersFiguresOfTheJob() {
        val activity = openReport()
        val state = activity.viewModel.jobEffectivenessScreenState
        waitFor { state.value.jobRecruitmentResultData }

        val data = state.value.jobRecruitmentResultData!!.data
        assertEquals(listOf("咖啡師", "開啟中"), listOf(data.jobName, data.jobStatus))
        assertEquals(listOf("42", "3", "3"), listOf(data.viewsTotal, data.applyTotal, data.chatTotal))
        assertEquals(listOf("12/10", "12/11", "12/12"), state.value.chartDateList)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("the loading flag ends with the call", false, activity.viewModel.isLoading.value)
    }

    /** 張家豪 applies for job 501: the report counts his application on its day, as the job's row counts it. */
    @Test
    fun aNewApplicationCountsInTheReport() {
        server.addApplication(9002, 501)
        val state = openReport().viewModel.jobEffectivenessScreenState
        waitFor { state.value.jobRecruitmentResultData }

        assertEquals("4", state.value.jobRecruitmentResultData!!.data.applyTotal)
        assertEquals("12/14", state.value.chartDateList.last())
    }

    /** The report shows the job's name and figures on its card, and the card's ✕ closes it. */
    @Test
    fun theReportsCloseMarkClosesIt() {
        val activity = openReport()
        waitFor { activity.viewModel.jobEffectivenessScreenState.value.jobRecruitmentResultData }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val nodes = com.lanvavio.zenvovan.view.company.CompanyScreens.nodes(activity)
        fun text(node: androidx.compose.ui.semantics.SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
        assertTrue(nodes.mapNotNull(::text).containsAll(listOf("咖啡師", "開啟中", "42")))

        nodes.first { text(it) == "✕" }.config[SemanticsActions.OnClick].action!!.invoke()

        assertTrue(activity.isFinishing)
    }

    /** While the report loads, its loading ring is drawn over the report, not under its backdrop. */
    @Test
    fun theLoadingRingIsDrawnOverTheReport() {
        val activity = openReport()
        val loading = androidx.compose.runtime.mutableStateOf(job.effectiveness.JobEffectivenessScreenState(loading = true))
        activity.setContent { com.lanvavio.zenvovan.compose.ui.theme.BearTheme { JobEffectivenessContent(loading, activity) } }
        fun ring() = com.lanvavio.zenvovan.view.company.CompanyScreens.nodes(activity).firstOrNull { SemanticsProperties.ProgressBarRangeInfo in it.config }
        // The ring turns for ever, so the looper runs task by task until it shows, never until it is idle.
        repeat(1000) { if (ring() == null) org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask() }

        val root = com.lanvavio.zenvovan.view.company.CompanyScreens.nodes(activity).first()
        val ringLayer = generateSequence(ring()!!) { it.parent }.first { it.parent?.id == root.id }
        loading.value = loading.value.copy(loading = false)
        assertEquals("the ring's layer is drawn last", ringLayer.id, root.children.last().id)
    }

    /** Job 501's report, as a logged-in account opens it. */
    private fun openReport(): DataPerformanceActivity {
        SeededLogin.logIn(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), DataPerformanceActivity::class.java).putExtra("job_id", "501")
        return Robolectric.buildActivity(DataPerformanceActivity::class.java, intent).also { screens += it }.setup().get()
    }
}
