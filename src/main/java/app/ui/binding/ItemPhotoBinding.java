package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of one company-photo row (R.layout.item_photo), in the order PhotoUploadState builds
 * it: the dimming overlay (cl_photo), the photo, the cover badge, the retry button, the photo's
 * action button and the upload progress.
 */
public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout overlay;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final ImageView topBadge;
    @NonNull
    public final ImageView retryButton;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final LottieAnimationView progressView;

    public ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout overlay, @NonNull ImageView photoView,
            @NonNull ImageView topBadge, @NonNull ImageView retryButton, @NonNull ImageView actionButton,
            @NonNull LottieAnimationView progressView) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.photoView = photoView;
        this.topBadge = topBadge;
        this.retryButton = retryButton;
        this.actionButton = actionButton;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
