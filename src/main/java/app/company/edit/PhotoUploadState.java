/*
 * Feeds a RecyclerView of company photos. submitList swaps in a new list of CompanyPhotoShowData,
 * onCreateViewHolder builds a PhotoViewHolder over the item_photo layout, and onBindViewHolder
 * draws each row by its upload status. Rows from the server load their photo with Glide and open
 * the activity's action dialog. Rows backed by a local file show that file with its thumbnail
 * bitmap as preview, plus an overlay holding a progress view or a retry button. Clicks reach
 * EditCompanyPhotosActivity through the holder's callback and act on its view model.
 */
package app.company.edit;

import app.collections.ListUtils;
import app.company.photo.CompanyPhotoShowData;
import com.lanvavio.zenvovan.view.company.data.CompanyPhotoUploadStatus;
import app.fileupload.FileUploadUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.jobs.PhotoViewHolder;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ItemPhotoBinding;
import app.view.ViewExtensionsKt;
import app.dialog.MessageDialog;
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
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
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class PhotoUploadState extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed unchanged to each PhotoViewHolder this adapter creates.
     */
    public final EditCompanyPhotosActivity.EditCompanyPhotoHandler photoListener;
    /**
     * Raw list that onBindViewHolder reads back as CompanyPhotoShowData; its size is the item
     * count, and within this class only submitList changes it.
     */
    public final ArrayList photos;

    public PhotoUploadState(EditCompanyPhotosActivity.EditCompanyPhotoHandler photoListener) {
        this.photoListener = photoListener;
        this.photos = new ArrayList();
    }

    /** Shows [list] in place of the rows shown so far. */
    public final void submitList(List<CompanyPhotoShowData> list) {
        // Clearing before adding makes the rows match list exactly. notifyDataSetChanged then
        // rebinds every visible row, since no per-item diff is computed.
        this.photos.clear();
        this.photos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.photos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only PhotoViewHolder rows are drawn, and a position with no item leaves the row
        // untouched.
        if (viewHolder instanceof PhotoViewHolder) {
            CompanyPhotoShowData pd = (CompanyPhotoShowData) ListUtils.getOrNull(this.photos, position);
            if (pd != null) {
                PhotoViewHolder holder = (PhotoViewHolder) viewHolder;
                CompanyPhotoUploadStatus uploadStatus = pd.getUploadStatus();
                // Adding one to the ordinal maps the first status constant to case 1, the second
                // to case 2, and so on. A fifth constant would reach the default branch and throw.
                int i = uploadStatus.ordinal() + 1;
                ItemPhotoBinding binding = holder.getBinding();
                View view = holder.itemView;
                switch (i) {
                    case 1:
                        // This is a server photo. The full URL loads with the thumb URL as a Glide
                        // thumbnail request, which is shown until the full image arrives. With no
                        // API photo, the row is left as it was.
                        CompanyPhotosData apiCompanyPhoto = pd.getApiCompanyPhoto();
                        if (apiCompanyPhoto != null) {
                            RequestBuilder<Drawable> video_thumbnail = Glide.with(view.getContext()).load(apiCompanyPhoto.getPhotoUrl());
                            video_thumbnail.thumbnail(Glide.with(view.getContext()).load(apiCompanyPhoto.getThumbPhotoUrl())).into(binding.photoView);
                            // Overlay hidden and action button shown, the reverse of the
                            // local-file cases.
                            binding.overlay.setVisibility(8);
                            binding.actionButton.setVisibility(0);
                            // The listener is set again on each bind so that a recycled holder
                            // acts on this row's photo id, not on the id of an earlier row.
                            ViewExtensionsKt.setOnDebouncedClickListener(binding.actionButton, v -> {
                                int currentId = apiCompanyPhoto.getId();
                                EditCompanyPhotosActivity activity = holder.getCallback().getActivity();
                                // While an upload is running, the dialog is refused and a message
                                // is shown instead. An open dialog is not shown again, and the id
                                // is stored before show so the dialog acts on this photo.
                                if (activity.getViewModel().isUploadPhotoLoading()) {
                                    activity.showMessage("\u7167\u7247\u6b63\u5728\u4e0a\u50b3\u4e2d\uff0c\u8acb\u7a0d\u5f8c\u518d\u8a66");
                                } else if (!activity.getActionDialog().isShowing()) {
                                    activity.getViewModel().setCurrentPhotoId(currentId);
                                    activity.getActionDialog().show();
                                }
                                return Unit.INSTANCE;
                            });
                            // Badge shown (0) only for photos flagged as top, otherwise gone (8).
                            binding.topBadge.setVisibility(apiCompanyPhoto.isTop() ? 0 : 8);
                            return;
                        }
                        return;
                    case 2:
                        // A missing local file, or one whose isOver5MbLimit is true, returns
                        // before any view is touched.
                        FileUploadUtil.MultipleFile multipleFile = pd.getLocalCompanyPhoto();
                        if (multipleFile == null || multipleFile.isOver5MbLimit()) {
                            return;
                        }
                        // The file is the main model and the local thumbnail is its preview.
                        RequestBuilder<Drawable> multiTransform2 = Glide.with(view.getContext()).as(Drawable.class).load(multipleFile.getFile());
                        RequestBuilder<Drawable> main_thumbnail = Glide.with(view.getContext()).as(Drawable.class).load(multipleFile.getThumbnailBitmap());
                        // Only the thumbnail request sets DiskCacheStrategy.AUTOMATIC; the main
                        // request keeps Glide's defaults.
                        multiTransform2.thumbnail(main_thumbnail.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))).into(binding.photoView);
                        // Badge, action button and overlay are all hidden, so no earlier state of
                        // a recycled row stays visible.
                        binding.topBadge.setVisibility(8);
                        binding.actionButton.setVisibility(8);
                        binding.overlay.setVisibility(8);
                        return;
                    case 3:
                        // Same image loading as case 2, but the overlay is shown with its progress
                        // view and with the retry button hidden.
                        FileUploadUtil.MultipleFile multipleFile2 = pd.getLocalCompanyPhoto();
                        if (multipleFile2 == null || multipleFile2.isOver5MbLimit()) {
                            return;
                        }
                        RequestBuilder<Drawable> multiTransform = Glide.with(view.getContext()).as(Drawable.class).load(multipleFile2.getFile());
                        RequestBuilder<Drawable> adult_thumbnail = Glide.with(view.getContext()).as(Drawable.class).load(multipleFile2.getThumbnailBitmap());
                        multiTransform.thumbnail(adult_thumbnail.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))).into(binding.photoView);
                        binding.topBadge.setVisibility(8);
                        binding.actionButton.setVisibility(8);
                        binding.overlay.setVisibility(0);
                        binding.progressView.setVisibility(0);
                        binding.retryButton.setVisibility(8);
                        return;
                    case 4:
                        // Same image loading again; the overlay now shows the retry button instead
                        // of the progress view.
                        FileUploadUtil.MultipleFile multipleFile3 = pd.getLocalCompanyPhoto();
                        if (multipleFile3 == null || multipleFile3.isOver5MbLimit()) {
                            return;
                        }
                        RequestBuilder<Drawable> screenshot_thumbnail = Glide.with(view.getContext()).as(Drawable.class).load(multipleFile3.getFile());
                        RequestBuilder<Drawable> image = Glide.with(view.getContext()).as(Drawable.class).load(multipleFile3.getThumbnailBitmap());
                        screenshot_thumbnail.thumbnail(image.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))).into(binding.photoView);
                        binding.topBadge.setVisibility(8);
                        binding.actionButton.setVisibility(8);
                        binding.overlay.setVisibility(0);
                        binding.progressView.setVisibility(8);
                        binding.retryButton.setVisibility(0);
                        // Retry asks for confirmation in a COMPANY_PHOTO_UPLOAD_CANCEL dialog.
                        // Only the first callback acts: it cancels the upload keyed by this row's
                        // local file name, read at click time. The second callback does nothing.
                        ViewExtensionsKt.setOnDebouncedClickListener(binding.retryButton, v -> {
                            EditCompanyPhotosActivity activity = holder.getCallback().getActivity();
                            String local = pd.getLocalFileName();
                            MessageDialog.Launcher.INSTANCE.show3(activity, DialogStyle.COMPANY_PHOTO_UPLOAD_CANCEL, "", "", false, () -> {
                                activity.getViewModel().cancelUpload(local);
                                return Unit.INSTANCE;
                            }, () -> Unit.INSTANCE, false);
                            return Unit.INSTANCE;
                        });
                        return;
                    default:
                        // Reached only by a status outside the four cases above.
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching, because RecyclerView adds it itself. The view
        // type is ignored, so every row uses item_photo.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo, viewGroup, false);
        // id always holds the view being looked up, so a failed lookup names that view. For
        // example, a layout lacking iv_retry passes three checks, fails the fourth, and the
        // exception reports iv_retry.
        int id = R.id.cl_photo;
        ConstraintLayout clPhoto = (ConstraintLayout) ViewBindings.findChildViewById(v, R.id.cl_photo);
        if (clPhoto != null) {
            id = R.id.civ_photo;
            ImageView civPhoto = (ImageView) ViewBindings.findChildViewById(v, R.id.civ_photo);
            if (civPhoto != null) {
                id = R.id.iv_top;
                ImageView ivTop = (ImageView) ViewBindings.findChildViewById(v, R.id.iv_top);
                if (ivTop != null) {
                    id = R.id.iv_retry;
                    ImageView ivRetry = (ImageView) ViewBindings.findChildViewById(v, R.id.iv_retry);
                    if (ivRetry != null) {
                        id = R.id.iv_do_delete;
                        ImageView ivDoDelete = (ImageView) ViewBindings.findChildViewById(v, R.id.iv_do_delete);
                        if (ivDoDelete != null) {
                            id = R.id.light_on_progress_view;
                            LottieAnimationView lightOnProgressView = (LottieAnimationView) ViewBindings.findChildViewById(v, R.id.light_on_progress_view);
                            if (lightOnProgressView != null) {
                                // All six children were found, so the binding is built on the
                                // inflated root and the holder gets the shared listener.
                                ItemPhotoBinding binding = new ItemPhotoBinding((ConstraintLayout) v, clPhoto, civPhoto, ivTop, ivRetry, ivDoDelete, lightOnProgressView);
                                return new PhotoViewHolder(binding, this.photoListener);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
