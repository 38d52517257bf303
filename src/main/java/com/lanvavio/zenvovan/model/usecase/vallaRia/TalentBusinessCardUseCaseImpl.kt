/*
 * Loads a talent's resume through TalentRepository and turns each HTTP response into a
 * VallaRiaBaseInfoResult. getVallaRiaBaseInfo passes every emission of the repository Observable
 * to parseResumeResponse. That function reads the login and VIP flags from the body, copies the
 * nested data into a TalentBaseInfo and wraps the three values together. Because parsing runs
 * inside map, an exception thrown there reaches the subscriber as onError rather than as an item.
 */
package com.lanvavio.zenvovan.model.usecase.vallaRia

import com.lanvavio.zenvovan.dto.response.TalentsResumeResult
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsResumeParameter
import com.lanvavio.zenvovan.model.data.callApiResult.vallaRia.VallaRiaBaseInfoResult
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
import talent.model.TalentBaseInfo
import talent.model.TalentPersonLinks
import talent.model.TalentPersonalityTags

/**
 * Turns the repository's resume response into a VallaRiaBaseInfoResult that holds the base
 * info plus the login and VIP flags.
 */
class TalentBusinessCardUseCaseImpl
    /**
     * The default argument lets callers build the use case with no arguments, while passing a
     * repository lets another source be supplied.
     */
    constructor(
        private val talentRepository: TalentRepository = TalentRepository.getInstance(),
    ) : TalentBusinessCardUseCase {
        companion object {
            /**
             * Builds a new use case on each call, and all of them use whatever
             * TalentRepository.getInstance returns.
             */
            fun getInstance(): TalentBusinessCardUseCaseImpl = TalentBusinessCardUseCaseImpl(TalentRepository.getInstance())

            /**
             * Nullable text fields become "" so TalentBaseInfo never gets a null string.
             * isLocked and contactTalentType pass through unchanged.
             */
            private fun parseResumeResponse(response: Response<*>): VallaRiaBaseInfoResult {
                // A null body throws here with the given message, and a non-null body of another
                // type fails the cast with ClassCastException.
                val body = response.body() as TalentsResumeResult? ?: throw NullPointerException("Response Has Empty Body!!")

                val isLogin = body.isLogin
                val isVip = body.isVip

                val mainData = body.data
                val name = mainData.name ?: ""
                val gender = mainData.gender ?: ""
                val age = mainData.age ?: ""
                // Each tag becomes a TalentPersonalityTags with its icon and text, in the original
                // order; an empty list gives an empty list.
                val personalityTags =
                    mainData.personalityTags.map { tag ->
                        TalentPersonalityTags(
                            tag.icon,
                            tag.text,
                        )
                    }
                val photoStyle =
                    mainData.photoStyle ?: ""
                val photoUrl =
                    mainData.photoUrl ?: ""
                val isLocked = mainData.isLocked
                val resumeUpdate = mainData.resumeUpdate ?: ""
                val contactLocation = mainData.contactLocation ?: ""
                val identity = mainData.identity ?: ""
                val telephone = mainData.telephone ?: ""
                val mobile = mainData.mobile ?: ""
                val email = mainData.email ?: ""
                val contactTime = mainData.contactTime ?: ""
                // Links are copied the same way, keeping the type and url of each entry and the
                // list order.
                val links =
                    mainData.links.map { link ->
                        TalentPersonLinks(
                            link.type,
                            link.url,
                        )
                    }
                val contactTalentType = mainData.contactTalentType

                // The arguments are positional, so this order must match TalentBaseInfo's
                // parameter order. Two swapped String fields would still compile.
                return VallaRiaBaseInfoResult(
                    TalentBaseInfo(
                        name,
                        gender,
                        age,
                        personalityTags,
                        photoStyle,
                        photoUrl,
                        isLocked,
                        resumeUpdate,
                        contactLocation,
                        identity,
                        telephone,
                        mobile,
                        email,
                        contactTime,
                        links,
                        contactTalentType,
                    ),
                    isLogin,
                    isVip,
                )
            }
        }

        // Each response the repository emits is parsed separately, and a parse failure ends the
        // stream with that error.
        override fun getVallaRiaBaseInfo(talentsResumeParameter: TalentsResumeParameter): Observable<VallaRiaBaseInfoResult> =
            talentRepository
                .getVallaRia(talentsResumeParameter)
                .map { response -> parseResumeResponse(response) }
    }
