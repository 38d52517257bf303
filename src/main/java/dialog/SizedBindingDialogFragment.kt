package dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment on a view binding whose window spans the width and [windowHeight] less a gap
 * of [topGapDp] dp at the top, and sits at the bottom of the screen.
 */
abstract class SizedBindingDialogFragment<T : ViewBinding>(
	private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
	private val windowHeight: Int,
	private val topGapDp: Int,
) : DialogFragment() {

	lateinit var binding: T

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = inflate(inflater, container, false)
		return binding.root
	}

	override fun onStart() {
		super.onStart()
		val gap = (topGapDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
		dialog?.window?.apply {
			setLayout(ViewGroup.LayoutParams.MATCH_PARENT, windowHeight - gap)
			setGravity(Gravity.BOTTOM)
		}
	}
}
