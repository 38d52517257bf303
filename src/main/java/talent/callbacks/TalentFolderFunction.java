/*
 * Passes its argument, cast to ic.z_2, to TalentViewModelOld.onSearchTalentsResult along with the
 * stored view model, index and label, and returns that call's result.
 */
package talent.callbacks;

import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

import hb.l_2;

import ic.z_2;

public final class TalentFolderFunction implements l_2 {
  public final TalentViewModelOld viewModel;
  public final int index;
  public final String label;

  public TalentFolderFunction(TalentViewModelOld viewModel, int index, String label) {
    this.viewModel = viewModel;
    this.index = index;
    this.label = label;
  }

  @Override
  public final Object invoke(Object o) {
    return TalentViewModelOld.onSearchTalentsResult(viewModel, index, label, (z_2) o);
  }
}
