/*
 * A fragment base that inflates the subclass's binding in onCreateView without attaching it to
 * container. It clears the binding only after super.onDestroyView, so code running inside super's
 * teardown can still reach it.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment2<T : ViewBinding> : BaseFragment() {

	var binding: T? = null
	private val inflateFn by lazy { getBindingInflater() }

	abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = getBindingInflater().invoke(inflater, container, false)
		return binding!!.root
	}

	final override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
}
