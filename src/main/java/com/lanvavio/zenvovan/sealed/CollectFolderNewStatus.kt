/*
 * Closed set of outcomes for loading the collect folder menu as CollectFoldersMenuData, with
 * Success, Failure, Error and a separate DataEmpty case.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import java.util.ArrayList

/**
 * 取得收藏等資料夾資訊
 */
sealed class CollectFolderNewStatus {
    data class Success(val data: ArrayList<CollectFoldersMenuData>)
        : CollectFolderNewStatus()

    data class Failure(val message: String) : CollectFolderNewStatus()

    /**
     * Has no payload and is one shared instance.
     */
    object DataEmpty: CollectFolderNewStatus()

    data class Error(val message: String) : CollectFolderNewStatus()
}
