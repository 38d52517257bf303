package api.security

import android.util.Base64
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import network.ApiRequest
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the form fields of the calls the server names in its encrypt white list (other/
 * checkVersion's encrypt_white_list: a call is encrypted when its module or its action is listed).
 * module, action, ver and m_id stay readable, so the server can route the call and find the
 * member; every other value is sent as "enc1:" + Base64(12-byte IV + AES/GCM cipher text) under
 * the key SHA-256(login_key) of that member. Calls outside the list, and bodies that are not
 * forms, go out unchanged.
 */
class EncryptingApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val fields = formFields(request.body) ?: return chain.proceed(request)
        val module = fields.firstOrNull { it.first == "module" }?.second.orEmpty()
        val action = fields.firstOrNull { it.first == "action" }?.second.orEmpty()
        val whiteList = encryptWhiteList
        if (module !in whiteList.whiteModules && action !in whiteList.whiteActions) {
            return chain.proceed(request)
        }
        val loginKey = fields.firstOrNull { it.first == "login_key" }?.second.orEmpty()
        val builder = ApiRequest.Builder().setType(ApiRequest.FORM)
        for ((name, value) in fields) {
            builder.addFormDataPart(name, if (name in PLAIN_FIELDS) value else encrypt(value, loginKey))
        }
        return chain.proceed(request.newBuilder().method(request.method, builder.build()).build())
    }

    /** The name/value fields of a form body, or null when the body is no form. */
    private fun formFields(body: okhttp3.RequestBody?): List<Pair<String, String>>? = when (body) {
        is ApiRequest -> body.fields
        is MultipartBody -> body.parts.map { part ->
            val disposition = part.headers?.get("Content-Disposition").orEmpty()
            // A file part cannot be re-sent as a text field.
            if (disposition.contains("filename=")) return null
            val name = NAME.find(disposition)?.groupValues?.get(1) ?: return null
            val buffer = okio.Buffer()
            part.body.writeTo(buffer)
            name to buffer.readUtf8()
        }
        else -> null
    }

    companion object {
        const val PREFIX = "enc1:"
        private val PLAIN_FIELDS = setOf("module", "action", "ver", "m_id")
        private val NAME = Regex("name=\"([^\"]*)\"")
        private val random = SecureRandom()

        /** Set from each version check's answer; empty until the first one arrives. */
        @Volatile
        @JvmStatic
        var encryptWhiteList: EncryptWhiteList = EncryptWhiteList()

        @JvmStatic
        fun encrypt(value: String, loginKey: String): String {
            val iv = ByteArray(12).also { random.nextBytes(it) }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key(loginKey), GCMParameterSpec(128, iv))
            val sealed = iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            return PREFIX + Base64.encodeToString(sealed, Base64.NO_WRAP)
        }

        private fun key(loginKey: String) =
            SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(loginKey.toByteArray(Charsets.UTF_8)), "AES")
    }
}
