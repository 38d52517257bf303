/*
 * Forwards its argument, cast to ic.z_2, to TalentViewModelOld.onCollectTalentsResult with the
 * stored view model and page, and returns the result.
 */
package talent.callbacks;

import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

import hb.l_2;

import ic.z_2;

public final class TalentLoadFunction implements l_2 {
  public final TalentViewModelOld viewModel;
  public final int page;

  public TalentLoadFunction(TalentViewModelOld viewModel, int page) {
    this.viewModel = viewModel;
    this.page = page;
  }

  @Override
  public final Object invoke(Object o) {
    return TalentViewModelOld.onCollectTalentsResult(viewModel, page, (z_2) o);
  }
}
