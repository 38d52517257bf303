package config

/**
 * Builds the address of the online customer-service page for one server (production or staging).
 */
abstract class OnlineServiceUrl {
    abstract fun buildUrl(deviceModel: String, appVersion: String, deviceId: String, changeEmail: Boolean): String
}
