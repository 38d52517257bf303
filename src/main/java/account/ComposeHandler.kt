/*
 * Adapts three two-argument callbacks to one function type, chosen by type. Type 0 calls
 * AccountContent with the stored modifier and the given Composer, type 1 forwards a drag offset,
 * and other types pass an OTP index and value to EditAccountEmailActivity's view model.
 */
package account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.lanvavio.zenvovan.view.editAccountEmail.EditAccountEmailActivity
import gesture.DragHandler

class ComposeHandler(val type: Int, val target: Any?) : (Any?, Any?) -> Unit {

    // 類型 0：以 modifier 重新呼叫 AccountContent
    constructor(modifier: Modifier, flags: Int) : this(0, modifier)

    /**
     * Type 1 ignores first, and type 0 ignores second.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0 -> AccountContent(target as Modifier, first as Composer, updateChangedFlags(1))
            1 -> (target as DragHandler).onDrag(second as Offset)
            else -> (target as EditAccountEmailActivity).viewModel.onOtpValueChange(first as Int, second as String)
        }
    }
}
