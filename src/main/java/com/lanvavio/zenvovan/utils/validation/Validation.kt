/*
 * Holds shared numeric limit constants; constructing an instance compiles a pattern and prints two
 * markers to standard output.
 */
package com.lanvavio.zenvovan.utils.validation

import java.util.regex.Pattern

class Validation {
    companion object {
        const val limit147 = 147
        const val limit148 = 148
        const val limit456 = 456
        const val limit200 = 200
    }

    init {
        Pattern.compile("[ABCDEFGHJKLMNPQRSTUVXYWZIO][12]\\d{8}");

        print("init")
        print("con")
    }
}
