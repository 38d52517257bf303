/*
 * Dispatches on `kind`. Kind 0 unpacks an Offset into an [x, y] Float list, or returns false when
 * its packed value equals a fixed constant. Kind 1 wraps the scope's AccountApi in an
 * AccountModel, and other kinds build a DataPerformanceViewModel.
 */
package app.di.definitions

import account.AccountApi
import com.lanvavio.zenvovan.model.old.account.AccountModel
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import geometry.Offset
import org.koin.core.scope.Scope

class DataPerformanceDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                // For example, packed 0x3F80000040000000 has high bits 0x3F800000, which is 1.0f,
                // and low bits 0x40000000, which is 2.0f, so the list is [1.0, 2.0].
                // Float.fromBits reinterprets the bits rather than converting the integer.
                val offset = second as Offset?
                if (offset != null && Offset.equalsPacked(offset.packed, 9205357640488583168L)) {
                    false
                } else {
                    // x is stored in the high 32 bits, y in the low 32 bits
                    arrayListOf(
                        Float.fromBits((offset!!.packed shr 32).toInt()),
                        Float.fromBits((0xffffffffL and offset.packed).toInt()),
                    )
                }
            }
            1 -> AccountModel((first as Scope).get<AccountApi>())
            else -> DataPerformanceViewModel(JobsRepository.getInstance())
        }
}
