/*
 * Covers the company's job screens. OpenJobsViewModel and CloseJobsViewModel list jobs and change
 * their state, and VacanciesPreviewViewModel loads one job; each posts a LiveData state that the
 * local waitFor reads. The server starts with one open job, 501, and one closed job, 502.
 * Reopening, deleting and refusals are checked by reading the lists again afterwards. Login is
 * done by hand here: an ANDROID_ID is set and ClientLogin.logIn's answer is saved to AccountPrefs,
 * and the encryption white list is replaced after each test.
 */
package com.lanvavio.zenvovan.viewModel.jobs

import android.provider.Settings
import androidx.lifecycle.LiveData
import api.security.EncryptingApiInterceptor
import app.state.JobActionState
import app.state.JobInfoState
import app.state.JobsListState
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.model.source.remote.ClientLogin
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The job lists of the logged-in company and a job's preview, read from the stand-in server through the view models Koin gives the screens. */
@RunWith(RobolectricTestRunner::class)
class JobsListTest {

    private val server = StubServer.shared().reset()

    @Before
    fun logIn() {
        val app = RuntimeEnvironment.getApplication()
        // The device id is set before logIn so that the login request already carries one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b21d864")
        AccountPrefs.instance.saveAccountData(ClientLogin.logIn(server))
    }

    @After
    fun clearWhiteList() {
        // encryptWhiteList is static state on the interceptor; assigning a new EncryptWhiteList
        // keeps one test's list from carrying into the next.
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    @Test
    fun openListShowsTheServersOpenJobs() {
        val viewModel: OpenJobsViewModel = GlobalContext.get().get()
        viewModel.getOpenJobsList(1)

        val state = waitFor(viewModel.openJobsListResult) as JobsListState.JobsListSuccess
        assertEquals(listOf("咖啡師"), state.data.data.map { it.job_name })
    }

    @Test
    fun closedListShowsTheServersClosedJobs() {
        val viewModel: CloseJobsViewModel = GlobalContext.get().get()
        viewModel.getCloseJobsList(1)

        val state = waitFor(viewModel.closeJobsListResult) as JobsListState.JobsListSuccess
        assertEquals(listOf("外場服務人員"), state.data.data.map { it.job_name })
    }

    @Test
    fun refreshingAllOpenJobsIsConfirmedWithTheServersMessage() {
        val viewModel: OpenJobsViewModel = GlobalContext.get().get()
        viewModel.getUpdateAllOpenJobs()

        // The cast fails the test on any other state; the server's confirmation text comes back in
        // data.message.
        val state = waitFor(viewModel.updateAllOpenJobsResult) as JobActionState.JobActionSuccess
        assertEquals("已更新全部職缺", state.data.message)
    }

    @Test
    fun reopenedJobJoinsTheOpenList() {
        // With a paid plan the server lets 502 reopen, while the next test shows the same call
        // refused without one, so the plan decides the job limit.
        server.setPaidPlan(true)
        val closed: CloseJobsViewModel = GlobalContext.get().get()
        closed.setOpenJobs("502")
        assertTrue(waitFor(closed.openJobsResult) is JobActionState.JobActionSuccess)

        // The names follow the server's list order, with the reopened job after the one that was
        // already open.
        assertEquals(listOf("咖啡師", "外場服務人員"), openJobNames())
    }

    @Test
    fun reopeningBeyondThePlansJobLimitIsRefused() {
        val closed: CloseJobsViewModel = GlobalContext.get().get()
        closed.setOpenJobs("502")
        assertTrue(waitFor(closed.openJobsResult) is JobActionState.JobActionFailure)

        assertEquals(listOf("咖啡師"), openJobNames())
    }

    @Test
    fun deletedJobLeavesTheClosedList() {
        val closed: CloseJobsViewModel = GlobalContext.get().get()
        closed.setDeleteJobs("502")
        assertTrue(waitFor(closed.deleteJobsResult) is JobActionState.JobActionSuccess)

        // The closed list is read again through Koin after the delete, so the check sees the
        // server's list rather than the deleting view model's state.
        val list: CloseJobsViewModel = GlobalContext.get().get()
        list.getCloseJobsList(1)
        val state = waitFor(list.closeJobsListResult) as JobsListState.JobsListSuccess
        assertFalse(state.data.data.any { it.job_name == "外場服務人員" })
    }

    @Test
    fun deletingAnOpenJobIsRefused() {
        val closed: CloseJobsViewModel = GlobalContext.get().get()
        closed.setDeleteJobs("501")

        val state = waitFor(closed.deleteJobsResult) as JobActionState.JobActionFailure
        // JobActionFailure carries the server's refusal in data.message, whereas JobInfoFailure
        // below keeps it in messageData.content.
        assertEquals("刊登中的職缺請先關閉再刪除", state.data.message)
    }

    @Test
    fun previewOfAMissingJobIsRefused() {
        val preview: VacanciesPreviewViewModel = GlobalContext.get().get()
        // 999 matches no job on the server, so the preview must end in JobInfoFailure.
        preview.getJobInfo("999")

        val state = waitFor(preview.jobInfoResult) as JobInfoState.JobInfoFailure
        assertEquals("職缺不存在", state.messageData.content)
    }

    /**
     * Reads the open list afresh through Koin, so callers see the server's current open jobs after
     * a change.
     */
    private fun openJobNames(): List<String> {
        val viewModel: OpenJobsViewModel = GlobalContext.get().get()
        viewModel.getOpenJobsList(1)
        return (waitFor(viewModel.openJobsListResult) as JobsListState.JobsListSuccess).data.data.map { it.job_name }
    }

    /**
     * Waits until the LiveData holds a non-null value and returns it. Callers cast that value with
     * as, so any other state fails the test with a ClassCastException.
     */
    private fun <T : Any> waitFor(data: LiveData<T>): T = ClientLogin.waitFor { data.value }

}
