/*
 * Forwards a result, cast to ic.z_2, to one of two TalentViewModelOld handlers chosen by kind.
 */
package talent.callbacks;

import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

import hb.l_2;

import ic.z_2;

public final class TalentSwitchFunction implements l_2 {
    public final TalentViewModelOld viewModel;
    public final int kind;

    public TalentSwitchFunction(TalentViewModelOld viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only kind 0 reaches onVallaRiaResult; every other value, including negatives, goes to
        // onUnCollectResult.
        switch (kind) {
            case 0:
                return TalentViewModelOld.onVallaRiaResult(viewModel, (z_2) arg);
            default:
                return TalentViewModelOld.onUnCollectResult(viewModel, (z_2) arg);
        }
    }
}
