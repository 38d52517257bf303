package com.lanvavio.zenvovan.model.source.repository.collect;

import com.lanvavio.zenvovan.model.data.callApiParameter.CollectTalentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCollectFolderParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCollectFolderParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.RenameCollectFolderParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.UncollectTalentParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectTalentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CreateFolderResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.DeleteCollectFolderResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.RenameCollectFolderResult;
import com.lanvavio.zenvovan.model.data.callApiResult.collect.UncollectTalentResult;

import api.ApiResponse;

import async.AsyncResult;

/**
 * Collect operations: saving and unsaving talents and managing the folders they go in. Every call
 * is asynchronous and returns its result wrapped in ApiResponse.
 */
public interface CollectDataSource {
    AsyncResult<ApiResponse<CollectTalentResult>> collectTalent(CollectTalentParameter parameter);

    AsyncResult<ApiResponse<UncollectTalentResult>> uncollectTalent(UncollectTalentParameter parameter);

    /**
     * Takes no parameter; returns the folder list used to choose a target for collectTalent.
     */
    AsyncResult<ApiResponse<CollectFoldersMenuResult>> getCollectFoldersMenu();

    AsyncResult<ApiResponse<CreateFolderResult>> createCollectFolder(CreateCollectFolderParameter parameter);

    AsyncResult<ApiResponse<RenameCollectFolderResult>> renameCollectFolder(RenameCollectFolderParameter parameter);

    /**
     * The method name is spelled "Fodler"; implementations and callers must use that exact
     * spelling.
     */
    AsyncResult<ApiResponse<DeleteCollectFolderResult>> deleteCollectFodler(DeleteCollectFolderParameter parameter);
}
