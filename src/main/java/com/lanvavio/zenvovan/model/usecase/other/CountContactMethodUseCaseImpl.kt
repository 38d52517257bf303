package com.lanvavio.zenvovan.model.usecase.other

import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactMethodParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import io.reactivex.rxjava3.core.Observable

/**
 * other/countContactMethod through OtherRepository (how the company contacted a talent); an
 * answer without a body counts as the default result (not counted).
 */
class CountContactMethodUseCaseImpl(private val otherRepository: OtherRepository) : CountContactMethodUseCase {

    override fun invoke(countContactMethodParameter: CountContactMethodParameter): Observable<CountContactMethodResult> =
        otherRepository.countContactMethod(countContactMethodParameter).map { it.body() ?: CountContactMethodResult() }

    companion object {
        fun getInstance(): CountContactMethodUseCaseImpl = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = CountContactMethodUseCaseImpl(OtherRepository.getInstance())
    }
}
