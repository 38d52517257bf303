/*
 * RecyclerView holder for JobsBinding rows. It builds one TalentReadedDao from the mark view and
 * mark image when constructed, so every rebind of the holder reuses it.
 */
package app.zenvovan.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch4.TalentReadedDao;
import app.ui.binding.JobsBinding;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final JobsBinding binding;
    public final TalentReadedDao readedDao;

    public AvatarViewHolder(JobsBinding jobsBinding) {
        super(jobsBinding.rootView);
        this.binding = jobsBinding;
        this.readedDao = new TalentReadedDao((View) jobsBinding.markView, (ImageView) jobsBinding.markImage);
    }
}
