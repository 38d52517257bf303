/*
 * Dispatches on `kind`. Kind 0 turns the Locale in `second` into its platformLocale's language
 * tag, kind 1 builds a TalentRepository over the scope's TalentRemoteDataSource, and any other
 * kind builds an EditCompanyDescriptionTextViewModel from the CompanyRepository singleton.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.source.remote.talent.TalentRemoteDataSource
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import intl.Locale
import org.koin.core.scope.Scope

class EditCompanyDescriptionDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            // Only `second` is read here, so `first` may be anything, including null.
            0 -> (second as Locale).platformLocale.toLanguageTag()
            1 -> TalentRepository((first as Scope).get<TalentRemoteDataSource>())
            else -> EditCompanyDescriptionTextViewModel(CompanyRepository.getInstance())
        }
}
