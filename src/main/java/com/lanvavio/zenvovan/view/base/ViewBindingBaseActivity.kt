/*
 * Activity base that inflates the subclass's ViewBinding in onCreate, sets its root as the
 * content, then applies window insets.
 */
package com.lanvavio.zenvovan.view.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

abstract class ViewBindingBaseActivity<T: ViewBinding> :
    BaseActivity() {

    abstract fun inflateBindingInflater(): ( LayoutInflater ) -> T

    /**
     * lateinit, so reading it before onCreate throws.
     */
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBindingInflater().invoke(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets()
    }

    open fun applyWindowInsets() {
        setupRootView(binding.root)
    }
}
