/*
 * Builds the parameters of a logout request, taking the member id, sub id, login key, careers and
 * push token from the stored account info.
 */
package app.slack.model

import app.talent.state.AccountPrefs

/**
 * Each of those five defaults calls loadAccountInfo on its own at construction, so the values
 * reflect whatever is stored at that moment.
 */
data class LogoutBo(
        val module: String = "members",
        val action: String = "logout",
        val ver: String = "1",
        val m_id: String = AccountPrefs.getInstance().loadAccountInfo().mId,
        val sub_id: String = AccountPrefs.getInstance().loadAccountInfo().subId,
        val os_type: String = "android",
        val login_key: String = AccountPrefs.getInstance().loadAccountInfo().loginKey,
        val app_type: String = "service",
        val careers: String = AccountPrefs.getInstance().loadAccountInfo().careers,
        val push_token: String = AccountPrefs.getInstance().loadAccountInfo().pushToken,
        val app_version: String = ""
)
