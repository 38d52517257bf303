/*
 * Dispatches no-argument and single-value callbacks by selector. run() finishes a loading or save
 * step on a view model held in target, and a(Object) passes a value and a ViewModelLambda target
 * to a view-model static handler. Selectors 3 and 4 are named only in run() and 0 to 2 only in
 * a(Object); every other value takes each method's default branch.
 */
package app.callbacks;

import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel;
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel;
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel;
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel;
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel;
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel;
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

public final class ViewModelCallback implements za.b_2, za.a_2 {
    public final int selector;
    public final Object target;

    public ViewModelCallback(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        // Any selector other than 3 or 4 reaches hideLoadingMask, so target must then be a
        // DataPerformanceViewModel.
        switch (selector) {
            case 4:
                EditCompanyDescriptionTextViewModel.stopGetCompanyIntroEditLoading((EditCompanyDescriptionTextViewModel) target);
                break;
            case 3:
                CompanyViewModel.saveCompanyWelfareFinally((CompanyViewModel) target);
                break;
            default:
                DataPerformanceViewModel.hideLoadingMask((DataPerformanceViewModel) target);
                break;
        }
    }

    @Override
    public void a(Object value) {
        // All four branches cast target to ViewModelLambda. Selectors other than 0, 1 and 2 go to
        // the mobile-status consumer.
        switch (selector) {
            case 2:
                TalentViewModelOld.acceptTalentError((ViewModelLambda) target, value);
                break;
            case 1:
                RegisterViewModel.acceptCompanyAuditing((ViewModelLambda) target, value);
                break;
            case 0:
                EditDraftViewModel.acceptQuickMessagesResult((ViewModelLambda) target, value);
                break;
            default:
                DoubleVerificationViewModel.invokeMobileStatusConsumer((ViewModelLambda) target, value);
                break;
        }
    }

}
