/*
 * Carries a single mode string that starts empty unless given.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

data class PauseProcessParameter(
    var mode: String = ""
)
