/*
 * Returns a different object for each kind through the shared two-argument invoke. Kind 0 calls v
 * on the receiver, and kind 1 creates a fresh TalentRemoteDataSource on every call.
 */
package app.format

import com.lanvavio.zenvovan.model.source.remote.talent.TalentRemoteDataSource
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import com.lanvavio.zenvovan.model.usecase.other.CountContactMethodUseCaseImpl
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel

class TalentModuleLambda(val kind: Int) : hb.p_2 {
    /**
     * The kind value selects what is returned; anything other than 0 or 1 builds a
     * VallaRiaViewModel.
     */
    override fun invoke(receiver: Any?, argument: Any?) = when (kind) {
        0 -> {
            val target = receiver as R0.m_2
            // Throws if the argument is not an Int.
            val value = argument as Int
            target.v(value)
        }

        1 -> {
            TalentRemoteDataSource()
        }

        else -> {
            VallaRiaViewModel(
                TalentRepository.getInstance(),
                CountContactMethodUseCaseImpl.getInstance()
            )
        }
    }
}
