/*
 * Shows a company's photos in a three-column grid and lets the user add, delete or set a cover
 * photo, with all data work done by EditCompanyPhotosViewModel. A picked image goes from
 * photoPickerLauncher to the FileUploadUtil in resultHandler, then to
 * PhotoPickerCallback.onPhotosSelected, which starts a batch upload in the view model. Each upload
 * result asks the view model for the next upload, and the view model's LiveData values, observed
 * in onCreate, update the grid, the progress bar and the add button. A successful delete, a cover
 * change or a finished batch sets result 300 and reloads the list through loadPhotos.
 */
package com.lanvavio.zenvovan.view.company

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvavio.zenvovan.R
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivityEditCompanyPhotosV2Binding
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import empty.page.EmptyPageViewHolder
import empty.page.EmptyPageType
import callback.CallbackWrapper
import app.company.edit.PhotoUploadState
import app.state.CommonPhotoState
import app.state.CompanyUploadPhotoState
import app.state.ListPageState
import app.company.photo.CompanyPhotoShowData
import app.fileupload.FileSelectListener
import app.fileupload.FileType
import app.fileupload.FileUploadUtil
import java.io.File

/**
 * 編輯公司照片頁面
 */
class EditCompanyPhotosActivity : BaseBindingActivity<ActivityEditCompanyPhotosV2Binding>() {

    var photoCount = 0

    val viewModel: EditCompanyPhotosViewModel by viewModel()
    /**
     * This adapter type comes from app.company.edit and is a different class from
     * app.state.PhotoUploadState, which is why the upload-state observer writes that name in full.
     */
    val adapter: PhotoUploadState by lazy { PhotoUploadState(EditCompanyPhotoHandler(this)) }
    var emptyPageViewHolder: EmptyPageViewHolder? = null
    val actionDialog by lazy { BaseBottomSheetDialog(this, photoMenuItems, PhotoItemBinder()) }
    /**
     * The launcher is registered in a property initializer so it exists before the activity
     * starts. A null uri, as when the user closes the picker, is ignored, and resultHandler is
     * first built on the first real pick.
     */
    val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { resultHandler.handlePickedPhoto(this, it) }
    }
    val layoutManager by lazy { GridLayoutManager(this, 3) }
    val resultHandler by lazy { FileUploadUtil(PhotoPickerCallback()) }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEditCompanyPhotosV2Binding = ActivityEditCompanyPhotosV2Binding::inflate

    companion object {
        /**
         * PhotoItemBinder matches these labels by their exact text, so if a label changes here,
         * the matching branch there must change too.
         */
        val photoMenuItems =
            listOf(
                BaseBTSDialogItem("設為封面", R.drawable.ic_photo_cover),
                BaseBTSDialogItem("刪除", R.drawable.svg_icon_delete_jobs)
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        emptyPageViewHolder = EmptyPageViewHolder(binding.emptyPage)

        binding.photoList.apply {
            layoutManager = this@EditCompanyPhotosActivity.layoutManager
            adapter = this@EditCompanyPhotosActivity.adapter
        }

        binding.leadingIcon.setOnDebouncedClickListener {
            handleBackPress()
        }

        binding.addIcon.setOnDebouncedClickListener {
            photoPickerLauncher.launch(PickVisualMediaRequest())
        }

        onBackPressedDispatcher.addCallback {
            handleBackPress()
        }

        viewModel.isLoading.observe(this) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.companyPhotosStatus.observe(this) { photos ->
            when (photos) {
                is ListPageState.Success -> {
                    // Entries that are not CompanyPhotoShowData are dropped.
                    // uploadLoadingFakePhotoList submits to the same adapter, so the grid shows
                    // whichever list arrived last.
                    adapter.submitList(photos.dataList.filterIsInstance<CompanyPhotoShowData>())
                    // No photos: the empty page says so and its button opens the picker
                    // (app/dispatch6/ActionHandler kind 9, app/messages/actions/ViewActionTask kind 2).
                    emptyPageViewHolder?.setContainerVisible(photos.dataList.isEmpty())
                    // retryTask is set only when the list is empty, so the empty page's button
                    // always opens the picker again.
                    if (photos.dataList.isEmpty()) emptyPageViewHolder?.apply {
                        showEmptyPage(EmptyPageType.NO_COMPANY_PHOTO)
                        retryTask = CallbackWrapper { photoPickerLauncher.launch(PickVisualMediaRequest()) }
                    }
                }
                is ListPageState.Error -> showMessage(photos.message)
                is ListPageState.ErrorNotLogin -> showMessage(photos.message)
            }
        }
        viewModel.deletePhotoStatus.observe(this) { response ->
            handleUploadState(response)
        }

        viewModel.setPhotoCoverStatus.observe(this) { response ->
            handleUploadState(response)
        }

        viewModel.uploadPhotoStatus.observe(this) { t ->
            when (t) {
                is CompanyUploadPhotoState.Error -> {
                    showMessage(t.message)
                }
                is CompanyUploadPhotoState.ErrorNotLogin -> {
                    showMessage(t.message)
                }
                is CompanyUploadPhotoState.Success -> {
                    val item = t.data
                    val content = item.messageData.content
                    // With style "1" and non-empty content, a success quietly moves on to the next
                    // upload and a failure shows the content. For example, style "1", content "x"
                    // and success false show "x" and start no further upload. With any other
                    // style, a failure stops the chain without a message.
                    if (item.messageStyle == "1" && content.isNotEmpty()) {
                        if (item.success) {
                            viewModel.uploadPhotoWhenPreviousSuccess()
                        } else {
                            showMessage(content)
                        }
                    } else if (item.success) {
                        viewModel.uploadPhotoWhenPreviousSuccess()
                    }
                }
            }
        }

        // The add button is disabled only while the state is Loading, so the user cannot start a
        // second batch during one.
        viewModel.uploadPhotoLoading.observe(this) { isLoading ->
            binding.addIcon.isEnabled = isLoading != app.state.PhotoUploadState.Loading
            // The batch is over (app/dispatch2/ResultHandler kind 7, Cancelled): the caller is told
            // with 300 and the grid shows the server's photos in place of the last upload's row.
            if (isLoading == app.state.PhotoUploadState.Cancelled && !isFinishing) {
                setResult(300)
                showMessage("上傳成功")
                loadPhotos()
            }
        }

        viewModel.hasOverLimitOrCountFileEvent.observe(this) { message ->
            showMessage(message)
        }
        viewModel.uploadLoadingFakePhotoList.observe(this) { photoList ->
            adapter.submitList(photoList)
        }

        // This first load runs after every observer is attached, so its result reaches
        // companyPhotosStatus.
        loadPhotos()
    }

    /**
     * 處理返回鍵邏輯
     */
    fun handleBackPress() {
        // While an upload is running, the activity closes only if the user taps OK in the warning
        // dialog, and cancelling keeps the upload going.
        if (viewModel.isUploadPhotoLoading()) {
            MessageDialog.Launcher.show3(context = this, dialogStyle = DialogStyle.COMPANY_PHOTO_UPLOADING_BACK_AND_DELETE_CACHE, dialogOk = { finish() })
            return
        }

        finish()
    }

    /**
     * 處理照片相關操作的回應結果
     */
    fun handleUploadState(state: CommonPhotoState) {
        // Errors and not-logged-in states both show the server message, and only the Success
        // branch can change the result or reload.
        when (state) {
            is CommonPhotoState.Error -> showMessage(state.message)
            is CommonPhotoState.ErrorNotLogin -> { showMessage(state.message) }
            is CommonPhotoState.Success -> {
                val dialogMessage = state.data.messageData.content
                when {
                    // This message is shown whether or not the action succeeded, so a failure with
                    // style "1" is still reported, while a failure with any other style passes
                    // silently.
                    state.data.messageStyle == "1" && dialogMessage.isNotEmpty() -> showMessage(dialogMessage)
                }

                when {
                    state.data.success -> {
                        // Result 300 tells the caller that the photos changed, and the reload
                        // brings the grid up to date with the server.
                        setResult(300)
                        loadPhotos()
                    }
                }
            }
        }
    }

    /** What the photo rows reach the screen through (PhotoUploadState, PhotoViewHolder). */
    class EditCompanyPhotoHandler(val activity: EditCompanyPhotosActivity)

    /**
     * 照片選單項目點擊
     */
    inner class PhotoItemBinder : Function2<View, BaseBTSDialogItem, Unit> {
        override fun invoke(
            itemView: View,
            itemData: BaseBTSDialogItem
        ) {
            // If no photo is selected, nothing runs and the sheet stays open. Otherwise the sheet
            // closes after the action, and for delete the confirm dialog appears after it.
            viewModel.currentPhotoId?.toString()?.let { photoId ->
                when (itemData.text) {
                    "設為封面" -> viewModel.setPhotoCover(photoId)
                    "刪除" ->
                        MessageDialog.Launcher.show3(
                            context = this@EditCompanyPhotosActivity,
                            dialogStyle = DialogStyle.DELETE_PHOTO_TIP,
                            dialogOk = { viewModel.deletePhoto(photoId) }
                        )
                }
                actionDialog.dismiss()
            }
        }
    }

    /**
     * 照片選擇器回調
     */
    inner class PhotoPickerCallback : FileSelectListener {

        /**
         * Reopens the same system picker used by the add icon and the empty page.
         */
        override fun onAddPhotoClicked() {
            photoPickerLauncher.launch(PickVisualMediaRequest())
        }

        override fun onPhotosSelected(file: List<FileUploadUtil.MultipleFile>) {
            // Each call hands the whole selection to the view model, which uploads one file at a
            // time, driven by the uploadPhotoStatus observer.
            viewModel.uploadMultiplePhotos(file)
        }

        override fun onFileSelected(file: File, mimeType: FileType) {
            // 單一檔案選取時不需處理
        }
    }

    /**
     * 輔助方法：載入照片
     */
    fun loadPhotos() {
        // The result arrives asynchronously through companyPhotosStatus and not as a return value.
        viewModel.getPhotos()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 200 only triggers a reload. Every other code is passed to FileUploadUtil,
        // which may handle its own picks.
        when (requestCode) {
            200 -> loadPhotos()
            else -> resultHandler.onActivityResult(this, requestCode, resultCode, data)
        }
    }
}
