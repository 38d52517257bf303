package style

import com.google.gson.annotations.SerializedName

/**
 * The server's resume_info_style of an applicant card: "1" the resume link is open, "2" it is shut,
 * "3" the resume is gone (the card hides its shortlist button); DISABLE when the server sends none.
 */
enum class ResumePhotoStyleEnum {
    @SerializedName("1")
    NONE,

    @SerializedName("2")
    GENERAL,

    @SerializedName("3")
    FAVORITE,

    @SerializedName("0")
    DISABLE
}
