/*
 * Holds one ApplyCardBinding row and two TalentReadedDao helpers. Each helper is built once from
 * one mark view and image pair, so every rebind reuses them. bindClickListeners either attaches
 * resume listeners that carry the row position or clears the card's click listeners, so a recycled
 * holder keeps none from an earlier row.
 */
package app.zenvovan.listeners;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch4.TalentReadedDao;
import app.chat.MessagesCallBack;
import app.ui.binding.ApplyCardBinding;

public final class ApplyViewHolder extends RecyclerView.ViewHolder {
    public final ApplyCardBinding binding;
    public final TalentReadedDao firstReadedDao;
    public final TalentReadedDao secondReadedDao;

    public ApplyViewHolder(ApplyCardBinding applyCardBinding) {
        super(applyCardBinding.rootView);
        this.binding = applyCardBinding;
        ImageView imageView = applyCardBinding.firstMarkImage;
        this.firstReadedDao = new TalentReadedDao(applyCardBinding.firstMarkView, imageView);
        ImageView imageView2 = applyCardBinding.secondMarkImage;
        this.secondReadedDao = new TalentReadedDao(applyCardBinding.secondMarkView, imageView2);
    }

    public final void bindClickListeners(boolean enabled, int position, MessagesCallBack messageActions) {
        ApplyCardBinding applyCardBinding = this.binding;
        // When enabled, only the two resume views get new listeners; the select, phone and extra
        // views keep whatever listener they already had.
        if (enabled) {
            applyCardBinding.resumeView.setOnClickListener(new PositionClickListener(messageActions, position));
            applyCardBinding.resumeIconView.setOnClickListener(new PositionClickListener2(messageActions, position));
            return;
        }
        applyCardBinding.selectView.setOnClickListener(null);
        applyCardBinding.resumeView.setOnClickListener(null);
        applyCardBinding.resumeIconView.setOnClickListener(null);
        applyCardBinding.phoneText.setOnClickListener(null);
        applyCardBinding.extraView.setOnClickListener(null);
    }
}
