/*
 * Listens for layout changes of a view. On each one it tells the CloseJobsFragment2 jobs view
 * model whether the view pager may scroll, judged by the view's new bottom edge.
 */
package app.jobs2;

import android.view.View;

import app.company.CompanyPhoto;

import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2;

import java.util.List;

public final class OpenJobsLayoutListener implements View.OnLayoutChangeListener {
    public final CloseJobsFragment2 owner;

    public OpenJobsLayoutListener(CloseJobsFragment2 closeJobsFragment2) {
        this.owner = closeJobsFragment2;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        List<CompanyPhoto> photoList = CloseJobsFragment2.photoList;
        // The value is true only when the new bottom is at or above the parent's top edge. For
        // example, bottom -5 gives true and bottom 80 gives false.
        this.owner.getJobsViewModel().getViewpagerScrollEndalbe().setValue(bottom <= 0);
    }
}
