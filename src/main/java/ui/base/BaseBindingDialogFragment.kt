/*
 * A dialog fragment base that builds a KeyboardHidingDialog with the fragment theme and inflates
 * the binding without attaching it to container. It hands setup to initViews once the view exists.
 * In onStart it sizes the window to 90% of the system display width, with wrap-content height. The
 * lifecycle overrides are final, so subclasses customise only through initViews. binding is
 * non-null only between onCreateView and onDestroyView.
 */
package ui.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding

/**
 * 子類別需覆寫以初始化UI元件及監聽物件的抽象函數
 *
 * 統一控制螢幕寬度為90%
 *
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(
	private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment(), LifecycleObserver {

	/**
	 * binding 是ViewBinding物件
	 */
	var binding: VB? = null

	/**
	 * 獲取設備寬度，設置對話框寬度為90%
	 */
	private val width = (Resources.getSystem().displayMetrics.widthPixels * 0.90).toInt()

	/*** @height 設置對話框為包裹內容的高度 */
	private val height = WindowManager.LayoutParams.WRAP_CONTENT

	abstract fun initViews()

	final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
		KeyboardHidingDialog(requireContext(), theme)

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = inflate(inflater, container, false)
		return binding?.root!!
	}

	final override fun onDestroyView() {
		// This is cleared before super runs, so anything reached from the destroy path sees a null
		// binding.
		binding = null
		super.onDestroyView()
	}

	final override fun onStart() {
		super.onStart()
		// The width is measured once, at construction, from the system display. For example, a
		// display 1080 px wide gives a window 972 px wide.
		dialog?.window?.apply { setLayout(width, height) }
	}

	final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
	}
}
