/*
 * Serves as the line sink for OkHttp's HttpLoggingInterceptor and passes every message to
 * Logger.d. A message that starts and ends with matching braces or brackets is first unescaped by
 * unicodeToChinese and then reflowed by a character scan into one element per line, indented with
 * tabs by nesting level. All other messages are logged unchanged.
 */
package com.lanvavio.zenvovan.utils

import com.orhanobut.logger.Logger

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        var newMessage = message
        // Only the first and last characters are checked, so any text wrapped in braces or
        // brackets goes through the formatting path.
        if ((message.startsWith("{") && message.endsWith("}")) ||
            (message.startsWith("[") && message.endsWith("]"))
        ) {
            newMessage = unicodeToChinese(message);
            // last starts as the NUL character, so the first character is never treated as
            // escaped.
            var last = 0.toChar()
            var current: Char
            var level = 0
            var inString = false
            val textJson = StringBuilder()
            for (index in newMessage.indices) {
                current = newMessage[index]

                // 說明是普通字串
                if (current == '"' && last != '\\') {
                    inString = !inString
                    textJson.append(current)
                } else if (inString) {
                    textJson.append(current)
                } else {
                    when (current) {
                        '{', '[' -> {
                            textJson.append(current)
                            textJson.append('\n')
                            ++level
                            addLevelSpace(level, textJson)
                        }
                        '}', ']' -> {
                            // level is decremented before the indent is written, so a closing
                            // bracket lines up with the line that opened it.
                            textJson.append('\n')
                            --level
                            addLevelSpace(level, textJson)
                            textJson.append(current)
                        }
                        ',' -> {
                            textJson.append(current)
                            if (!last.equals('\\')) {
                                textJson.append('\n')
                                addLevelSpace(level, textJson)
                            }
                        }
                        else -> {
                            textJson.append(current)
                        }
                    }
                }
                last = current
            }

            newMessage = textJson.toString()
        }
        Logger.d(newMessage)
    }

    /**
     * 將 \uXXXX 及 \f、\n、\r、\t 等跳脫序列還原為字元
     */
    private fun unicodeToChinese(text: String): String {
        val length = text.length
        val buffer = StringBuffer(length)
        var index = 0
        while (index < length) {
            val current = text[index++]
            if (current == '\\') {
                val escaped = text[index++]
                if (escaped == 'u') {
                    var value = 0
                    for (i in 0 until 4) {
                        val hex = text[index++]
                        value = when (hex) {
                            in '0'..'9' -> (value shl 4) + (hex - '0')
                            in 'A'..'F' -> (value shl 4) + 10 + (hex - 'A')
                            in 'a'..'f' -> (value shl 4) + 10 + (hex - 'a')
                            else -> throw IllegalArgumentException("Malformed   \\uxxxx   encoding.")
                        }
                    }
                    buffer.append(value.toChar())
                } else {
                    buffer.append(
                        when (escaped) {
                            'f' -> '\u000C'
                            'n' -> '\n'
                            'r' -> '\r'
                            't' -> '\t'
                            else -> escaped
                        }
                    )
                }
            } else {
                buffer.append(current)
            }
        }
        return buffer.toString()
    }

    /**
     * 依層級添加 tab 縮排
     *
     * @param level 縮排層級
     */
    private fun addLevelSpace(level: Int, stringBuilder: StringBuilder) {
        // A level of zero or below appends nothing.
        for (i in 0 until level) {
            stringBuilder.append("\t")
        }
    }
}
