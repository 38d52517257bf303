/*
 * Lets an activity get images or documents from the camera, from the system document picker or, on
 * Android 13 and later, from a picker the listener opens, and passes each result to a
 * FileSelectListener. The open methods start activities under fixed request codes, and the host
 * activity must then pass its onActivityResult here, where the request code chooses the handling
 * path. The camera path depends on lastPhotoFile, which createPhotoFile sets before launch, so the
 * result has to reach the same instance. Content from a picker is first copied into the app cache
 * by copyToCache and typed by resolveFileType, then its size is checked against MAX_FILE_SIZE.
 * photoCounter lives in the companion, so every instance shares it.
 */
package app.fileupload

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

import ui.base.BaseBindingActivity

import toast.ToastHolder

import presenter.ToastPresenter

import helper.EmptyStateHelper

import logging.ErrorLogger

import app.ui.binding.LabelBinding

import app.util.MessageUtils

class FileUploadUtil(private val callback: FileSelectListener) {

    // 最後一次拍攝的照片路徑
    private var lastPhotoFile: File? = null
    /**
     * Set by checkStoragePermission to the image count chosen while storage permissions are being
     * requested.
     */
    var pendingRequestCode: Int? = null

    /**
     * create the photo
     */
    private fun createPhotoFile(activity: Activity): File? {
        // The folder sits under the app's external pictures directory, so writing to it needs no
        // storage permission.
        val photoFileDirectory =
            File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                FILE_PROVIDER_PHOTO_DIRECTORY
            )
        // If the folder is missing and cannot be created, null is returned, and openCamera then
        // launches nothing.
        if (!photoFileDirectory.exists()) {
            if (!photoFileDirectory.mkdirs()) {
                return null
            }
        }
        // Bumps the shared counter, so with the counter at 2 this gives appphotos/photo3.jpeg,
        // which is also kept as lastPhotoFile for the camera result.
        return File(
            photoFileDirectory.path + File.separator + getNextPhotoFileName(
                increasePhotoCounter = true
            )
        ).also {
            lastPhotoFile = it
        }
    }

    /**
     * 開啟照片選取頁面
     */
    fun openImagePicker(activity: Activity, pickFileNum: Int) {
        // android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, the listener opens its own picker and pickFileNum is
            // ignored; a result from it arrives through handlePickedPhoto.
            callback.onAddPhotoClicked()
        } else {
            // A count of exactly 1 uses GALLERY_REQUEST_CODE, so onActivityResult takes the
            // single-file path, while any other count takes the multiple path.
            val requestCode = if (pickFileNum == SINGLE_IMAGE_SELECTION) {
                GALLERY_REQUEST_CODE
            } else {
                MULTIPLE_IMAGE_SELECTION_REQUEST_CODE
            }
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                .apply {
                    // The broad image type together with EXTRA_MIME_TYPES limits the picker to the
                    // four listed image formats.
                    type = "image/*"
                    val mimeTypes = arrayOf(
                        FileType.JPG.value,
                        FileType.JPEG.value,
                        FileType.PNG.value,
                        FileType.GIF.value
                    )
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
            // Multiple selection is only allowed above one, so a count of 10 sets
            // EXTRA_ALLOW_MULTIPLE and a count of 1 does not.
            if (pickFileNum > SINGLE_IMAGE_SELECTION) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * 開啟相機
     */
    fun openCamera(activity: Activity) {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoPath = createPhotoFile(activity)
            if (photoPath != null) {
                // getUriForFile throws if FILE_PROVIDER_AUTHORITY does not match a declared
                // provider whose paths cover the file; the catch below logs that, and nothing is
                // launched.
                val photoUri = FileProvider.getUriForFile(
                    activity,
                    FILE_PROVIDER_AUTHORITY,
                    photoPath
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                val resolvedIntentActivities =
                    activity.packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                // Each activity that can handle the capture intent is given read and write access
                // to the URI, so whichever camera app the user picks can write the photo into the
                // app's folder.
                for (resolvedIntentInfo in resolvedIntentActivities) {
                    val packageName = resolvedIntentInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName,
                        photoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                activity.startActivityForResult(
                    intent,
                    CAMERA_REQUEST_CODE
                )
                System.gc()
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Reads the EXIF orientation from the photo file, scales the decoded bitmap down to
     * targetWidth if it is wider, rotates it upright and writes it as a JPEG at quality
     * IMAGE_COMPRESS_QUALITY.
     */
    @Suppress("NestedBlockDepth")
    private fun rotateAndCompressBitmap(
        activity: BaseBindingActivity<*>,
        photoFile: File,
        bitmap: Bitmap,
        targetWidth: Int
    ) {
        var rotateAngle = 0
        var input: InputStream? = null
        try {
            input = activity.contentResolver.openInputStream(Uri.fromFile(photoFile))
            if (input != null) {
                val exif = ExifInterface(input)
                // Only the 90, 180 and 270 degree tags are handled; any other value, or a failed
                // read, leaves the angle at 0.
                when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        rotateAngle = 90
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotateAngle = 180
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotateAngle = 270
                    }
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        } finally {
            input?.close()
        }
        // Example: a bitmap 1200 wide with a targetWidth of 1080 gives a scale of 0.9; a bitmap
        // 1000 wide is kept at its size. In both cases rotation comes after scaling.
        val shouldResize = bitmap.width > targetWidth
        val matrix = Matrix()
        if (shouldResize) {
            val scale: Float = targetWidth.toFloat() / bitmap.width
            matrix.setScale(scale, scale)
            matrix.postRotate(rotateAngle.toFloat())
        } else {
            matrix.setScale(1f, 1f)
            matrix.postRotate(rotateAngle.toFloat())
        }
        try {
            val scaledBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                false
            )
            val photoFileDirectory =
                File(
                    activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    FILE_PROVIDER_PHOTO_DIRECTORY
                )
            if (photoFileDirectory.exists() || photoFileDirectory.mkdirs()) {
                // getNextPhotoFileName is called without bumping the counter, so this gives the
                // same photoN.jpeg that createPhotoFile made for the capture, as long as no other
                // photo file was created in between, and the captured file is overwritten.
                lastPhotoFile =
                    File(photoFileDirectory.path + File.separator + getNextPhotoFileName())
                // The stream is closed once the bitmap has been written.
                FileOutputStream(lastPhotoFile).use { os ->
                    // Both a downscaled and an unscaled bitmap are written as JPEG, matching the
                    // ".jpeg" file and FileType.JPEG.
                    scaledBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        IMAGE_COMPRESS_QUALITY,
                        os
                    )
                }
            }
        } catch (e: FileNotFoundException) {
            ErrorLogger.logMessage("FileUploadUtil FileNotFoundException:$e")
        } catch (e: Exception) {
            ErrorLogger.logMessage("FileUploadUtil Exception: $e")
        }
    }

    fun onActivityResult(
        activity: BaseBindingActivity<*>,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A cancelled or failed result is ignored for every request code; after a cancelled
        // capture, lastPhotoFile still points to the empty file.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            CAMERA_REQUEST_CODE -> {
                // With no pending capture file there is nothing to process.
                val returnFile = lastPhotoFile ?: return
                try {
                    if (returnFile.exists()) {
                        // inSampleSize 4 decodes at a quarter of the width and height, so a
                        // 4000x3000 capture becomes about 1000x750 before any scaling.
                        val bitmapOptions =
                            BitmapFactory.Options()
                                .apply { inSampleSize = COMPRESS_SAMPLE_SIZE }
                        val bitmap = BitmapFactory.decodeFile(
                            returnFile.absolutePath,
                            bitmapOptions
                        )
                        val displayMetrics = DisplayMetrics()
                        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                        // The target is the screen's shorter side when the screen is portrait: a
                        // landscape bitmap is compared against heightPixels and a portrait bitmap
                        // against widthPixels.
                        val targetSize =
                            if (bitmap.width > bitmap.height) {
                                displayMetrics.heightPixels
                            } else {
                                displayMetrics.widthPixels
                            }
                        rotateAndCompressBitmap(
                            activity,
                            returnFile,
                            bitmap,
                            targetSize
                        )
                        // The listener gets the same File that was rewritten in place; if decoding
                        // or rewriting throws here, the error is logged and the listener is not
                        // called.
                        callback.onFileSelected(returnFile, FileType.JPEG)
                    }
                } catch (e: Exception) {
                    ErrorLogger.logMessage("FileUploadUtil Exception: $e")
                }
            }
            GALLERY_REQUEST_CODE, // Single
            REQUEST_SELECT_SINGLE_FILE // select single file
            -> {
                // A result with no data URI is ignored.
                data?.data?.let { handleSelectedUri(activity, it) }
            }
            MULTIPLE_IMAGE_SELECTION_REQUEST_CODE -> {
                val selectedFiles = mutableListOf<MultipleFile>().apply {
                    // Providers may set both data and clipData for one selection. In that case only
                    // clipData is used.
                    if (data?.clipData == null) data?.data?.let { add(createMultipleFile(activity, it)) }
                    data?.clipData?.also {
                        // More than FILE_PICK_MAX items shows a notice; only the first 10 items
                        // are used, and the rest are dropped.
                        if (it.itemCount > FILE_PICK_MAX) {
                            ToastHolder.show(activity, "最多只能選擇 $FILE_PICK_MAX 張圖片")
                        }
                        for (index in 0 until minOf(FILE_PICK_MAX, it.itemCount)) {
                            it.getItemAt(index)?.uri?.let {
                                add(createMultipleFile(activity, it))
                            }
                        }
                    }
                }
                // The listener is called even when nothing was picked, with an empty list.
                callback.onPhotosSelected(selectedFiles.toList())
            }
        }
    }

    /**
     * Copies the chosen document into the cache and passes it on with its resolved type.
     */
    fun handleSelectedUri(activity: Activity, uri: Uri) {
        val fileType = resolveFileType(activity.contentResolver, uri)
        val file = copyToCache(
            activity,
            uri,
            fileType,
            queryDisplayName(activity.contentResolver, uri)
        )
        // Files larger than 10,485,760 bytes (10 × 1024 × 1024) show the limit message and are not
        // passed on, though their cache copy is kept.
        if (file.length() > MAX_FILE_SIZE) {
            showToast(
                activity,
                activity.resources.getString(R.string.upload_file_limit)
            )
        } else {
            callback.onFileSelected(file, fileType)
        }
    }

    /** One photo taken from the photo picker, handed on as a selection of one. */
    fun handlePickedPhoto(activity: Activity, uri: Uri) {
        callback.onPhotosSelected(listOf(createMultipleFile(activity, uri)))
    }

    /**
     * Cancels the toast held in ToastHolder before showing the new one, so repeated messages
     * replace each other and do not pile up.
     */
    private fun showToast(activity: Activity, message: String) {
        ToastHolder.toast?.cancel()
        val applicationContext = activity.applicationContext
        val toast = Toast(applicationContext)
        ToastHolder.toast = toast
        val labelBinding = LabelBinding.inflate(LayoutInflater.from(applicationContext))
        val richContent = MessageUtils.bindToast(labelBinding.title, message, toast)
        (labelBinding.rootView as LinearLayout).also { parent ->
            ToastPresenter.present(parent, richContent, toast, parent, 0)
        }
        toast.setGravity(
            Gravity.CENTER,
            0,
            0
        )
        toast.show()
    }

    /**
     * Copies one picked URI into the cache and wraps it as a MultipleFile; the file is always
     * returned, even when it is over the size limit.
     */
    private fun createMultipleFile(activity: Activity, uri: Uri): MultipleFile {
        val mimeType = resolveFileType(activity.contentResolver, uri)
        val file = copyToCache(
            activity,
            uri,
            mimeType,
            queryDisplayName(activity.contentResolver, uri)
        )
        val isOver5MbLimit = file.length() > MAX_FILE_SIZE
        // Files over the limit get no thumbnail, so they are never decoded into a bitmap; for
        // smaller files, extractThumbnail center-crops to a square that is
        // EmptyStateHelper.dpToPx(IMAGE_PREVIEW_SIZE) on each side.
        val thumbnail = if (isOver5MbLimit) {
            null
        } else {
            ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(file.absolutePath),
                EmptyStateHelper.dpToPx(IMAGE_PREVIEW_SIZE),
                EmptyStateHelper.dpToPx(IMAGE_PREVIEW_SIZE)
            )
        }
        return MultipleFile(
            file = file,
            mimeType = mimeType,
            isOver5MbLimit = isOver5MbLimit,
            thumbnailBitmap = thumbnail
        )
    }

    companion object {
        private const val SINGLE_IMAGE_SELECTION = 1
        private const val FILE_PICK_MAX = 10
        private const val CAMERA_REQUEST_CODE = 81
        private const val GALLERY_REQUEST_CODE = 82
        private const val REQUEST_SELECT_SINGLE_FILE = 83
        private const val MULTIPLE_IMAGE_SELECTION_REQUEST_CODE = 84
        private const val STORAGE_PERMISSION_REQUEST_CODE = 182
        private const val STORAGE_READ_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE"
        private const val STORAGE_WRITE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
        private const val FILE_PROVIDER_AUTHORITY = "com.example.app.fileprovider"
        private const val FILE_PROVIDER_PHOTO_DIRECTORY = "appphotos"
        private const val IMAGE_COMPRESS_QUALITY = 30
        private const val COMPRESS_SAMPLE_SIZE = 4
        private const val MAX_FILE_SIZE = 10485760L
        private const val BUFFER_SIZE = 5120
        private const val IMAGE_PREVIEW_SIZE = 200

        // photo counter for photo name
        private var photoCounter: Int = 0

        /**
         * Chooses single or multiple selection from bit 4 of pickNum, then opens the image picker
         * directly or asks for storage permissions first.
         */
        fun checkStoragePermission(fileUpload: FileUploadUtil, activity: Activity, pickNum: Int) {
            // flag 4 selects a single image, otherwise up to FILE_PICK_MAX images
            val fileNum = if (pickNum and 4 != 0) {
                SINGLE_IMAGE_SELECTION
            } else {
                FILE_PICK_MAX
            }
            // && binds tighter than ||, so the picker opens when both storage permissions are
            // granted or when the device runs Android 13 or later, whatever the permission state.
            if (ContextCompat.checkSelfPermission(
                    ServiceTalentApplication.AppContext.getAppContext(),
                    STORAGE_READ_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    ServiceTalentApplication.AppContext.getAppContext(),
                    STORAGE_WRITE_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ) {
                fileUpload.openImagePicker(activity, fileNum)
            } else {
                fileUpload.pendingRequestCode = fileNum
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        STORAGE_READ_PERMISSION,
                        STORAGE_WRITE_PERMISSION
                    ),
                    STORAGE_PERMISSION_REQUEST_CODE
                )
            }
        }

        /**
         * Opens the system document picker for a single PDF or image; the result comes back under
         * REQUEST_SELECT_SINGLE_FILE and goes through handleSelectedUri.
         */
        fun openFilePicker(activity: Activity) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                type = "*/*"
                val mimeTypes = arrayOf(
                    FileType.PDF.value,
                    FileType.JPG.value,
                    FileType.JPEG.value,
                    FileType.PNG.value,
                    FileType.GIF.value
                )
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            activity.startActivityForResult(intent, REQUEST_SELECT_SINGLE_FILE)
        }

        /**
         * Streams the URI's content into the app cache under the display name, with its extension
         * replaced by one that matches the resolved type; a file of the same name already in the
         * cache is overwritten.
         */
        private fun copyToCache(
            activity: Activity,
            uri: Uri,
            type: FileType,
            displayName: String
        ): File {
            val suffix = when (type) {
                FileType.PDF -> ".pdf"
                FileType.DOC -> ".doc"
                FileType.DOCX -> ".docx"
                FileType.PPT -> ".ppt"
                FileType.PPTX -> ".pptx"
                FileType.JPG, FileType.IMAGE -> ".jpg"
                FileType.JPEG -> ".jpeg"
                FileType.PNG -> ".png"
                FileType.GIF -> ".gif"
                FileType.OTHERS -> ""
            }
            // Example: a display name of "scan.v2.PDF" resolved as PDF becomes "scan.v2.pdf",
            // "notes" resolved as PNG becomes "notes.png", and OTHERS removes the last extension.
            val baseName = displayName.substringAfterLast(File.separatorChar)
            val nameParts = baseName.split(".")
            val newName =
                if (nameParts.size > 1) {
                    baseName.replace(".${nameParts[nameParts.size - 1]}", suffix)
                } else {
                    baseName + suffix
                }
            val cacheDir = activity.cacheDir
            // A name that would resolve outside the cache directory, such as "..", falls back to a
            // timestamp name with the same suffix.
            val file = File(cacheDir, newName)
                .takeIf { it.canonicalFile.parentFile == cacheDir.canonicalFile }
                ?: File(cacheDir, System.currentTimeMillis().toString() + suffix)
            activity.contentResolver.openInputStream(uri).use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var bytesRead = -1
                    // Copies in blocks of BUFFER_SIZE bytes until read returns -1, then flushes;
                    // the streams are closed by use on both normal and exceptional exit.
                    while (true) {
                        val count = input?.read(buffer)
                        if (count != null) {
                            bytesRead = count
                        }
                        if (count == -1) {
                            output.flush()
                            break
                        }
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }
            return file
        }

        /**
         * Returns the provider's DISPLAY_NAME for the URI, or the current time in milliseconds as
         * a name when the query returns no cursor or no row, or its read throws.
         */
        private fun queryDisplayName(contentResolver: ContentResolver, uri: Uri): String {
            val projection = arrayOf(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
            return try {
                cursor?.moveToFirst()
                cursor?.getString(0)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                null
            } finally {
                cursor?.close()
            } ?: System.currentTimeMillis().toString()
        }

        private fun resolveFileType(
            contentResolver: ContentResolver,
            uri: Uri
        ): FileType {
            // Content URIs take the MIME type their provider reports; other schemes guess it from
            // the extension in the URI string, in lower case.
            val mimeType =
                when (uri.scheme) {
                    ContentResolver.SCHEME_CONTENT ->
                        contentResolver.getType(uri)
                    else -> {
                        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
                    }
                }
            // An exact MIME match is needed, so null or any unlisted type gives OTHERS, and this
            // method never returns IMAGE.
            return listOf(
                FileType.PDF, FileType.DOC, FileType.DOCX,
                FileType.PPT, FileType.PPTX, FileType.JPG,
                FileType.JPEG, FileType.PNG, FileType.GIF
            ).firstOrNull { mimeType == it.value } ?: FileType.OTHERS
        }

        /**
         * returns the photo file name, incrementing the photo counter by 1 first if requested
         */
        private fun getNextPhotoFileName(increasePhotoCounter: Boolean = false): String {
            // The counter is held only in memory, so after the process restarts names begin again
            // at photo1.jpeg and reuse earlier file names in the photo folder.
            if (increasePhotoCounter) {
                photoCounter += 1
            }
            return "photo$photoCounter.jpeg"
        }
    }

    /**
     * One picked file with its resolved type, a flag for exceeding MAX_FILE_SIZE, and a thumbnail
     * that is null when the flag is set.
     */
    data class MultipleFile(
        val file: File,
        val mimeType: FileType,
        val isOver5MbLimit: Boolean,
        val thumbnailBitmap: Bitmap?
    )
}
