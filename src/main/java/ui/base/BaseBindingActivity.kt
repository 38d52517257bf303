package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import com.lanvavio.zenvovan.view.base.BaseActivity

/**
 * The abstract base class for ViewBinding Activity
 *
 */
abstract class BaseBindingActivity<T : H2.a_2> : BaseActivity() {

    private lateinit var binding: T

    abstract fun getBindingInflater(): (LayoutInflater) -> T

	open fun showCoachMark() {
		// Reads binding, so this throws UninitializedPropertyAccessException if called before
		// onCreate assigns it.
		BaseActivity.setupRootView(this, binding.root, 30)
	}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBindingInflater().invoke(layoutInflater)
        setContentView(binding.root)
		// Called after setContentView, so overrides see the root already attached.
		showCoachMark()
    }

    fun getBinding(): T = binding
}
