/*
 * Sealed upload status, where Idle, Loading and Cancelled are stateless singletons.
 */
package app.state

sealed class PhotoUploadState {
    object Idle : PhotoUploadState()
    object Loading : PhotoUploadState()
    /**
     * The message falls back to a fixed default text when none is given.
     */
    data class Failure(val message: String = "很抱歉有照片上傳失敗，請檢查後重新上傳或聯繫客服") : PhotoUploadState()
    object Cancelled : PhotoUploadState()
}
