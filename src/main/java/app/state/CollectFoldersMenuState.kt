/*
 * Folder menu state: Loading is a data-less singleton, and Success wraps the folder list as an
 * ArrayList.
 */
package app.state

import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData

sealed class CollectFoldersMenuState {
    object Loading : CollectFoldersMenuState()
    data class Success(val data : ArrayList<CollectFoldersMenuData>) : CollectFoldersMenuState()
}
