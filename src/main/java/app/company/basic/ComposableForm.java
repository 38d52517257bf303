/*
 * Composable lambda that redraws FormContent with a title, subtitle, hint, current value and four
 * callbacks captured when it was built. The composer passed to invoke is forwarded unchanged, and
 * the second argument is ignored.
 */
package app.company.basic;

import composeutil.ComposeKeys;

import runtime.UnitValue;

import composer.ComposeCompositor;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposableForm implements Function2 {
  private final androidx.compose.ui.d_2 modifier;
  private final String title;
  private final String subtitle;
  private final String hint;
  private final String value;
  private final Function0<UnitValue> onSave;
  private final Function1<String, UnitValue> onChange;
  private final Function1<Boolean, UnitValue> onNext;
  private final Function0<UnitValue> onCancel;

  public ComposableForm(final androidx.compose.ui.d_2 modifier, final String title, final String subtitle,
      final String hint, final String value, final Function0<UnitValue> onSave,
      final Function1<? super String, UnitValue> onChange,
      final Function1<? super java.lang.Boolean, UnitValue> onNext,
      final Function0<UnitValue> onCancel, final int $$default) {
    super();
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.hint = hint;
    this.value = value;
    this.onSave = onSave;
    // The casts only narrow the wildcard generics; the stored function objects are the ones passed
    // in.
    this.onChange = (Function1<java.lang.String, UnitValue>)onChange;
    this.onNext = (Function1<java.lang.Boolean, UnitValue>)onNext;
    this.onCancel = onCancel;
  }


  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    ComposeCompositor composer = (ComposeCompositor) composerArg;
    // Starts from the constant 1 rather than captured flags, so every call sends FormContent the
    // same flag value.
    int changed = ComposeKeys.updateChangedFlags(1);
    ComposableFormKt.FormContent(this.modifier, this.title, this.subtitle, this.hint, this.value, this.onSave, this.onChange, this.onNext, this.onCancel, composer, changed);
    return UnitValue.INSTANCE;
  }
}
