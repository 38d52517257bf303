/*
 * RecyclerView holder for SectionBinding rows, passing the binding's root as itemView and keeping
 * the binding for filling in data.
 */
package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SectionBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final SectionBinding binding;

    public SectionViewHolder(SectionBinding sectionBinding) {
        super(sectionBinding.rootView);
        this.binding = sectionBinding;
    }
}
