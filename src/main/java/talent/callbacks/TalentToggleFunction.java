/*
 * Forwards its argument, cast to ic.z_2, to TalentViewModelOld.onTalentResult with the stored
 * enabled flag, view model and index, and returns what that call returns.
 */
package talent.callbacks;

import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

import hb.l_2;

import ic.z_2;

public final class TalentToggleFunction implements l_2 {
    public final boolean enabled;
    public final TalentViewModelOld viewModel;
    public final int index;

    public TalentToggleFunction(boolean enabled, TalentViewModelOld viewModel, int index) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        return TalentViewModelOld.onTalentResult(enabled, viewModel, index, (z_2) p1);
    }
}
