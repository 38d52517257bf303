/*
 * Runs TalentClient's JobsApi against a MockWebServer and checks both what it sent and what it
 * made of the answer: the multipart form posted to index.php under the configured path, the JSON
 * mapped into checkVersion's result, a 503 status turned into StatusCodeException, and a
 * white-listed action's fields sealed with AES-GCM under a key derived from the login key. The
 * server starts once for the class. Each test enqueues one response and takes one request, so
 * responses and recorded requests stay matched.
 */
package app.api2

import api.security.EncryptingApiInterceptor
import app.service.url.AppConfigHolder
import com.lanvavio.zenvovan.model.data.callApiResult.other.EncryptWhiteList
import com.lanvavio.zenvovan.utils.crypt.StatusCodeException
import network.ApiRequest
import network.api.JobsApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The app's client (TalentClient) against a server on this machine. */
class TalentClientTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun pointAtServer() {
            server.start()
            // @BeforeClass runs before the first test instance exists, so the api field below is
            // built only after this property points at the server.
            System.setProperty(AppConfigHolder.SERVICE_URL_PROPERTY, server.url("/appComp/").toString())
        }
    }

    private val api: JobsApi = TalentClient.create(JobsApi::class.java)

    @After
    fun clearWhiteList() {
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList()
    }

    private fun versionRequest(): ApiRequest = ApiRequest.Builder(0).apply {
        setBaseUrl(ApiRequest.baseUrl)
        addParam("ver", "2")
        addParam("module", "other")
        addParam("action", "checkVersion")
        addParam("os_type", "android")
        addParam("login_key", "key-1")
        addParam("app_type", "service")
    }.build()

    /** Parses the multipart form the server received into name -> value. */
    private fun formOf(body: String): Map<String, String> =
        Regex("name=\"([^\"]+)\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", RegexOption.DOT_MATCHES_ALL)
            .findAll(body).associate { it.groupValues[1] to it.groupValues[2] }

    @Test
    fun callPostsItsFormToIndexPhpOfTheConfiguredServer() {
        server.enqueue(MockResponse().setBody("{}"))
        api.checkVersion(versionRequest()).blockingFirst()
        val recorded = server.takeRequest()
        assertEquals("POST", recorded.method)
        assertEquals("/appComp/index.php", recorded.path)
        assertTrue(recorded.getHeader("Content-Type")!!.startsWith("multipart/form-data"))
        val form = formOf(recorded.body.readUtf8())
        assertEquals("other", form["module"])
        assertEquals("checkVersion", form["action"])
        assertEquals("2", form["ver"])
        assertEquals("android", form["os_type"])
        assertEquals("service", form["app_type"])
    }

    @Test
    fun answerIsMappedIntoItsResultClass() {
        server.enqueue(MockResponse().setBody(
            "{\"is_updated\":true,\"is_forced\":true,\"title\":\"更新\",\"encrypt_white_list\":{\"module\":[\"members\"]}}"))
        val result = api.checkVersion(versionRequest()).blockingFirst().body()!!
        // The request is taken even though it is not checked, so it cannot be taken by the next
        // test in its place.
        server.takeRequest()
        assertTrue(result.isUpdated && result.isForced)
        assertEquals("更新", result.title)
        assertEquals(listOf("members"), result.encryptWhiteList.whiteModules)
    }

    @Test
    fun errorStatusBecomesStatusCodeException() {
        server.enqueue(MockResponse().setResponseCode(503))
        val observer = api.checkVersion(versionRequest()).test().await()
        server.takeRequest()
        // The exception message ends with the HTTP status in parentheses.
        observer.assertError { it is StatusCodeException && it.message!!.endsWith("(503)") }
    }

    @Test
    fun whiteListedCallIsSentEncryptedUnderTheLoginKey() {
        // Only checkVersion is white-listed, so module and ver stay plain while os_type is sealed.
        EncryptingApiInterceptor.encryptWhiteList = EncryptWhiteList(whiteActions = listOf("checkVersion"))
        server.enqueue(MockResponse().setBody("{}"))
        api.checkVersion(versionRequest()).blockingFirst()
        val form = formOf(server.takeRequest().body.readUtf8())
        assertEquals("other", form["module"])
        assertEquals("2", form["ver"])
        val sealed = form["os_type"]!!
        assertTrue(sealed.startsWith("enc1:"))
        // After the prefix, the value is Base64 of a 12-byte nonce followed by the ciphertext and
        // its 128-bit tag. The key is the SHA-256 digest of the login_key sent in the form,
        // "key-1". Getting "android" back shows that the key and this layout match.
        val bytes = Base64.getDecoder().decode(sealed.removePrefix("enc1:"))
        val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest("key-1".toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        assertEquals("android", String(cipher.doFinal(bytes, 12, bytes.size - 12)))
    }
}
