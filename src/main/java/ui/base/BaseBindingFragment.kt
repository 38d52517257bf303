package ui.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvavio.zenvovan.R
import androidx.viewbinding.ViewBinding
import dialog.SizedBindingDialogFragment

abstract class BaseBindingFragment<T : ViewBinding>(
	inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : SizedBindingDialogFragment<T>(
	inflate,
	Resources.getSystem().displayMetrics.heightPixels,
	42
) {
	/**
	 * Final: the style is set here, the one [getStyleId] names.
	 */
	final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(0, getStyleId())
	}

	/** The dialog's style; RoundDialog unless the sheet names its own. */
	open fun getStyleId(): Int = R.style.RoundDialog

	/** Sets up the bound views, once they are made. */
	open fun setupView() {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupView()
	}
}
