/*
 * Settings for a limited text edit field, defaulting to maxLimit 250 and five lines.
 */
package app.share

data class TextLimitEditSetting(val maxLimit: Int =250, val hintText: String = "",val defaultText:String="", val minLine: Int = 5, val maxLine: Int = 5, val warningText: String="",val firstTimeShowEditText: Boolean=true)
