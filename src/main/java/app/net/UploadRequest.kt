/*
 * Builds and runs one HTTP request: query parameters are added to the target URL, and any form
 * fields or files go into a multipart body. Callers add fields, headers and files through the add
 * methods, then call execute, which reads formFields only at that point. All instances share one
 * client set up in the companion.
 */
package app.net

import Ab.A_2
import Ab.c_2
import Ab.t_2
import Ab.v_2
import Ab.w_2
import Ab.x_2
import Ab.z_2
import Bb.d_2
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

class UploadRequest(
    @JvmField val httpMethod: HttpMethod,
    @JvmField val targetUrl: String,
    @JvmField val queryParamMap: Map<String, String>
) {
    companion object {
        @JvmField
        val httpClient: x_2 = x_2().b().let {
            it.v = d_2.b(10000L, TimeUnit.MILLISECONDS)
            x_2(it)
        }
    }

    /**
     * Filled by addFormField and copied into the multipart body only when execute runs; a repeated
     * field name keeps the last value.
     */
    @JvmField
    val formFields = HashMap<String, String>()
    @JvmField
    var multipartRequestBuilder: w_2.a_2? = null

    fun execute(): UploadResponse {
        val cacheControlValue = c_2.a_2().apply { a = true }.a().toString()

        val okHttpRequestBuilder = z_2.a_2()
        // An empty cache-control string removes the header rather than sending an empty value.
        if (cacheControlValue.isEmpty()) {
            okHttpRequestBuilder.c.d("Cache-Control")
        } else {
            okHttpRequestBuilder.b("Cache-Control", cacheControlValue)
        }

        var httpUrl: t_2? = null
        try {
            val urlBuilder = t_2.a_2()
            urlBuilder.d(null, targetUrl)
            httpUrl = urlBuilder.b()
        } catch (e: IllegalArgumentException) {
            // an unparsable URL is reported to the caller with its parse error
            throw e
        }

        // An unparsable targetUrl has already thrown above, so httpUrl is set here.
        val finalUrlBuilder = httpUrl!!.f()
        // Parameters are added to the parsed URL in the map's iteration order.
        for ((paramKey, paramValue) in queryParamMap) {
            finalUrlBuilder.a(paramKey, paramValue)
        }
        okHttpRequestBuilder.a = finalUrlBuilder.b()

        // formFields go into the body as form-data parts, through addHeader like any other part.
        for ((fieldKey, fieldValue) in formFields) {
            addHeader(fieldKey, fieldValue)
        }

        // Null when no part was added, so the method name goes out with no body.
        val requestBody = multipartRequestBuilder?.b()
        okHttpRequestBuilder.c(httpMethod.name, requestBody)

        val okHttpRequest = okHttpRequestBuilder.a()
        val httpCall = Eb.e_2(httpClient, okHttpRequest, false)
        // The response is read directly here; its code, body text (null when there is no body) and
        // headers are copied into the UploadResponse.
        val httpResponse = httpCall.k()

        val uploadResponse = UploadResponse()
        uploadResponse.code = httpResponse.h
        uploadResponse.body = httpResponse.k?.string()
        uploadResponse.headers = httpResponse.j
        return uploadResponse
    }

    fun addFormField(fieldName: String, fieldValue: String) {
        formFields[fieldName] = fieldValue
    }

    fun addHeader(name: String, value: String) {
        // The multipart builder is created on first use with type w_2.f and reused afterwards, so
        // all parts end up in one body in the order they were added.
        val requestBuilder = multipartRequestBuilder ?: w_2.a_2().apply {
            c(w_2.f)
        }
        requestBuilder.a(name, value)
        multipartRequestBuilder = requestBuilder
    }

    /**
     * The file is sent as application/octet-stream under fieldName, with fileName as its name,
     * through the same multipart builder as the other parts.
     */
    fun addFilePart(fieldName: String, fileName: String, ioFile: File) {
        val contentTypeString = "application/octet-stream"
        val contentType = v_2.a_2.b(contentTypeString)
        val requestBody = A_2(contentType, ioFile)

        val requestBuilder = multipartRequestBuilder ?: w_2.a_2().apply {
            c(w_2.f)
        }
        requestBuilder.c.add(
            w_2.c_2.a_2.b(fieldName, fileName, requestBody)
        )
        multipartRequestBuilder = requestBuilder
    }
}
