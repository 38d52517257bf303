package app.common

import network.ApiRequest
import okhttp3.MultipartBody

/**
 * The data sources' form of RequestParamsBuilder.addCommonParams: module, action, ver and the
 * common device and account fields of every request.
 */
fun ApiRequest.Builder.addCommonParams(module: String, action: String, version: String) {
    RequestParamsBuilder.addCommonParams(this, module, action, version)
}

/** The same common fields, in the same order, on a plain okhttp3 form. */
fun MultipartBody.Builder.addCommonParams(module: String, action: String, version: String) {
    val common = ApiRequest.Builder().apply { addCommonParams(module, action, version) }.build()
    for ((name, value) in common.fields) {
        addFormDataPart(name, value)
    }
}
