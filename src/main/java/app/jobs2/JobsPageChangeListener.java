/*
 * Guards tab switches in the job list editor. When the pager lands on one page, it checks whether
 * the other page's view model still holds pending job changes. If it does, it shows a
 * non-cancelable dialog that either discards those changes or returns to that page. Whether that
 * check succeeds or fails, it then sets the header subtitle to the stop or start label for the
 * selected page.
 */
package app.jobs2;

import app.dialog.DialogsKt;
import com.lanvavio.zenvovan.databinding.ActivityJobsListEditBinding;

import kotlin.Unit;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment;
import com.lanvavio.zenvovan.view.jobs.JobsListEditActivity;
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment;
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel;
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel;

import java.util.Collection;
import java.util.List;

public final class JobsPageChangeListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Supplies the fragment list, which is read by fixed index, and the context for the dialog and
     * the label strings.
     */
    public final JobsListEditActivity activity;

    /**
     * The dialog's negative action moves this binding's viewPager back, and its subtitleView shows
     * the action label.
     */
    public final ActivityJobsListEditBinding tabHeader;

    public JobsPageChangeListener(JobsListEditActivity jobsListEditActivity, ActivityJobsListEditBinding binding) {
        this.activity = jobsListEditActivity;
        this.tabHeader = binding;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        JobsOnlineEditFragment jobsOnlineEditFragment;
        CloseJobsViewModel closeJobsViewModel;
        CloseJobsFragment closeJobsFragment;
        JobsListEditActivity jobsListEditActivity = this.activity;
        try {
            // Stays null if the getter below throws, and a null value skips the pending-list
            // check.
            OpenJobsViewModel openJobsViewModel = null;
            // Landing on page 0 means leaving the CloseJobsFragment at index 1, so that fragment's
            // waiting-to-open list is checked.
            if (position == 0) {
                // If this lookup fails, the outer catch handles it, and the subtitle update still
                // runs.
                Object fragment = jobsListEditActivity.getFragments().get(1);
                // A fragment of any other type yields null, so no dialog is shown.
                closeJobsFragment = fragment instanceof CloseJobsFragment ? (CloseJobsFragment) fragment : null;
                if (closeJobsFragment != null) {
                    // A failure in the getter is printed and treated as having no view model, so
                    // the switch goes on without a prompt.
                    try {
                        closeJobsViewModel = closeJobsFragment.getCloseJobsViewModel();
                    } catch (Exception e) {
                        System.out.println(e);
                        closeJobsViewModel = null;
                    }
                    if (closeJobsViewModel != null) {
                        List<String> waitingOpenJobList = closeJobsViewModel.getWaitingOpenJobList();
                        // A null list is treated like an empty one.
                        if (waitingOpenJobList != null && !((Collection) waitingOpenJobList).isEmpty()) {
                            // The non-cancelable dialog is shown only when the list is non-empty,
                            // so switching with no pending changes stays silent.
                            // Positive drops the closed page's pending jobs (SwitchInvoker case 12); negative goes back
                            // to that page (SwitchProvider case 7).
                            DialogsKt.showNonCancelableDialog(jobsListEditActivity, () -> { closeJobsFragment.getCloseJobsViewModel().clearWaitingOpenJobList(); return Unit.INSTANCE; }, () -> { this.tabHeader.viewPager.setCurrentItem(1); return Unit.INSTANCE; });
                        }
                    }
                }
            } else {
                // Any position other than 0 is treated as leaving the JobsOnlineEditFragment at
                // index 0, and its waiting-to-close list is checked the same way.
                Object fragment2 = jobsListEditActivity.getFragments().get(0);
                jobsOnlineEditFragment = fragment2 instanceof JobsOnlineEditFragment ? (JobsOnlineEditFragment) fragment2 : null;
                if (jobsOnlineEditFragment != null) {
                    try {
                        openJobsViewModel = jobsOnlineEditFragment.getOpenJobsViewModel();
                    } catch (Exception e2) {
                        System.out.println(e2);
                    }
                    if (openJobsViewModel != null) {
                        List<String> waitingCloseJobList = openJobsViewModel.getWaitingCloseJobList();
                        if (waitingCloseJobList != null && !((Collection) waitingCloseJobList).isEmpty()) {
                            // As above for the open page (MultiActionFunction0 case 9, OrderActionLambda case 5).
                            DialogsKt.showNonCancelableDialog(jobsListEditActivity, () -> { jobsOnlineEditFragment.getOpenJobsViewModel().clearWaitingCloseJobList(); return Unit.INSTANCE; }, () -> { this.tabHeader.viewPager.setCurrentItem(0); return Unit.INSTANCE; });
                        }
                    }
                }
            }
        } catch (Exception e3) {
            // Catching here stops a failed check from blocking the subtitle update below.
            e3.printStackTrace();
        }
        // Page 0 shows the stop label, and every other position shows the start label.
        this.tabHeader.subtitleView.setText(position == 0 ? jobsListEditActivity.getString(R.string.bearjobs_action_stop) : jobsListEditActivity.getString(R.string.bearjobs_action_start));
    }
}
