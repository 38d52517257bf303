/*
 * Dialog fragment base that inflates a ViewBinding through the supplied function and holds it only
 * from onCreateView until onDestroyView. The window is sized in onStart and, by default, covers
 * 90% of the system display width and 50% of its height. Subclasses implement only initView, which
 * runs after the binding is set, because the lifecycle overrides are final.
 */
package com.lanvavio.zenvovan.view.base

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB: ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val width: Int = (Resources.getSystem().displayMetrics.widthPixels * 0.9).toInt(),
    private val height: Int = (Resources.getSystem().displayMetrics.heightPixels * 0.5).toInt()
) : DialogFragment(), LifecycleOwner {
    /**
     * Null outside the view's lifetime, so read it only between initView and onDestroyView.
     */
    protected var binding: VB? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    final override fun onStart() {
        super.onStart()
        // The size is applied in onStart, once the dialog window exists. For example, a
        // 1080-pixel-wide display gives a default width of 972.
        dialog?.window?.setLayout(width, height)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after onCreateView, so binding is already set when initView reads it.
        initView()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Hides the soft keyboard whenever the dialog is touched while a view has focus
        return object: Dialog(requireContext(), theme) {
            override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
                if (currentFocus != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    // The focused view's window token is used, so the keyboard closes before the
                    // touch reaches super.
                    imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
                }
                return super.dispatchTouchEvent(motionEvent)
            }
        }
    }

    protected abstract fun initView()
}
