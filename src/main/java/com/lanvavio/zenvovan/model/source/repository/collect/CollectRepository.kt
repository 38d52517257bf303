package com.lanvavio.zenvovan.model.source.repository.collect

import Ab.w_2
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
import ic.z_2
import va.j

// Each call builds a form request from its fields plus the shared base info
class CollectRepository(private val serviceApi : ApiService): CollectDataSource {

    override fun collectTalent(collectTalentParameter : CollectTalentParameter): j<z_2<CollectTalentResult>> {
        // Every method starts a fresh builder, so fields from one request never leak into another.
        val builder = w_2.a_2(0)
        // Set before any field is added, so the body is built in this mode for all the fields that
        // follow.
        builder.c(w_2.f)
        // The module and action pair selects the server operation; changing either sends the
        // request to a different handler.
        builder.a("module", "folder")
        builder.a("action", "collect")
        // Folder operations send version 2; the menu request sends no version field.
        builder.a("ver" , "2")
        builder.a("folder_id",collectTalentParameter.folderId)
        builder.a("talent_id",collectTalentParameter.talentId)
        builder.a("resume_id",collectTalentParameter.resumeId)

        // Added after the call-specific fields, so the shared base info fields come last in every
        // request body.
        BaseInfo.getInstance().addBaseInfoData(builder)

        return serviceApi.collectTalent(builder.b())
    }

    override fun createCollectFolder(createCollectFolderParameter : CreateCollectFolderParameter): j<z_2<CreateFolderResult>> {
        val builder = w_2.a_2(0)
        builder.c(w_2.f)
        builder.a("module", "folder")
        builder.a("action", "createFolder")
        builder.a("ver" , "2")
        // The name is sent as given; this layer does no trimming or empty check.
        builder.a("name",createCollectFolderParameter.name)

        BaseInfo.getInstance().addBaseInfoData(builder)

        return serviceApi.createCollectFolder(builder.b())
    }

    /**
     * The misspelled name matches the interface and the service method, so it must change in all
     * three places at once.
     */
    override fun deleteCollectFodler(deleteCollectFolderParameter : DeleteCollectFolderParameter): j<z_2<DeleteCollectFolderResult>> {
        val builder = w_2.a_2(0)
        builder.c(w_2.f)
        builder.a("module", "folder")
        builder.a("action", "deleteFolder")
        builder.a("ver" , "2")
        // Delete and rename send the folder as "id", while collect sends it as "folder_id".
        builder.a("id",deleteCollectFolderParameter.id)

        BaseInfo.getInstance().addBaseInfoData(builder)

        return serviceApi.deleteCollectFodler(builder.b())
    }

    override fun getCollectFoldersMenu(): j<z_2<CollectFoldersMenuResult>> {
        val builder = w_2.a_2(0)
        builder.c(w_2.f)
        // This request uses the menu module rather than folder, and sends no parameters besides
        // the base info.
        builder.a("module", "menu")
        builder.a("action", "getCollectFoldersMenu")

        BaseInfo.getInstance().addBaseInfoData(builder)

        return  serviceApi.getCollectFoldersMenu(builder.b())
    }

    override fun renameCollectFolder(renameCollectFolder: RenameCollectFolderParameter): j<z_2<RenameCollectFolderResult>> {
        val builder = w_2.a_2(0)
        builder.c(w_2.f)
        builder.a("module", "folder")
        builder.a("action", "renameFolder")
        builder.a("ver" , "2")
        builder.a("id",renameCollectFolder.id)
        builder.a("name",renameCollectFolder.name)

        BaseInfo.getInstance().addBaseInfoData(builder)

        return serviceApi.renameCollectFolder(builder.b())
    }

    /**
     * Only the talent id is sent; unlike collect, no folder or resume id goes with it.
     */
    override fun uncollectTalent(uncollectTalentParameter : UncollectTalentParameter): j<z_2<UncollectTalentResult>> {
        val builder = w_2.a_2(0)
        builder.c(w_2.f)
        builder.a("module", "folder")
        builder.a("action", "uncollect")
        builder.a("ver" , "2")
        builder.a("talent_id",uncollectTalentParameter.talentId)

        BaseInfo.getInstance().addBaseInfoData(builder)

        return serviceApi.uncollectTalent(builder.b())
    }

}
