/*
 * Inflates a BottomSheetContentSampleBinding as a three-argument function. SampleContentFragment
 * hands the shared INFLATE instance to its base fragment.
 */
package app.ui.job

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvavio.zenvovan.databinding.BottomSheetContentSampleBinding

class SampleContentInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function3<LayoutInflater, ViewGroup?, Boolean, BottomSheetContentSampleBinding> {
    /**
     * The three arguments go straight to the binding's inflate, so attachToParent decides whether
     * the root view is added to viewGroup.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): BottomSheetContentSampleBinding {
        return BottomSheetContentSampleBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    companion object {
        @JvmField
        val INFLATE = SampleContentInflater(3, BottomSheetContentSampleBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lanvavio/zenvovan/databinding/BottomSheetContentSampleBinding;", 0)
    }
}
