/*
 * Deferred action tied to one job id: kind 0 hands the id to a Function1 target, and any other
 * kind passes it to setDeleteJobs on the view model of a CloseJobsFragment2 target.
 */
package app.compose.lambda;

import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2;

import functions.Function0;
import functions.Function1;

import photo.CompanyPhoto;

import java.util.List;

import core.UnitValue;

public final class DeleteJobAction implements Function0 {
    public final int kind;
    public final Object target;
    public final String jobId;

    public DeleteJobAction(String str, int i, Object obj) {
        this.kind = i;
        this.target = obj;
        this.jobId = str;
    }

    @Override
    public final Object invoke() {
        String str = this.jobId;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) obj).invoke(str);
                return UnitValue.INSTANCE;
            default:
                List<CompanyPhoto> list = CloseJobsFragment2.jobActions;
                ((CloseJobsFragment2) obj).getCloseJobsViewModel().setDeleteJobs(str);
                return UnitValue.INSTANCE;
        }
    }
}
