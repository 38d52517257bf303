/*
 * Declares the talent-collecting operations: collecting and uncollecting a talent, listing the
 * folder menu, and creating, renaming and deleting folders. Each emits a Retrofit Response inside
 * an RxJava Observable, so callers read both the status and the body from it. The interface holds
 * no state and fixes no order of calls.
 */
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

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

public interface CollectDataSource {
    Observable<Response<CollectTalentResult>> collectTalent(CollectTalentParameter parameter);

    Observable<Response<UncollectTalentResult>> uncollectTalent(UncollectTalentParameter parameter);

    /**
     * The only operation here that takes no parameter.
     */
    Observable<Response<CollectFoldersMenuResult>> getCollectFoldersMenu();

    Observable<Response<CreateFolderResult>> createCollectFolder(CreateCollectFolderParameter parameter);

    Observable<Response<RenameCollectFolderResult>> renameCollectFolder(RenameCollectFolderParameter parameter);

    /**
     * Deletion identifies the folder through a DeleteCollectFolderParameter and has its own result
     * type.
     */
    Observable<Response<DeleteCollectFolderResult>> deleteCollectFodler(DeleteCollectFolderParameter parameter);
}
