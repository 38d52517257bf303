package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Built with the cell's current text, so it must be recreated when that text changes or the empty
 * check goes stale.
 */
internal class OtpCellKeyListener(val text: String, val onBackspace: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(it: KeyEvent): Boolean {
        // Backspace on an empty cell hands over to the callback
        if (
            it.key == Key.Backspace
            && it.type == KeyEventType.KeyDown
            && text.isEmpty()
        ) {
            // Only key down matches, so one backspace press calls this once.
            onBackspace.invoke()
            // Consuming the event stops it reaching the field; a non-empty cell returns false and
            // deletes normally.
            return true
        } else {
            return false
        }
    }

}
