/*
 * Declares the company profile operations: loading the profile and the edit data for the basic,
 * intro, welfare and verify sections, saving each section or calling saveCompany, managing photos,
 * changing a display setting, and generating, checking and importing an AI-written company
 * description. Each method emits a Retrofit Response inside an RxJava Observable, so status and
 * body come back together. The interface holds no state and fixes no call order, so any sequence,
 * such as generating before importing, is left to callers.
 */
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

import retrofit2.Response;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface CompanyDataSource {
    Observable<Response<CompanyResult>> getCompanyData();

    Observable<Response<CompanyEditResult>> getCompanyEdit();

    /**
     * The basic, intro and welfare sections each have a load method here and a matching save
     * method below.
     */
    Observable<Response<CompanyBasicEditResult>> getCompanyBasicEdit();

    Observable<Response<GetCompanyIntroEditResult>> getCompanyIntroEdit();

    Observable<Response<GetCompanyWelfareEditResult>> getCompanyWelfareEdit();

    /**
     * Starts from a parameter object, while the status check below takes no argument.
     */
    Observable<Response<GenerateCompanyDescriptionAIResult>> generateCompanyDescriptionAI(GenerateCompanyDescriptionAIParameter parameter);

    /**
     * Takes the company code as a plain String instead of a parameter object.
     */
    Observable<Response<ImportCompanyDescriptionAIResult>> importCompanyDescriptionAI(String companyCode);

    Observable<Response<GetCompanyDescriptionAIStatusResult>> getCompanyDescriptionAIStatus();

    Observable<Response<CompanyPhotosResult>> getPhotos();

    /**
     * Photo actions identify a photo by its id string; setting the cover and deleting share
     * CommonPhotoResult.
     */
    Observable<Response<CommonPhotoResult>> setPhotoCover(String photoId);

    Observable<Response<CommonPhotoResult>> deletePhoto(String photoId);

    /**
     * Uploads a single file; submitCompanyVerify below takes a list of them.
     */
    Observable<Response<CompanyUploadPhotoResult>> uploadPhoto(UploadFileParam file);

    Observable<Response<CompanyVerifyEditResult>> getCompanyVerifyEditData();

    /**
     * Shares UploadPhotosResult with submitCompanyVerify.
     */
    Observable<Response<UploadPhotosResult>> deleteCompanyVerifyImage(DeleteCompanyVerifyParameter parameter);

    /**
     * Takes the verify files as one list in a single call.
     */
    Observable<Response<UploadPhotosResult>> submitCompanyVerify(List<UploadFileParam> files);

    /**
     * Both type and value are free strings; nothing in the interface limits them.
     */
    Observable<Response<ChangeDisplaySettingResult>> changeDisplaySetting(String type, String value);

    Observable<Response<SaveCompanyBasicResult>> saveCompanyBasicInfo(SaveCompanyBasicParameter parameter);

    Observable<Response<SaveCompanyIntroResult>> saveCompanyIntro(SaveCompanyIntroParameter parameter);

    Observable<Response<SaveCompanyWelfareResult>> saveCompanyWelfare(SaveCompanyWelfareParameter parameter);

    Observable<Response<SaveCompanyServiceResult>> saveCompanyService(SaveCompanyServiceParameter parameter);

    /**
     * A general save that sits beside the per-section save methods above.
     */
    Observable<Response<SaveCompanyResult>> saveCompany(SaveCompanyParameter parameter);
}
