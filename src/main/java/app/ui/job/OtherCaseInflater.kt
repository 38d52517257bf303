/*
 * Inflates a BottomSheetOtherCaseBinding as a three-argument function. JobRequirementSheet hands
 * the shared INFLATE instance to its base fragment.
 */
package app.ui.job

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvavio.zenvovan.databinding.BottomSheetOtherCaseBinding

class OtherCaseInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function3<LayoutInflater, ViewGroup?, Boolean, BottomSheetOtherCaseBinding> {
    /**
     * The three arguments go straight to the binding's inflate, so attachToParent decides whether
     * the root view is added to viewGroup.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): BottomSheetOtherCaseBinding {
        return BottomSheetOtherCaseBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    companion object {
        @JvmField
        val INFLATE = OtherCaseInflater(3, BottomSheetOtherCaseBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lanvavio/zenvovan/databinding/BottomSheetOtherCaseBinding;", 0)
    }
}
