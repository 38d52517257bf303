/*
 * Two-argument factory chosen by kind: it computes a direction-dependent offset, reads a value
 * from its second argument, builds an ApiService, or creates an EditJobBaseInfoViewModel.
 */
package app.callbacks2

import app.api.ApiService
import app.di.ApiQualifiers
import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel

class FactoryLambda(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
        val size = p1 as Int
        val layoutDirection = p2 as s1.m_2
        // The factor is 2 in non-Ltr directions and 0 in Ltr, so a size of 100 gives 100 or 0.
        Math.round((1 + (if (layoutDirection != s1.m_2.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
        }
        1 -> {
        (p2 as e1.g0_2).a
        }
        2 -> {
        val scope = p1 as fc.a_2
        (scope.b(ApiQualifiers.DEFAULT, null, ic.A_2::class) as ic.A_2)
            .b(ApiService::class.java) as ApiService
        }
        else -> {
        EditJobBaseInfoViewModel(JobRepository.getInstance())
        
    }
}

}
