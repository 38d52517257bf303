/*
 * Wraps an XML resource parser while vector attributes are read, reading a float only when the
 * attribute is present and collecting the changing configuration bits of each TypedArray passed to
 * readFloat.
 */
package vector.parser

import graphics.PathBuffer
import xml.XmlAttributes

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

internal data class AndroidVectorParser(val xmlParser: XmlResourceParser, var config: Int = 0) {

    fun addChangingConfigurations(changingConfigs: Int) {
        // The bits are ORed in, so they only accumulate: a config of 0x1 combined with 0x4 becomes
        // 0x5.
        config = config or changingConfigs
    }

    val vectorState = PathBuffer().apply {
        breadth = FloatArray(64)
    }

    fun readFloat(typedArray: TypedArray, attrName: String, index: Int, defaultValue: Float): Float {
        val value = if (XmlAttributes.hasAttribute(xmlParser, attrName)) {
            typedArray.getFloat(index, defaultValue)
        } else {
            defaultValue
        }
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }
}
