/*
 * Builds multipart form requests for the company module of a remote API and returns the Rx
 * Observable each ApiService method produces. Most methods start a FORM multipart builder, pass
 * the module name, an action string and a version string to addCommonParams, append their own
 * fields, and hand the body to one ApiService method. The two upload methods instead assemble
 * their common fields by hand as separate Parts and attach file parts built from local files.
 * Account data is read from AccountPrefs on every call, and DeviceInfo supplies the app version
 * and device id for uploads. One shared ApiService, created when the companion is initialized,
 * serves every method and instance, and a single instance is reached through the companion's
 * instance property.
 */
package com.lanvavio.zenvovan.model.source.remote.company

import app.api2.ApiService
import app.api2.TalentServiceProvider
import base.BaseRemoteDataSource
import app.common.addCommonParams
import app.device.DeviceInfo
import app.fileupload.FileType
import app.talent.state.AccountPrefs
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
import com.lanvavio.zenvovan.model.data.callApiResult.company.statusFormatForAPI
import com.lanvavio.zenvovan.model.source.repository.company.CompanyDataSource
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.MultipartBody.Part
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.rxjava3.core.Observable
class CompanyRemoteDataSource : BaseRemoteDataSource(), CompanyDataSource {

    /**
     * As a Kotlin object, this holder is initialized on first access, so the shared data source is
     * only constructed the first time the companion's instance getter is read.
     */
    object InstanceHolder {
        val instance = CompanyRemoteDataSource()
    }

    companion object {
        /**
         * Every request in this class carries this value, either through addCommonParams or as the
         * explicit "module" part in the upload methods.
         */
        const val COMPANY_MODULE = "company"
        /**
         * Created once when the companion is initialized and shared by all methods and all
         * instances of this class.
         */
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
        /**
         * The getter reads the holder each time but always returns the same object the holder
         * created.
         */
        val instance: CompanyRemoteDataSource
            get() = InstanceHolder.instance
    }

    /**
     * Uses action "getCompanyInfo" with version "2", and adds no fields beyond those from
     * addCommonParams.
     */
    override fun getCompanyData(): Observable<Response<CompanyResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply { addCommonParams(COMPANY_MODULE, "getCompanyInfo", "2") }
            .build()
        return serviceApi.fetchCompany(request)
    }

    /**
     * Same shape as getCompanyData but with action "getCompanyEdit" and version "1".
     */
    override fun getCompanyEdit(): Observable<Response<CompanyEditResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply { addCommonParams(COMPANY_MODULE, "getCompanyEdit", "1") }
            .build()
        return serviceApi.editCompany(request)
    }

    override fun getCompanyBasicEdit(): Observable<Response<CompanyBasicEditResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "getCompanyBasicEdit", "1") }
            .build()

        return serviceApi.editCompanyBasic(request)
    }

    /**
     * The version string is empty here, as in setPhotoCover and deletePhoto, while most other
     * actions pass "1" or "2".
     */
    override fun getPhotos(): Observable<Response<CompanyPhotosResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "getPhotos", "")}
            .build()
        return serviceApi.fetchCompanyPhotos(request)
    }

    /**
     * Sends every profile section in one request; the intro, services and welfare-related fields
     * are also sent separately by saveCompanyIntro, saveCompanyService and saveCompanyWelfare.
     */
    override fun saveCompany(listData: SaveCompanyParameter): Observable<Response<SaveCompanyResult>> {
        // Account info is loaded on each call, so a changed parentId is picked up without
        // rebuilding this object.
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "saveCompany", "1") }
            .addFormDataPart("parent_id", "${accountInfo.parentId}")
            .addFormDataPart("intro",listData.intro)
            .addFormDataPart("services",listData.services)
            .addFormDataPart("features",listData.features)
            .addFormDataPart("prevention",listData.prevention)
            .addFormDataPart("statutory",listData.statutory)
            .addFormDataPart("welfare",listData.welfare)
            .addFormDataPart("bonus",listData.bonus)
            .build()
        return serviceApi.saveCompany(request)
    }

    /**
     * Sends one file under the form field "photo", preceded by hand-built common fields instead of
     * addCommonParams.
     */
    override fun uploadPhoto(uploadFileParam: UploadFileParam): Observable<Response<CompanyUploadPhotoResult>> {
        // A fresh DeviceInfo is created per call to read the app version name and Android id.
        val device = DeviceInfo()
        val accountinfo = AccountPrefs.instance.loadAccountInfo()

        val file = uploadFileParam.localFile
            ?: return Observable.error(Throwable("file is null"))

        // A missing file or mime type returns an error Observable rather than throwing, so the
        // failure reaches the subscriber's onError and no request is made.
        val mimeType = uploadFileParam.mimeType
            ?: return Observable.error(Throwable("mimeType is null"))

        // The when is used as a value with no else branch, so it compiles only while these
        // branches cover every FileType; adding a FileType requires a new branch here and in
        // submitCompanyVerify.
        val mimeTypeString = when (mimeType) {
            // For image types the subtype comes from the file name's extension, not from the
            // FileType; for example a JPG-typed file named "logo.PNG" gives "image/PNG".
            FileType.PNG,
            FileType.GIF,
            FileType.JPG,
            FileType.JPEG,
            FileType.IMAGE -> "image/${file.name.substringAfterLast('.', "")}"

            // Document types use the FileType's own value string as the media type.
            FileType.PDF,
            FileType.DOC,
            FileType.PPT,
            FileType.DOCX,
            FileType.PPTX -> mimeType.value

            // Files of any other type get this generic media type string.
            FileType.OTHERS -> "multipart/form-data"
        }

        // toMediaTypeOrNull returns null for a string it cannot parse, in which case the body is
        // sent without a content type instead of failing here.
        val requestFile = file.asRequestBody(mimeTypeString.toMediaTypeOrNull())

        // The file's own name is sent as the part's filename; asRequestBody reads the file when
        // the request is written, so the file must still exist at that point.
        val multipartFile = Part.createFormData(
            name = "photo",
            filename = file.name,
            body = requestFile
        )

        // The form field name sent to the server is the first argument of each createFormData
        // call; the parts go out in the order they are passed.
        return serviceApi.uploadCompanyPhoto(
            Part.createFormData("module", COMPANY_MODULE),
            Part.createFormData("action", "uploadPhoto"),
            Part.createFormData("ver", ""),
            Part.createFormData("app_version", device.getAppVersionName()),
            Part.createFormData("m_id", accountinfo.mId),
            Part.createFormData("sub_id", accountinfo.subId),
            Part.createFormData("os_type", "android"),
            Part.createFormData("login_key", accountinfo.loginKey),
            Part.createFormData("device_id", device.getAndroidId()),
            Part.createFormData("app_type", "service"),
            Part.createFormData("careers", accountinfo.careers),
            Part.createFormData("industry", accountinfo.industry),
            multipartFile
        )
    }

    /**
     * Reads intro edit data with version "2".
     */
    override fun getCompanyIntroEdit(): Observable<Response<GetCompanyIntroEditResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "getCompanyIntroEdit", "2") }
            .build()
        return serviceApi.fetchCompanyIntroEdit(request)
    }

    /**
     * Reads welfare edit data with version "2".
     */
    override fun getCompanyWelfareEdit(): Observable<Response<GetCompanyWelfareEditResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "getCompanyWelfareEdit", "2") }
            .build()
        return serviceApi.fetchCompanyWelfareEdit(request)
    }

    /**
     * Parameter order differs from the form order: the first argument, open, goes into "status"
     * and the second, type, into "display_type", so callers must pass them in that order.
     */
    override fun changeDisplaySetting(open: String,type: String): Observable<Response<ChangeDisplaySettingResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "changeDisplaySetting", "1") }
            .addFormDataPart("display_type",type)
            .addFormDataPart("status",open)
            .build()
        return serviceApi.changeDisplaySetting(request)
    }

    /**
     * Identifies the photo only by its id; the result goes through fetchCommonPhoto, while
     * deletePhoto sends the same shape through fetchCommonPhotoSecond.
     */
    override fun setPhotoCover(photoId: String): Observable<Response<CommonPhotoResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "setPhotoCover", "")}
            .addFormDataPart("photo_id", photoId)
            .build()
        return serviceApi.fetchCommonPhoto(request)
    }


    /**
     * Fetches the data for the verification edit screen with version "1".
     */
    override fun getCompanyVerifyEditData(): Observable<Response<CompanyVerifyEditResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "getCompanyVerifyEditData", "1") }
            .build()
        return serviceApi.verifyCompanyEdit(request)
    }

    /**
     * Same body layout as setPhotoCover, differing only in the action name and the ApiService
     * method.
     */
    override fun deletePhoto(photoId: String): Observable<Response<CommonPhotoResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "deletePhoto", "")}
            .addFormDataPart("photo_id", photoId)
            .build()
        return serviceApi.fetchCommonPhotoSecond(request)
    }

    /**
     * Names the image to delete by both file path and file name, and returns the same result type
     * as submitCompanyVerify.
     */
    override fun deleteCompanyVerifyImage(deleteCompanyVerifyParameter: DeleteCompanyVerifyParameter): Observable<Response<UploadPhotosResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "deleteCompanyVerifyImage", "1")}
            .addFormDataPart("file_path", deleteCompanyVerifyParameter.filePath)
            .addFormDataPart("file_name", deleteCompanyVerifyParameter.fileName)
            .build()
        return serviceApi.uploadPhotosSecond(request)
    }

    /**
     * Places up to six files into fixed slots file1 to file6 and sends all six slots, null or not,
     * after the common fields.
     */
    override fun submitCompanyVerify(uploadFileParams: List<UploadFileParam>): Observable<Response<UploadPhotosResult>> {

        val device = DeviceInfo()
        // Account info is read once, before the loop, and used only for the common fields.
        val accountinfo = AccountPrefs.instance.loadAccountInfo()

        // Each slot stays null unless some list entry is assigned to it; a later entry assigned to
        // the same slot replaces the earlier one.
        var file1 : Part? = null
        var file2 : Part? = null
        var file3 : Part? = null
        var file4 : Part? = null
        var file5 : Part? = null
        var file6 : Part? = null

        // The loop both reads the index and the entry because the index is the fallback when an
        // entry's field name is not recognized.
        uploadFileParams.forEachIndexed { index, uploadFileParam ->

            val fileLocal = uploadFileParam.localFile ?: return@forEachIndexed

            // Unlike uploadPhoto, an entry with no file or no mime type is skipped silently and
            // the rest of the list is still processed.
            val mimeType = uploadFileParam.mimeType ?: return@forEachIndexed

            // Same mime mapping as uploadPhoto: image types take the extension from the file name,
            // document types use the FileType value, and OTHERS uses the generic string.
            val mimeTypeString = when (mimeType) {
                FileType.PNG,
                FileType.GIF,
                FileType.JPG,
                FileType.JPEG,
                FileType.IMAGE -> "image/${fileLocal.name.substringAfterLast('.', "")}"

                FileType.PDF,
                FileType.DOC,
                FileType.PPT,
                FileType.DOCX,
                FileType.PPTX -> mimeType.value

                FileType.OTHERS -> "multipart/form-data"
            }

            val requestFile = fileLocal.asRequestBody(mimeTypeString.toMediaTypeOrNull())

            // An entry whose fileField is "file1" to "file6" fills that slot regardless of its
            // position in the list.
            when (uploadFileParam.fileField) {
                "file1" -> {
                    file1 = Part.createFormData(
                        "file1",
                        fileLocal.name,
                        requestFile
                    )
                }
                "file2" -> {
                    file2 = Part.createFormData(
                        "file2",
                        fileLocal.name,
                        requestFile
                    )
                }
                "file3" -> {
                    file3 = Part.createFormData(
                        "file3",
                        fileLocal.name,
                        requestFile
                    )
                }
                "file4" -> {
                    file4 = Part.createFormData(
                        "file4",
                        fileLocal.name,
                        requestFile
                    )
                }
                "file5" -> {
                    file5 = Part.createFormData(
                        "file5",
                        fileLocal.name,
                        requestFile
                    )
                }
                "file6" -> {
                    file6 = Part.createFormData(
                        "file6",
                        fileLocal.name,
                        requestFile
                    )
                }
                else -> {
                    // Unknown field name: use the slot matching the position in the list
                    when (index) {
                        // Fallback slots can collide with named ones; for list ["x", "file1"],
                        // entry 0 fills file1 by index, then entry 1 fills file1 by name and
                        // replaces it, leaving only the second file sent.
                        0 -> {
                            file1 = Part.createFormData(
                                "file1",
                                fileLocal.name,
                                requestFile
                            )
                        }
                        1 -> {
                            file2 = Part.createFormData(
                                "file2",
                                fileLocal.name,
                                requestFile
                            )
                        }
                        2 -> {
                            file3 = Part.createFormData(
                                "file3",
                                fileLocal.name,
                                requestFile
                            )
                        }
                        3 -> {
                            file4 = Part.createFormData(
                                "file4",
                                fileLocal.name,
                                requestFile
                            )
                        }
                        4 -> {
                            file5 = Part.createFormData(
                                "file5",
                                fileLocal.name,
                                requestFile
                            )
                        }
                        // Index 5 is the last fallback slot; an unrecognized entry at index 6 or
                        // later matches no branch and is dropped.
                        5 -> {
                            file6 = Part.createFormData(
                                "file6",
                                fileLocal.name,
                                requestFile
                            )
                        }
                    }
                }
            }
        }

        // Common fields are built the same way as in uploadPhoto but with action
        // "submitCompanyVerify" and version "1", followed by the six slots in order.
        return serviceApi.uploadPhotos(
            Part.createFormData("module", COMPANY_MODULE),
            Part.createFormData("action", "submitCompanyVerify"),
            Part.createFormData("ver", "1"),
            Part.createFormData("app_version", device.getAppVersionName()),
            Part.createFormData("m_id", accountinfo.mId),
            Part.createFormData("sub_id", accountinfo.subId),
            Part.createFormData("os_type", "android"),
            Part.createFormData("login_key",accountinfo.loginKey),
            Part.createFormData("device_id", device.getAndroidId()),
            Part.createFormData("app_type", "service"),
            Part.createFormData("careers", accountinfo.careers),
            Part.createFormData("industry", accountinfo.industry),
            file1,
            file2,
            file3,
            file4,
            file5,
            file6
        )
    }

    /**
     * The action string is "saveCompanyBasic"; the three status values go through
     * statusFormatForAPI before sending, while the remaining fields are sent as given.
     */
    override fun saveCompanyBasicInfo(saveCompanyBasicParameter: SaveCompanyBasicParameter): Observable<Response<SaveCompanyBasicResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "saveCompanyBasic", "1") }
            .addFormDataPart("phone_status", saveCompanyBasicParameter.phoneStatus.statusFormatForAPI())
            .addFormDataPart("address_status", saveCompanyBasicParameter.addressStatus.statusFormatForAPI())
            .addFormDataPart("boss_name", saveCompanyBasicParameter.bossName)
            .addFormDataPart("staffs", saveCompanyBasicParameter.staffs)
            .addFormDataPart("capital_e", saveCompanyBasicParameter.capitalE)
            .addFormDataPart("capital_w", saveCompanyBasicParameter.capitalW)
            .addFormDataPart("capital_status", saveCompanyBasicParameter.capitalStatus.statusFormatForAPI())
            .addFormDataPart("contact_name",saveCompanyBasicParameter.contactName)
            .addFormDataPart("web_url", saveCompanyBasicParameter.webUrl)
            .build()
        return serviceApi.saveCompanyBasic(request)
    }

    /**
     * Sends only the intro section, with the account's parentId read fresh on each call.
     */
    override fun saveCompanyIntro(saveCompanyIntroParameter: SaveCompanyIntroParameter): Observable<Response<SaveCompanyIntroResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "saveCompanyIntro", "1") }
            .addFormDataPart("parent_id","${accountInfo.parentId}")
            .addFormDataPart("intro",saveCompanyIntroParameter.intro)
            .build()
        return serviceApi.saveCompanyIntro(request)
    }

    /**
     * Sends only the three welfare-related fields together with the account's parentId.
     */
    override fun saveCompanyWelfare(saveCompanyWelfareParameter: SaveCompanyWelfareParameter): Observable<Response<SaveCompanyWelfareResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "saveCompanyWelfare", "1") }
            .addFormDataPart("parent_id","${accountInfo.parentId}")
            .addFormDataPart("statutory",saveCompanyWelfareParameter.statutory)
            .addFormDataPart("welfare",saveCompanyWelfareParameter.welfare)
            .addFormDataPart("bonus",saveCompanyWelfareParameter.bonus)
            .build()
        return serviceApi.saveCompanyWelfare(request)
    }

    /**
     * Sends only the services field together with the account's parentId.
     */
    override fun saveCompanyService(saveCompanyServiceParameter: SaveCompanyServiceParameter): Observable<Response<SaveCompanyServiceResult>> {
        val accountInfo = AccountPrefs.instance.loadAccountInfo()
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "saveCompanyService", "1") }
            .addFormDataPart("parent_id","${accountInfo.parentId}")
            .addFormDataPart("services",saveCompanyServiceParameter.services)
            .build()
        return serviceApi.saveCompanyService(request)
    }

    /**
     * Sends no fields of its own; the status, generate and import actions are separate requests
     * and no call order between them is enforced here.
     */
    override fun getCompanyDescriptionAIStatus(): Observable<Response<GetCompanyDescriptionAIStatusResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "getCompanyDescriptionAIStatus", "1") }
            .build()
        return serviceApi.fetchCompanyDescriptionAiStatus(request)
    }

    /**
     * Sends the business, founded years and extra text given by the caller as plain form fields.
     */
    override fun generateCompanyDescriptionAI(parameter: GenerateCompanyDescriptionAIParameter): Observable<Response<GenerateCompanyDescriptionAIResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "generateCompanyDescriptionAI", "1") }
            .addFormDataPart("business", parameter.business)
            .addFormDataPart("founded_years",parameter.foundedYears)
            .addFormDataPart("extra",parameter.extra)
            .build()
        return serviceApi.generateCompanyDescriptionAi(request)
    }

    /**
     * Sends the description text unchanged under the form field "description".
     */
    override fun importCompanyDescriptionAI(description: String): Observable<Response<ImportCompanyDescriptionAIResult>> {
        val request = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .apply{ addCommonParams(COMPANY_MODULE, "importCompanyDescriptionAI", "1") }
            .addFormDataPart("description", description)
            .build()
        return serviceApi.importCompanyDescriptionAi(request)
    }
}
