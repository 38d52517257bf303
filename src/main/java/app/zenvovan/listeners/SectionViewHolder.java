package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SectionItemBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final SectionItemBinding binding;

    public SectionViewHolder(SectionItemBinding sectionItemBinding) {
        super(sectionItemBinding.rootView);
        this.binding = sectionItemBinding;
    }
}
