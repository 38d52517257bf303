/*
 * Logs the entry count through e, then copies each key-value pair into f, cast to a
 * ConcurrentHashMap of strings, so keys already present are replaced.
 */
package crashlytics.props

import com.google.firebase.crashlytics.internal.common.y_2
import core.Logger2
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

/**
 * 读取 Properties 中的属性键值对并存储到 Map 中。
 **/
@Suppress("UNCHECKED_CAST")
internal fun y_2.loadProperties(properties: Properties) {
    (e as Logger2).logger.log("load " + properties.size + " properties")

    properties.toMap().forEach { (key, value) ->
        (f as ConcurrentHashMap<String, String>)[key] = value
    }
}
