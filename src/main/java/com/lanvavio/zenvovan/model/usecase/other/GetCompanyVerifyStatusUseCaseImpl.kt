/*
 * Requests the company verification status and unwraps the Retrofit Response into its body.
 */
package com.lanvavio.zenvovan.model.usecase.other

import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response

/**
 * other/getCompanyVerifyStatus through OtherRepository; an answer without a body counts as the
 * default result.
 */
class GetCompanyVerifyStatusUseCaseImpl(private val otherRepository: OtherRepository) :
    GetCompanyVerifyStatusUseCase {

    override fun invoke(): Observable<CompanyVerifyStatusResult> =
        otherRepository.getCompanyVerifyStatus().map { extractResult(it) }

    companion object {
        /**
         * Retrofit gives a null body for a non-2xx reply, so such an answer becomes
         * CompanyVerifyStatusResult(false) instead of null. Because it sits in the companion, the
         * same unwrapping can be called without an instance.
         */
        fun extractResult(response: Response<CompanyVerifyStatusResult>): CompanyVerifyStatusResult =
            response.body() ?: CompanyVerifyStatusResult(false)

        fun getInstance(): GetCompanyVerifyStatusUseCaseImpl = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = GetCompanyVerifyStatusUseCaseImpl(OtherRepository.getInstance())
    }
}
