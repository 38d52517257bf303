package vacancies.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.JobRowViewBinding;

public final class JobRowViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public JobRowViewBinding binding;


    public JobRowViewHolder(View view) {
        super(view);
    }
}
