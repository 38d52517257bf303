package com.lanvavio.zenvovan.model.usecase.other

import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import io.reactivex.rxjava3.core.Observable

/**
 * other/getUnreadNum through OtherRepository; an answer without a body counts as the default
 * result (logged out, nothing unreported).
 */
class GetUnreadNumUseCaseImpl(private val otherRepository: OtherRepository) : GetUnreadNumUseCase {

    override fun invoke(): Observable<UnreadNumResult> =
        otherRepository.getUnreadNum().map { it.body() ?: UnreadNumResult() }

    companion object {
        fun getInstance(): GetUnreadNumUseCaseImpl = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = GetUnreadNumUseCaseImpl(OtherRepository.getInstance())
    }
}
