package app.jobs2;

import app.dialog.Dialogs;
import app.dispatch.SwitchInvoker;
import app.dispatch.SwitchProvider;
import app.messages.actions.MultiActionFunction0;
import app.ui.binding.ActivityJobsListEditBinding;

import account.OrderActionLambda;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment;
import com.lanvavio.zenvovan.view.jobs.JobsListEditActivity;
import com.lanvavio.zenvovan.view.jobs.JobsOnlineEditFragment;
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel;
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel;

import java.util.Collection;
import java.util.List;

/**
 * On a page switch, asks the user about pending changes left on the other page, then updates the
 * action label.
 */
public final class JobsPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final JobsListEditActivity activity;

    public final ActivityJobsListEditBinding tabHeader;

    public JobsPageChangeListener(JobsListEditActivity jobsListEditActivity, ActivityJobsListEditBinding binding) {
        this.activity = jobsListEditActivity;
        this.tabHeader = binding;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void c(int position) {
        JobsOnlineEditFragment jobsOnlineEditFragment;
        CloseJobsViewModel closeJobsViewModel;
        CloseJobsFragment closeJobsFragment;
        JobsListEditActivity jobsListEditActivity = this.activity;
        try {
            OpenJobsViewModel openJobsViewModel = null;
            if (position == 0) {
                // fragments must hold at least two entries. Any exception, including an index
                // error, is caught below and skips the dialog.
                Object fragment = jobsListEditActivity.fragments.get(1);
                closeJobsFragment = fragment instanceof CloseJobsFragment ? (CloseJobsFragment) fragment : null;
                if (closeJobsFragment != null) {
                    try {
                        closeJobsViewModel = closeJobsFragment.getCloseJobsViewModel();
                    } catch (Exception e) {
                        System.out.println(e);
                        closeJobsViewModel = null;
                    }
                    if (closeJobsViewModel != null) {
                        List<String> waitingOpenJobList = closeJobsViewModel.getWaitingOpenJobList();
                        if (waitingOpenJobList != null && !((Collection) waitingOpenJobList).isEmpty()) {
                            // The non-cancelable dialog is shown only when the list is non-empty,
                            // so switching with no pending changes stays silent.
                            Dialogs.showNonCancelableDialog(jobsListEditActivity, new SwitchInvoker(12, jobsListEditActivity), new SwitchProvider(7, this.tabHeader));
                        }
                    }
                }
            } else {
                Object fragment2 = jobsListEditActivity.fragments.get(0);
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
                            Dialogs.showNonCancelableDialog(jobsListEditActivity, new MultiActionFunction0(9, jobsListEditActivity), new OrderActionLambda(5, this.tabHeader));
                        }
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Runs even when the checks above throw, so the label always matches the page: "stop" on
        // page 0, "start" on the others.
        this.tabHeader.actionText.setText(position == 0 ? jobsListEditActivity.getString(R.string.bearjobs_action_stop) : jobsListEditActivity.getString(R.string.bearjobs_action_start));
    }
}
