package com.lanvavio.zenvovan.manager.urlManager

/**
 * A host of the online-service (customer service) page; FormalUrl and DebugUrl build its link.
 */
abstract class Url {
    abstract fun buildOnlineServiceUrl(deviceModel: String, appVersion: String?, deviceId: String?): String
}
