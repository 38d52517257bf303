/*
 * Builds the parameters of a login request from fixed module, action, version, platform and app
 * type values, plus credentials and mock-login fields that default to empty strings.
 */
package app.slack.model

import app.talent.state.AccountPrefs

/**
 * The push_token default reads AccountPrefs only when no token is passed, so stored account info
 * must be loadable at that moment.
 */
data class LoginBo(
        val module: String = "members",
        val action: String = "login",
        val ver: String = "2",
        val os_type: String = "android",
        val app_type: String = "service",
        val push_token: String = AccountPrefs.getInstance().loadAccountInfo().pushToken,
        val account: String = "",
        val password: String = "",
        val from: String = "",
        val app_version: String = "",
        val mockLoginAccount: String = "",
        val mockLoginAdminPassword: String = "",
        val mockLoginAdminName: String = "",
        val mockLoginAdminId: String = "",
        val trustToken: String = ""
)
