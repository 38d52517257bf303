/*
 * Forwards a result, cast to ic.z_2, to TalentViewModelOld.onVistitResult together with the stored
 * enabled flag, view model and index.
 */
package talent.callbacks;

import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

import hb.l_2;

import ic.z_2;

public final class TalentFlagFunction implements l_2 {
    public final boolean enabled;
    public final TalentViewModelOld viewModel;
    public final int index;

    public TalentFlagFunction(boolean enabled, TalentViewModelOld viewModel, int index) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not an ic.z_2 throws ClassCastException before the handler runs.
        return TalentViewModelOld.onVistitResult(enabled, viewModel, index, (z_2) o);
    }
}
