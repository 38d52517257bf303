/*
 * Runs the screen where photos are taken in from share intents or the system picker, uploaded, and
 * listed in a grid. Photos reach handleIntent either from the launching intent on a first creation
 * or from the picker result in onActivityResult. Each accepted uri goes to uploadPhoto, and the
 * photoCount counter caps intake at 10. Three lazily built view models hold the state:
 * CompanyPhotoViewModel fetches photos and sets the cover, PhotoHistoryViewModel holds the grid
 * entries, spacing and pending links, and UploadViewModel tracks running uploads. copyUploadLinks
 * moves the pending links into uploadLinks only when uploads are finished and
 * pauseCopyOfUploadLinks is false. The picker and history-item clicks set that flag, and
 * onActivityResult clears it before calling copyUploadLinks.
 */
package com.lanvavio.zenvovan.view.company;

import ab.r0_2;

import adapters.PhotoHistoryAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import callbacks.DeletePhotoClickListener;
import callbacks.LeavePageClickListener;
import callbacks.PhotoPageEventObserver;
import callbacks.PhotoPageObserver;
import callbacks.PhotoPageStateObserver;

import clicks.UploadClickListener;

import com.lanvavio.zenvovan.view.base.BaseActivity;
import com.lanvavio.zenvovan.view.company.history.FixedGlobalHeightRelativeLayout;

import databinding.ActivityEditCompanyPhotosBinding;

import dialoglisteners.CancelClickListener;
import dialoglisteners.DismissClickListener;

import dialogs.AppDialog;
import dialogs.CloseClickListener;
import dialogs.DialogType;

import factories.AppViewModelFactory;

import history.HistoryEntryInfos;
import history.PhotoHistoryViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import listeners.PhotoItemListener;

import nf.f_2;

import oa.e_2;

import permissions.PermissionHelper;

import prompts.PermissionRetryCallback;

import qg.g0_2;
import qg.w_2;

import sheets.MyRoundedBottomSheet;

import upload.PendingUploadLink;
import upload.UploadImageJob;
import upload.UploadLink;
import upload.UploadState;
import upload.UploadViewModel;

import utils.ToastUtils;

import viewmodels.CompanyPhotoViewModel;
import viewmodels.CoverErrorConsumer;
import viewmodels.CoverFinallyAction;
import viewmodels.CoverSuccessConsumer;

import yf.i_2;

public final class EditCompanyPhotos extends BaseActivity implements PhotoItemListener, MyRoundedBottomSheet.Listener {
    public static final int NONE = 0;

    /**
     * While true, copyUploadLinks returns at once. pickImages sets it after launching the picker,
     * HistoryItemClickFunction sets it for clicks on entries that are not UPLOADING,
     * onActivityResult clears it, and onCreate restores it from the saved state.
     */
    public boolean pauseCopyOfUploadLinks;
    /**
     * Counts photos taken in through the share paths and lowered on a confirmed delete.
     */
    public int photoCount;
    public ActivityEditCompanyPhotosBinding binding;
    public Dialog loadingDialog;
    public MyRoundedBottomSheet myRoundedBottomSheet;

    /**
     * Maps a view id to the view found for it, and is filled on demand by findCachedView.
     */
    public final LinkedHashMap viewCache;
    /**
     * Each lazy holder builds its view model on the first getValue, through the matching
     * initializer class in the constructor.
     */
    public final i_2 companyViewModelLazy;
    public final i_2 historyViewModelLazy;
    public final i_2 uploadViewModelLazy;
    public final PhotoHistoryAdapter adapter;

    /**
     * Receives the UploadLink parsed from each copied link in copyUploadLinks; this class only
     * appends to it.
     */
    public final ArrayList<UploadLink> uploadLinks;
    /**
     * Holds 10, the same bound that handleIntent and pickImages write as literals.
     */
    public final int maxPhotos;

    public EditCompanyPhotos() {
        super();
        this.viewCache = new LinkedHashMap<>();
        final class CompanyViewModelInitializer extends jg.j_2 implements ig.a_2 {
            public CompanyViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                int stableFlags = AppViewModelFactory.stableFlags;
                AppViewModelFactory factory = AppViewModelFactory.Holder.INSTANCE;
                EditCompanyPhotos photos = EditCompanyPhotos.this;
                // Only this view model is created through the shared AppViewModelFactory instance;
                // the history and upload view models are created without a custom factory.
                return (CompanyPhotoViewModel) new ViewModelProvider(photos, factory).get(CompanyPhotoViewModel.class);
            }
        }
        this.companyViewModelLazy = yf.d.b(new CompanyViewModelInitializer());
        final class HistoryViewModelInitializer extends jg.j_2 implements ig.a_2 {
            public HistoryViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (PhotoHistoryViewModel) new ViewModelProvider(EditCompanyPhotos.this).get(PhotoHistoryViewModel.class);
            }
        }
        this.historyViewModelLazy = yf.d.b(new HistoryViewModelInitializer());
        final class UploadViewModelInitializer extends jg.j_2 implements ig.a_2 {
            public UploadViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (UploadViewModel) new ViewModelProvider(EditCompanyPhotos.this).get(UploadViewModel.class);
            }
        }
        this.uploadViewModelLazy = yf.d.b(new UploadViewModelInitializer());
        this.adapter = new PhotoHistoryAdapter();
        this.uploadLinks = new ArrayList<>();
        this.maxPhotos = 10;
    }

    /**
     * A hit is served from viewCache. A miss calls findViewById and caches only a non-null result,
     * so an absent id is searched again on each call and yields null.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = this.findViewById(viewId);
            if (view == null) {
                return null;
            }
            cache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * A null intent, or one whose action is not SEND, SEND_MULTIPLE or the app's UPLOAD_IMAGE
     * action, does nothing. UPLOAD_IMAGE opens the picker instead of uploading anything directly.
     */
    public final void handleIntent(Intent target) {
        if (target != null) {
            if (!jg.i_2.a(target.getAction(), "android.intent.action.SEND") && !jg.i_2.a(target.getAction(), "android.intent.action.SEND_MULTIPLE")) {
                if (jg.i_2.a(target.getAction(), "com.lanvavio.zenvovan.uploadphotos.UPLOAD_IMAGE")) {
                    this.checkPermissionAndPickImages();
                }
            }
            else {
                // Clip data wins over the stream extra, and its items count toward the 10 photo
                // limit.
                ClipData clipData = target.getClipData();
                if (clipData != null) {
                    CompanyPhotoViewModel viewModel = this.getCompanyViewModel();
                    viewModel.getClass();
                    // The whole clip is handed to sharedClipData, which onCreate observes, before
                    // any item is counted, so the observer gets every item even those refused by
                    // the limit.
                    viewModel.sharedClipData.j(clipData);
                    int itemCount = clipData.getItemCount();
                    for (int index = 0; index < itemCount; ++index) {
                        // Example: with photoCount at 8 and a clip of 3 items, the first two
                        // upload and raise the count to 9 and then 10, and the third only shows
                        // the fixed toast message.
                        if (this.photoCount < 10) {
                            int newCount = this.photoCount + 1;
                            this.photoCount = newCount;
                            this.uploadPhoto(clipData.getItemAt(index).getUri());
                        }
                        else {
                            ToastUtils.show(this, "\u7167\u7247\u5df2\u9054\u4e0a\u9650");
                        }
                    }
                }
                else if (target.hasExtra("android.intent.extra.STREAM")) {
                    // The array-list form of STREAM is tried first. When the key holds a single
                    // Uri, as onActivityResult writes it, Bundle's typed read gives null, and the
                    // single-item branch below runs.
                    List streamUris = target.getParcelableArrayListExtra("android.intent.extra.STREAM");
                    if (streamUris != null) {
                        for (Uri uri : (List<Uri>) streamUris) {
                            if (this.photoCount < 10) {
                                int newCount = this.photoCount + 1;
                                this.photoCount = newCount;
                                this.uploadPhoto(uri);
                            }
                            else {
                                ToastUtils.show(this, "\u7167\u7247\u5df2\u9054\u4e0a\u9650");
                            }
                        }
                    }
                    else {
                        Parcelable streamExtra = target.getParcelableExtra("android.intent.extra.STREAM");
                        // A STREAM value that is not a Uri becomes null. The count is still raised
                        // before uploadPhoto sees the null and shows its invalid-file message.
                        Uri uri = streamExtra instanceof Uri ? ((Uri) streamExtra) : null;
                        if (this.photoCount < 10) {
                            int newCount = this.photoCount + 1;
                            this.photoCount = newCount;
                            this.uploadPhoto(uri);
                        }
                        else {
                            ToastUtils.show(this, "\u7167\u7247\u5df2\u9054\u4e0a\u9650");
                        }
                    }
                }
            }
        }
    }

    public final void pickImages() {
        Intent intent;
        // From API 33 the system photo picker is asked for at most 10 images. Earlier versions
        // fall back to GET_CONTENT for any image type, with multiple selection allowed. Both use
        // request code 38, which onActivityResult checks.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent("android.provider.action.PICK_IMAGES");
            intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", 10);
        }
        else {
            intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        }
        // The flag is set only after the launch call returns, so a failed launch is caught and
        // leaves copying enabled.
        try {
            this.startActivityForResult(intent, 38);
            this.pauseCopyOfUploadLinks = true;
        }
        catch(Exception e) {
            ei.a_2.b(e);
        }
    }

    public final void checkPermissionAndPickImages() {
        // From API 33 no media permission is checked, because pickImages uses the photo picker
        // there. Below API 33 a missing permission is requested, and the picker opens only from
        // onRequestPermissionsResult once the permission is granted.
        if (!PermissionHelper.hasMediaPermission() && Build.VERSION.SDK_INT < 33) {
            PermissionHelper.requestMediaPermission(this);
        }
        else {
            this.pickImages();
        }
    }

    public final void uploadPhoto(Uri uri) {
        // The count label is swapped for the uploading label. uploadingCount is raised before the
        // UploadImageJob for this uri is started, so the upload view model counts the job as soon
        // as it is queued.
        if (uri != null) {
            ((TextView) this.findCachedView(tw.com.bankcomp518.R.id.tvPhotoCount)).setVisibility(View.GONE);
            ((TextView) this.findCachedView(tw.com.bankcomp518.R.id.tvUploading)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) this.findCachedView(tw.com.bankcomp518.R.id.tvUploadingLayout)).setBackgroundResource(tw.com.bankcomp518.R.color.white);
            UploadViewModel uploadViewModel = (UploadViewModel) this.uploadViewModelLazy.getValue();
            uploadViewModel.getClass();
            uploadViewModel.uploadingCount.incrementAndGet();
            w_2 scope = qa.a_2.v(uploadViewModel);
            kotlinx.coroutines.scheduling.c_2 defaultDispatcher = g0_2.a;
            r0_2.L(scope, kotlinx.coroutines.internal.j_2.a, new UploadImageJob(uri, uploadViewModel, null), 2);
        }
        else {
            // A null uri only shows the invalid-file string resource; nothing is counted in
            // uploadingCount.
            String message = this.getResources().getString(tw.com.bankcomp518.R.string.uploadPhotoErrorFileIsInvalid);
            jg.i_2.e(message, "getResources().getString\u2026dPhotoErrorFileIsInvalid)");
            ToastUtils.show(this, message);
        }
    }

    /**
     * Works in two stages. It first collects the pending links of PhotoHistoryViewModel. Only if
     * none of them is empty does it save a snapshot to linkStore, clear the pending list, parse
     * each link into uploadLinks and refresh the photos.
     */
    public final void copyUploadLinks() {
        if (this.pauseCopyOfUploadLinks || !((UploadViewModel) this.uploadViewModelLazy.getValue()).isUploadFinished()) {
            return;
        }

        PhotoHistoryViewModel historyViewModel = this.getHistoryViewModel();
        historyViewModel.getClass();
        ArrayList copiedLinks = new ArrayList<>();
        List links = copiedLinks;
        ArrayList pendingLinks = historyViewModel.pendingLinks;
        Iterator pendingIterator = pendingLinks.iterator();
        // Reaching the end of the list without an empty link saves and clears the pending list. An
        // empty link breaks out first, so the pending list is kept for a later call.
        while (true) {
            if (!pendingIterator.hasNext()) {
                List snapshot = zf.j_2.B(pendingLinks);
                historyViewModel.linkStore.save(snapshot);
                pendingLinks.clear();
                break;
            }
            PendingUploadLink pending = (PendingUploadLink) pendingIterator.next();
            // one unfinished link means nothing is copied
            if (pending.link.length() == 0) {
                links = zf.l_2.g;
                break;
            }
            copiedLinks.add(r0_2.O(pending.link));
        }

        if (!((Collection) links).isEmpty()) {
            // Each copied string is parsed into an UploadLink and appended to uploadLinks.
            Iterator linkIterator = links.iterator();
            ArrayList linkList;
            while (true) {
                boolean hasNext = linkIterator.hasNext();
                linkList = this.uploadLinks;
                if (!hasNext) {
                    break;
                }
                String json = (String) linkIterator.next();
                linkList.add(new ne.i_2().b(json));
            }

            ArrayList filtered = new ArrayList<>();
            for (Object link : linkList) {
                ((UploadLink) link).getClass();
                filtered.add(link);
            }

            if (!filtered.isEmpty()) {
                ((UploadLink) filtered.get(0)).getClass();
                throw null;
            }
            if (!linkList.isEmpty()) {
                ArrayList entries = new ArrayList<>();
                for (UploadLink link : (ArrayList<UploadLink>) linkList) {
                    link.getClass();
                    UploadState state = UploadState.FINISHED;
                    entries.add(new HistoryEntryInfos(0, 0, null, null, null, null, null, null, 0L, null, null, state, null, false, false, 61420));
                }

                // Reloads the company's photos whenever uploadLinks holds any link after parsing.
                this.getCompanyViewModel().fetchPhotos();
            }
        }
    }

    public final CompanyPhotoViewModel getCompanyViewModel() {
        return (CompanyPhotoViewModel) this.companyViewModelLazy.getValue();
    }

    public final PhotoHistoryViewModel getHistoryViewModel() {
        return (PhotoHistoryViewModel) this.historyViewModelLazy.getValue();
    }

    @Override
    public final void onPhotoMenuClicked(String id) {
        jg.i_2.f(id, "id");
        ArrayList options = e_2.b(new String[]{"\u8a2d\u70ba\u5c01\u9762", "\u522a\u9664"});
        this.myRoundedBottomSheet = new MyRoundedBottomSheet(options, id);
        this.getMyRoundedBottomSheet().listener = this;
        this.getMyRoundedBottomSheet().show(this.getSupportFragmentManager(), this.getMyRoundedBottomSheet().sheetTag);
    }

    @Override
    public final void onSetCoverClicked(String id) {
        jg.i_2.f(id, "id");
        this.getMyRoundedBottomSheet().dismiss();
        CompanyPhotoViewModel viewModel = this.getCompanyViewModel();
        viewModel.getClass();
        viewModel.isLoading.j(Boolean.TRUE);
        f_2 subscribed = viewModel.api.setPhotoCover(id).c(tf.a_2.b);
        ef.c_2 mainThread = ef.a_2.a();
        nf.e_2 observed = new nf.e_2<>(subscribed, mainThread);
        CoverFinallyAction finallyAction = new CoverFinallyAction(viewModel, 2);
        kf.b_2 disposable = sf.a_2.a(new nf.a_2<>(observed, finallyAction), new CoverSuccessConsumer(viewModel), new CoverErrorConsumer(viewModel));
        ff.a_2 compositeDisposable = viewModel.compositeDisposable;
        jg.i_2.f(compositeDisposable, "compositeDisposable");
        compositeDisposable.c(disposable);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of -1 (Activity.RESULT_OK) for picker request 38, with data, is treated as
        // a share. The action is rewritten to SEND so handleIntent takes the share path, and a
        // single picked uri is copied into STREAM when the picker set none. Clip data from a
        // multiple pick still takes precedence in handleIntent.
        if (requestCode == 38 && resultCode == -1 && data != null) {
            data.setAction("android.intent.action.SEND");
            if (!data.hasExtra("android.intent.extra.STREAM")) {
                data.putExtra("android.intent.extra.STREAM", data.getData());
            }

            this.handleIntent(data);
        }

        // The flag is cleared for every result, including cancels and other request codes. Any
        // exception from copyUploadLinks is only printed, so the result callback completes.
        this.pauseCopyOfUploadLinks = false;
        try {
            this.copyUploadLinks();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        this.setContentView(tw.com.bankcomp518.R.layout.activity_edit_company_photos);
        ViewGroup content = (ViewGroup) this.getWindow().getDecorView().findViewById(16908290);
        // The layout's root views are read back from the content view. Exactly one child is bound
        // on its own; otherwise every child is passed as an array.
        int childCount = content.getChildCount();
        int addedCount = childCount + 0;
        ViewDataBinding viewBinding;
        if (addedCount == 1) {
            View child = content.getChildAt(childCount - 1);
            viewBinding = androidx.databinding.b_2.a.b(child);
        }
        else {
            View[] views = new View[addedCount];
            for (int index = 0; index < addedCount; index++) {
                views[index] = content.getChildAt(index + 0);
            }
            viewBinding = androidx.databinding.b_2.a.c(views);
        }
        jg.i_2.e(viewBinding, "setContentView(this, R.l\u2026vity_edit_company_photos)");
        this.binding = (ActivityEditCompanyPhotosBinding) viewBinding;
        this.getBinding().setActivity(this);
        this.getBinding().setListener(this);
        // Only a restored state can carry the copy flag; a fresh start keeps it false.
        if (savedState != null) {
            this.pauseCopyOfUploadLinks = savedState.getBoolean("SAVE_PAUSE_COPY_OF_UPLOAD_LINKS", false);
        }

        // number of preview columns that fit the screen width
        PhotoHistoryViewModel historyViewModel = this.getHistoryViewModel();
        Display display = this.getWindowManager().getDefaultDisplay();
        jg.i_2.e(display, "windowManager.defaultDisplay");
        historyViewModel.getClass();
        int minPreviewWidth = historyViewModel.context.getResources().getDimensionPixelSize(tw.com.bankcomp518.R.dimen.minPreviewWidth);
        int doubleSpacing = historyViewModel.itemSpacing * 2;
        Point size = new Point();
        display.getSize(size);
        // Example: a width of 1080, an itemSpacing of 8 and a minPreviewWidth of 300 give (1080 -
        // 16) / 316 = 3 columns. A narrow screen that yields 0 is raised to 1.
        int columns = (size.x - doubleSpacing) / (minPreviewWidth + doubleSpacing);
        int columnCount = columns < 1 ? 1 : columns;

        int previousHeight = FixedGlobalHeightRelativeLayout.fixedHeight;
        PhotoHistoryViewModel sizeViewModel = this.getHistoryViewModel();
        Display sizeDisplay = this.getWindowManager().getDefaultDisplay();
        jg.i_2.e(sizeDisplay, "windowManager.defaultDisplay");
        sizeViewModel.getClass();
        int spacing = sizeViewModel.itemSpacing * 2;
        Point screenSize = new Point();
        sizeDisplay.getSize(screenSize);
        // With the same numbers, each cell is 1064 / 3 - 16 = 338 pixels tall. The result is
        // clamped to at least 1 and stored in the static fixedHeight, shared by every user of that
        // class, before the adapter is attached.
        int itemHeight = (screenSize.x - spacing) / columnCount - spacing;
        FixedGlobalHeightRelativeLayout.fixedHeight = itemHeight < 1 ? 1 : itemHeight;

        ArrayList historyEntries = this.getHistoryViewModel().historyEntries;
        PhotoHistoryAdapter photoAdapter = this.adapter;
        photoAdapter.getClass();
        jg.i_2.f(historyEntries, "<set-?>");
        // The adapter gets the view model's historyEntries list itself, not a copy. Item clicks go
        // to HistoryItemClickFunction, and the activity is passed as the adapter's
        // PhotoItemListener.
        photoAdapter.entries = historyEntries;
        photoAdapter.onItemClick = new HistoryItemClickFunction(this);
        photoAdapter.listener = this;
        photoAdapter.notifyDataSetChanged();

        this.getBinding().rvPhotos.setLayoutManager(new GridLayoutManager(this, columnCount));
        this.getBinding().rvPhotos.setAdapter(photoAdapter);
        RecyclerView.ItemAnimator itemAnimator = this.getBinding().rvPhotos.getItemAnimator();
        SimpleItemAnimator simpleAnimator = itemAnimator instanceof SimpleItemAnimator ? ((SimpleItemAnimator) itemAnimator) : null;
        if (simpleAnimator != null) {
            simpleAnimator.setSupportsChangeAnimations(false);
        }

        this.getBinding().headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                EditCompanyPhotos photos = EditCompanyPhotos.this;
                photos.getBinding().headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PhotoHistoryViewModel viewModel = photos.getHistoryViewModel();
                viewModel.headerHeight = photos.getBinding().headerLayout.getHeight();
                int margin = viewModel.itemSpacing;
                int height = viewModel.headerHeight;
                int bottom = viewModel.bottomSpacing * 2 + height - margin;
                Rect rect = new Rect(margin, margin + 0, margin, bottom);
                viewModel.listPadding.j(rect);
            }
        });
        this.getBinding().rvPhotos.setLayoutManager(new GridLayoutManager(this, columnCount));
        this.getBinding().rvPhotos.setAdapter(photoAdapter);
        itemAnimator = this.getBinding().rvPhotos.getItemAnimator();
        simpleAnimator = itemAnimator instanceof SimpleItemAnimator ? ((SimpleItemAnimator) itemAnimator) : null;
        if (simpleAnimator != null) {
            simpleAnimator.setSupportsChangeAnimations(false);
        }

        this.getBinding().headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                EditCompanyPhotos photos = EditCompanyPhotos.this;
                photos.getBinding().headerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PhotoHistoryViewModel viewModel = photos.getHistoryViewModel();
                viewModel.headerHeight = photos.getBinding().headerLayout.getHeight();
                int margin = viewModel.itemSpacing;
                int height = viewModel.headerHeight;
                int bottom = viewModel.bottomSpacing * 2 + height - margin;
                Rect rect = new Rect(margin, margin + 0, margin, bottom);
                viewModel.listPadding.j(rect);
            }
        });
        this.getHistoryViewModel().historyData.observe(this, new PhotoPageObserver(this, 0));
        this.getHistoryViewModel().progressData.observe(this, new PhotoPageStateObserver(this, 0));
        // Only a first creation handles the launching intent, so a recreated activity does not
        // upload the shared photos again.
        if (savedState == null) {
            this.getBinding().rvPhotos.post(new androidx.activity.b_2(7, this));
            this.handleIntent(this.getIntent());
        }

        // Photos are fetched on every creation, restored or not, before the company view model's
        // observers are attached.
        this.getCompanyViewModel().fetchPhotos();
        this.loadingDialog = createLoadingDialog(this);
        CompanyPhotoViewModel companyViewModel = this.getCompanyViewModel();
        companyViewModel.isLoading.observe(this, new PhotoPageEventObserver(this, 0));
        companyViewModel.photosData.observe(this, new PhotoPageObserver(this, 1));
        companyViewModel.resultData.observe(this, new PhotoPageStateObserver(this, 1));
        companyViewModel.messageData.observe(this, new PhotoPageEventObserver(this, 1));
        companyViewModel.sharedClipData.observe(this, new PhotoPageObserver(this, 2));
        ((ImageView) this.findCachedView(tw.com.bankcomp518.R.id.tvClose)).setOnClickListener(new CloseClickListener(12, this));
        ((Button) this.findCachedView(tw.com.bankcomp518.R.id.btNowUpload)).setOnClickListener(new UploadClickListener(14, this));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        jg.i_2.f(permissions, "permissions");
        jg.i_2.f(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 182 is handled. A non-empty result whose first entry is 0
        // (PERMISSION_GRANTED) opens the picker. An empty or denied result shows a
        // request-permission dialog with a PermissionRetryCallback for this activity.
        if (requestCode == 182) {
            if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0 && grantResults[0] == 0) {
                this.pickImages();
            }
            else {
                AppDialog.Companion.show(this, DialogType.REQUEST_PERMISSION, null, "\u6211\u5011\u9700\u8981\u76f8\u7247\u548c\u5f71\u7247\u6b0a\u9650\uff0c\n\u8acb\u540c\u610f\u5141\u8a31\uff0c\u7e7c\u7e8c\u4f7f\u7528\u3002", false, new PermissionRetryCallback(this), null, 0, 0x6A);
            }
        }
    }

    /**
     * Never returns normally when no sheet has been created, so the sheet callbacks rely on
     * onPhotoMenuClicked having run first.
     */
    public final MyRoundedBottomSheet getMyRoundedBottomSheet() {
        MyRoundedBottomSheet sheet = this.myRoundedBottomSheet;
        if (sheet == null) {
            jg.i_2.l("myRoundedBottomSheet");
            throw null;
        }

        return sheet;
    }

    /**
     * The same guard applies to binding, which onCreate assigns; a call made before that never
     * returns normally.
     */
    public final ActivityEditCompanyPhotosBinding getBinding() {
        ActivityEditCompanyPhotosBinding current = this.binding;
        if (current == null) {
            jg.i_2.l("binding");
            throw null;
        }

        return current;
    }

    @Override
    public final void onBackPressed() {
        // Leaves directly when uploads are finished. Otherwise it asks for confirmation: the
        // negative button only dismisses, and the positive one goes through
        // LeavePageClickListener.
        if (((UploadViewModel) this.uploadViewModelLazy.getValue()).isUploadFinished()) {
            this.finish();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u78ba\u5b9a\u8981\u96e2\u958b\u6b64\u9801\u9762\uff1f");
        builder.setMessage("\u7167\u7247\u5c1a\u672a\u4e0a\u50b3\u5b8c\u6210\uff0c\u96e2\u958b\u5f8c\u5c07\u7121\u6cd5\u5fa9\u539f\u3002");
        builder.setNegativeButton("\u7e7c\u7e8c\u4e0a\u50b3", new DismissClickListener(1));
        builder.setPositiveButton("\u96e2\u958b", new LeavePageClickListener(this, 0));
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton(-2) is the negative button set above. AlertDialog creates its buttons only on
        // show(), so the colour must be set after it.
        dialog.getButton(-2).setTextColor(z.a_2.b(this, tw.com.bankcomp518.R.color.dark_blue_900));
    }

    @Override
    public final void onDeleteClicked(String id) {
        jg.i_2.f(id, "id");
        this.getMyRoundedBottomSheet().dismiss();
        // The count drops only when the user confirms the delete, and never below zero.
        final DeletePhotoClickListener deleteListener = new DeletePhotoClickListener(this, id);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u78ba\u5b9a\u8981\u522a\u9664\u6b64\u7167\u7247\uff1f");
        builder.setMessage("\u7167\u7247\u522a\u9664\u5f8c\u5c07\u7121\u6cd5\u5fa9\u539f\u3002");
        builder.setNegativeButton("\u53d6\u6d88", new CancelClickListener(3));
        // The count is lowered before DeletePhotoClickListener handles the delete for this id, and
        // a cancel leaves it unchanged.
        builder.setPositiveButton("\u522a\u9664", (dialogInterface, which) -> {
            if (this.photoCount > 0) {
                this.photoCount--;
            }
            deleteListener.onClick(dialogInterface, which);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(-2).setTextColor(this.getResources().getColor(tw.com.bankcomp518.R.color.dark_blue_900));
    }
}
