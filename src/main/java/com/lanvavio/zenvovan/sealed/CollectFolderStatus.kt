/*
 * Closed set of outcomes for loading the folder menu as TalvoVanMenuData; unlike
 * CollectFolderNewStatus it has no DataEmpty case.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import java.util.ArrayList

/**
 * 取得收藏等資料夾資訊
 */
sealed class CollectFolderStatus {
    data class Success(val data: ArrayList<TalvoVanMenuData>) : CollectFolderStatus()

    data class Failure(val message: String) : CollectFolderStatus()

    data class Error(val message: String) : CollectFolderStatus()
}
