package app.zenvovan.listeners;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch4.TalentReadedDao;
import app.messages.actions.MessageActions;
import app.ui.binding.EmailFieldBinding;
import settings.listeners.MultiClickListener;

/**
 * Apply row holder with two read markers, one per mark view and image pair.
 */
public final class ApplyViewHolder extends RecyclerView.ViewHolder {
    public final EmailFieldBinding binding;
    public final TalentReadedDao firstReadedDao;
    public final TalentReadedDao secondReadedDao;

    public ApplyViewHolder(EmailFieldBinding emailFieldBinding) {
        super(emailFieldBinding.rootView);
        this.binding = emailFieldBinding;
        ImageView imageView = emailFieldBinding.firstMarkImage;
        this.firstReadedDao = new TalentReadedDao(emailFieldBinding.firstMarkView, imageView);
        ImageView imageView2 = emailFieldBinding.secondMarkImage;
        this.secondReadedDao = new TalentReadedDao(emailFieldBinding.secondMarkView, imageView2);
    }

    /**
     * Attaches click handlers when enabled; otherwise clears them so the row does not react.
     */
    public final void bindClickListeners(boolean enabled, int position, MessageActions messageActions) {
        EmailFieldBinding emailFieldBinding = this.binding;
        if (enabled) {
            // Each listener captures the current position, so the holder must be rebound after
            // items move.
            emailFieldBinding.selectView.setOnClickListener(new SelectClickListener(position, 0, messageActions));
            emailFieldBinding.resumeView.setOnClickListener(new PositionClickListener(messageActions, position));
            emailFieldBinding.resumeIconView.setOnClickListener(new PositionClickListener2(messageActions, position));
            MultiClickListener multiClickListener = new MultiClickListener(1, messageActions, this);
            emailFieldBinding.multiActionView.setOnClickListener(multiClickListener);
            ResumeClickListener resumeClickListener = new ResumeClickListener(0, messageActions, this);
            emailFieldBinding.resumeActionView.setOnClickListener(resumeClickListener);
            // Returns early so the clearing code below runs only in the disabled case.
            return;
        }
        // Clearing covers select, resume, resume icon, phone and extra views.
        emailFieldBinding.selectView.setOnClickListener(null);
        emailFieldBinding.resumeView.setOnClickListener(null);
        emailFieldBinding.resumeIconView.setOnClickListener(null);
        emailFieldBinding.phoneText.setOnClickListener(null);
        emailFieldBinding.extraView.setOnClickListener(null);
    }
}
