/*
 * Keeps the logged-in member's account data in the "careers" preferences file and rebuilds it as
 * an AccountManager. saveAccountData writes a login response, getAccountInfo reads it back with
 * defaults for missing keys, and clearLoginData overwrites the login keys on logout. Every write
 * uses apply(), so memory is updated at once and disk asynchronously. One shared instance is
 * reached through getInstance.
 */
package com.lanvavio.zenvovan.storage

import app.session.SessionStore
import app.ui.LogUtil.log
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.manager.account.AccountManager
import com.lanvavio.zenvovan.manager.account.PushSettingsData

class MemberLocalDataSource {

    /**
     * Read from the running application at each use (fails if it is not set yet); mode 0 is private access.
     */
    private val preferences get() = ServiceTalentApplication.instance!!.getSharedPreferences("careers", 0)

    companion object {
        // The holder object creates the single instance the first time it is accessed.
        fun getInstance(): MemberLocalDataSource {
            return InstanceHolder.instance
        }
    }

    enum class ForbidType {
        admin, editor, viewer
    }

    object InstanceHolder {
        val instance = MemberLocalDataSource()
    }

    fun clearLoginData() {
        // Writes empty or false values instead of removing keys, so after logout the push flags
        // read false rather than their true defaults. The system, account, push_token,
        // trust_token, isRememberMe and isTestAccountOrNot keys are not written here and keep
        // their values.
        SessionStore.autoLoginToken = ""
        preferences.edit()
            .putBoolean("isLogin", false)
            .putString("careers", "")
            .putString("company_name", "")
            .putString("store_name", "")
            .putString("contact_name", "")
            .putString("logo_url", "")
            .putBoolean("is_verify", false)
            .putString("email", "")
            .putString("industry", "")
            .putString("login_key", "")
            .putString("m_id", "")
            .putString("phone", "")
            .putString("forbid", "")
            .putString("role", "")
            .putBoolean("apply", false)
            .putBoolean("talent_recommend", false)
            .putBoolean("talent_visit", false)
            .putBoolean("talk_send", false)
            .putString("sub_id", "")
            .putBoolean("can_show_feature_guide", false)
            .putInt("parent_id", 0)
            .apply()
    }

    fun getPrefString(key: String): String {
        // A missing key or a stored null comes back as an empty string.
        return preferences.getString(key, "") ?: ""
    }

    fun getAccountInfo(): AccountManager {
        // Builds a new AccountManager from stored values on every call. push_token, account,
        // isRememberMe, isTestAccountOrNot and trust_token are read here but written by neither
        // saveAccountData nor clearLoginData.
        return AccountManager(
            careers = getPrefString("careers"),
            companyName = getPrefString("company_name"),
            storeName = getPrefString("store_name"),
            parentId = preferences.getInt("parent_id", 0),
            contactName = getPrefString("contact_name"),
            logoUrl = getPrefString("logo_url"),
            isVerify = preferences.getBoolean("is_verify", false),
            email = getPrefString("email"),
            industry = getPrefString("industry"),
            isLogin = preferences.getBoolean("isLogin", false),
            loginKey = getPrefString("login_key"),
            mId = getPrefString("m_id"),
            phone = getPrefString("phone"),
            pushSettings = PushSettingsData().apply {
                // Each push flag defaults to true when its key has never been written.
                apply = preferences.getBoolean("apply", true)
                system = preferences.getBoolean("system", true)
                talentRecommend = preferences.getBoolean("talent_recommend", true)
                talentVisit = preferences.getBoolean("talent_visit", true)
                talkSend = preferences.getBoolean("talk_send", true)
            },
            subId = getPrefString("sub_id"),
            fcmToken = getPrefString("push_token"),
            forbid = getPrefString("forbid"),
            account = getPrefString("account"),
            isRememberMe = preferences.getBoolean("isRememberMe", false),
            isTestAccount = preferences.getBoolean("isTestAccountOrNot", false),
            trustToken = getPrefString("trust_token"),
            role = getPrefString("role"),
            canShowFeatureGuide = preferences.getBoolean("can_show_feature_guide", false)
        )
    }

    fun saveAccountData(accountData: Login) {
        log("222:saveAccountData:$accountData")
        // All fields of one login response go into a single edit, so in memory the account is
        // replaced as a whole.
        preferences.edit()
            .putBoolean("isLogin", accountData.is_login)
            .putString("careers", accountData.data.careers)
            .putString("company_name", accountData.data.company_name)
            .putString("store_name", accountData.data.store_name)
            .putString("contact_name", accountData.data.contact_name)
            .putString("logo_url", accountData.data.logo_url)
            .putBoolean("is_verify", accountData.data.is_verify)
            .putString("email", accountData.data.email)
            .putString("industry", accountData.data.industry)
            .putString("login_key", accountData.data.login_key)
            .putString("m_id", accountData.data.m_id)
            .putString("phone", accountData.data.phone)
            .putString("forbid", accountData.data.forbid)
            .putBoolean("apply", accountData.data.push_settings.apply)
            .putBoolean("system", accountData.data.push_settings.system)
            .putBoolean("talent_recommend", accountData.data.push_settings.talent_recommend)
            .putBoolean("talent_visit", accountData.data.push_settings.talent_visit)
            .putBoolean("talk_send", accountData.data.push_settings.talk_send)
            .putString("sub_id", accountData.data.sub_id)
            .putString("role", accountData.data.role)
            .putBoolean("can_show_feature_guide", accountData.data.can_show_feature_guide)
            .putInt("parent_id", accountData.data.parent_id)
            .apply()
    }

    fun saveCareers(careers: String) {
        log("217:careers:$careers")
        // An empty value is ignored, so this cannot clear careers; clearLoginData does that.
        if (careers.isNotEmpty()) {
            preferences.edit().putString("careers", careers).apply()
        }
    }
}
