/*
 * Wraps a single mutable id string for an API call, defaulting empty.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class ApplyRecordParameter(var id:String = "")
