/*
 * Fragment base that inflates its ViewBinding in onCreateView from the subclass's inflater
 * function and drops it in onDestroyView, so binding is non-null only while the view exists.
 */
package com.lanvavio.zenvovan.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingBaseFragment<T: ViewBinding> : BaseFragment() {

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> T
    private val bindingLazy = lazy { getBindingInflater() }
    protected var binding: T? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False is passed so the fragment manager attaches the root itself.
        binding = getBindingInflater().invoke(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
