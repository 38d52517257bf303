package app.service.url

import config.OnlineServiceUrl

/**
 * Where the app's server addresses are chosen. ServiceTalentApplication sets the online-service
 * page builder; the HTTP clients take their base URL from baseUrl(). The Java system property
 * zenvovan.service.url, when set, points every client at that server instead of the address the
 * client names (runs and tests on this machine).
 */
class AppConfigHolder {

    var serviceUrl: OnlineServiceUrl = ProductionServiceUrl()

    /** The base URL a client uses: the zenvovan.service.url setting when set, else [productionUrl]. */
    fun baseUrl(productionUrl: String): String {
        val setting = System.getProperty(SERVICE_URL_PROPERTY)
        return if (setting.isNullOrEmpty()) productionUrl else setting
    }

    object Holder {
        @JvmField
        val instance = AppConfigHolder()
    }

    companion object {
        const val SERVICE_URL_PROPERTY = "zenvovan.service.url"

        @JvmStatic
        fun getUrlConfig(): AppConfigHolder = Holder.instance
    }
}
