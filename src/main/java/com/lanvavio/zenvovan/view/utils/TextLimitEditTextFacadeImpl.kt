/*
 * Drives a length-limited edit box inside a layout. applySetting copies a TextLimitEditSetting
 * into the EditText and the shared fields, attaches a watcher, and then either shows the layout or
 * hides it along with the keyboard. The watcher keeps the count label current, cuts input past
 * maxLength, shows the warning only while input was cut, and passes the kept text to
 * textChangeListener. Each applySetting call adds another watcher.
 */
package com.lanvavio.zenvovan.view.utils

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.jobs.closeJob.TextChangeCallback

//第一參數為 Activity/Host  第二個參數為 當前MainLayout(ConstraintLayout) 第三個參數為 EditText
class TextLimitEditTextFacadeImpl(activity: Activity, mainConstraintLayout: ConstraintLayout, editText: EditText,
                                val warningTextView: TextView, val textCountTextView: TextView
) {
    /**
     * Gets the kept text on each edit; the extra pass caused by trimming does not call it.
     */
    var textChangeListener : TextChangeCallback? = null
    val activity : Activity = activity
    val mainConstraintLayout = mainConstraintLayout
    private val editText = editText    //輸入編輯文字物件
    /**
     * Stays 10 until applySetting runs. Any negative value turns off trimming, and only -1 also
     * hides the count label in showEditor.
     */
    private var maxLength : Int = 10 //最大文字長度

    private var warningText : String = "" //警告錯誤訊息

    //隱藏虛擬鍵盤
    fun hideKeyboard(){
        val inputMethodManager = activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as? InputMethodManager ?: return
        val focusedView = activity.currentFocus
        // Uses the focused view's token if there is one and falls back to the edit box, so the
        // keyboard hides even after focus has left it.
        val windowToken =
            focusedView?.windowToken ?: editText.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        editText.clearFocus()
    }
    fun applySetting(setting : TextLimitEditSetting) {
        //先設定取得的參數
        warningText = setting.warningText
        maxLength = setting.maxLimit
        editText.minLines = setting.minLine
        editText.maxLines = setting.maxLine
        editText.hint = setting.hintText
        // The default text is set before the watcher is attached, so it is neither trimmed nor
        // sent to textChangeListener, even when it is longer than maxLimit.
        editText.setText(
           setting.defaultText
        )
        editText.addTextChangedListener(TextWatcherImpl())
        //再來依畫面內容顯示不同文字
        warningTextView.setText(warningText)
        // Shows the default text's length against the limit, for example 0 and 250 with the
        // default settings.
        textCountTextView.setText(
            activity.getString(R.string.dialog_edit_count_format, setting.defaultText.length, maxLength)
        )
        //第一次開啟開啟編輯文字對話框
        if (setting.firstTimeShowEditText) {
            // Passes false, so the layout opens without taking focus or raising the keyboard.
            showEditor(false)
        } else {
            hideKeyboard()
            mainConstraintLayout.visibility = View.GONE
        }
    }
    //顯示編輯  bShowKeyboard為真則顯示虛擬鍵盤
    private fun showEditor(bShowKeyboard: Boolean) {
        mainConstraintLayout.visibility = View.VISIBLE
        editText.visibility = View.VISIBLE
        warningTextView.visibility = if (warningText.isNotEmpty()) View.VISIBLE else View.GONE
        textCountTextView.visibility = if (maxLength != -1) View.VISIBLE else View.GONE
        if (bShowKeyboard) {
            editText.requestFocus()
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(editText, 0)
        }
    }
    //編輯文字框 監聽物件
    inner class TextWatcherImpl : TextWatcher {
        private var isTrimming = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s?.toString() ?: ""
            textCountTextView.text = activity.getString(
                R.string.dialog_edit_count_format,
                text.length,
                maxLength
            )
            if (isTrimming) return

            //超過最大長度時截斷文字
            if (text.length > maxLength && maxLength >= 0) {
                // For example, with maxLength 250, pasting up to 260 characters keeps only the
                // first 250.
                val fixedText = text.take(maxLength)
                // setText runs this watcher again with the trimmed text; that pass only updates
                // the counter, so the warning stays visible and textChangeListener gets fixedText once.
                val cursor = minOf(editText.selectionEnd, fixedText.length)
                isTrimming = true
                editText.setText(fixedText)
                isTrimming = false
                // The cursor is read before setText moves it and is clamped to the new length, so
                // a cursor at 258 becomes 250. The check skips selectionEnd values of -1.
                if (cursor >= 0) editText.setSelection(cursor)
                warningTextView.visibility = if (warningText.isNotEmpty()) View.VISIBLE else View.GONE
                textChangeListener?.invoke(fixedText)
            } else {
                // Any edit within the limit hides the warning again.
                warningTextView.visibility = View.GONE
                textChangeListener?.invoke(text)
            }
        }
        override fun afterTextChanged(s: Editable?) {
        }

    }
}
