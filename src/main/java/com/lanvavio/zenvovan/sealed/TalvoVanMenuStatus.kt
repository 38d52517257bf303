/*
 * Menu load outcome: a list of menu entries, an empty case, or one of two failures that each carry
 * a message.
 */
package com.lanvavio.zenvovan.sealed

import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData

sealed class TalvoVanMenuStatus {
    data class Success(val data: ArrayList<TalvoVanMenuData>) : TalvoVanMenuStatus()

    /**
     * The empty case holds only the isVip flag and no message.
     */
    data class DataEmpty(val isVip:Boolean) : TalvoVanMenuStatus()

    data class Error(val message: String) : TalvoVanMenuStatus()

    data class Failure(val message: String) : TalvoVanMenuStatus()
}
