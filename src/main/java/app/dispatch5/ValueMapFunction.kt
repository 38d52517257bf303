package app.dispatch5

import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import y.o_2

/**
 * One function type covers several mappings chosen by kind; kinds 1, 2, 3 and 5 discard the
 * argument and return Unit.
 */
class ValueMapFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> OtherViewModelOld.mapUnreadNumError(argument as Throwable)
        1, 2, 3, 5 -> Unit
        4 -> argument as Int
        // Negates the integer; Int.MIN_VALUE overflows and stays Int.MIN_VALUE.
        6 -> -(argument as Int)
        7 -> argument
        // Unpacks the two 32-bit halves of the packed value.
        else -> (argument as s1.l_2).a.let { o_2((it shr 32).toInt(), (it and 0xffffffffL).toInt()) }
    }

    // Always selects case 1; the arguments are not used.
    constructor(kind: Int, owner: I.x_2) : this(1)
}
