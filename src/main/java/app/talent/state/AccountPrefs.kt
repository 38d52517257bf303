/*
 * Keeps the signed-in account in the private "careers" SharedPreferences file, with one key per
 * profile field. saveAccountData writes a login response in one batch, loadAccountInfo reads the
 * keys back into a UserProfile, and clearAccount resets them on logout. The trust token is handled
 * apart from the other fields: a companion-level cache guarded by one lock is filled on the first
 * load and replaced by saveTrustToken, which stores the cipher's output when it gets one. Callers
 * reach one shared instance through InstanceHolder or the companion.
 */
package app.talent.state

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import api.security.KeystoreCipher
import app.session.SessionStore
import app.ui.LogUtil
import app.user.PushSettings
import app.user.UserProfile
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.dto.response.Login

class AccountPrefs {
  /**
   * Read from the running application at each use; throws if the application object has not been set.
   */
  val prefs get() = ServiceTalentApplication.app!!
      .getSharedPreferences("careers", Context.MODE_PRIVATE)

  /**
   * Created on first access to this object; the companion's instance property and getInstance both
   * return this same object.
   */
  object InstanceHolder {
    val instance = AccountPrefs()
  }

  /**
   * Strings that are missing come back as "" and parent_id comes back as 0, while the five push
   * flags default to true, so a device that never saved push settings reports every push enabled.
   * The trust token is read from prefs once per process and the cache serves every later call.
   */
  fun loadAccountInfo(): UserProfile {
    val account_careers = getPrefString("careers")
    val account_company_name = getPrefString("company_name")
    val account_store_name = getPrefString("store_name")
    val account_parent_id = prefs.getInt("parent_id", 0)
    val account_contact_name = getPrefString("contact_name")
    val account_logo_url = getPrefString("logo_url")
    val account_is_verify = prefs.getBoolean("is_verify", false)
    val account_email = getPrefString("email")
    val account_industry = getPrefString("industry")
    val account_isLogin = prefs.getBoolean("isLogin", false)
    val account_login_key = getPrefString("login_key")
    val account_m_id = getPrefString("m_id")
    val account_phone = getPrefString("phone")
    val account_forbid = getPrefString("forbid")

    val account_push_settings = PushSettings()
    account_push_settings.apply = prefs.getBoolean("apply", true)
    account_push_settings.system = prefs.getBoolean("system", true)
    account_push_settings.talentRecommend = prefs.getBoolean("talent_recommend", true)
    account_push_settings.talentVisit = prefs.getBoolean("talent_visit", true)
    account_push_settings.talkSend = prefs.getBoolean("talk_send", true)

    val account_sub_id = getPrefString("sub_id")
    val account_push_token = getPrefString("push_token")
    val account_account = getPrefString("account")
    val account_is_remember_me = prefs.getBoolean("isRememberMe", false)
    val isTestAccountOrNot = prefs.getBoolean("isTestAccountOrNot", false)
    // Cached trust token; stored values prefixed with "enc1:" are encrypted
    val account_trust_token: String?
    synchronized(LOCK) {
      // Only null means not loaded, so a cached "" also counts as loaded and is not read again.
      if (cachedTrustToken == null) {
        val raw = getPrefString("trust_token")
        val kc = KeystoreCipher
        // The match is case-sensitive and can occur anywhere in the string; a null from decrypt is
        // cached as "".
        if (raw.contains("enc1:", false)) {
          cachedTrustToken = kc.decrypt(raw) ?: ""
        } else if (raw.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          cachedTrustToken = raw
          // re-save the plain token in encrypted form
          saveTrustToken(raw)
        } else {
          // Reached for an empty token, or for a plain token below API 23, which is cached
          // unchanged and not rewritten.
          cachedTrustToken = raw
        }
      }
      account_trust_token = cachedTrustToken
    }

    // The arguments are positional, so their order must match UserProfile's constructor; swapping
    // two String fields would still compile.
    return UserProfile(
        account_careers,
        account_company_name,
        account_store_name,
        account_parent_id,
        account_contact_name,
        account_logo_url,
        account_is_verify,
        account_email,
        account_industry,
        account_isLogin,
        account_login_key,
        account_m_id,
        account_phone,
        account_push_settings,
        account_sub_id,
        account_push_token,
        account_forbid,
        account_account,
        account_is_remember_me,
        isTestAccountOrNot,
        account_trust_token ?: ""
    )
  }

  /**
   * Returns "" both for a missing key and for a null stored value.
   */
  private fun getPrefString(key: String): String {
    return prefs.getString(key, "") ?: ""
  }

  /**
   * The write is asynchronous through apply. It also writes role and can_show_feature_guide, which
   * loadAccountInfo never reads. It leaves push_token, account, isRememberMe, isTestAccountOrNot
   * and trust_token as they were.
   */
  fun saveAccountData(accountData: Login) {
    LogUtil.log("222:saveAccountData")
    prefs.edit()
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

  /** Writes the fields [block] puts, in one apply. */
  fun withEditor(block: SharedPreferences.Editor.() -> Unit) {
    // The block runs on a fresh editor, and all of its puts are committed together by the final
    // apply.
    prefs.edit().apply(block).apply()
  }

  /**
   * Clears the session's auto-login token, then blanks the profile keys. push_token, account,
   * isRememberMe, isTestAccountOrNot, trust_token and the cached token stay as they were. The push
   * flags reset here become false, not the true that loadAccountInfo uses as a default.
   */
  fun clearAccount() {
    SessionStore.autoLoginToken = ""
    prefs.edit()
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

  fun saveCareers(careers: String) {
    LogUtil.log("217:careers:$careers")
    // An empty value is ignored, so the stored careers stays as it was.
    if (careers.isNotEmpty()) {
      prefs.edit().putString("careers", careers).apply()
    }
  }

  // Caches the token and stores it encrypted when encryption succeeds
  fun saveTrustToken(trustToken: String) {
    // The cache is updated at once, while the prefs write lands later. If encrypt returns null,
    // the plain token is stored; the next process that loads it on API 23 or higher then passes it
    // back through here.
    synchronized(LOCK) {
      cachedTrustToken = trustToken
      var value: String? = trustToken
      if (trustToken.isEmpty()) {
        value = ""
      } else {
        val enc = KeystoreCipher.encrypt(trustToken)
        value = enc ?: trustToken
      }
      val editor = prefs.edit()
      editor.putString("trust_token", value)
      editor.apply()
    }
  }

  companion object {
    /**
     * Shared by every AccountPrefs instance. null means the token has not been loaded or saved yet
     * in this process.
     */
    private var cachedTrustToken: String? = null
    private val LOCK = Any()

    val instance: AccountPrefs
      /**
       * The JvmName makes the getter appear to Java callers as instance() rather than
       * getInstance().
       */
      @JvmName("instance") get() = InstanceHolder.instance

    fun getInstance(): AccountPrefs = InstanceHolder.instance
  }
}
