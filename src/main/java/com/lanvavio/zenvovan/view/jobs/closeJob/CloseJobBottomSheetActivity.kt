/*
 * Hosts the close-job flow as a bottom-sheet activity. It reads the job id and flag that
 * createIntent put in the extras, hands them to CloseJobsReasonViewModel and shows the reason
 * page. After that it only reacts to the view model's LiveData: loading toggles a progress dialog,
 * the close result shows a toast and sets RESULT_OK on success, page events swap fragments in one
 * container, and dismiss or back-home events finish the activity. The back key is intercepted
 * while the reason page is not showing.
 */
package com.lanvavio.zenvovan.view.jobs.closeJob

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import ui.base.BaseBindingActivity
import androidx.fragment.app.Fragment
import app.state.JobActionState
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ActivityBottomSheetCloseJobsBottomBinding
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import com.lanvavio.zenvovan.utils.customDialog.CustomCheckDialog.Companion.showCustomCheckDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This view-holder Activity holds the close-job fragments.
 * It also takes user actions and passes the responses to the corresponding views.
 */
class CloseJobBottomSheetActivity : BaseBindingActivity<ActivityBottomSheetCloseJobsBottomBinding>() {
    companion object {
        /**
         * These keys are private, so in the shown code only createIntent fills them, and onCreate
         * reads them back with the same constants.
         */
        private const val KEY_JOB_ID = "JOB_ID"
        private const val KEY_HAS_AD = "HAVE_AD"

        /**
         * This tag marks the reason page. onKeyDown looks it up to decide whether back needs a
         * confirmation.
         */
        private const val CLOSE_JOB_REASON_FRAGMENT_TAG = "CloseJobReasonFragment"

        /**
         * Creates the intent that opens this bottom sheet.
         */
        fun createIntent(context: Context, jobId: String, jobHasAppImpLog: Boolean) : Intent {
            val intent = Intent(context, CloseJobBottomSheetActivity::class.java)
            // The boolean is stored under KEY_HAS_AD and reaches the view model as haveAd.
            val closeJobSheetExtras = bundleOf(
                KEY_JOB_ID to jobId,
                KEY_HAS_AD to jobHasAppImpLog
            )
            intent.putExtras(closeJobSheetExtras)
            return intent
        }
    }

    /**
     * NONE is used for the first page, NEXT for moving to a reply page and BACK for returning to
     * the reason page.
     */
    enum class FragmentTransitionType {BACK, NEXT, NONE}

    override fun getBindingInflater(): (LayoutInflater) -> ActivityBottomSheetCloseJobsBottomBinding = ActivityBottomSheetCloseJobsBottomBinding::inflate

    val lazyViewBinding = lazy { ActivityBottomSheetCloseJobsBottomBinding.inflate(layoutInflater) }

    val reasonViewModel: CloseJobsReasonViewModel by viewModel()

    fun showFragmentWithTransition(fragment: Fragment, tag: String?, mode: FragmentTransitionType) {
        // Each call replaces the fragment in the container without adding to the back stack, so
        // the system back key cannot pop pages; onKeyDown handles back instead.
        // commitAllowingStateLoss lets the swap run after the state is saved, though that change
        // may then be lost on restore.
        supportFragmentManager.beginTransaction().apply {
            when (mode) {
                // The pop animations are 0 because nothing is put on the back stack.
                FragmentTransitionType.BACK -> setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0)
                FragmentTransitionType.NEXT -> setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0)
                FragmentTransitionType.NONE -> Unit
            }
            replace(R.id.lottie_view, fragment, tag)
            commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)
        setupRootView(binding.root)

        // Missing extras fall back to an empty id and false.
        reasonViewModel.initViewModel(
            jobId = intent.extras?.getString(KEY_JOB_ID) ?: "",
            haveAd = intent.extras?.getBoolean(KEY_HAS_AD) ?: false
        )
        // The flow always starts with no reason selected.
        reasonViewModel.resetSelected()
        showFragmentWithTransition(CloseJobReasonFragment2(), CLOSE_JOB_REASON_FRAGMENT_TAG, FragmentTransitionType.NONE)

        // Every observer uses this activity as its owner, so the observers are removed when it is
        // destroyed.
        reasonViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                progressDialog().show()
            } else {
                progressDialog().dismiss()
            }
        }
        reasonViewModel.closeJobsResult.observe(this) { modelResult ->
            when (modelResult) {
                // A closed job ends the sheet; the list that opened it reloads on its result.
                is JobActionState.JobActionSuccess -> {
                    CustomToast().show(this, modelResult.data.message)
                    // The result is set before dismissing, because it reaches the caller only if
                    // set before finish. Failures leave it unset, so the caller gets
                    // RESULT_CANCELED.
                    setResult(RESULT_OK)
                    reasonViewModel.dismiss()
                }
                is JobActionState.JobActionFailure -> CustomToast().show(this, modelResult.data.message)
                is JobActionState.JobActionErrorNotLogin -> CustomToast().show(this, modelResult.message)
                is JobActionState.JobActionError -> CustomToast().show(this, modelResult.message)
                else -> {}
            }
        }
        // A reason with a follow-up moves forward to its reply page (found through us: the days
        // and thanks page; another platform: the platform list); any other goes back to the reason
        // page, each with its own animation.
        reasonViewModel.nextPageSingleEvent.observe(this) { reason ->
            if (reason.hasNextPage) {
                val replyFragment = if (reason == CloseJobReasonFragment2.ReasonType.BEAR) CloseJobReasonFragment() else CloseJobByOtherPlatformFragment()
                // Reply pages use a different tag, so onKeyDown treats them as not being the
                // reason page.
                showFragmentWithTransition(replyFragment, "CloseJobReasonReplyFragment", FragmentTransitionType.NEXT)
            } else {
                showFragmentWithTransition(CloseJobReasonFragment2(), CLOSE_JOB_REASON_FRAGMENT_TAG, FragmentTransitionType.BACK)
            }
        }
        reasonViewModel.disMissSingleEvent.observe(this) {
            // Both events just finish, returning whatever result was set before.
            finish()
        }
        reasonViewModel.backHomePageSingleEvent.observe(this) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only back presses (ACTION_DOWN) on a reply page are caught here. They are consumed even
        // when no dialog shows, while on the reason page super handles back normally.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && supportFragmentManager.findFragmentByTag(CLOSE_JOB_REASON_FRAGMENT_TAG) == null
            && event != null && event.action == KeyEvent.ACTION_DOWN) {
            val isClickable = SystemClock.elapsedRealtime() >= 1000
            if (isClickable) {
                // Only the dialog's OK finishes the activity; otherwise the reply page stays.
                showCustomCheckDialog(DialogStyle.CLOSE_JOB_CHECK_BACK_AND_DELETE_CACHE,
                    dialogOk = { finish() })
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
