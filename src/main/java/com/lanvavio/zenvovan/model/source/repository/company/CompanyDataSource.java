package com.lanvavio.zenvovan.model.source.repository.company;

import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCompanyVerifyParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.GenerateCompanyDescriptionAIParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyBasicParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyIntroParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyServiceParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.SaveCompanyWelfareParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.company.ChangeDisplaySettingResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CommonPhotoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyBasicEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyPhotosResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyUploadPhotoResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.CompanyVerifyEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GenerateCompanyDescriptionAIResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyDescriptionAIStatusResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyIntroEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.GetCompanyWelfareEditResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.ImportCompanyDescriptionAIResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyBasicResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyIntroResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyServiceResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.SaveCompanyWelfareResult;
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadFileParam;
import com.lanvavio.zenvovan.model.data.callApiResult.company.UploadPhotosResult;

import api.ApiResponse;

import java.util.List;

import async.AsyncResult;

/**
 * Company profile operations: reading the profile and its edit forms, AI descriptions, photos,
 * verification, display settings and saving each section. Every call is asynchronous and returns
 * an ApiResponse.
 */
public interface CompanyDataSource {
    AsyncResult<ApiResponse<CompanyResult>> getCompanyData();

    AsyncResult<ApiResponse<CompanyEditResult>> getCompanyEdit();

    AsyncResult<ApiResponse<CompanyBasicEditResult>> getCompanyBasicEdit();

    AsyncResult<ApiResponse<GetCompanyIntroEditResult>> getCompanyIntroEdit();

    AsyncResult<ApiResponse<GetCompanyWelfareEditResult>> getCompanyWelfareEdit();

    /**
     * Starts AI description generation; getCompanyDescriptionAIStatus reports its progress, and
     * importCompanyDescriptionAI applies the result to the company identified by companyCode.
     */
    AsyncResult<ApiResponse<GenerateCompanyDescriptionAIResult>> generateCompanyDescriptionAI(GenerateCompanyDescriptionAIParameter parameter);

    AsyncResult<ApiResponse<ImportCompanyDescriptionAIResult>> importCompanyDescriptionAI(String companyCode);

    AsyncResult<ApiResponse<GetCompanyDescriptionAIStatusResult>> getCompanyDescriptionAIStatus();

    AsyncResult<ApiResponse<CompanyPhotosResult>> getPhotos();

    /**
     * photoId selects a photo from getPhotos; the same result type is returned for setting the
     * cover and for deleting.
     */
    AsyncResult<ApiResponse<CommonPhotoResult>> setPhotoCover(String photoId);

    AsyncResult<ApiResponse<CommonPhotoResult>> deletePhoto(String photoId);

    AsyncResult<ApiResponse<CompanyUploadPhotoResult>> uploadPhoto(UploadFileParam file);

    AsyncResult<ApiResponse<CompanyVerifyEditResult>> getCompanyVerifyEditData();

    /**
     * Removing a verification image returns the same result type as submitCompanyVerify, which
     * sends all files in one call.
     */
    AsyncResult<ApiResponse<UploadPhotosResult>> deleteCompanyVerifyImage(DeleteCompanyVerifyParameter parameter);

    AsyncResult<ApiResponse<UploadPhotosResult>> submitCompanyVerify(List<UploadFileParam> files);

    /**
     * type names the display setting and value holds its new value, both as plain strings.
     */
    AsyncResult<ApiResponse<ChangeDisplaySettingResult>> changeDisplaySetting(String type, String value);

    AsyncResult<ApiResponse<SaveCompanyBasicResult>> saveCompanyBasicInfo(SaveCompanyBasicParameter parameter);

    AsyncResult<ApiResponse<SaveCompanyIntroResult>> saveCompanyIntro(SaveCompanyIntroParameter parameter);

    AsyncResult<ApiResponse<SaveCompanyWelfareResult>> saveCompanyWelfare(SaveCompanyWelfareParameter parameter);

    AsyncResult<ApiResponse<SaveCompanyServiceResult>> saveCompanyService(SaveCompanyServiceParameter parameter);

    /**
     * saveCompany takes one parameter for the whole profile, while the other save methods each
     * cover a single section.
     */
    AsyncResult<ApiResponse<SaveCompanyResult>> saveCompany(SaveCompanyParameter parameter);
}
