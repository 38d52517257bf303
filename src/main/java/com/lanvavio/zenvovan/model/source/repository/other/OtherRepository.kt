/*
 * Forwards each call for blocking and unblocking, push counters, socket tokens, store permission,
 * reports, contact messages, unread counts, company verification and download and contact-method
 * counts to an OtherRemoteDataSource. It hands back the RxJava Observable of the Retrofit Response
 * exactly as the remote source builds it. No method maps, caches or filters results, so
 * subscription, threading and error handling stay with the caller. A shared instance comes from
 * getInstance, which reads a holder object. The class keeps no state beyond the injected remote
 * source.
 */
package com.lanvavio.zenvovan.model.source.repository.other

import com.lanvavio.zenvovan.model.data.callApiParameter.AppDownloadCountParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactMethodParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.PushClickCountParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.PushShowCountParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.ReportTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnblockTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UpdateSystemPushStatusParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.ReportTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.AppDownloadCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.BlockTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CompanyVerifyStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CountContactMethodResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.CreateSocketTokenResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushClickCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushReceiveCountResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissionResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult
import com.lanvavio.zenvovan.model.source.remote.other.OtherRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * The default argument lets OtherRepository() be built without a remote source; it then uses the
 * same OtherRemoteDataSource.instance as the shared instance, while other callers can pass a
 * different source.
 */
class OtherRepository(private val otherRemoteDataSource: OtherRemoteDataSource = OtherRemoteDataSource.instance) :
    OtherDataSource {

    companion object {

        /**
         * Reading InstanceHolder here triggers its initialisation on the first call, so the
         * repository is built only when first requested and later calls return that same object.
         */
        fun getInstance() = InstanceHolder.instance
    }

    object InstanceHolder {
        /**
         * JVM object initialisation runs once per holder, so every getInstance caller shares this
         * one repository.
         */
        val instance = OtherRepository(OtherRemoteDataSource.instance)
    }

    override fun blockTalent(blockTalentParameter: BlockTalentParameter): Observable<Response<BlockTalentResult>> =
        otherRemoteDataSource.blockTalent(blockTalentParameter)

    /**
     * Unblocking returns the same BlockTalentResult type as blocking, so both responses share one
     * result type.
     */
    override fun unblockTalent(unblockTalentParameter: UnblockTalentParameter): Observable<Response<BlockTalentResult>> =
        otherRemoteDataSource.unblockTalent(unblockTalentParameter)

    override fun pushClickCount(pushClickCountParameter: PushClickCountParameter): Observable<Response<PushClickCountResult>> =
        otherRemoteDataSource.pushClickCount(pushClickCountParameter)

    /**
     * The parameter type is PushShowCountParameter while the result is PushReceiveCountResult; the
     * value is passed through untouched.
     */
    override fun pushReceiveCount(pushShowCountParameter: PushShowCountParameter): Observable<Response<PushReceiveCountResult>> =
        otherRemoteDataSource.pushReceiveCount(pushShowCountParameter)

    override fun updateSystemPushStatus(updateSystemPushStatusParameter: UpdateSystemPushStatusParameter): Observable<Response<UpdateSystemPushStatusResult>> =
        otherRemoteDataSource.updateSystemPushStatus(updateSystemPushStatusParameter)

    /**
     * Takes no argument, so nothing from the caller shapes this request.
     */
    override fun createSocketToken(): Observable<Response<CreateSocketTokenResult>> =
        otherRemoteDataSource.createSocketToken()

    override fun getStorePermission(): Observable<Response<StorePermissionResult>> =
        otherRemoteDataSource.getStorePermission()

    override fun reportTalent(reportTalentParameter: ReportTalentParameter): Observable<Response<ReportTalentResult>> =
        otherRemoteDataSource.reportTalent(reportTalentParameter)

    override fun contactUs(contactUsParameter: ContactUsParameter): Observable<Response<ContactUsResult>> =
        otherRemoteDataSource.contactUs(contactUsParameter)

    override fun getUnreadNum(): Observable<Response<UnreadNumResult>> =
        otherRemoteDataSource.getUnreadNum()

    override fun getCompanyVerifyStatus(): Observable<Response<CompanyVerifyStatusResult>> =
        otherRemoteDataSource.getCompanyVerifyStatus()

    override fun appDownloadCount(appDownloadCountParameter: AppDownloadCountParameter): Observable<Response<AppDownloadCountResult>> =
        otherRemoteDataSource.appDownloadCount(appDownloadCountParameter)

    override fun countContactMethod(countContactMethodParameter: CountContactMethodParameter): Observable<Response<CountContactMethodResult>> =
        otherRemoteDataSource.countContactMethod(countContactMethodParameter)
}
