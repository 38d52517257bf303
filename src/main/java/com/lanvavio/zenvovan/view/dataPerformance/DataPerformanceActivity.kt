/*
 * Hosts the job effectiveness screen. It reads a job id and an origin flag from the intent extras,
 * and initialises the view model's status from that flag and the test-account setting. It then
 * requests the job data and renders JobEffectivenessContent from the view model's screen state
 * flow. The same request runs again when an activity started through intentLauncher returns
 * RESULT_OK.
 */
package com.lanvavio.zenvovan.view.dataPerformance

import app.talent.state.AccountPrefs
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanvavio.zenvovan.model.data.callApiParameter.GetJobRecruitmentParameter
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
import util.ActivityUtils

class DataPerformanceActivity : BaseActivity() {

    val viewModel: DataPerformanceViewModel by viewModel()
    private var fromJobClosePage = false
    private var jobId = ""

    /**
     * The launcher is registered as a property initializer, which meets the rule that result
     * launchers be registered before the activity is started.
     */
    val intentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.getJobRecruitment(GetJobRecruitmentParameter(jobId))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(true)

        intent.extras?.apply {
            // A missing job_id becomes an empty string and a missing flag becomes false. The job
            // request is still sent with that empty id.
            jobId = getString("job_id") ?: ""
            fromJobClosePage = getBoolean("fromJobClosePage")
        }

        viewModel.updateStatusWhenScreenInit(fromJobClosePage, AccountPrefs.instance.loadAccountInfo().isTestAccount)
        viewModel.getJobRecruitment(GetJobRecruitmentParameter(jobId))

        setContent {
            val screenState = viewModel.jobEffectivenessScreenState.collectAsStateWithLifecycle()
            BearTheme {
                JobEffectivenessContent(screenState, this@DataPerformanceActivity)
            }
        }

    }

    override fun interceptBackPressed(): Boolean {
        ActivityUtils.close(this)
        return true
    }

}
