/*
 * Holds one mutable type string for an API call, defaulting to "1".
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class BehaviorRecordParameter(var type:String = "1")
