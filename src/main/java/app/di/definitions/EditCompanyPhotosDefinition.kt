/*
 * Dispatches on `kind` across four results. Kind 0 splits a TextUnit into its value and
 * TextUnitType, or returns false when it equals TextUnit.UNSPECIFIED. Kind 1 picks a
 * ThreadContextElement from either argument, kind 2 creates a JobsRemoteDataSource with no
 * dependencies, and other kinds build an EditCompanyPhotosViewModel.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.remote.jobs.JobsRemoteDataSource
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import coroutines.ThreadContextElement
import unit.TextUnit
import unit.TextUnitType

class EditCompanyPhotosDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val textUnit = second as TextUnit?
                val unspecified = TextUnit.UNSPECIFIED
                if (textUnit != null && TextUnit.equalsPacked(textUnit.packed, unspecified)) {
                    false
                } else {
                    val value = TextUnit.valueOf(textUnit!!.packed)
                    val type = TextUnit.typeOf(textUnit.packed)
                    arrayListOf(value, TextUnitType(type))
                }
            }
            1 -> {
                // `first` wins when it is a non-null ThreadContextElement. Otherwise `second` is
                // used only if it has that type, and the result is null when neither qualifies. A
                // non-null `first` of another type throws on the cast.
                var found = first as ThreadContextElement?
                if (found == null) {
                    found = if (second is ThreadContextElement) second else null
                }
                found
            }
            2 -> JobsRemoteDataSource()
            else -> EditCompanyPhotosViewModel(CompanyRepository.getInstance())
        }
}
