/*
 * Click listener whose id picks its job. Id 0 flips the agreement toggle icon and resubmits the
 * form. Any other id closes a dialog and then runs a confirm action.
 */
package app.register;

import android.view.View;
import android.widget.ImageView;

import app.dispatch3.DeepLinkRouter;
import app.ui.binding.FormBinding2;

public final class SelectableToggleClick implements View.OnClickListener {
  private final Object binding;
  private final Object owner;
  private final int $id$;

  public SelectableToggleClick(int id, Object binding, Object owner) {
    super();
    this.$id$ = id;
    this.binding = binding;
    this.owner = owner;
  }

@Override
public void onClick(View it) {
  switch (this.$id$) {
    case 0: {
      FormBinding2 formBinding = (FormBinding2) this.binding;  // 在 id=0 时, this.binding 是我们存进去的 binding
      boolean selected = formBinding.toggleIcon.isSelected();
      RegisterFragment2 registerFragment = (RegisterFragment2) this.owner;
      ImageView toggleIcon = formBinding.toggleIcon;
      // Both branches call submit after the icon state changes, so submit sees the new selection.
      if (selected) {
        toggleIcon.setSelected(false);
        registerFragment.submit();
      } else {
        toggleIcon.setSelected(true);
        registerFragment.submit();
      }

      toggleIcon.isSelected();
      registerFragment.setupAgreementLinks(toggleIcon);
      break;
    }
    default: { // 此時 binding 是 dialog，owner 是 onConfirm
      androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) this.binding;
      // The dialog is dismissed before the confirm action runs, so it is already closed when that
      // action does its work.
      dialog.dismiss();
      DeepLinkRouter onConfirm = (DeepLinkRouter) this.owner;
      onConfirm.invoke();
      break;
    }

  }

}


}
