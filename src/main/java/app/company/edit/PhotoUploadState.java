package app.company.edit;

import app.cache.CacheStrategies;
import app.callbacks2.EditLambda;
import app.collections.ListUtils;
import app.color.ViewInflater;
import app.company.photo.CompanyPhotoShowData;
import app.company.photo.PhotoUploadStatus;
import app.fileupload.FileUploadUtil;
import app.image.request.RequestOptions;
import app.jobs.ActionHandler;
import app.jobs.PhotoViewHolder;
import views.ViewFinder;
import app.ui.binding.ItemPhotoBinding;
import app.view.ViewExtensionsKt;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosData;
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

/**
 * Binds company photos to item_photo rows. Each row's look depends on its upload status.
 */
public final class PhotoUploadState extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final EditCompanyPhotosActivity.PhotoListener photoListener;
    /**
     * Holds CompanyPhotoShowData entries. getItemCount reflects its current size.
     */
    public final ArrayList photos;

    public PhotoUploadState(EditCompanyPhotosActivity.PhotoListener photoListener) {
        this.photoListener = photoListener;
        this.photos = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof PhotoViewHolder) {
            // An out-of-range position gives null, and the row is left unbound.
            CompanyPhotoShowData pd = (CompanyPhotoShowData) ListUtils.getOrNull(this.photos, position);
            if (pd != null) {
                PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
                PhotoUploadStatus uploadStatus = pd.uploadStatus;
                // Maps the status enum to cases 1 to 4. Any other value falls to the default and
                // throws.
                int i = PhotoViewHolder.WhenMappings.$EnumSwitchMapping$0[uploadStatus.ordinal()];
                ItemPhotoBinding binding = holder.binding;
                View view = holder.itemView;
                switch (i) {
                    // Remote photo: loads the full URL with the thumbnail URL as preview. It hides
                    // the overlay and shows the action button.
                    case 1:
                        CompanyPhotosData apiCompanyPhoto = pd.apiCompanyPhoto;
                        // A row with no API photo returns without touching its views.
                        if (apiCompanyPhoto != null) {
                            RequestBuilder video_thumbnail = Glide.with(view.getContext()).load(apiCompanyPhoto.getPhotoUrl());
                            video_thumbnail.thumbnailBuilder = Glide.with(view.getContext()).load(apiCompanyPhoto.getThumbPhotoUrl());
                            video_thumbnail.into(binding.photoView);
                            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                            binding.overlay.setVisibility(8);
                            binding.actionButton.setVisibility(0);
                            ViewExtensionsKt.setOnDebouncedClickListener(binding.actionButton, new EditLambda(1, holder, apiCompanyPhoto));
                            // The top badge is shown only for photos flagged as top.
                            binding.topBadge.setVisibility(apiCompanyPhoto.isTop() ? 0 : 8);
                            return;
                        }
                        return;
                    // Local file shown plain: no overlay, badge or action button.
                    case 2:
                        FileUploadUtil.MultipleFile multipleFile = pd.localCompanyPhoto;
                        // A missing or hidden local file leaves the holder's views unchanged.
                        if (multipleFile == null || multipleFile.hidden) {
                            return;
                        }
                        RequestBuilder multiTransform2 = Glide.with(view.getContext()).as(Drawable.class);
                        // The file is the main model and the local thumbnail is its preview. Both
                        // models are set directly on the builders.
                        multiTransform2.model = multipleFile.file;
                        multiTransform2.isModelSet = true;
                        RequestBuilder main_thumbnail = Glide.with(view.getContext()).as(Drawable.class);
                        main_thumbnail.model = multipleFile.thumbnail;
                        main_thumbnail.isModelSet = true;
                        // Only the thumbnail request gets the default disk cache strategy.
                        multiTransform2.thumbnailBuilder = main_thumbnail.apply(new RequestOptions().diskCacheStrategy(CacheStrategies.DEFAULT));
                        multiTransform2.into(binding.photoView);
                        binding.topBadge.setVisibility(8);
                        binding.actionButton.setVisibility(8);
                        binding.overlay.setVisibility(8);
                        return;
                    // Local file with the overlay and progress view shown and retry hidden.
                    case 3:
                        FileUploadUtil.MultipleFile multipleFile2 = pd.localCompanyPhoto;
                        if (multipleFile2 == null || multipleFile2.hidden) {
                            return;
                        }
                        RequestBuilder multiTransform = Glide.with(view.getContext()).as(Drawable.class);
                        multiTransform.model = multipleFile2.file;
                        multiTransform.isModelSet = true;
                        RequestBuilder adult_thumbnail = Glide.with(view.getContext()).as(Drawable.class);
                        adult_thumbnail.model = multipleFile2.thumbnail;
                        adult_thumbnail.isModelSet = true;
                        multiTransform.thumbnailBuilder = adult_thumbnail.apply(new RequestOptions().diskCacheStrategy(CacheStrategies.DEFAULT));
                        multiTransform.into(binding.photoView);
                        binding.topBadge.setVisibility(8);
                        binding.actionButton.setVisibility(8);
                        binding.overlay.setVisibility(0);
                        binding.progressView.setVisibility(0);
                        binding.retryButton.setVisibility(8);
                        return;
                    // Local file with the overlay and retry button shown and progress hidden.
                    case 4:
                        FileUploadUtil.MultipleFile multipleFile3 = pd.localCompanyPhoto;
                        if (multipleFile3 == null || multipleFile3.hidden) {
                            return;
                        }
                        RequestBuilder screenshot_thumbnail = Glide.with(view.getContext()).as(Drawable.class);
                        screenshot_thumbnail.model = multipleFile3.file;
                        screenshot_thumbnail.isModelSet = true;
                        RequestBuilder image = Glide.with(view.getContext()).as(Drawable.class);
                        image.model = multipleFile3.thumbnail;
                        image.isModelSet = true;
                        screenshot_thumbnail.thumbnailBuilder = image.apply(new RequestOptions().diskCacheStrategy(CacheStrategies.DEFAULT));
                        screenshot_thumbnail.into(binding.photoView);
                        binding.topBadge.setVisibility(8);
                        binding.actionButton.setVisibility(8);
                        binding.overlay.setVisibility(0);
                        binding.progressView.setVisibility(8);
                        binding.retryButton.setVisibility(0);
                        // The retry click gets this item's show data, so it acts on this photo
                        // alone.
                        ViewExtensionsKt.setOnDebouncedClickListener(binding.retryButton, new ActionHandler(0, holder, pd));
                        return;
                    default:
                        // Reached only if the mapping yields a value outside 1 to 4.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ViewInflater.inflate(viewGroup, R.layout.item_photo, viewGroup, false);
        // id always names the last view looked up, so the exception reports the first missing
        // view.
        int id = R.id.cl_photo;
        ConstraintLayout clPhoto = (ConstraintLayout) ViewFinder.findChildViewById(v, R.id.cl_photo);
        if (clPhoto != null) {
            id = R.id.civ_photo;
            ImageView civPhoto = (ImageView) ViewFinder.findChildViewById(v, R.id.civ_photo);
            if (civPhoto != null) {
                id = R.id.iv_top;
                ImageView ivTop = (ImageView) ViewFinder.findChildViewById(v, R.id.iv_top);
                if (ivTop != null) {
                    id = R.id.iv_retry;
                    ImageView ivRetry = (ImageView) ViewFinder.findChildViewById(v, R.id.iv_retry);
                    if (ivRetry != null) {
                        id = R.id.iv_do_delete;
                        ImageView ivDoDelete = (ImageView) ViewFinder.findChildViewById(v, R.id.iv_do_delete);
                        if (ivDoDelete != null) {
                            id = R.id.light_on_progress_view;
                            LottieAnimationView lightOnProgressView = (LottieAnimationView) ViewFinder.findChildViewById(v, R.id.light_on_progress_view);
                            if (lightOnProgressView != null) {
                                ItemPhotoBinding binding = new ItemPhotoBinding((ConstraintLayout) v, clPhoto, civPhoto, ivTop, ivRetry, ivDoDelete, lightOnProgressView);
                                return new PhotoViewHolder(binding, this.photoListener);
                            }
                        }
                    }
                }
            }
        }
        // Thrown whenever any required child view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
