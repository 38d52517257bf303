/*
 * Sends an analytics event when the jobs view pager settles on a page. Page 0 sends
 * click_sheet_open and page 1 sends click_sheet_close. Both events are tagged screen=job and use
 * the fragment's tracking context.
 */
package app.jobs2;

import analytics.AnalyticsTracker;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvavio.zenvovan.view.jobs.JobsFragment;

public final class JobsTrackingPageListener extends ViewPager2.OnPageChangeCallback {
    public final JobsFragment jobsFragment;

    public JobsTrackingPageListener(JobsFragment jobsFragment) {
        this.jobsFragment = jobsFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        c(position);
    }

    /**
     * Positions other than 0 and 1 send no event.
     */
    public void c(int position) {
        JobsFragment jobsFragment = this.jobsFragment;
        if (position == 0) {
            JobsFragment.Companion companion = JobsFragment.INSTANCE;
            AnalyticsTracker.trackEvent(jobsFragment.getTrackingContext(), "click_sheet_open", "screen", "job");
        } else if (position == 1) {
            JobsFragment.Companion companion2 = JobsFragment.INSTANCE;
            AnalyticsTracker.trackEvent(jobsFragment.getTrackingContext(), "click_sheet_close", "screen", "job");
        }
    }
}
