/*
 * Runs the company verification screen, where the user adds documents from the gallery, the camera
 * or a file picker, sees them in a two-column grid and submits them through
 * CompanyVerifyViewModel. The activity passes user actions to the view model and redraws from its
 * LiveData: file events rebuild the adapter, upload and delete results may show a message, and
 * status events fill the banner or switch to an empty page. Picking runs through FileUploadUtil,
 * whose callbacks land in CompanyVerifyPhotoPickerCallback, and permission results with codes 181
 * and 182 resume the camera or the pickers. When started with the block-back flag, leaving goes
 * through a leave dialog instead of finishing.
 */
package com.lanvavio.zenvovan.view.companyVerify

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import ui.base.BaseBindingActivity
import app.view.setOnDebouncedClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.databinding.ActivityCompanyVerifyBinding
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadPhotosResult
import com.lanvavio.zenvovan.utils.recyclerView.GridSpacingItemDecoration
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import empty.page.EmptyPageViewHolder
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBTSDialogItem
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialog
import androidx.activity.result.contract.ActivityResultContracts
import app.fileupload.FileUploadUtil
import app.fileupload.FileType
import app.fileupload.FileSelectListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.applySchedulers
import company.verify.CompanyVerifySpan
import app.common.showLeaveDialog
import app.ui.VerifyStatus
import app.upload.UploadFileItem
import app.upload.VerifyFileAdapter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCompanyVerifyParameter
import company.verify.result.CompanyVerifyEvent
import empty.page.EmptyPageType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.common.show
import logging.ErrorLogger
import java.io.File

class CompanyVerifyActivity : BaseBindingActivity<ActivityCompanyVerifyBinding>() {

    companion object Navigator {
        /**
         * The labels double as keys: CompanyVerifyOptionClickHandler matches on this exact text,
         * so a label changed here must be changed there too, or its tap only closes the sheet.
         */
        val pickerOptions = listOf(
            BaseBTSDialogItem("照片圖庫"),
            BaseBTSDialogItem("拍照"),
            BaseBTSDialogItem("選擇檔案")
        )

        /**
         * 建立 Intent
         */
        fun newIntent(context: Context, isBlockBack: Boolean): Intent {
            return Intent(context, CompanyVerifyActivity::class.java).apply {
                // The key must match the one read by isBlockBack below; when the extra is missing
                // the flag reads as false.
                putExtras(bundleOf("IS_BLOCK_BACK" to isBlockBack))
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCompanyVerifyBinding =
        ActivityCompanyVerifyBinding::inflate

    val viewModel by viewModel<CompanyVerifyViewModel>()
    /**
     * Lazy so the inner callback is built against a live activity. The same helper instance keeps
     * pendingRequestCode between a permission request and its result, so it must not be recreated.
     */
    val mediaHelper by lazy { FileUploadUtil(CompanyVerifyPhotoPickerCallback()) }
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity is started. A null uri, when the picker is cancelled, is ignored.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { mediaHelper.handleSelectedUri(this, it) }
    }
    val loadingDialog by lazy { createLoadingDialog(this) }
    val photoAdapter by lazy { VerifyFileAdapter(UploadFilePreviewCallback()) }
    val optionsDialog by lazy { BaseBottomSheetDialog(this, pickerOptions, CompanyVerifyOptionClickHandler()) }
    val isBlockBack by lazy { intent.getBooleanExtra("IS_BLOCK_BACK", false) }
    val versionCheckManager: VersionCheckManager by inject()
    var emptyPageViewHolder: EmptyPageViewHolder? = null
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept invisible until the view model sends CompanyVerifyRefreshed, so a half-filled page
        // is never shown.
        binding.root.visibility = View.INVISIBLE

        emptyPageViewHolder = EmptyPageViewHolder(binding.emptyPage)

        binding.info.apply {
            labelText.text = "注意事項"
            hintText.text = "客服審核時間為週一至週五，將於收到文件後 3 個工作天內審核完畢，遇例假日與國定假日則按放假日順延計算。"
            inputText.text = "為什麼要認證企業嗎？"
            // The hotline string is embedded in the content, so the search below normally finds it
            // and the span covers exactly that text.
            val content = "若有任何疑問${getString(R.string.company_string_hotline)}，我們會協助您處理。"
            val hotline = getString(R.string.company_string_hotline)
            val connect = SpannableString(content)

            try {
                // Case-sensitive search. If it returned -1, setSpan would throw and the catch
                // below leaves the text without a link.
                val start: Int = content.indexOf(hotline, 0, false)
                val end = start + hotline.length

                connect.setSpan(
                    CompanyVerifySpan(this@CompanyVerifyActivity),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            } catch (e: Exception) {
                println(e)
            }

            (dividerView as TextView).text = connect
            (dividerView as TextView).movementMethod = LinkMovementMethod.getInstance()

            iconView.setOnDebouncedClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.jobs.example/help-helpser.html?p=que_comp_verify_demo"))) }
        }

        // 設定 RecyclerView
        val spacing = resources.getDimensionPixelSize(R.dimen.company_verify_photo_item_spacing)
        // The decoration's column count must stay equal to the GridLayoutManager span count, both
        // 2, or spacing is computed for the wrong columns.
        binding.photoList.addItemDecoration(GridSpacingItemDecoration(2, spacing))
        binding.photoList.layoutManager = GridLayoutManager(this, 2)
        binding.photoList.adapter = photoAdapter
        // In block-back mode the add area is hidden, so no files can be picked from this screen.
        binding.emptyView.visibility = if (isBlockBack) View.GONE else View.VISIBLE
        // 設定 Listeners
        binding.emptyView.setOnDebouncedClickListener { optionsDialog.show() }
        binding.submitButton.setOnDebouncedClickListener { viewModel.submitCompanyVerifyFile() }
        // Unlike the back button, cancel finishes at once without checking for pending changes.
        binding.cancelButton.setOnDebouncedClickListener { finish() }
        binding.backButton.setOnDebouncedClickListener {
            handleBackPress()
        }
        // The callback is always enabled, so system back never finishes directly and always goes
        // through the same checks as the toolbar button.
        onBackPressedDispatcher.addCallback {
            handleBackPress()
        }

        // 設定 ViewModel 觀察者
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) loadingDialog.show() else loadingDialog.dismiss()
        }

        // The list shows the view model's files; the status decides whether rows can be deleted.
        viewModel.fileUpdateEvent.observe(this) { status ->
            photoAdapter.verifyFileList.clear()
            photoAdapter.verifyFileList.addAll(viewModel.uiUploadFileList.map { UploadFileItem(it.filePath, it.fileUrl, it.fileName) })
            // A null status keeps the adapter's previous verifyStatus and only the file list is
            // replaced.
            status?.let { photoAdapter.verifyStatus = it }
            // The whole list is replaced, so a full refresh is used instead of item-level
            // notifications.
            photoAdapter.notifyDataSetChanged()
        }

        viewModel.fileDeleteResult.observe(this) { data ->
            showUploadMessage(data)
        }

        // After a successful submit the status is read again and the page scrolls back to the top.
        viewModel.fileUploadResult.observe(this) { data ->
            showUploadMessage(data)
            if (data.success) {
                viewModel.getCompanyVerifyStatus()
                binding.nestedScrollview.smoothScrollTo(0, 0)
            }
            // The step after verification, writing the introduction ("8"), opens its editor
            // (app/dispatch/LambdaDispatcher kind 13).
            if (data.unFinishStep == "8") {
                startActivity(EditCompanyTextActivity.introIntent(this, getString(R.string.edit_company_activity_intro_of_company_txt), false))
            }
        }

        viewModel.companyVerifyEvent.observe(this) { event ->
            when (event) {
                is CompanyVerifyEvent.Success -> {
                    binding.textViewCompanyVerifyTitle.text = event.data.verifyBannerTitle
                    binding.textViewCompanyVerifyDocs.text = event.data.verifyBannerContent
                    // Maps the status code to an icon; an unknown code leaves the current image
                    // unchanged.
                    VerifyStatus.values().find { it.status == event.data.verifyStatus }?.imgRes
                        ?.let { binding.imageviewStatus.setImageResource(it) }
                }

                is CompanyVerifyEvent.Failure -> showMessage(event.errorMsg)
                // Both empty-page cases cover the content through the holder built at the start of
                // onCreate.
                CompanyVerifyEvent.NotLoggedIn -> emptyPageViewHolder?.showEmptyPage(EmptyPageType.NO_LOGIN_COMPANY_VERIFY)
                CompanyVerifyEvent.LimitExceeded -> emptyPageViewHolder?.showEmptyPage(EmptyPageType.NO_FORBID)
                // Sent after every load, so the page is shown whatever the outcome.
                CompanyVerifyEvent.CompanyVerifyRefreshed -> binding.root.show()
            }
        }

        if (isBlockBack) {
            // Only in block-back mode: each emission of onUnfinishStepDto shows the leave dialog,
            // and errors are only printed. The disposable is kept so onDestroy can stop it.
            compositeDisposable.add(
                versionCheckManager.onUnfinishStepDto()
                    .applySchedulers()
                    .subscribe({ showLeaveDialog(this) }, { it.printStackTrace() })
            )
        }

        // The first status load. Its refresh event is what makes the root view visible.
        viewModel.getCompanyVerifyStatus()
    }

    override fun onDestroy() {
        // Cleared before super so a late emission cannot show a dialog on a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * 顯示上傳訊息
     */
    fun showUploadMessage(result: UploadPhotosResult) {
        // Only style "1" with non-empty content produces a message; any other style is silent.
        if (result.messageStyle == "1" && result.messageData.content.isNotEmpty()) {
            showMessage(result.messageData.content)
        }
    }

    /**
     * 處理返回鍵
     */
    fun handleBackPress() {
        // With unsaved uploads the user must confirm; confirming clears the view model's data and
        // finishes, while cancelling stays. Without changes, block-back mode shows the leave
        // dialog and does not finish.
        if (viewModel.hasUpdateData()) {
            MessageDialog.Launcher.show3(
                this,
                DialogStyle.COMPANY_VERIFY_BACK_AND_DELETE_CACHE,
                dialogOk = {
                    viewModel.clearData()
                    finish()
                }
            )
        } else {
            if (isBlockBack) {
                showLeaveDialog(this)
            } else {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 200 only reloads the status and never reaches the helper; every other code, such as
        // camera or file picker results, goes to mediaHelper.
        if (requestCode == 200) {
            viewModel.getCompanyVerifyStatus()
        } else {
            mediaHelper.onActivityResult(this, requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val helper = mediaHelper
        // 181：相機權限，182：儲存空間權限
        if (requestCode == 181) {
            // An empty grant array, as when the request is cancelled, counts as denied. The
            // dialog's OK does nothing and the method returns without opening the camera.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MessageDialog.Launcher.show3(
                    this,
                    DialogStyle.REQUEST_PERMISSION,
                    content = "我們需要相機權限，\n請同意允許，繼續使用。",
                    dialogOk = {
                    }
                )
                return
            }
            helper.openCamera(this)
        } else if (requestCode == 182) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                MessageDialog.Launcher.show3(
                    this,
                    DialogStyle.REQUEST_PERMISSION,
                    content = "我們需要儲存空間權限，\n請同意允許，繼續使用。",
                    dialogOk = {
                    }
                )
                return
            }
            // A pending code on the helper sends the grant to openImagePicker with that code and
            // is cleared first, so a later grant cannot replay it; with no pending code the file
            // picker opens.
            val pendingCode = helper.pendingRequestCode
            if (pendingCode != null) {
                helper.pendingRequestCode = null
                helper.openImagePicker(this, pendingCode)
            } else {
                FileUploadUtil.openFilePicker(this)
            }
        }
    }

    /**
     * 選項點擊處理器
     */
    inner class CompanyVerifyOptionClickHandler : (View, BaseBTSDialogItem) -> Unit {
        override fun invoke(itemView: View, itemData: BaseBTSDialogItem) {
            // Dispatches on the label text from pickerOptions rather than on position.
            when (itemData.text) {
                "照片圖庫" -> FileUploadUtil.checkStoragePermission(
                    mediaHelper,
                    this@CompanyVerifyActivity,
                    6
                )

                "拍照" -> {
                    val helper = mediaHelper
                    // Checked against the application context; a granted permission opens the
                    // camera now, otherwise the result arrives in onRequestPermissionsResult with
                    // code 181.
                    if (ContextCompat.checkSelfPermission(
                            ServiceTalentApplication.AppContext.getAppContext(),
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        helper.openCamera(this@CompanyVerifyActivity)
                    } else {
                        // Cleared so that no stale pending code is left on the helper from an
                        // earlier storage request.
                        helper.pendingRequestCode = null
                        ActivityCompat.requestPermissions(
                            this@CompanyVerifyActivity,
                            arrayOf(Manifest.permission.CAMERA),
                            181
                        )
                    }
                }

                "選擇檔案" -> {
                    val helper = mediaHelper
                    val readGranted = ContextCompat.checkSelfPermission(
                        ServiceTalentApplication.AppContext.getAppContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    val writeResult = ContextCompat.checkSelfPermission(
                        ServiceTalentApplication.AppContext.getAppContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // && binds tighter than ||, so this reads (read and write granted) or API 33+.
                    // From API 33 the picker opens without asking; below it, missing either
                    // permission asks for both with code 182.
                    if (readGranted && writeResult == PackageManager.PERMISSION_GRANTED ||
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ) {
                        FileUploadUtil.openFilePicker(this@CompanyVerifyActivity)
                    } else {
                        // With the pending code cleared, a grant for 182 opens the file picker
                        // rather than the image picker.
                        helper.pendingRequestCode = null
                        ActivityCompat.requestPermissions(
                            this@CompanyVerifyActivity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            182
                        )
                    }
                }
            }
            // The sheet closes after any tap, including text that matches no option.
            optionsDialog.dismiss()
        }
    }

    /**
     * Photo Picker 回調處理器
     */
    inner class CompanyVerifyPhotoPickerCallback : FileSelectListener {
        override fun onFileSelected(file: File, mimeType: FileType) {
            // addFile returns false when the view model rejects the file, and only then is the
            // limit message shown.
            val success = viewModel.addFile(file, mimeType)
            if (!success) {
                showMessage("檔案最多上傳6份")
            }
        }

        override fun onPhotosSelected(uris: List<FileUploadUtil.MultipleFile>) {
        }

        override fun onAddPhotoClicked() {
            // The chosen uri comes back through filePickerLauncher, which passes it to
            // mediaHelper.handleSelectedUri.
            filePickerLauncher.launch(PickVisualMediaRequest())
        }
    }

    /**
     * The list rows' clicks: a row opens its file, the delete icon removes it.
     */
    inner class UploadFilePreviewCallback {
        fun onPreview(item: UploadFileItem) {
            try {
                // Opens the file's URL in an outside app. If no app can handle it, the error is
                // logged and nothing is shown to the user.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.fileUrl)))
            } catch (e: ActivityNotFoundException) {
                ErrorLogger.log(e)
            }
        }

        fun onDelete(item: UploadFileItem) {
            // Deletes by path and file name; the outcome comes back through fileDeleteResult, and
            // a list change arrives as a fileUpdateEvent.
            viewModel.deleteFile(DeleteCompanyVerifyParameter(item.filePath, item.fileName))
        }
    }

}
