/*
 * Wraps a Function0 so that running it yields UnitValue.INSTANCE whatever the action returns;
 * invoke does not read the stored id.
 */
package app.company.basic;

import runtime.UnitValue;

import functions.Function0;

public final class RunAndReturnUnit implements Function0<UnitValue> {
  private final Function0<UnitValue> action;
  private final int $id$;

  public RunAndReturnUnit(final Function0<UnitValue> action, final int id) {
    super();
    this.action = action;
    this.$id$ = id;
  }

  // 執行 action 後回傳 Unit
  @Override()
  public UnitValue invoke() {
    this.action.invoke();
    return UnitValue.INSTANCE;
  }
}
