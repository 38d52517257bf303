/*
 * Single-argument function whose id picks between forwarding a Boolean to the callback and
 * wrapping the callback in a ScopeObserver.
 */
package app.company.basic;

import runtime.UnitValue;

import scope.ScopeObserver;
import scope.ScopeOwner;

import functions.Function1;

public final class BooleanStateMapper implements Function1 {
  private final Function1<Boolean, UnitValue> callback;
  private final int $id$;

  public BooleanStateMapper(final int id,
  final Function1<? super java.lang.Boolean, UnitValue> callback) {
    super();
    this.$id$ = id;
    this.callback = (Function1<java.lang.Boolean, UnitValue>) callback;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.$id$) {
      case 0:
        // Unboxes the argument, so a null or non-Boolean argument throws here.
        this.callback.invoke(((java.lang.Boolean) obj).booleanValue());
        return UnitValue.INSTANCE;
      default:
        // Any id other than 0 expects a ScopeOwner and returns the new observer instead of Unit.
        return new ScopeObserver((ScopeOwner) obj, this.callback);
    }
  }
}
