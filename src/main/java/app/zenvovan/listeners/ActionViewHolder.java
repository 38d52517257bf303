/*
 * RecyclerView holder for InterviewCardBinding rows: the binding's root becomes itemView, and the
 * binding is kept for filling in data later.
 */
package app.zenvovan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.InterviewCardBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final InterviewCardBinding binding;

    public ActionViewHolder(InterviewCardBinding interviewCardBinding) {
        super(interviewCardBinding.rootView);
        this.binding = interviewCardBinding;
    }
}
