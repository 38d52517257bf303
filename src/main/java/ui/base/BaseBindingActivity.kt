/*
 * An activity base that inflates its binding with the subclass's inflater in onCreate and sets the
 * binding root as the content view. It then calls showCoachMark, which by default passes that root
 * to setupRootView.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvavio.zenvovan.view.base.BaseActivity

/**
 * The abstract base class for ViewBinding Activity
 *
 */
abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity() {

    lateinit var binding: T
        private set

    /**
     * binding is lateinit, so calling this before onCreate assigns it throws.
     */
    fun requireBinding(): T = binding

    abstract fun getBindingInflater(): (LayoutInflater) -> T

	open fun showCoachMark() {
		setupRootView(binding.root)
	}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBindingInflater().invoke(layoutInflater)
        setContentView(binding.root)
		// An override that skips super also skips setupRootView.
		showCoachMark()
    }
}
