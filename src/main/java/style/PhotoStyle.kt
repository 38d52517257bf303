package style

import com.google.gson.annotations.SerializedName

/**
 * The server's photo_style of a talent: "1" a photo of its own, "2" the default avatar, "3" the
 * disabled avatar (the styles that loadPhotoIcon draws).
 */
enum class PhotoStyle(val value: String) {
    @SerializedName("1")
    GENERAL("1"),

    @SerializedName("2")
    DEFAULT_COLORED("2"),

    @SerializedName("3")
    DISABLED("3")
}
