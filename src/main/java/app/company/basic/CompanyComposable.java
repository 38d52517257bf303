/*
 * Restart lambda that re-runs CompanyBasicEditScreen with the arguments captured at construction
 * and the composer it is given.
 */
package app.company.basic;

import composeutil.ComposeKeys;

import runtime.UnitValue;

import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel;

import composer.ComposeCompositor;

import functions.Function0;
import functions.Function2;

import report.screen.ReportScreenState;

public final class CompanyComposable implements Function2 {
  private final androidx.compose.ui.d_2 modifier;
  private final CompanyViewModel model;
  private final ReportScreenState state;
  private final Function0<UnitValue> callback;
  private final int $changed;

  public CompanyComposable(final androidx.compose.ui.d_2 modifier, final CompanyViewModel model,
      final ReportScreenState state, final Function0<UnitValue> callback, final int $changed) {
    super();
    this.modifier = modifier;
    this.model = model;
    this.state = state;
    this.callback = callback;
    this.$changed = $changed;
  }



  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    ComposeCompositor composer = (ComposeCompositor) composerArg;
    int changed = ComposeKeys.updateChangedFlags(this.$changed | 1);
    // The argument order must match CompanyBasicEditScreen's parameter list, with the composer and
    // the flags last.
    CompanyBasicEditScreenKt.CompanyBasicEditScreen(this.modifier, this.model, this.state, this.callback, composer, changed);
    return UnitValue.INSTANCE;
  }

}
