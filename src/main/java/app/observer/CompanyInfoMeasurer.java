/*
 * Runnable that measures the company info header and stores its height on the CompanyInfo it was
 * built with.
 */
package app.observer;

import com.lanvavio.zenvovan.view.companyInfo.CompanyInfo;

import app.ui.binding.FragmentCompanyInfoBinding;

public final class CompanyInfoMeasurer implements Runnable {
    public final CompanyInfo info;

    public CompanyInfoMeasurer(CompanyInfo info) {
        this.info = info;
    }

    @Override
    public final void run() {
        int defaultValue = CompanyInfo.defaultValue;
        CompanyInfo info = this.info;
        ((FragmentCompanyInfoBinding) info.getBinding()).headerLayout.measure(0, 0);
        // getHeight gives the height from the last layout pass, and that is what retryCount
        // receives.
        info.retryCount = ((FragmentCompanyInfoBinding) info.getBinding()).headerLayout.getHeight();
    }
}
