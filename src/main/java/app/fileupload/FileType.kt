package app.fileupload

/**
 * The kinds of file the app uploads, each with the MIME type it is recognised by and sent as.
 */
enum class FileType(val value: String) {
    PDF("application/pdf"),
    DOC("application/msword"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    PPT("application/vnd.ms-powerpoint"),
    PPTX("application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    JPG("image/jpg"),
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    IMAGE("image/*"),
    OTHERS("*/*")
}
