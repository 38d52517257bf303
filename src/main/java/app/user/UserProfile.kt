package app.user

/**
 * The saved account as AccountPrefs.loadAccountInfo reads it from the "careers" preferences,
 * in the order it is read there. memberId, proId and isLoggedIn are the names other callers read the
 * member id, the parent (main store) id and the login flag under.
 */
data class UserProfile(
    val careers: String,
    val companyName: String,
    val storeName: String,
    val parentId: Int,
    val contactName: String,
    val logoUrl: String,
    val isVerify: Boolean,
    val email: String,
    val industry: String,
    val isLogin: Boolean,
    val loginKey: String,
    val mId: String,
    val phone: String,
    val pushSettings: PushSettings,
    val subId: String,
    val pushToken: String,
    val forbid: String,
    val account: String,
    val isRememberMe: Boolean,
    val isTestAccount: Boolean,
    val trustToken: String
) {
    val memberId: String
        get() = mId

    val proId: Int
        get() = parentId

    val isLoggedIn: Boolean
        get() = isLogin

    /**
     * Written from CompanyAuditFragment, its only reader: no saved field holds a company personal
     * id, so it reads none.
     */
    val data: UserProfileData
        get() = UserProfileData()
}

class UserProfileData(val companyPersonalId: String? = null)
