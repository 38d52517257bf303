package com.lanvavio.zenvovan.model.source.remote

import android.provider.Settings
import app.service.url.AppConfigHolder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit

/**
 * One server on this machine for the data-source tests. The app's Retrofit clients are built once
 * and read their base URL from the zenvovan.service.url setting, so the server starts, and the
 * setting points at it, before any client is made.
 */
object RemoteTestServer {
    val server: MockWebServer = MockWebServer().also {
        it.start()
        System.setProperty(AppConfigHolder.SERVICE_URL_PROPERTY, it.url("/").toString())
    }

    /**
     * Before each test: the server runs, and the device has the Android id every request carries
     * (Robolectric's device has none).
     */
    fun start() {
        server
        Settings.Secure.putString(
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1"
        )
    }

    /** Queues the server's next answer. */
    fun answer(json: String) {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(json))
    }

    /** The next request the app sent. */
    fun request(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    private val NAME = Regex("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?")

    /**
     * The form fields of a multipart/form-data body as name to value, in order; a file part
     * gives name to "file:" + its file name.
     */
    fun fields(request: RecordedRequest): List<Pair<String, String>> {
        val contentType = request.getHeader("Content-Type").orEmpty()
        val boundary = contentType.substringAfter("boundary=", "")
        val body = request.body.readUtf8()
        return body.split("--$boundary").mapNotNull { part ->
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) return@mapNotNull null
            val match = NAME.find(part.substring(0, headerEnd)) ?: return@mapNotNull null
            val value = part.substring(headerEnd + 4).removeSuffix("\r\n")
            val fileName = match.groupValues[3]
            match.groupValues[1] to (if (fileName.isNotEmpty()) "file:$fileName" else value)
        }
    }

    fun field(fields: List<Pair<String, String>>, name: String): String? =
        fields.firstOrNull { it.first == name }?.second
}
