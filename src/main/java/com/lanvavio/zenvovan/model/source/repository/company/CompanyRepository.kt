/*
 * Exposes company-profile operations by delegating each call to one CompanyRemoteDataSource: basic
 * info, verification images, introduction, services, welfare, photos and AI-written descriptions.
 * No method adds logic. Parameters go through unchanged and the remote source's Observable of the
 * Retrofit Response comes back as is, so request building and error handling sit in the remote
 * layer. Reads take no arguments, while saves, uploads and deletes take parameter objects or plain
 * strings. A single shared repository lives in InstanceHolder, and callers reach it through
 * getInstance.
 */
package com.lanvavio.zenvovan.model.source.repository.company

import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCompanyVerifyParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.GenerateCompanyDescriptionAIParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyBasicParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyIntroParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyServiceParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyWelfareParameter
import com.lanvavio.zenvovan.model.data.callApiResult.company.ChangeDisplaySettingResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.CommonPhotoResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyBasicEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyUploadPhotoResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyVerifyEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.GenerateCompanyDescriptionAIResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyDescriptionAIStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyIntroEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyWelfareEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.ImportCompanyDescriptionAIResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyBasicResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyIntroResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyServiceResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyWelfareResult
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadFileParam
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadPhotosResult
import com.lanvavio.zenvovan.model.source.remote.company.CompanyRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class CompanyRepository(
    val  companyRemoteDataSource: CompanyRemoteDataSource
): CompanyDataSource {

    /**
     * Each parameterless getter maps to one remote read. This class caches nothing, so repeated
     * calls are not merged or reused here.
     */
    override fun getCompanyBasicEdit(): Observable<Response<CompanyBasicEditResult>> {
        return companyRemoteDataSource.getCompanyBasicEdit()
    }

    override fun getCompanyVerifyEditData(): Observable<Response<CompanyVerifyEditResult>> {
        return companyRemoteDataSource.getCompanyVerifyEditData()
    }

    /**
     * One of three AI description calls: this one reads a status, generateCompanyDescriptionAI
     * takes a parameter object, and importCompanyDescriptionAI sends a plain description string.
     * No order between them is enforced here.
     */
    override fun getCompanyDescriptionAIStatus(): Observable<Response<GetCompanyDescriptionAIStatusResult>> {
        return companyRemoteDataSource.getCompanyDescriptionAIStatus()
    }

    override fun getCompanyEdit(): Observable<Response<CompanyEditResult>> {
        return companyRemoteDataSource.getCompanyEdit()
    }

    override fun getCompanyData(): Observable<Response<CompanyResult>> {
        return companyRemoteDataSource.getCompanyData()
    }

    override fun getCompanyIntroEdit(): Observable<Response<GetCompanyIntroEditResult>> {
        return companyRemoteDataSource.getCompanyIntroEdit()
    }

    override fun getCompanyWelfareEdit(): Observable<Response<GetCompanyWelfareEditResult>> {
        return companyRemoteDataSource.getCompanyWelfareEdit()
    }

    override fun getPhotos(): Observable<Response<CompanyPhotosResult>> {
        return companyRemoteDataSource.getPhotos()
    }
    /**
     * The saves for basic info, intro, services and welfare each take their own parameter type and
     * return a matching result type.
     */
    override fun saveCompanyBasicInfo(saveCompanyBasicParameter: SaveCompanyBasicParameter): Observable<Response<SaveCompanyBasicResult>> {
        return companyRemoteDataSource.saveCompanyBasicInfo(saveCompanyBasicParameter)
    }

    /**
     * The parameter is named listData but is a single SaveCompanyParameter, passed on unchanged.
     */
    override fun saveCompany(listData: SaveCompanyParameter): Observable<Response<SaveCompanyResult>> {
        return companyRemoteDataSource.saveCompany(listData)
    }

    /**
     * open and type are raw strings forwarded as is. No check of their values is made here, so any
     * validation is left to the remote layer or the server.
     */
    override fun changeDisplaySetting(open: String, type: String): Observable<Response<ChangeDisplaySettingResult>> {
        return companyRemoteDataSource.changeDisplaySetting(open, type)
    }

    /**
     * Deleting a verification image and submitCompanyVerify share the UploadPhotosResult type, so
     * both report through one model.
     */
    override fun deleteCompanyVerifyImage(deleteCompanyVerifyParameter: DeleteCompanyVerifyParameter): Observable<Response<UploadPhotosResult>> {
        return companyRemoteDataSource.deleteCompanyVerifyImage(deleteCompanyVerifyParameter)
    }
    /**
     * deletePhoto and setPhotoCover both take a bare photo id string and return CommonPhotoResult.
     */
    override fun deletePhoto(photoId: String): Observable<Response<CommonPhotoResult>> {
        return companyRemoteDataSource.deletePhoto(photoId)
    }

    override fun generateCompanyDescriptionAI(parameter: GenerateCompanyDescriptionAIParameter): Observable<Response<GenerateCompanyDescriptionAIResult>> {
        return companyRemoteDataSource.generateCompanyDescriptionAI(parameter)
    }

    override fun importCompanyDescriptionAI(description: String): Observable<Response<ImportCompanyDescriptionAIResult>> {
        return companyRemoteDataSource.importCompanyDescriptionAI(description)
    }

    override fun saveCompanyIntro(saveCompanyIntroParameter: SaveCompanyIntroParameter): Observable<Response<SaveCompanyIntroResult>> {
        return companyRemoteDataSource.saveCompanyIntro(saveCompanyIntroParameter)
    }

    override fun saveCompanyService(saveCompanyServiceParameter: SaveCompanyServiceParameter): Observable<Response<SaveCompanyServiceResult>> {
        return companyRemoteDataSource.saveCompanyService(saveCompanyServiceParameter)
    }
    override fun saveCompanyWelfare(saveCompanyWelfareParameter: SaveCompanyWelfareParameter): Observable<Response<SaveCompanyWelfareResult>> {
        return companyRemoteDataSource.saveCompanyWelfare(saveCompanyWelfareParameter)
    }

    override fun setPhotoCover(photoId: String): Observable<Response<CommonPhotoResult>> {
        return companyRemoteDataSource.setPhotoCover(photoId)
    }

    /**
     * Takes a list of UploadFileParam for verification, while uploadPhoto below takes a single
     * one. An empty list is passed to the remote source like any other.
     */
    override fun submitCompanyVerify(uploadFileParams: List<UploadFileParam>): Observable<Response<UploadPhotosResult>> {
        return companyRemoteDataSource.submitCompanyVerify(uploadFileParams)
    }

    override fun uploadPhoto(uploadFileParam: UploadFileParam): Observable<Response<CompanyUploadPhotoResult>> {
        return companyRemoteDataSource.uploadPhoto(uploadFileParam)
    }

    // Holds the shared repository instance
    object InstanceHolder {
        /**
         * Unlike the other holders in these repositories, this one reads the remote source's
         * instance property rather than a getInstance method. It is created on first access to
         * InstanceHolder.
         */
        val instance = CompanyRepository(CompanyRemoteDataSource.instance)
    }

    companion object {
        fun getInstance(): CompanyRepository = InstanceHolder.instance
    }


}
