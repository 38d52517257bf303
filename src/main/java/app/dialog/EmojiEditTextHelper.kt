/*
 * Adds emoji support to an EditText or, through the no-argument constructor, applies batches of
 * edit commands to a buffer and returns the resulting field state. Both uses share the untyped
 * host and delegate fields. The EditText constructor sets them to the view and an
 * EmojiEditableFactory, which readAttributes, createInputConnection, wrapKeyListener's callers and
 * setEmojiCompatEnabled rely on. applyEditCommands instead casts delegate to EditBuffer and host
 * to TextFieldState, so a caller of the no-argument form must set both before the first batch.
 * readAttributes finishes by passing the value it read to setEmojiCompatEnabled.
 */
package app.dialog

import android.content.res.TypedArray
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.emoji2.text.EmojiCompat
import app.R
import app.emoji.EditTextAttributeHelper
import app.emoji.EmojiEditableFactory
import app.emoji.EmojiInputConnection
import app.emoji.EmojiKeyListener
import app.text.AnnotatedText
import app.text.input.EditBuffer
import app.text.input.EditCommand
import app.text.input.TextFieldState
import app.util.selectionOf

class EmojiEditTextHelper {

    /**
     * The [EditText] which we are helping, or the last [TextFieldState] produced by edit commands.
     */
    var host: Any? = null

    /**
     * The [EmojiEditableFactory] assigned to the managed [EditText], or the [EditBuffer] edit commands are applied to.
     */
    var delegate: Any? = null

    constructor(editText: EditText) {
        host = editText
        delegate = EmojiEditableFactory(editText)
    }

    constructor()

    /**
     * Applies each command in list order to the EditBuffer in delegate. It then builds a
     * TextFieldState from the buffer's text, selection and composition, stores it in host and
     * returns it.
     */
    fun applyEditCommands(commands: List<*>): TextFieldState {
        var failedCommand: EditCommand? = null
        try {
            val size = commands.size
            failedCommand = null
            for (i in 0 until size) {
                // failedCommand follows the command being applied so that the error listing can
                // mark it.
                failedCommand = commands[i] as EditCommand
                failedCommand.applyTo(delegate as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val buffer = delegate as EditBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=${buffer.text.length}, " +
                    "composition=${buffer.composition}, " +
                    "selection=${selectionOf(buffer.selectionStart, buffer.selectionEnd)}):"
            )
            builder.append('\n')
            // The command that failed is marked in the listing
            commands.joinTo(builder, transform = { command ->
                if (command === failedCommand) " > $command" else "   $command"
            })
            throw RuntimeException(builder.toString(), e)
        }
        val buffer = delegate as EditBuffer
        val text = AnnotatedText(buffer.text.toString())
        val newSelection = selectionOf(buffer.selectionStart, buffer.selectionEnd)
        // When the previous state's selection was reversed, the new selection is rebuilt as max
        // then min to keep that direction; for example, a buffer selection of 2..5 becomes 5..2.
        val finalSelection = newSelection.takeIf { !(host as TextFieldState).selection.reversed }
            ?: selectionOf(newSelection.max, newSelection.min)
        val result = TextFieldState(text, finalSelection, buffer.composition)
        // host now holds this state, so the next batch reads its reversed flag.
        host = result
        return result
    }

    /**
     * Reads the EmojiEditText styled attributes for the host EditText using i as the default style
     * attribute. Emoji support stays enabled when the attribute is absent.
     */
    fun readAttributes(set: AttributeSet?, i: Int) {
        val obtainStyledAttributes: TypedArray = (host as EditText).context.obtainStyledAttributes(
            set,
            R.styleable.EmojiEditText, i, 0
        )
        var z = true
        try {
            // Attribute 14 turns the emoji support on or off
            if (obtainStyledAttributes.hasValue(14)) {
                z =
                    obtainStyledAttributes.getBoolean(14, true)
            }
        } finally {
            // recycle sits in finally so the TypedArray is released even if reading throws.
            obtainStyledAttributes.recycle()
        }
        setEmojiCompatEnabled(z)
    }

    /**
     * delegate is cast before the null check, so it must be an EmojiEditableFactory even for a
     * null connection. An existing EmojiInputConnection is returned unchanged so that it is not
     * wrapped twice. Any other connection is wrapped using the EditText held by the factory's
     * helper.
     */
    fun createInputConnection(
        inputConnection: InputConnection?, editorInfo: EditorInfo?
    ): EmojiInputConnection? {
        val factory = delegate as EmojiEditableFactory
        if (inputConnection == null) {
            return null
        }
        val helper = factory.helper
        return inputConnection as? EmojiInputConnection
            ?: EmojiInputConnection(helper.editText, inputConnection, editorInfo)
    }

    /**
     * Returns NumberKeyListener and EmojiKeyListener instances as they are and returns null for
     * null. Any other listener is wrapped in an EmojiKeyListener.
     */
    fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        if (keyListener !is NumberKeyListener) {
            if (keyListener is EmojiKeyListener) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            return EmojiKeyListener(keyListener)
        }
        return keyListener
    }

    fun setEmojiCompatEnabled(enabled: Boolean) {
        val editTextAttributeHelper: EditTextAttributeHelper = (delegate as EmojiEditableFactory).helper.watcher
        // Nothing changes when the watcher's flag already matches. Otherwise any pending
        // EmojiCompat init callback is unregistered first, and enabling then loads fonts for the
        // current EmojiCompat load state.
        if (editTextAttributeHelper.enabled != enabled) {
            editTextAttributeHelper.initCallback?.let {
                EmojiCompat.get().unregisterInitCallback(it)
            }
            editTextAttributeHelper.enabled = enabled
            if (enabled) {
                EditTextAttributeHelper.loadFonts(
                    editTextAttributeHelper.editText,
                    EmojiCompat.get().loadState
                )
            }
        }
    }
}
