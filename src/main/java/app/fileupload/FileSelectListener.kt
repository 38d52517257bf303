package app.fileupload

import java.io.File

/**
 * What FileUploadUtil reports to its screen: the add-photo entry was tapped (on Android 13 and
 * up the screen opens the system photo picker), one file was picked or taken, or several photos
 * were picked.
 */
interface FileSelectListener {
    fun onAddPhotoClicked()

    fun onFileSelected(file: File, mimeType: FileType)

    fun onPhotosSelected(file: List<FileUploadUtil.MultipleFile>)
}
