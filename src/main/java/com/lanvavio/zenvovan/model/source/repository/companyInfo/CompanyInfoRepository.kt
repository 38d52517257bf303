/*
 * Company-info requests pass straight through to one shared remote data source. Each Observable of
 * a Retrofit Response comes back untouched, so callers read the status codes and bodies
 * themselves.
 */
package com.lanvavio.zenvovan.model.source.repository.companyInfo

import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCompanyInfoParameter
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult
import com.lanvavio.zenvovan.model.source.remote.companyInfo.CompanyInfoRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class CompanyInfoRepository(
    val companyInfoRemoteDataSource: CompanyInfoRemoteDataSource
) : CompanyInfoDataSource {

    /**
     * The parameter object is handed on as given; nothing is checked or copied here.
     */
    override fun createCompany(createCompanyInfoParameter: CreateCompanyInfoParameter): Observable<Response<CreateCompanyResult>> {
        return companyInfoRemoteDataSource.createCompany(createCompanyInfoParameter)
    }

    override fun getCompanyCreate(): Observable<Response<CompanyInfoResult>> {
        return companyInfoRemoteDataSource.getCompanyCreate()
    }
    companion object {

        fun getInstance() = InstanceHolder.getInstance()
    }

    /**
     * As a Kotlin object, the holder builds its instance on first access and reads
     * CompanyInfoRemoteDataSource.instance at that moment.
     */
    object InstanceHolder {
        private val instance =
            CompanyInfoRepository(
                CompanyInfoRemoteDataSource.instance
            )

        fun getInstance() = instance
    }

}
