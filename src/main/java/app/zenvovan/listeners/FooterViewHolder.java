package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonPanelBinding;

/**
 * Holds a ButtonPanelBinding; the item view is the binding's root view.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final ButtonPanelBinding binding;

    public FooterViewHolder(ButtonPanelBinding buttonPanelBinding) {
        super(buttonPanelBinding.rootView);
        this.binding = buttonPanelBinding;
    }
}
