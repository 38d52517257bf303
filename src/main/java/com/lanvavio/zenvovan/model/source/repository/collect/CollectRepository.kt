/*
 * Turns collect-folder operations into form requests sent through the injected ApiService:
 * collecting and uncollecting talents, creating, renaming and deleting folders, and reading the
 * folder menu. Each method fills an ApiRequest.Builder with module and action fields that name the
 * server operation and adds its own parameters. BaseInfo.instance then appends the common fields,
 * and the built request goes to one ApiService call. No state is kept between calls. Unlike the
 * other repositories, this class has no built-in shared instance, so the caller must supply the
 * service.
 */
package com.lanvavio.zenvovan.model.source.repository.collect

import network.ApiRequest
import app.api2.ApiService
import com.lanvavio.zenvovan.model.data.callApiParameter.CollectTalentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.RenameCollectFolderParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UncollectTalentParameter
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CreateFolderResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.DeleteCollectFolderResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.RenameCollectFolderResult
import com.lanvavio.zenvovan.model.data.callApiResult.collect.UncollectTalentResult
import com.lanvavio.zenvovan.model.local.baseInfo.BaseInfo
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
// Each call builds a form request from its fields plus the shared base info
class CollectRepository(private val serviceApi : ApiService): CollectDataSource {

    /**
     * Sends folder_id, talent_id and resume_id together, so the request names a folder, a talent
     * and a resume at once; each value goes in as given.
     */
    override fun collectTalent(collectTalentParameter : CollectTalentParameter): Observable<Response<CollectTalentResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addFormDataPart("module", "folder")
        builder.addFormDataPart("action", "collect")
        builder.addFormDataPart("ver" , "2")
        builder.addFormDataPart("folder_id",collectTalentParameter.folderId)
        builder.addFormDataPart("talent_id",collectTalentParameter.talentId)
        builder.addFormDataPart("resume_id",collectTalentParameter.resumeId)

        // BaseInfo is appended after the call-specific parts, and every method here follows that
        // same order, building only once all fields are set.
        BaseInfo.instance.addBaseInfoData(builder)

        return serviceApi.fetchCollectTalent(builder.build())
    }

    override fun createCollectFolder(createCollectFolderParameter : CreateCollectFolderParameter): Observable<Response<CreateFolderResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addFormDataPart("module", "folder")
        builder.addFormDataPart("action", "createFolder")
        builder.addFormDataPart("ver" , "2")
        builder.addFormDataPart("name",createCollectFolderParameter.name)

        BaseInfo.instance.addBaseInfoData(builder)

        return serviceApi.createFolder(builder.build())
    }

    /**
     * Folders are identified by an id field here and in renameCollectFolder, while collectTalent
     * sends the target as folder_id.
     */
    override fun deleteCollectFodler(deleteCollectFolderParameter : DeleteCollectFolderParameter): Observable<Response<DeleteCollectFolderResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addFormDataPart("module", "folder")
        builder.addFormDataPart("action", "deleteFolder")
        builder.addFormDataPart("ver" , "2")
        builder.addFormDataPart("id",deleteCollectFolderParameter.id)

        BaseInfo.instance.addBaseInfoData(builder)

        return serviceApi.deleteCollectFolder(builder.build())
    }

    /**
     * Unlike the other calls, this one uses module menu and sends no ver field and no parameters
     * of its own, only the module, the action and the base info.
     */
    override fun getCollectFoldersMenu(): Observable<Response<CollectFoldersMenuResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addFormDataPart("module", "menu")
        builder.addFormDataPart("action", "getCollectFoldersMenu")

        BaseInfo.instance.addBaseInfoData(builder)

        return  serviceApi.fetchCollectFoldersMenu(builder.build())
    }

    override fun renameCollectFolder(renameCollectFolder: RenameCollectFolderParameter): Observable<Response<RenameCollectFolderResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addFormDataPart("module", "folder")
        builder.addFormDataPart("action", "renameFolder")
        builder.addFormDataPart("ver" , "2")
        builder.addFormDataPart("id",renameCollectFolder.id)
        builder.addFormDataPart("name",renameCollectFolder.name)

        BaseInfo.instance.addBaseInfoData(builder)

        return serviceApi.renameCollectFolder(builder.build())
    }

    /**
     * Only talent_id is sent, with no folder or resume, so the request names the talent alone
     * rather than one folder entry.
     */
    override fun uncollectTalent(uncollectTalentParameter : UncollectTalentParameter): Observable<Response<UncollectTalentResult>> {
        val builder = ApiRequest.Builder(0)
        builder.setType(ApiRequest.FORM)
        builder.addFormDataPart("module", "folder")
        builder.addFormDataPart("action", "uncollect")
        builder.addFormDataPart("ver" , "2")
        builder.addFormDataPart("talent_id",uncollectTalentParameter.talentId)

        BaseInfo.instance.addBaseInfoData(builder)

        return serviceApi.uncollectTalent(builder.build())
    }

}
