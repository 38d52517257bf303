package ui.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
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
	 * Final, so every subclass keeps the RoundDialog style set here.
	 */
	final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(0, R.style.RoundDialog)
	}
}
