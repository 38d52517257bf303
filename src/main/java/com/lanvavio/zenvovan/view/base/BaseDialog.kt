/*
 * Template for centred dialogs. onCreateView is final: it removes the title bar, gets the
 * subclass's content view, sizes and centres the window from the subclass's dimensions, then runs
 * setupViews and setupListeners before returning the content.
 */
package com.lanvavio.zenvovan.view.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment

abstract class BaseDialog : AppCompatDialogFragment() {

    abstract fun getDialogWidth(): Int

    abstract fun getDialogHeight(): Int

    abstract fun createContentView(): View

    abstract fun setupViews()

    abstract fun setupListeners()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature has to be requested before any content is attached to the window.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val contentView = createContentView()

        dialog!!.window!!.apply {
            val params: WindowManager.LayoutParams = attributes
            decorView.setPadding(0, 0, 0, 0)
            params.width = getDialogWidth()
            params.height = getDialogHeight()
            params.gravity = Gravity.CENTER
            attributes = params
            // An empty ColorDrawable replaces the default dialog background, so only the content
            // view shows.
            setBackgroundDrawable(ColorDrawable())
        }

        setupViews()
        setupListeners()

        return contentView
    }
}
