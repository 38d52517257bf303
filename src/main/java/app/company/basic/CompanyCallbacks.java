/*
 * Routes one argument into the CompanyViewModel: id 0 passes a Boolean address status, and any
 * other id hands a Throwable to the static handleError and returns that method's result.
 */
package app.company.basic;

import runtime.UnitValue;

import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel;

import functions.Function1;

public final class CompanyCallbacks implements Function1 {
  private final CompanyViewModel model;
  private final int $id$;

  public CompanyCallbacks(CompanyViewModel model, int id) {
    super();
    this.model = model;
    this.$id$ = id;
  }

  @Override
  public Object invoke(Object obj) {
    switch (this.$id$) {
      case 0:
        model.updateAddressStatus(((java.lang.Boolean) obj).booleanValue());
        return UnitValue.INSTANCE;
      default:
        return CompanyViewModel.handleError(model, (Throwable) obj);
    }
  }
}
