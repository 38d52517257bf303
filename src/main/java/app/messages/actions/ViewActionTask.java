/*
 * Deferred action holding one target and a mode that picks among eight branches. These log a view
 * event, choose between two values of a P_2, call FileUploadUtil.startPicker, read a required
 * value, clear verification data and close, start a job pause process from two screens, or create
 * a reason adapter. Some branches return Sa.p_2.a and others return a computed object, so the
 * meaning of the result depends on the mode.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity;
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel;
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2;
import com.lanvavio.zenvovan.view.jobs.JobsOnlineFragment;
import com.lanvavio.zenvovan.view.jobs.closeJob.CloseJobReasonFragment2;

import photo.CompanyPhoto;
import closejob.ReasonAdapter;
import analytics.AnalyticsTracker;
import L.P_2;
import app.fileupload.FileUploadUtil;
import h0.o0_2;
import F.c_2;

import kotlin.KotlinNothingValueException;

import java.util.List;

public final class ViewActionTask implements hb.a_2 {
    public final Object target;
    public final int mode;

    public ViewActionTask(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MessagesActivity.Companion companion = MessagesActivity.Companion;
                // Logs the event view_talent with the parameter screen set to message_detail.
                AnalyticsTracker.logEvent(((MessagesActivity) this.target).getAnalytics(), "view_talent", "screen", "message_detail");
                return Sa.p_2.a;
            case 1:
                P_2 lazy = (P_2) this.target;
                // When lazy.k.b() is true the value comes from lazy.t.c(); otherwise it comes from
                // calling lazy.k().
                return lazy.k.b() ? lazy.t.c() : lazy.k();
            case 2: {
                List<CompanyPhoto> photos = EditCompanyPhotosActivity.photos;
                EditCompanyPhotosActivity editCompanyPhotosActivity = (EditCompanyPhotosActivity) this.target;
                FileUploadUtil.startPicker((FileUploadUtil) editCompanyPhotosActivity.resultHandlerLazy.getValue(), editCompanyPhotosActivity, 2);
                return Sa.p_2.a;
            }
            case 3:
                R0.r_2 value = (R0.r_2) ((o0_2) this.target).getValue();
                // A null value is never returned: c_2.d is called with the message and
                // KotlinNothingValueException is thrown.
                if (value != null) {
                    return value;
                }
                c_2.d("Required value was null.");
                throw new KotlinNothingValueException();
            case 4: {
                List<CompanyPhoto> photos = CompanyVerifyActivity.photos;
                CompanyVerifyActivity companyVerifyActivity = (CompanyVerifyActivity) this.target;
                companyVerifyActivity.getViewModel().clearData();
                companyVerifyActivity.finish();
                return Sa.p_2.a;
            }
            case 5: {
                // The view model is obtained through getValue on the fragment's stored Sa.e_2 and
                // cast to PauseJobProcessViewModel.
                List<CompanyPhoto> photos = CloseJobsFragment2.photos;
                ((PauseJobProcessViewModel) ((Sa.e_2) ((CloseJobsFragment2) this.target).pauseJobProcessViewModel).getValue()).openJobPauseProcess();
                return Sa.p_2.a;
            }
            case 6: {
                List<CompanyPhoto> photos = JobsOnlineFragment.photos;
                ((JobsOnlineFragment) this.target).getPauseViewModel().openJobPauseProcess();
                return Sa.p_2.a;
            }
            default:
                // A new ReasonAdapter is made on each call, all sharing the fragment's
                // reasonSelectedCallback.
                return new ReasonAdapter(((CloseJobReasonFragment2) this.target).reasonSelectedCallback);
        }
    }
}
