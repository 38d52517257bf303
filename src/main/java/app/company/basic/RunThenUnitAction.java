/*
 * Generic counterpart of RunAndReturnUnit: it runs a Function0 with any result type R, discards
 * that result and returns UnitValue.INSTANCE.
 */
package app.company.basic;

import runtime.UnitValue;

import functions.Function0;

public final class RunThenUnitAction<R> implements Function0 {
  private final Function0<R> host;
  private final int $id$;

public RunThenUnitAction(final Function0<R> host, final int id) {
super();
this.host = host;
this.$id$ = id;
}

/** 先執行 host，再回傳 Unit */
  @Override
  public Object invoke() {
host.invoke();
return UnitValue.INSTANCE;
}
}
