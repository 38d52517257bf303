/*
 * Maps one argument to a result chosen by kind. Cases 0 to 2 handle Throwables, and the rest
 * convert a list, a result or a packed value, each after a cast that throws on a mismatch.
 */
package app.dispatch5

import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import app.di.definitions.O_2
import app.di.definitions.Z_2
import ic.z_2

class ResultMapFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> OtherViewModel.ignoreBlockTalentError(argument as Throwable)
        1 -> OtherViewModelOld.mapBlockTalentError(argument as Throwable)
        2 -> StorePermissionUseCaseImpl.handleRemoteError(argument as Throwable)
        3 -> run {
            // The list needs at least two elements, and the first must be a String.
            argument as List<Any?>
            // If the second element is false or null, the second argument is null. Any other value
            // goes through O_2.j.b and must come out as a Z_2.
            e1.j.b_2(
                argument[0] as String,
                argument[1].let { if (it == false || it == null) null else (O_2.j.b as (Any) -> Any?)(it) as Z_2 },
            )
        }
        4 -> ZalmeLinViewModel.ignoreGetDetailResult(argument as z_2)
        // Unpacks the two 32-bit halves of the packed value.
        else -> (argument as s1.j).a.let { y.o_2((it shr 32).toInt(), (it and 0xffffffffL).toInt()) }
    }
}
