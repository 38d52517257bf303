/*
 * Composable lambda that redraws LabeledField with a label, hint, enabled and read-only state, and
 * a change callback fixed at construction.
 */
package app.company.basic;

import composeutil.ComposeKeys;

import runtime.UnitValue;

import composer.ComposeCompositor;

import functions.Function1;
import functions.Function2;

public final class ComposableTextField implements Function2 {
  private final androidx.compose.ui.d_2 modifier;
  private final String label;
  private final String hint;
  private final boolean enabled;
  private final boolean readOnly;
  private final Function1<String, UnitValue> onValueChange;
  /**
   * $changed keeps the caller's change flags; $defaultsResult is handed through untouched as
   * LabeledField's last argument.
   */
  private final int $changed;
  private final int $defaultsResult;

  public ComposableTextField(final androidx.compose.ui.d_2 modifier, final String label, final String hint,
      final boolean enabled, final boolean readOnly,
      final Function1<? super String, UnitValue> onValueChange, final int $changed,
      final int $defaultsResult) {
    super();
    this.modifier = modifier;
    this.label = label;
    this.hint = hint;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.onValueChange = (Function1<java.lang.String, UnitValue>)onValueChange;
    this.$changed = $changed;
    this.$defaultsResult = $defaultsResult;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    ComposeCompositor composer = (ComposeCompositor) composerArg;
    // Sets the low bit on the stored flags before updating them, so 0 becomes 1; changedArg itself
    // is never read.
    int changed = ComposeKeys.updateChangedFlags(this.$changed | 1);
    // The argument order must match LabeledField: the value fields first, then the composer, the
    // flags and the defaults.
    CompanyBasicEditScreenKt.LabeledField(this.modifier, this.label, this.hint, this.enabled, this.readOnly, this.onValueChange, composer, changed, this.$defaultsResult);
    return UnitValue.INSTANCE;
  }

}
