package app.zenvovan.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ButtonPanelBinding;

/**
 * Holds a ButtonPanelBinding; the item view is the binding's root view.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final ButtonPanelBinding binding;

    public FooterViewHolder(ButtonPanelBinding buttonPanelBinding) {
        super(buttonPanelBinding.root);
        this.binding = buttonPanelBinding;
    }

    /**
     * The footer's icon opens the fan page in a browser (app.dispatch4.FilterClickListener kind 1,
     * the branch for this holder).
     */
    public final void filterClicked() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.facebook.com/jobsite.example"));
        this.itemView.getContext().startActivity(intent);
    }
}
