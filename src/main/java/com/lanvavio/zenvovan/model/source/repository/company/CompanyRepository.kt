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
import retrofit2.Response as z_2
import io.reactivex.rxjava3.core.Observable as j

/**
 * Every method here only forwards to the remote source; no data is cached, merged or checked at
 * this layer.
 */
class CompanyRepository(
    val  companyRemoteDataSource: CompanyRemoteDataSource
): CompanyDataSource {

    override fun getCompanyBasicEdit(): j<z_2<CompanyBasicEditResult>> {
        return companyRemoteDataSource.getCompanyBasicEdit()
    }

    override fun getCompanyVerifyEditData(): j<z_2<CompanyVerifyEditResult>> {
        return companyRemoteDataSource.getCompanyVerifyEditData()
    }

    override fun getCompanyDescriptionAIStatus(): j<z_2<GetCompanyDescriptionAIStatusResult>> {
        return companyRemoteDataSource.getCompanyDescriptionAIStatus()
    }

    override fun getCompanyEdit(): j<z_2<CompanyEditResult>> {
        return companyRemoteDataSource.getCompanyEdit()
    }

    override fun getCompanyData(): j<z_2<CompanyResult>> {
        return companyRemoteDataSource.getCompanyData()
    }

    override fun getCompanyIntroEdit(): j<z_2<GetCompanyIntroEditResult>> {
        return companyRemoteDataSource.getCompanyIntroEdit()
    }

    override fun getCompanyWelfareEdit(): j<z_2<GetCompanyWelfareEditResult>> {
        return companyRemoteDataSource.getCompanyWelfareEdit()
    }

    override fun getPhotos(): j<z_2<CompanyPhotosResult>> {
        return companyRemoteDataSource.getPhotos()
    }
    /**
     * The basic-info save is a separate call from saveCompany, intro, service and welfare saves,
     * each taking its own parameter type.
     */
    override fun saveCompanyBasicInfo(saveCompanyBasicParameter: SaveCompanyBasicParameter): j<z_2<SaveCompanyBasicResult>> {
        return companyRemoteDataSource.saveCompanyBasicInfo(saveCompanyBasicParameter)
    }

    override fun saveCompany(listData: SaveCompanyParameter): j<z_2<SaveCompanyResult>> {
        return companyRemoteDataSource.saveCompany(listData)
    }

    /**
     * Both flags are passed as strings exactly as the caller gives them, with no parsing or range
     * check here.
     */
    override fun changeDisplaySetting(open: String, type: String): j<z_2<ChangeDisplaySettingResult>> {
        return companyRemoteDataSource.changeDisplaySetting(open, type)
    }

    /**
     * Removing a verify image returns the same result type as submitting verify files.
     */
    override fun deleteCompanyVerifyImage(deleteCompanyVerifyParameter: DeleteCompanyVerifyParameter): j<z_2<UploadPhotosResult>> {
        return companyRemoteDataSource.deleteCompanyVerifyImage(deleteCompanyVerifyParameter)
    }
    /**
     * Photo delete and set-cover take a bare photo id and share one result type.
     */
    override fun deletePhoto(photoId: String): j<z_2<CommonPhotoResult>> {
        return companyRemoteDataSource.deletePhoto(photoId)
    }

    /**
     * Generation and import are separate calls, with getCompanyDescriptionAIStatus available to
     * poll in between.
     */
    override fun generateCompanyDescriptionAI(parameter: GenerateCompanyDescriptionAIParameter): j<z_2<GenerateCompanyDescriptionAIResult>> {
        return companyRemoteDataSource.generateCompanyDescriptionAI(parameter)
    }

    /**
     * Takes the description text directly rather than a parameter object.
     */
    override fun importCompanyDescriptionAI(description: String): j<z_2<ImportCompanyDescriptionAIResult>> {
        return companyRemoteDataSource.importCompanyDescriptionAI(description)
    }

    override fun saveCompanyIntro(saveCompanyIntroParameter: SaveCompanyIntroParameter): j<z_2<SaveCompanyIntroResult>> {
        return companyRemoteDataSource.saveCompanyIntro(saveCompanyIntroParameter)
    }

    override fun saveCompanyService(saveCompanyServiceParameter: SaveCompanyServiceParameter): j<z_2<SaveCompanyServiceResult>> {
        return companyRemoteDataSource.saveCompanyService(saveCompanyServiceParameter)
    }
    override fun saveCompanyWelfare(saveCompanyWelfareParameter: SaveCompanyWelfareParameter): j<z_2<SaveCompanyWelfareResult>> {
        return companyRemoteDataSource.saveCompanyWelfare(saveCompanyWelfareParameter)
    }

    override fun setPhotoCover(photoId: String): j<z_2<CommonPhotoResult>> {
        return companyRemoteDataSource.setPhotoCover(photoId)
    }

    /**
     * Sends the whole list in one call, so the files are submitted together and not one request
     * per file.
     */
    override fun submitCompanyVerify(uploadFileParams: List<UploadFileParam>): j<z_2<UploadPhotosResult>> {
        return companyRemoteDataSource.submitCompanyVerify(uploadFileParams)
    }

    /**
     * Uploads a single photo; its result type differs from the verify upload's.
     */
    override fun uploadPhoto(uploadFileParam: UploadFileParam): j<z_2<CompanyUploadPhotoResult>> {
        return companyRemoteDataSource.uploadPhoto(uploadFileParam)
    }

    // Holds the shared repository instance
    object InstanceHolder {
        /**
         * The JVM initializes this object once on first access, so getInstance always returns the
         * same repository.
         */
        val instance = CompanyRepository(CompanyRemoteDataSource.instance)
    }

    companion object {
        fun getInstance(): CompanyRepository = InstanceHolder.instance
    }


}
