package network

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * The body of every call to index.php: a multipart/form-data form (okhttp3's MultipartBody of
 * type FORM) of name/value fields, module, action, ver and the common fields among them. The
 * callers name this class, its builder and the FORM media type under several names (ApiRequest,
 * ApiRequest2, Builder, ApiRequestBuilder, FORM, FORM_TYPE, BASE_URL, baseUrl, defaults, ...);
 * they all are this one class. The fields stay readable, in the order added, for the interceptors.
 */
class ApiRequest private constructor(
    private val multipartBody: MultipartBody,
    val fields: List<Pair<String, String>>
) : RequestBody() {

    override fun contentType(): MediaType = multipartBody.contentType()

    override fun contentLength(): Long = multipartBody.contentLength()

    override fun writeTo(sink: BufferedSink) = multipartBody.writeTo(sink)

    /** The value of the first field of that name, or null. */
    fun field(name: String): String? = fields.firstOrNull { it.first == name }?.second

    /**
     * Collects the fields. The Int some callers pass is the default-argument mask of the compiled
     * form of MultipartBody.Builder(); the boundary is always a new random one.
     */
    open class Builder @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0) {
        private var type: MediaType = FORM
        private val fields = ArrayList<Pair<String, String>>()

        /** The form's media type; every caller sets FORM. */
        var method: MediaType
            get() = type
            set(value) {
                type = value
            }

        fun setType(type: MediaType): Builder = apply { this.type = type }
        fun setBaseUrl(type: MediaType): Builder = setType(type)
        fun setUrl(type: MediaType): Builder = setType(type)
        fun setRequestType(type: MediaType): Builder = setType(type)
        fun setConfig(type: MediaType): Builder = setType(type)
        fun setDefaults(type: MediaType): Builder = setType(type)
        fun addDefaults(type: MediaType): Builder = setType(type)

        fun addFormDataPart(name: String, value: String): Builder = apply { fields.add(name to value) }
        fun addParam(name: String, value: String): Builder = addFormDataPart(name, value)
        fun addPart(name: String, value: String): Builder = addFormDataPart(name, value)
        fun addField(name: String, value: String): Builder = addFormDataPart(name, value)
        fun put(name: String, value: String): Builder = addFormDataPart(name, value)
        fun add(name: String, value: String): Builder = addFormDataPart(name, value)
        fun param(name: String, value: String): Builder = addFormDataPart(name, value)

        fun build(): ApiRequest {
            val builder = MultipartBody.Builder().setType(type)
            for ((name, value) in fields) {
                builder.addFormDataPart(name, value)
            }
            return ApiRequest(builder.build(), fields.toList())
        }
    }

    /** The same builder under the other name callers use. */
    class ApiRequestBuilder @JvmOverloads constructor(defaultsMask: Int = 0) : Builder(defaultsMask)

    companion object {
        /** multipart/form-data. */
        @JvmField
        val FORM: MediaType = MultipartBody.FORM
        @JvmField
        val FORM_TYPE: MediaType = FORM
        @JvmField
        val BASE_URL: MediaType = FORM
        @JvmField
        val baseUrl: MediaType = FORM
        @JvmField
        val DEFAULT_METHOD: MediaType = FORM
        @JvmField
        val defaultConfig: MediaType = FORM
        @JvmField
        val defaultParams: MediaType = FORM
        @JvmField
        val defaults: MediaType = FORM
    }
}
