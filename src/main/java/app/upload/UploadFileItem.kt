package app.upload

/**
 * 上傳文件的數據模型
 * @property filePath 本地文件路徑
 * @property fileUrl 遠程文件下載URL
 * @property fileName 文件名稱
 */
data class UploadFileItem(
    val filePath: String = "",     // 本地文件路徑
    val fileUrl: String = "",      // 遠程文件URL
    val fileName: String = ""      // 文件顯示名稱
)
