/*
 * Bridges several listener interfaces onto one stored target and selector. Fragment results reload
 * messages in a MessagesActivity, run() hides a loading state, a(Object) forwards a result or
 * error, and b(Object) hands a picked Uri to a CompanyVerifyActivity's media helper. Only run()
 * and a(Object) read the selector; the other two paths cast target unconditionally.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.dialog.actions.ActionHandler;
import app.dispatch2.ResultHandler;
import app.model.CompanyPhoto;

import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel;
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel;
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel;
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel;
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel;
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

import java.util.List;

public final class EventCallback implements FragmentResultListener, za.a_2, za.b_2, f.b_2 {
    public final int selector;
    public final Object target;

    public EventCallback(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        MessagesActivity.Companion companion = MessagesActivity.Companion;
        MessagesActivity activity = (MessagesActivity) target;
        // requestKey and result are ignored. Any fragment result re-requests messages using the
        // activity's talent id, job id and first-page values.
        activity.getMessageViewModel().getMessages(activity.talentIdArg, activity.jobId, activity.firstPage);
    }

    @Override
    public void run() {
        // Selectors 6, 5, 1 and 0 each name a view model. Any other value, including 3, which
        // a(Object) uses, falls to PauseJobProcessViewModel, so target's type must match the
        // branch taken.
        switch (selector) {
            case 6:
                EditCompanyPhotosViewModel.hideDeleteLoading((EditCompanyPhotosViewModel) target);
                break;
            case 5:
                MessageViewModel.hideReadGroupLoading((MessageViewModel) target);
                break;
            case 1:
                MessagesViewModel.hideDeclineApplyLoading((MessagesViewModel) target);
                break;
            case 0:
                EditDraftViewModel.hideDeleteLoadingMask((EditDraftViewModel) target);
                break;
            default:
                PauseJobProcessViewModel.hidePauseProcessLoading((PauseJobProcessViewModel) target);
                break;
        }
    }

    @Override
    public void a(Object value) {
        // Only selector 3 routes to the visit-error handler with an ActionHandler target. Every
        // other selector expects a ResultHandler.
        switch (selector) {
            case 3:
                TalentViewModelOld.acceptVisitError((ActionHandler) target, value);
                break;
            default:
                EditAccountEmailViewModel.acceptSubmitNewEmailResult((ResultHandler) target, value);
                break;
        }
    }

    @Override
    public void b(Object value) {
        Uri uri = (Uri) value;
        List<CompanyPhoto> list = CompanyVerifyActivity.companyPhotos;
        // A null Uri is ignored, and target is cast only when a Uri arrives.
        if (uri != null) {
            CompanyVerifyActivity activity = (CompanyVerifyActivity) this.target;
            activity.getMediaHelper().handlePickedUri(activity, uri);
        }
    }
}
