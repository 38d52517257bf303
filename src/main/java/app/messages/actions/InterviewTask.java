/*
 * Deferred action with four modes. It can open the ZalmeLin screen for an interview, run an action
 * only if 500 ms have passed since the last accepted run, pass a focus state to y0.y_2.b before
 * running an action, or report a job item click with its position and ad flag.
 */
package app.messages.actions;

import android.content.Intent;

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData;
import com.lanvavio.zenvovan.view.zalmeLin.ZalmeLin;
import com.lanvavio.zenvovan.view.jobs.JobsActionInterface;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;

import app.compose.inputbox.FocusHolder;
import app.jobs.adapter.JobsListAdapter;
import h0.n0_2;

public final class InterviewTask implements hb.a_2 {
    public final Object target;
    public final Object arg;
    public final int mode;

    public InterviewTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Intent intent = new Intent();
                MessagesActivity act = (MessagesActivity) this.target;
                intent.setClass(act, ZalmeLin.class);
                intent.putExtra("interview_id", (String) this.arg);
                intent.putExtra("talent_id", act.talentIdArg);
                intent.putExtra("resume_id", act.resumeId);
                intent.putExtra("job_id", act.jobId);
                // The result arrives in the activity's onActivityResult with request code 102. The
                // interview id comes from the argument, and the other three ids come from the
                // activity.
                act.startActivityForResult(intent, 102);
                return Sa.p_2.a;
            case 1:
                long l = System.currentTimeMillis();
                n0_2 lastClickTime = (n0_2) this.arg;
                // Runs the target only when at least 500 ms have passed since the time held in
                // lastClickTime: with 1000 stored, a click at 1400 is dropped, and one at 1500
                // runs and stores 1500.
                if (l - lastClickTime.b() >= 500L) {
                    lastClickTime.p(l);
                    ((hb.a_2) this.target).invoke();
                }
                return Sa.p_2.a;
            case 2:
                FocusHolder focusHolder = (FocusHolder) this.target;
                y0.y_2.b(focusHolder.focusState);
                ((hb.a_2) this.arg).invoke();
                return Sa.p_2.a;
            default:
                JobsListAdapter jobsListAdapter = (JobsListAdapter) this.target;
                JobsListData jobsListData = (JobsListData) this.arg;
                JobsActionInterface jobsActionInterface = jobsListAdapter.getJobsActionInterface();
                String jobId = String.valueOf(jobsListData.getJob_id());
                jobsActionInterface.onJobItemClick(jobId, jobsListAdapter.selectedPosition, jobsListData.getHaveAd());
                return Sa.p_2.a;
        }
    }
}
